/*
 * Declares the same display methods as HomeCallback, plus LoadListener, but does not extend
 * HomeCallback. A view can therefore be passed as a callback only if it also implements that
 * interface.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicInfo;

public interface HomeView extends LoadListener {
    void showCarousel(List<TopicInfo> list);

    void showCarouselError(String msg);

    void showChoice(List<TopicInfo> list);

    void showChoiceError(String msg);

    void showHot(List<TopicInfo> list);

    void showHotError(String msg);

    void showTopics(List<TopicInfo> list, int page);

    void showEmpty(String msg);
}
