/*
 * Reads from the app's assets: checks whether a name is listed in an asset directory, reads a
 * whole asset as UTF-8 text, and turns an asset image into a Bitmap. Each method catches
 * IOException and returns a fallback (false, an empty string, or null) instead of throwing.
 */
package com.ixnedor.libcommon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {
    private static String tag = "AssetUtils";

    /**
     * Assets 某目录下是否存在某文件
     *
     * @param path      要搜索的目录
     * @param assetName 要搜索的文件
     * @return boolean 存在则返回true。
     */
    public static boolean assetExists(Context context, String path, String assetName) {
        boolean result = false;
        try {
            // Only entries directly under path are compared, so a file inside a subdirectory of
            // path is not found.
            String[] assets = context.getAssets().list(path); // 寻找assets目录下的文件列表
            for (int i = 0; i < assets.length; i++) { // 遍历该文件
                // Only the searched name is trimmed; listed names are compared exactly, so "a.png
                // " matches an asset named "a.png".
                if (assets[i].equals(assetName.trim())) { // 若找到返回真
                    result = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String readAssetText(Context context, String fileName) {
        String result = "";
        try {
            ByteArrayOutputStream sBuffer = new ByteArrayOutputStream();

            InputStream in = context.getAssets().open(fileName);
            // 缓冲区至少为1字节，否则空文件时read会一直返回0
            byte[] bs = new byte[Math.max(in.available(), 1)];

            int length = 0;
            while ((length = in.read(bs)) != -1) {
                // The bytes are decoded once at the end, so a multi-byte UTF-8 character split
                // across two reads stays whole.
                sBuffer.write(bs, 0, length);
            }
            in.close();

            // result is assigned only here, so a read that fails partway returns the empty string
            // rather than partial text.
            result = sBuffer.toString("UTF-8");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;

    }


    public static Bitmap loadAssetBitmap(Context context, String path) {
        Bitmap b = null;
        try {
            InputStream is = context.getAssets().open(path);
            b = ((BitmapDrawable) Drawable.createFromStream(is, null)).getBitmap();
            is.close();
        } catch (IOException e) {
            // On failure the error is only logged and null is returned, so callers must check for
            // null.
            Log.e(tag, "e:" + e.toString());
        }

        return b;
    }
}
