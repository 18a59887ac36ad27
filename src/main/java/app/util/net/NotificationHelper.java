package app.util.net;

import android.content.Context;

import h.h.b.i_2;

/**
 * LED timing is applied only when both times differ from -1; createNotification passes -1 for
 * both, so it never sets LED fields.
 */
public class NotificationHelper {

    public static i_2 buildNotification(Context context, String channelId,
                                            int resId, CharSequence title, CharSequence text,
                                            int ledOnMs, int ledOffMs) {
        i_2 builder = new i_2(context, channelId);
        builder.p.icon = resId;
        // Title and text are cut to at most 5120 characters
        builder.e = title != null && title.length() > 5120
                ? title.subSequence(0, 5120) : title;


        // Same 5120 limit as the title, e.g. a 6000-character text keeps its first 5120
        // characters; null passes through unchanged.
        builder.f = text != null && text.length() > 5120
                ? text.subSequence(0, 5120) : text;
        builder.c(2, true);
        if (ledOnMs != -1 && ledOffMs != -1) {
            // ledOffMs goes to j and ledOnMs to k; keep this mapping if callers change.
            builder.j = ledOffMs;
            builder.k = ledOnMs;
            builder.l = false;
        }

        return builder;
    }

    public static i_2 createNotification(Context context, String channelId,
                                                            int resId, CharSequence title, CharSequence text) {
        return buildNotification(context, channelId, resId, title, text, -1, -1);
    }

}
