// A small stand-in for AndroidAutoSize's AutoSizeConfig, written from the app's calls
// (CommonUtilsKt.toScreenPx: getScreenWidth, getDesignWidthInDp). The design width comes from the
// manifest's meta-data "design_width_in_dp"; without it the screen's own width in dp is used, so a
// size is converted as plain dp.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getDesignWidthInDp() {
        try {
            Context app = Utils.getApp();
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("design_width_in_dp") != null) {
                return Integer.parseInt(String.valueOf(info.metaData.get("design_width_in_dp")));
            }
        } catch (Exception ignored) {
        }
        // Without the meta-data, this stub falls back to the screen's width in dp, so 1080 px at
        // density 3 gives 360. AndroidAutoSize instead fails its check that design_width_in_dp is
        // set in the manifest.
        DisplayMetrics metrics = metrics();
        return Math.round(metrics.widthPixels / metrics.density);
    }

    private static DisplayMetrics metrics() {
        try {
            return Utils.getApp().getResources().getDisplayMetrics();
        } catch (Exception e) {
            return Resources.getSystem().getDisplayMetrics();
        }
    }
}
