package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper class for a notification group, built from or converted to a {@link NotificationChannelGroup},
 * together with the notification channels that belong to it.
 */

public class NotificationGroupCompat {

    public final String id;
    public CharSequence groupName;
    public String description;
    public boolean blocked;
    /**
     * Starts as an immutable empty list, never null, unless a caller assigns null.
     */
    public List<NotificationChannelCompat> channels = Collections.emptyList();

    /**
     * Creates a compat group from a platform notification channel group.
     *
     * @param group the platform group to wrap
     */
    public NotificationGroupCompat(NotificationChannelGroup group) {
        // Below API 28 this leaves channels empty, because no channel list is passed.
        this(group, Collections.<NotificationChannel>emptyList());
    }

    public NotificationGroupCompat(String id) {
        // A null id throws NullPointerException.
        id.getClass();
        this.id = id;
    }

    public NotificationGroupCompat(NotificationChannelGroup group, List<NotificationChannel> channels) {
        this(group.getId());
        this.groupName = group.getName();
        // Description and blocked state are read only on API 28 and later. Below that, description
        // stays null and blocked stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            description = PlatformSetters.getDescription(group);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            blocked = PlatformSetters.isBlocked(group);
            // On API 28 and later, the channels argument is ignored and the group's own channels
            // are used instead.
            this.channels = wrapChannels(group.getChannels());
        } else {
            this.channels = wrapChannels(channels);
        }
    }

    /**
     * Returns the name of this notification channel group.
     */
    public CharSequence getName() {
        return groupName;
    }

    /**
     * Returns the description of this notification channel group.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the id of this notification channel group.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns whether this notification channel group is blocked.
     */
    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Returns the list of channels that belong to this group
     */
    public List<NotificationChannelCompat> getChannels() {
        return channels;
    }

    /**
     * Returns a builder initialised with the id, name and description of this group.
     */
    public Builder toBuilder() {
        // Blocked state and channels are not carried over to the builder.
        return new Builder(id)
                .setName(groupName)
                .setDescription(description);
    }

    /**
     * Returns a notification channel group object
     */
    public NotificationChannelGroup toNotificationChannelGroup() {
        // Blocked state and channels are not written back. The description is set only on API 28
        // and later.
        NotificationChannelGroup group = new NotificationChannelGroup(id, groupName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PlatformSetters.setDescription(group, description);
        }
        return group;
    }

    public final List<NotificationChannelCompat> wrapChannels(List<NotificationChannel> channels) {
        List<NotificationChannelCompat> result = new ArrayList<>();
        for (NotificationChannel channel : channels) {
            // Keeps only channels whose group equals this id; channels with no group are skipped.
            if (id.equals(channel.getGroup())) {
                result.add(new NotificationChannelCompat(channel));
            }
        }
        return result;
    }

    public static class PlatformGetters {
        public static String getId(NotificationChannelGroup group) {
            return group.getId();
        }

        public static CharSequence getName(NotificationChannelGroup group) {
            return group.getName();
        }

        public static List<NotificationChannel> getChannels(NotificationChannelGroup group) {
            return group.getChannels();
        }

        public static NotificationChannelGroup newGroup(String id, CharSequence name) {
            return new NotificationChannelGroup(id, name);
        }

        public static String getGroupId(NotificationChannel channel) {
            return channel.getGroup();
        }
    }

    /**
     * Callers check for API 28 or later before using these.
     */
    public static class PlatformSetters {

        public static String getDescription(NotificationChannelGroup group) {
            return group.getDescription();
        }

        public static void setDescription(NotificationChannelGroup group, String description) {
            group.setDescription(description);
        }

        public static boolean isBlocked(NotificationChannelGroup group) {
            return group.isBlocked();
        }
    }

    /**
     * A builder for {@link NotificationGroupCompat} objects.
     */
    public static class Builder {
        /**
         * build returns this same instance each time, so later setter calls change groups that
         * were already built.
         */
        public final NotificationGroupCompat wrapped;

        public Builder(String id) {
            wrapped = new NotificationGroupCompat(id);
        }


        public Builder setName(CharSequence name) {
            wrapped.groupName = name;
            return this;
        }

        public Builder setDescription(String description) {
            wrapped.description = description;
            return this;
        }

        public NotificationGroupCompat build() {
            return wrapped;
        }
    }
}
