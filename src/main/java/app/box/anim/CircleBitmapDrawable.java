/*
 * Draws a bitmap cropped to a circle. The constructor wraps the bitmap in a clamped BitmapShader
 * on an anti-aliased paint, and draw fills a circle with that paint, so bitmap pixels show only
 * inside the circle.
 */
package app.box.anim;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public class CircleBitmapDrawable extends BitmapDrawable {
    public static final int DEFAULT_FLAG = 0;
    public final Paint paint;

    public CircleBitmapDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setShader(bitmapShader);
    }

    /**
     * The circle sits in bitmap pixel coordinates measured from the canvas origin, not from
     * getBounds, and its radius is half the shorter side. For example, a 300x200 bitmap gives
     * center (150, 100) and radius 100.
     */
    @Override
    public void draw(Canvas canvas) {
        int width = getBitmap().getWidth();
        int height = getBitmap().getHeight();
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        int min = Math.min(halfWidth, halfHeight);
        int diameter = min * 2;
        float centerX = (float) (width > diameter ? halfWidth : min);
        if (height <= diameter) {
            halfHeight = min;
        }
        canvas.drawCircle(centerX, (float) halfHeight, (float) min, this.paint);
    }
}
