/*
 * Handles the outcome of a permission request for a method intercepted through AspectJ. onResult
 * turns each entry that is not granted into a readable label and joins the labels with commas.
 * When that text is empty it proceeds with the intercepted method; otherwise the method does not
 * run, and a short toast lists the labels only when the request's errorType is 1. The constructor
 * stores the join point and the annotation; its holder argument is not kept.
 */
package app.permission;

import android.Manifest;
import android.text.TextUtils;

import app.permission.model.PermissionCallback;
import app.permission.model.PermissionEntry;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lorsalin.amazing.box.R;

import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;

public class PermissionDeniedHandler extends PermissionCallback {

    public final ProceedingJoinPoint allowedCallback;
    public final PermissionRequest requestConfig;

    @Override
    public void onResult(List<PermissionEntry> denied) {
        // The text stays empty for a null or empty list, and for a list whose entries are all
        // granted, which lets the method run.
        final String[] str = {""};
        if (denied != null && denied.size() != 0) {
            StringBuilder deniedLabels = new StringBuilder();
            for (PermissionEntry pe : denied) {
                if (!pe.granted) {
                    switch (pe.name) {
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            deniedLabels.append("获取定位");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.READ_CONTACTS:
                            deniedLabels.append("读取联系人");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.READ_SMS:
                            deniedLabels.append("读取短信");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.CAMERA:
                            deniedLabels.append("相机");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            deniedLabels.append("读取设备标识");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            deniedLabels.append("录音");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            deniedLabels.append("写入外部存储空间");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            deniedLabels.append("读取外部存储空间");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.GET_ACCOUNTS:
                            deniedLabels.append("获取手机的账户列表");
                            deniedLabels.append(",");
                            break;
                        case Manifest.permission.SEND_SMS:
                            deniedLabels.append("发送短信");
                            deniedLabels.append(",");
                            break;
                        // An unrecognized name adds only a comma, so it still blocks the method. A
                        // lone unknown name leaves "," (too short to trim), and CAMERA plus an
                        // unknown name gives "相机,," trimmed to "相机,".
                        default:
                            deniedLabels.append(",");
                            break;
                    }
                }
            }
            // Removes one trailing comma; for example, CAMERA then READ_SMS gives the two labels
            // joined by a single comma.
            if (deniedLabels.length() > 1) {
                deniedLabels.delete(deniedLabels.length() - 1, deniedLabels.length());
            }
            str[0] = deniedLabels.toString();
        }

        if (TextUtils.isEmpty(str[0])) {
            try {
                allowedCallback.proceed();
            } catch (Throwable t) {
                // Any Throwable from the target method is wrapped because onResult declares no
                // checked exceptions.
                throw new RuntimeException(t);
            }
        } else {
            int errorType = requestConfig.errorType();
            // With any other errorType, the denial is silent.
            if (errorType == 1) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.permission_denied_tips_formate, str[0]));
            }
        }

    }

    public PermissionDeniedHandler(final PermissionSingletonHolder instance, final ProceedingJoinPoint allowedCallback, final PermissionRequest requestConfig) {
        this.allowedCallback = allowedCallback;
        this.requestConfig = requestConfig;

    }

}
