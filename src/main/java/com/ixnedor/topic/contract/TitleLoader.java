/*
 * Starts loading a topic's title info, reporting through a TitleCallback.
 */
package com.ixnedor.topic.contract;

import android.content.Context;

public interface TitleLoader {
    void loadTitle(Context context, int titleId, TitleCallback callback);
}
