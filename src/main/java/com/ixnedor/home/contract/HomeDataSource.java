/*
 * Starts loading the home sections or one topic page, and reports the results to a HomeCallback.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface HomeDataSource {
    void loadHome(Context context, HomeCallback cb);
    void loadTopic(Context context, int minPage, HomeCallback cb);
}
