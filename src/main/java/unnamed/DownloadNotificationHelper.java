/*
 * Builds download status notifications for a given channel on one shared Notification.Builder. The
 * progress builder reduces a list of downloads to a title and a progress bar. The failed and
 * completed builders pass a fixed title and no bar. All of them end in buildNotification, which
 * writes every field it uses on each call, so nothing from an earlier notification carries into
 * the next.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.ralbezo.webmonitor.R;

import java.util.List;

public final class DownloadNotificationHelper {
    public static final int NOTIFICATION_ID = 0;

    /**
     * Reused by every build method, so each notification is built by overwriting this builder's
     * fields in place.
     */
    public final Notification.Builder builder;

    public DownloadNotificationHelper(Context context, String channelId) {
        Context applicationContext = context.getApplicationContext();
        builder = new Notification.Builder(applicationContext, channelId);
    }

    /**
     * Sets every field on the shared builder before building; a maxProgress of 0 with
     * indeterminate false shows no bar.
     */
    public final Notification buildNotification(Context context,
                                                int smallIcon,
                                                PendingIntent contentIntent,
                                                String message,
                                                int titleStringId,
                                                int maxProgress,
                                                int currentProgress,
                                                boolean indeterminate,
                                                boolean ongoing,
                                                boolean showWhen
    ) {
        builder.setSmallIcon(smallIcon);
        // A titleStringId of 0 sets a null title, which clears any title left by an earlier call.
        builder.setContentTitle(
                titleStringId == 0 ? null : context.getResources().getString(titleStringId));
        builder.setContentIntent(contentIntent);
        // A null message sets a null style, which drops a big-text style left by an earlier call.
        builder.setStyle(message != null ? new Notification.BigTextStyle().bigText(message) : null);
        builder.setProgress(maxProgress, currentProgress, indeterminate);
        builder.setOngoing(ongoing);
        builder.setShowWhen(showWhen);
        // On Android 12 (API 31) and later, the notification is shown at once rather than being
        // deferred when a foreground service starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder.build();
    }

    /**
     * The notification gets the failed title, no progress bar, is not ongoing, and shows its time.
     */
    public Notification buildDownloadFailedNotification(Context context,
                                                        int smallIcon,
                                                        PendingIntent contentIntent,
                                                        String message) {
        return buildNotificationWithTitle(
                context,
                smallIcon,
                contentIntent,
                message,
                R.string.exo_download_failed);
    }

    /**
     * Chooses the title and bar from download states and stopReason bits; the notification is
     * always ongoing and hides its time.
     */
    public Notification buildProgressNotification(Context context,
                                                  int smallIcon,
                                                  PendingIntent contentIntent,
                                                  String message,
                                                  List<DownloadInfo> list,
                                                  int stopReason) {
        float totalPercentage = 0.0f;
        boolean haveDownloadTasks = false;
        boolean haveQueuedTasks = false;
        boolean haveDownloadedBytes = false;
        boolean haveRemoveTasks = false;
        int downloadTaskCount = 0;
        boolean allPercentagesUnknown = true;
        // States other than 0, 5, 2 and 7 change none of the flags or totals.
        for (int i = 0; i < list.size(); i++) {
            DownloadInfo download = list.get(i);
            int state = download.state;
            if (state == 0) {
                haveQueuedTasks = true;
            } else if (state == 5) {
                haveRemoveTasks = true;
            } else if (state == 2 || state == 7) {
                // -1 marks an unknown percentage
                float percentDownloaded = download.progress.percentDownloaded;
                // An unknown percentage is left out of the sum but still counts in
                // downloadTaskCount, which lowers the average.
                if (percentDownloaded != -1.0f) {
                    totalPercentage += percentDownloaded;
                    allPercentagesUnknown = false;
                }
                // Only one download with bytes above 0 is needed to set this flag.
                haveDownloadedBytes |= download.progress.bytesDownloaded > 0L;
                downloadTaskCount++;
                haveDownloadTasks = true;
            }
        }
        int titleStringId;
        boolean showProgress;
        // Any download in state 2 or 7 selects the downloading title, whatever stopReason holds.
        if (haveDownloadTasks) {
            titleStringId = R.string.exo_download_downloading;
            showProgress = true;
        } else if (haveQueuedTasks && stopReason != 0) {
            // Bit 2 is tested before bit 1, so a stopReason of 3 gives the Wi-Fi title and 1 gives
            // the network title; any other non-zero value gives the plain paused title.
            titleStringId = (stopReason & 2) != 0 ? R.string.exo_download_paused_for_wifi :
                    (stopReason & 1) != 0 ? R.string.exo_download_paused_for_network :
                            R.string.exo_download_paused;
            showProgress = false;
        } else {
            // A title id of 0 means the notification has no title.
            titleStringId = haveRemoveTasks ? R.string.exo_download_removing : 0;
            showProgress = true;
        }
        int maxProgress;
        int currentProgress;
        boolean indeterminate;
        if (showProgress) {
            if (haveDownloadTasks) {
                // The sum is divided by every downloading task. Percentages 30 and 50 give 80 / 2
                // = 40; 40 and unknown give 40 / 2 = 20.
                currentProgress = (int) (totalPercentage / downloadTaskCount);
                // The bar is indeterminate only when no percentage is known and some bytes have
                // arrived; with no bytes, a determinate bar shows 0.
                indeterminate = allPercentagesUnknown && haveDownloadedBytes;
            } else {
                currentProgress = 0;
                // With queued or removing work and nothing downloading, the bar runs
                // indeterminately over a maximum of 100.
                indeterminate = true;
            }
            maxProgress = 100;
        } else {
            maxProgress = 0;
            currentProgress = 0;
            indeterminate = false;
        }
        return buildNotification(
                context,
                smallIcon,
                contentIntent,
                message,
                titleStringId,
                maxProgress,
                currentProgress,
                indeterminate,
                true,
                false);
    }

    public Notification buildDownloadCompletedNotification(Context context,
                                                           int smallIcon,
                                                           PendingIntent contentIntent,
                                                           String message) {
        return buildNotificationWithTitle(
                context,
                smallIcon,
                contentIntent,
                message,
                R.string.exo_download_completed);
    }

    /**
     * Builds a one-off notification: no progress bar, not ongoing, and showing its time.
     */
    public final Notification buildNotificationWithTitle(Context context,
                                                         int smallIcon,
                                                         PendingIntent contentIntent,
                                                         String message,
                                                         int titleStringId) {
        return buildNotification(
                context, smallIcon, contentIntent, message, titleStringId, 0, 0, false, false, true);
    }
}
