/*
 * Converts dp to pixels, caching display density and screen width on the first call that has a
 * context.
 */
package app.box.ui;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil
{
    public static float density;
    public static int screenWidth;

    /**
     * 根据手机的分辨率将dp的单位转成像素单位
     */
    public static int dpToPx(Context context, float dpValue) {
        // Until a context is supplied, density stays 0 and every result is 0. At density 3.0, 16dp
        // gives 48.
        if (density <= 0 && context != null) {
            final DisplayMetrics dm = context.getResources().getDisplayMetrics();
            density = dm.density;
            screenWidth = dm.widthPixels;
        }
        return Math.round(dpValue * density);
    }
}
