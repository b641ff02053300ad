/*
 * Glide transformation that copies each source bitmap, at its own size, into a same-size ARGB_8888
 * bitmap. Only the part inside a rounded rectangle is kept, whose corner radius is given in dp.
 * The result is a full circle only for a square source whose pixel radius is at least half its
 * side.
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
 * 裁剪为圆角
 */
public class CircleCropTransformation extends BitmapTransformation {

    /**
     * The radius of this instance, in pixels.
     */
    private float radius = 0f;

    public CircleCropTransformation(Context context, int radius) {
        super(context);
        // For example, 50 dp at density 2 gives 100 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap is reused when one fits, with a new one as the fallback.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps the source at 1:1, so the rounded rectangle is filled with the source's
        // own pixels.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectf = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The cache key varies only with the rounded pixel radius.
        return getClass().getName() + Math.round(radius);
    }

}
