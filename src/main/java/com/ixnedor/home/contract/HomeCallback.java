/*
 * Receives the results of a home load. Each of the carousel, choice and hot sections arrives as a
 * list or an error message, followed by topic pages with their page number or an empty-result
 * message.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.model.TopicInfo;

public interface HomeCallback {
    void showCarousel(List<TopicInfo> list);

    void showCarouselError(String msg);

    void showChoice(List<TopicInfo> list);

    void showChoiceError(String msg);

    void showHot(List<TopicInfo> list);

    void showHotError(String msg);

    void showTopics(List<TopicInfo> list, int page);

    void showEmpty(String msg);
}
