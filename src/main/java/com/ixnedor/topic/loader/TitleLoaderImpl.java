/*
 * Loads a topic's header data. loadTitle stores the context and callback, then starts a TitleTask
 * thread, and parseTitle reads data[itemId] into the given TopicInfo before calling showTitle on
 * that worker thread. A missing key or wrong value type raises JSONException and calls showError
 * with the loadfial string instead.
 */
package com.ixnedor.topic.loader;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.topic.contract.TitleCallback;
import com.ixnedor.topic.contract.TitleLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TitleLoaderImpl implements TitleLoader {
    Context context;

    private TitleCallback callback;


    @Override
    public void loadTitle(Context context, int titleId, TitleCallback callback) {
        this.context = context;
        this.callback = callback;

        TitleTask task = new TitleTask(this, titleId);
        new Thread(task).start();
    }

    /**
     * Every key read below is required; one absent key skips the rest and no field of topicInfo is
     * set.
     */
    void parseTitle(TopicInfo topicInfo, String json, int itemId)   {
        try {
            JSONObject root = new JSONObject(json);
            JSONArray dataArray = root.getJSONArray("data");
            JSONObject item = dataArray.getJSONObject(itemId);
            JSONObject titleInfo = item.getJSONObject("title_info");
            // The stored id and type come from the entry's own "title" and "series" values, not
            // from the id used to find it.
            int topicId = item.getInt("title");
            int category = item.getInt("series");
            // The "img_icon" value is stored as the icon name and "title" as the title.
            String iconName = titleInfo.getString("img_icon");
            String title = titleInfo.getString("title");
            String info = titleInfo.getString("describe");
            String tested_num = titleInfo.getString("tested_num");
            String img_btn = titleInfo.getString("img_btn");
            JSONArray img_cover = titleInfo.getJSONArray("img_cover");
            // An empty img_cover gives a zero-length array, not null, so setImages always receives
            // an array.
            String[] images = ((img_cover.length()) > 0 ? new String[img_cover.length()] : new String[0]);

            for (int i = 0; i < img_cover.length(); i++) {
                images[i] = img_cover.getString(i);
            }

            topicInfo.setTopicId(topicId);
            topicInfo.setType(category);
            topicInfo.setIconName(iconName);
            topicInfo.setTitle(title);
            topicInfo.setInfo(info);
            topicInfo.setTestedCount(tested_num);
            topicInfo.setImageName(img_btn);
            topicInfo.setImages(images);

            this.callback.showTitle(topicInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.showError(this.context.getResources().getString(R.string.loadfial));
        }
    }
}
