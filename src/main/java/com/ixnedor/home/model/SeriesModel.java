/*
 * Loads topics of one series from bundled JSON assets without blocking the caller. loadRecommend
 * stores the context and callback in fields and starts a thread running SeriesLoadTask, which
 * calls loadSeriesPage. loadSeriesPage decodes its position into an asset page and an index, reads
 * topic/topic<page>.json, and collects matching items. It then recurses into the next page until
 * 10 topics are gathered or no further file exists. The result goes to the callback on the worker
 * thread: showTopicPage with the topics, or showTopicError.
 */
package com.ixnedor.home.model;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.contract.RecommendSource;
import com.ixnedor.home.contract.TopicCallback;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.AssetUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesModel implements RecommendSource {
    private String tag = "SeriesModel";
    private Context context;
    private TopicCallback callback;

    @Override
    public void loadRecommend(Context context, int type, int position, TopicCallback callback) {
        // Kept in fields because the worker thread reads them later; each call overwrites them, so
        // a running load reports through whichever values were set last.
        this.context = context;
        this.callback = callback;
        // type becomes the series filter, and position carries the encoded page and index.
        SeriesLoadTask task = new SeriesLoadTask(this, type, position);
        Thread workThread = new Thread(task);
        workThread.start();
    }

    final void loadSeriesPage(List<TopicInfo> topics, int type, int p) {
        // p encodes the asset page and the index inside it: 1000 + page * 10 + index
        final int capacity = 10;
        // Example: p = 1023 gives page 2 and index 3, so reading starts at item 3 of
        // topic/topic2.json.
        int page = (p - 1000) / capacity;
        int position = (p - 1000) % capacity;
        String seriesDir = "topic";
        String seriesFile = "topic" + page + ".json";
        boolean exist = AssetUtils.assetExists(context, seriesDir, seriesFile);
        // Ends the recursion once 10 topics are gathered or the next page file is missing.
        if (topics.size() < capacity && exist) {
            String filePath = seriesDir + "/" + seriesFile;
            String jsonText = AssetUtils.readAssetText(context, filePath);
            try {
                JSONObject jsonObject = new JSONObject(jsonText);
                // The value is discarded, but a missing or non-integer "page" key still throws and
                // takes the error path.
                jsonObject.getInt("page");

                JSONArray arry = jsonObject.getJSONArray("data");
                int length = arry.length();
                // The start index applies only to the first page, because the recursive call
                // always encodes index 0. Items whose series differs from type are skipped without
                // counting toward the 10.
                for (int i = position; i < length && topics.size() < 10; i++) {
                    TopicInfo topic = new TopicInfo();
                    JSONObject jsonItem = arry.getJSONObject(i);
                    JSONObject titleInfo = jsonItem.getJSONObject("title_info");

                    int series = jsonItem.getInt("series");
                    if (series == type) {
                        int topicId = jsonItem.getInt("title");
                        int topicType = jsonItem.getInt("series");
                        String img_icon = titleInfo.getString("img_icon");
                        String title = titleInfo.getString("title");
                        String describe = titleInfo.getString("describe");
                        String tested_num = titleInfo.getString("tested_num");
                        String img_btn = titleInfo.getString("img_btn");
                        JSONArray jsonArray = titleInfo.getJSONArray("img_cover");
                        // Stays empty when img_cover has no entries.
                        String[] images = new String[0];
                        if (jsonArray.length() > 0) {
                            images = new String[jsonArray.length()];
                            for (int j = 0; j < images.length; j++) {
                                images[j] = jsonArray.getString(j);
                            }
                        }
                        topic.setTopicId(topicId);
                        topic.setType(topicType);
                        topic.setIconName(img_icon);
                        topic.setTitle(title);
                        topic.setInfo(describe);
                        topic.setTestedCount(tested_num);
                        topic.setImageName(img_btn);
                        topic.setImages(images);
                        topics.add(topic);
                    }
                }
                // Example: page 2 recurses with p = 1030, which decodes to page 3, index 0.
                page += 1;
                loadSeriesPage(topics, type, page * capacity + 1000);
            } catch (JSONException e) {
                e.printStackTrace();
                this.callback.showTopicError(context.getResources().getString(R.string.loadfial));
            }
        } else {
            // The last collected topic's id is passed as the position for the next request.
            if (topics != null && topics.size() > 0) {
                TopicInfo topicInfo = topics.get(topics.size() - 1);
                this.callback.showTopicPage(topics, topicInfo.getTopicId());
            } else {
                // Reached when nothing matched, for example when the first page file does not
                // exist.
                this.callback.showTopicError(context.getResources().getString(R.string.loadfial));
            }
        }
    }

}
