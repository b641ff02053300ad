/*
 * Loads a page of topics from bundled JSON assets on a new thread and reports the result through
 * TopicCallback. load stores the context and callback in fields, then starts a FetchTask, which
 * reads the asset and calls parseTopics. Both callbacks therefore run on that background thread,
 * not on the caller's. Because the fields are shared, a second load made before the first finishes
 * replaces the callback the first load reports to.
 */
package com.ixnedor.libcommon.topic;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.contract.TopicCallback;
import com.ixnedor.libcommon.contract.TopicLoader;
import com.ixnedor.libcommon.model.TopicInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicFetcher implements TopicLoader {
    Context context;
    private TopicCallback callback;

    @Override
    public void load(Context context, int page, TopicCallback callback) {
        this.context = context;
        this.callback = callback;

        FetchTask task = new FetchTask(this, page);
        new Thread(task).start();
    }

    /**
     * Expects an object with an integer "page" and a "data" array. Each entry needs "title",
     * "series" and a "title_info" object holding the text fields and an "img_cover" array. A
     * missing key or wrong type throws JSONException, which fails the whole page, so no partial
     * list is delivered.
     */
    final void parseTopics(String json) {
        try {
            List<TopicInfo> topics = new ArrayList<>();
            JSONObject pageObject = new JSONObject(json);
            int page = pageObject.getInt("page");
            JSONArray jsonArray = pageObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                TopicInfo topicInfo = new TopicInfo();
                JSONObject topicObject = jsonArray.getJSONObject(i);
                JSONObject infoObject = topicObject.getJSONObject("title_info");
                // The integer id is read from "title", the icon name from "img_icon" and the
                // title text from infoObject's "title".
                int id = topicObject.getInt("title");
                // The "series" value becomes the topic type.
                int type = topicObject.getInt("series");
                String iconName = infoObject.getString("img_icon");
                String title = infoObject.getString("title");
                String info = infoObject.getString("describe");
                String testedCount = infoObject.getString("tested_num");
                String imageName = infoObject.getString("img_btn");

                String[] images;
                JSONArray coverArray = infoObject.getJSONArray("img_cover");
                // An empty cover array gives a zero-length array, never null.
                if (coverArray.length() > 0) {
                    images = new String[coverArray.length()];
                    for (int j = 0; j < coverArray.length(); j++) {
                        images[j] = coverArray.getString(j);
                    }
                } else {
                    images = new String[0];
                }

                topicInfo.setTopicId(id);
                topicInfo.setType(type);
                topicInfo.setIconName(iconName);
                topicInfo.setTitle(title);
                topicInfo.setInfo(info);
                topicInfo.setTestedCount(testedCount);
                topicInfo.setImageName(imageName);
                topicInfo.setImages(images);
                topics.add(topicInfo);
            }
            // The page reported is the one read from the JSON, not the page number that was
            // requested.
            callback.onSuccess(topics, page);
        } catch (JSONException e) {
            e.printStackTrace();
            // The failure message is the loadfial string resource, read through the stored
            // context.
            callback.onFailure(context.getResources().getString(R.string.loadfial));
        }
    }
}
