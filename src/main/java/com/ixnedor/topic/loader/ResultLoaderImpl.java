/*
 * Finds the result a score earns in a topic. load stores the context and callback, then starts a
 * ResultTask thread, which calls parseResult. parseResult scans data[itemId].result_info for the
 * first entry whose total_score range holds the score, fills the given TopicDetail from it and
 * calls showResult. A JSONException calls showError instead. Both callbacks run on the worker
 * thread.
 */
package com.ixnedor.topic.loader;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.model.TopicDetail;
import com.ixnedor.topic.contract.ResultCallback;
import com.ixnedor.topic.contract.ResultLoader;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultLoaderImpl implements ResultLoader {
    Context context;

    private ResultCallback callback;

    @Override
    public void load(Context context, int topicId, int score, ResultCallback callback) {
        this.context = context;
        this.callback = callback;

        ResultTask task = new ResultTask(this, topicId , score);
        new Thread(task).start();
    }

    /**
     * images is filled in place and attached to info, so it holds only the matching entry's
     * images, or none.
     */
    final void parseResult(TopicDetail info, List<String> images, String json, int itemId, int score)  {
        int resultId = 0;
        String name = "";
        String detail = "";

        try {

            JSONObject root = new JSONObject(json);
            JSONArray dataArray = root.getJSONArray("data");
            JSONObject item = dataArray.getJSONObject(itemId);
            JSONArray results = item.getJSONArray("result_info");

            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);

                // Set before the range check, so if nothing matches, resultId is the last result's
                // id and the name and description stay empty.
                resultId = result.getInt("result_id");

                int min = result.getInt("total_score_min");
                int max = result.getInt("total_score_max");
                // Ranges include min but exclude max. With min 0 and max 10, a score of 9 matches
                // and 10 moves on. The first match wins, so overlapping ranges resolve in array
                // order.
                if (score >= min && score < max) {
                    JSONArray imageArray = result.getJSONArray("result_img");
                    for (int ii = 0; ii < imageArray.length(); ii++) {
                        // Each image entry must be a string; otherwise the cast throws
                        // ClassCastException, which the JSONException handler below does not
                        // catch.
                        images.add((String) imageArray.get(ii));
                    }

                    // Without these keys, name and detail keep their empty initial values.
                    if (result.has("total_score"))
                        name = result.getString("total_score");
                    if (result.has("total_content"))
                        detail = result.getString("total_content");
                    break;
                }
            }

            // 把匹配到的结果写入 info 并回调
            info.setImages(images);
            info.setName(name);
            info.setDescription(detail);
            // With an empty result_info, resultId stays 0 and info carries an empty image list.
            this.callback.showResult(info, resultId);

        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.showError(this.context.getResources().getString(R.string.loadfial));
        }
    }
}
