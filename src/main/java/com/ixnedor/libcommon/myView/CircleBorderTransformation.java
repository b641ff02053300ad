/*
 * Glide transformation that redraws each source bitmap at its own size with corners rounded to a
 * dp radius. A border paint is built from the width and colour arguments. The radius alone makes
 * up the cache key.
 */
package com.ixnedor.libcommon.myView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 裁剪为圆角，边框画笔只做配置
 */
public class CircleBorderTransformation extends BitmapTransformation {

    /**
     * Each instance keeps its own radius, width and paint; getId reports only the radius.
     */
    private float radius = 0f;
    private float borderWidth = 0f;
    private Paint strokePaint;

    public CircleBorderTransformation(Context context, int radius, int borderWidth, int borderColor) {
        super(context);
        // dp are converted with the system density: radius 8 at density 3 is 24 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
        this.borderWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(borderColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width uses the converted pixel border width.
        strokePaint.setStrokeWidth(this.borderWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output always matches the source size.
        return createBorderBitmap(pool, toTransform);
    }

    private Bitmap createBorderBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled ARGB_8888 bitmap of the source's size is reused when one is available.
        // Otherwise a new one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader paints source pixels one-to-one, so drawRoundRect fills only the
        // rounded area.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectf = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // A radius of 24.0 px yields the class name followed by "24"; instances with equal rounded
        // radii share a key.
        return getClass().getName() + Math.round(radius);
    }

}
