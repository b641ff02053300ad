/*
 * Glide helpers that load an image into an ImageView, either with a default placeholder or with a
 * center-crop followed by a circle, bordered-circle or top-rounded transform. Each loader casts
 * the context to Activity and returns early when the activity is null, finishing or destroyed. Any
 * exception, including a failed cast, is caught and logged under the imageutil tag, so callers see
 * no exceptions.
 */
package com.ixnedor.libcommon.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.myView.CircleBorderTransformation;
import com.ixnedor.libcommon.myView.CircleCropTransformation;
import com.ixnedor.libcommon.myView.RoundedRectTransformation;

public class ImageUtil {
    private static String TAG = "imageutil";

    //drawabled变bitmap
    public static Bitmap toBitmap(Drawable drawable) {
        // Works only for BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public static void load(Context context, Object uri, ImageView imageView) {
        try {
            if (isActivityDead((Activity) context)) {//如果activity结束，glide的with处要崩
                return;
            }
            // The placeholder and the error image are the same default drawable, and dontAnimate
            // skips the transition when the image arrives.
            Glide.with(context).load(uri).dontAnimate().placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default).into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "e:" + e);
        }


    }

    /**
     * Center-crops first, then rounds the corners to the given radius.
     */
    public static void loadRounded(Context context, Object uri, ImageView imageView, int radius) {
        try {
            if (isActivityDead((Activity) context)) {//如果activity结束，glide的with处要崩
                return;
            }
            // Unlike load, this sets no placeholder or error image. The transforms run in array
            // order, so the crop comes first.
            Glide.with(context).load(uri)
                    .dontAnimate()
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new CircleCropTransformation(context, radius)})
                    .into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "e:" + e);
        }
    }

    public static void loadWithBorder(Context context, Object uri, ImageView imageView, int radius) {
        try {
            if (isActivityDead((Activity) context)) {//如果activity结束，glide的with处要崩
                return;
            }
            // CircleBorderTransformation receives the radius, a border value of 4 and the white
            // color resource, after the center-crop step.
            Glide.with(context).load(uri)
                    .dontAnimate()
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new CircleBorderTransformation(context, radius, 4, context.getResources().getColor(R.color.white))})
                    .into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "e:" + e);
        }
    }

    /**
     * Same activity guard and exception logging as the other loaders, with no placeholder set.
     */
    public static void loadTopRounded(Context context, Object uri, ImageView imageView, int radius) {
        try {
            if (isActivityDead((Activity) context)) {//如果activity结束，glide的with处要崩
                return;
            }
            // Center-crops first, then rounds the top corners to radius.
            Glide.with(context).load(uri)
                    .dontAnimate()
                    .transform(new BitmapTransformation[]{new CenterCrop(context), new RoundedRectTransformation(context, radius)})
                    .into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "e:" + e);
        }
    }


    /**
     * 检查Activity是否销毁
     */
    public static boolean isActivityDead(Activity activity) {
        // isDestroyed is checked only on SDK 17 and above, and the short-circuit keeps it from
        // being called on older versions. A null activity counts as dead.
        return activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }
}
