/*
 * Loads the home screen's carousel, choice and hot sections, and pages of topics, from bundled
 * JSON assets on background threads, then reports the results through a HomeCallback. loadHome and
 * loadTopic store the context and callback in fields and start a new thread running HomeLoadTask
 * or TopicLoadTask. Those tasks read the asset text and call back into parseHome or parseTopic.
 * Section entries are numeric ids that name a topic file and an entry inside it. Callbacks reached
 * through these tasks run on the worker thread, not on the caller's thread.
 */
package com.ixnedor.home.model;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.contract.HomeCallback;
import com.ixnedor.home.contract.HomeDataSource;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.AssetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataLoader implements HomeDataSource {
    /**
     * Package-private so the load tasks can read assets through it; every task started from this
     * instance shares it.
     */
    Context context;
    /**
     * Read when parsing runs, so a second load call made before the first thread finishes sends
     * the first thread's results to the new callback.
     */
    private HomeCallback callback;
    @Override
    public void loadHome(Context context, HomeCallback cb) {
        this.context = context;
        this.callback = cb;
        Runnable loaderTask = new HomeLoadTask(this);
        // Each call starts a fresh thread that nothing here cancels or joins.
        new Thread(loaderTask).start();
    }
    @Override
    public void loadTopic(Context context, int minPage, HomeCallback cb) {
        this.context = context;
        this.callback = cb;
        Runnable topicTask = new TopicLoadTask(this,minPage);
        new Thread(topicTask).start();
    }

    /**
     * Expects a JSON object holding carousel, choice and hot arrays of numeric ids. Each section
     * is built and reported on its own, in that order.
     */
    final void parseHome(String rel) {
        try {
            JSONObject jb = new JSONObject(rel);
            JSONArray carousel = jb.getJSONArray("carousel");
            // getJSONArray throws rather than returning null when a key is missing, so a missing
            // section lands in the catch; only an empty array reaches the else branch.
            if(carousel != null && carousel.length() > 0) {
                List<TopicInfo> topicInfoList = new ArrayList<>();
                for(int i=0; i < carousel.length(); i++) {
                    int topicNum = carousel.getInt(i);
                    // Ids start at 1000 and ten topics share a file. For example, 1023 gives
                    // topicId 23, which means file topic/topic2.json, entry 3.
                    int topicId = topicNum - 1000;
                    int fileIndex = topicId / 10;
                    int itemIndex = topicId % 10;
                    // The same file is read and parsed again for every id that points into it.
                    String topic = AssetUtils.readAssetText(context,"topic/topic"+fileIndex+".json");
                    // Entries that fail to parse are dropped silently, so the list can be shorter
                    // than the id array.
                    parseTopicItem(topicInfoList,topic,1,itemIndex);
                }
                // Reported even when the list is empty, for example when every entry failed.
                callback.showCarousel(topicInfoList);
            }else {
                callback.showCarouselError(context.getResources().getString(R.string.loadfial));
            }

            JSONArray choice = jb.getJSONArray("choice");
            if(choice != null && choice.length() > 0) {
                List<TopicInfo> topicInfoList = new ArrayList<>();
                for(int j=0; j < choice.length(); j++) {
                    int topicNum = choice.getInt(j);
                    int topicId = topicNum - 1000;
                    int fileIndex = topicId / 10;
                    int itemIndex = topicId % 10;
                    String topic = AssetUtils.readAssetText(context,"topic/topic"+fileIndex+".json");
                    parseTopicItem(topicInfoList,topic,2,itemIndex);
                }
                callback.showChoice(topicInfoList);
            }else {
                callback.showChoiceError(context.getResources().getString(R.string.loadfial));
            }

            JSONArray hot = jb.getJSONArray("hot");
            if(hot != null && hot.length() > 0) {
                List<TopicInfo> topicInfoList = new ArrayList<>();
                for(int k=0; k < hot.length(); k++) {
                    int topicNum = hot.getInt(k);
                    int topicId = topicNum - 1000;
                    int fileIndex = topicId / 10;
                    int itemIndex = topicId % 10;
                    String topic = AssetUtils.readAssetText(context,"topic/topic"+fileIndex+".json");
                    parseTopicItem(topicInfoList,topic,3,itemIndex);
                }
                callback.showHot(topicInfoList);
            }else {
                callback.showHotError(context.getResources().getString(R.string.loadfial));
            }

        } catch (JSONException e) {
            // A single failure reports all three sections as errors, including sections already
            // delivered above. For example, a missing hot key after carousel and choice were shown
            // still sends a carousel error.
            e.printStackTrace();
            callback.showCarouselError(context.getResources().getString(R.string.loadfial));
            callback.showChoiceError(context.getResources().getString(R.string.loadfial));
            callback.showHotError(context.getResources().getString(R.string.loadfial));
        }
    }

    /**
     * Parses the entry at index in a topic file's data array and appends it to topics. The type
     * comes from the entry's own series field.
     */
    private void parseTopicItem(List<TopicInfo> topics, String rel, int series, int index) {
        try {
            TopicInfo info = new TopicInfo();
            JSONObject jb = new JSONObject(rel);
            JSONArray data = jb.getJSONArray("data");
            // An index past the end of the array throws JSONException, which is caught below.
            JSONObject item = data.getJSONObject(index);
            JSONObject ti = item.getJSONObject("title_info");
            int title = item.getInt("title");
            int serie = item.getInt("series");
            String image = ti.getString("img_icon");
            String rtitle = ti.getString("title");
            String describe = ti.getString("describe");
            String tested = ti.getString("tested_num");
            String imgbtn = ti.getString("img_btn");
            JSONArray imgcover = ti.getJSONArray("img_cover");
            // Starts as an empty array, so an entry without covers still gets a non-null image
            // list.
            String[] covers = {};
            if(imgcover.length() > 0) {
                covers = new String[imgcover.length()];
                for (int i = 0; i < imgcover.length(); i++) {
                    covers[i] = imgcover.getString(i);
                }
            }
            info.setTopicId(title);
            info.setType(serie);
            // The icon name and the readable title are kept apart; screens show the title.
            info.setIconName(image);
            info.setTitle(rtitle);
            info.setInfo(describe);
            info.setTestedCount(tested);
            info.setImageName(imgbtn);
            info.setImages(covers);
            topics.add(info);
        } catch (JSONException e) {
            // A bad entry is only logged; the caller gets no signal and the entry is missing from
            // the list.
            e.printStackTrace();
        }
    }

    /**
     * Parses a whole topic file: each data entry becomes a TopicInfo, and the file's page value is
     * passed along with the list to showTopics.
     */
    final void parseTopic(String rel) {
        try {
            List<TopicInfo> topicInfoList = new ArrayList<>();
            JSONObject jb = new JSONObject(rel);
            // page must be present; if it is missing, the whole file fails.
            int minRef = jb.getInt("page");
            JSONArray data = jb.getJSONArray("data");
            for(int i=0; i < data.length(); i++) {
                TopicInfo info = new TopicInfo();
                JSONObject jso = data.getJSONObject(i);
                JSONObject ti = jso.getJSONObject("title_info");
                int title = jso.getInt("title");
                int serie = jso.getInt("series");
                String image = ti.getString("img_icon");
                String rtitle = ti.getString("title");
                String describe = ti.getString("describe");
                String tested = ti.getString("tested_num");
                String imgbtn = ti.getString("img_btn");
                JSONArray imgcover = ti.getJSONArray("img_cover");
                String[] covers = {};
                if(imgcover.length() > 0) {
                    covers = new String[imgcover.length()];
                    for (int j = 0; j < imgcover.length(); j++) {
                        covers[j] = imgcover.getString(j);
                    }
                }
                info.setTopicId(title);
                info.setType(serie);
                info.setIconName(image);
                info.setTitle(rtitle);
                info.setInfo(describe);
                info.setTestedCount(tested);
                info.setImageName(imgbtn);
                info.setImages(covers);
                topicInfoList.add(info);
            }
            // Delivered even when data is empty.
            callback.showTopics(topicInfoList,minRef);
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse error drops the whole page, including entries already built.
            callback.showEmpty(context.getResources().getString(R.string.loadfial));
        }

    }


}
