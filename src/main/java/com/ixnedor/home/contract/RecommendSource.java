/*
 * Requests recommended topics for a series, starting from min, and answers through a
 * TopicCallback.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface RecommendSource {
    void loadRecommend(Context context, int series, int min, TopicCallback cb);
}
