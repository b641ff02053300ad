/*
 * Callback that receives either a failure message or a page of topics.
 */
package com.ixnedor.libcommon.contract;

import java.util.List;

import com.ixnedor.libcommon.model.TopicInfo;

public interface TopicCallback {
    void onFailure(String str);

    void onSuccess(List<TopicInfo> list, int i);
}
