/*
 * Starts finding the result a score gives, reporting through ResultCallback.
 */
package com.ixnedor.topic.contract;

import android.content.Context;

public interface ResultLoader {
    void load(Context context, int titleId, int score, ResultCallback callback);
}
