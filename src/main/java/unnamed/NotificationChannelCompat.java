package unnamed;

import android.app.NotificationChannel;

/**
 * The values of a notification channel, read from a platform {@link NotificationChannel}.
 */
public class NotificationChannelCompat {

    public NotificationChannelCompat(NotificationChannel channel) {
    }
}
