package app.util.net;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * A progress bar is set only when both times differ from -1; createNotification passes -1 for
 * both, so it never sets one.
 */
public class NotificationHelper {

    public static NotificationCompat.Builder buildNotification(Context context, String channelId,
                                            int resId, CharSequence title, CharSequence text,
                                            int ledOnMs, int ledOffMs) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(resId);
        // Title and text are cut to at most 5120 characters
        builder.setContentTitle(title != null && title.length() > 5120
                ? title.subSequence(0, 5120) : title);


        // Same 5120 limit as the title, e.g. a 6000-character text keeps its first 5120
        // characters; null passes through unchanged.
        builder.setContentText(text != null && text.length() > 5120
                ? text.subSequence(0, 5120) : text);
        builder.setOngoing(true);
        if (ledOnMs != -1 && ledOffMs != -1) {
            // ledOffMs is the progress maximum and ledOnMs the progress; keep this mapping if callers change.
            builder.setProgress(ledOffMs, ledOnMs, false);
        }

        return builder;
    }

    public static NotificationCompat.Builder createNotification(Context context, String channelId,
                                                            int resId, CharSequence title, CharSequence text) {
        return buildNotification(context, channelId, resId, title, text, -1, -1);
    }

}
