/*
 * Does the actual image save once the permission-checked join point proceeds. run takes its inputs
 * from the state array built in saveImage$default and picks one image source. It writes that
 * source to a new file in the image directory, shows a success or failure toast, and then asks the
 * media scanner to index the file.
 */
package app.box.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import app.common.CommonUtilsKt;
import app.core.common.util.ActivityStack;
import app.core.common.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 图片保存任务类，负责将图片（url/base64/bitmap/bytes）保存到本地相册，
 * 并通过系统广播通知相册刷新。
 */
public class SaveImageTask extends AroundClosure {

    public SaveImageTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] closureArgs) {
        // Values come from the state captured at construction, in the order of the array
        // saveImage$default builds; closureArgs is only forwarded on re-entry.
        Object[] args = this.state;
        ThemeManager.ImageSaver imageSaver = (ThemeManager.ImageSaver) args[0];
        String url = (String) args[1];
        String base64 = (String) args[2];
        byte[] data = (byte[]) args[3];
        Bitmap bitmap = (Bitmap) args[4];
        Context context = (Context) args[5];
        JoinPoint joinPoint = (JoinPoint) args[6];
        // Permission results and confirm dialogs proceed on the main thread, where Glide's get() fails.
        if (!TextUtils.isEmpty(url) && Looper.myLooper() == Looper.getMainLooper()) {
            // The new thread runs this same closure again; off the main looper the check fails, so
            // the save continues there while this call returns null at once.
            new Thread(() -> run(closureArgs)).start();
            return null;
        }

        // 如果有图片内容，则执行保存逻辑
        if (!TextUtils.isEmpty(url) || data != null || !TextUtils.isEmpty(base64) || bitmap != null) {
            // 创建唯一图片文件名
            String fileName = new StringBuilder("HashFactory_").append(System.currentTimeMillis()).append(".png").toString();
            File imageDir = ThemeManager.ImageSaver.imageDir.getValue();
            File imageFile = new File(imageDir, fileName);

            try {
                // 确保目录存在
                if (!ThemeManager.ImageSaver.imageDir.getValue().exists()) {
                    ThemeManager.ImageSaver.imageDir.getValue().mkdirs();
                }

                // 获取图片Bitmap或二进制数据
                if (!TextUtils.isEmpty(url)) {
                    // 使用Glide同步加载网络图片为Bitmap
                    bitmap = Glide.with(ActivityStack.getContext()).asBitmap().load(url).submit().get();
                    data = null;
                } else if (bitmap == null) {
                    if (!TextUtils.isEmpty(base64)) {
                        data = Base64.decode(base64);
                    }
                    bitmap = null;
                } else {
                    data = null;
                }

                // 将Bitmap或二进制数据写入本地文件
                if (bitmap != null || data != null) {
                    imageFile.createNewFile();
                    try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } else if (data != null) {
                            BufferedOutputStream bos = new BufferedOutputStream(outputStream);
                            // Bytes are written as given, with no conversion to PNG.
                            bos.write(data);
                            bos.flush();
                            bos.close();
                        }

                        outputStream.flush();
                    }
                    // 保存成功提示
                    CommonUtilsKt.showToast("保存成功");
                }
            } catch (Exception e) {
                // 保存失败提示
                CommonUtilsKt.showToast("保存失败");
            } finally {
                // 通过广播通知系统扫描新图片
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.parse(Intrinsics.stringPlus("file://", imageFile.getAbsolutePath())));
                // Because it sits in finally, the scan request is sent after success, after a
                // caught failure, and when nothing was written.
                Utils.getApp().sendBroadcast(intent);
            }
        }
        return null;
    }
}
