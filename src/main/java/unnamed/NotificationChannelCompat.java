package unnamed;

import android.app.NotificationChannel;

/**
 * The values of a notification channel, read from a platform {@link NotificationChannel}.
 */
public class NotificationChannelCompat {
    public final String id;
    public CharSequence name;
    public int importance;
    public String groupId;

    public NotificationChannelCompat(NotificationChannel channel) {
        this.id = channel.getId();
        this.name = channel.getName();
        this.importance = channel.getImportance();
        this.groupId = channel.getGroup();
    }
}
