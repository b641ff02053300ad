/*
 * Glide transformation that rounds only the top corners of each source bitmap, using a radius
 * given in dp. It draws a rounded rectangle over the whole bitmap, then overdraws a plain
 * rectangle from y = 100 px down with the same shader, which squares the bottom corners.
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
 * 裁剪为顶部圆角的长方形
 */
public class RoundedRectTransformation extends BitmapTransformation {

    /**
     * The radius of this instance, in pixels.
     */
    private float radius = 0f;

    public RoundedRectTransformation(Context context, int radius) {
        super(context);
        // For example, 8 dp at density 3 gives 24 px.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropRoundedRect(pool, toTransform);
    }

    private Bitmap cropRoundedRect(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // A pooled bitmap is reused when available, else a new one is created.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectf1 = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // This rounds all four corners at first.
        canvas.drawRoundRect(rectf1, radius, radius, paint);
        // For a bitmap 300 px tall this squares everything from 100 to 300. A bitmap under 100 px
        // tall gives an empty rectangle, so all four corners stay rounded.
        RectF rectf2 = new RectF(0f, 100f, source.getWidth(), source.getHeight());
        canvas.drawRect(rectf2, paint);
        return result;
    }

    @Override
    public String getId() {
        // The key holds only the rounded pixel radius, e.g. "…RoundedRectTransformation24".
        return getClass().getName() + Math.round(radius);
    }

}
