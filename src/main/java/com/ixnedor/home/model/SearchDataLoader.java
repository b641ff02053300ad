/*
 * Loads search results from bundled JSON assets on background threads and reports them to a
 * SearchCallback. loadSearchHome reads a fixed list of topic ids through SearchLoadTask and
 * parseSearchResults. loadSearchPage scans topic files for titles containing a keyword through
 * SearchPageTask and appendSearchResults. Both methods store the context and callback in fields
 * that the worker thread reads, and callbacks reached through these tasks run on that worker
 * thread.
 */
package com.ixnedor.home.model;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.contract.SearchCallback;
import com.ixnedor.home.contract.SearchDataSource;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.AssetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDataLoader implements SearchDataSource {
    /**
     * Package-private so the tasks can read assets with it. A later load call replaces it, and
     * also the callback used by any task still running.
     */
    Context context;
    private SearchCallback callback;
    private String tag = "SearchDataLoader";
    @Override
    public void loadSearchHome(Context context, SearchCallback cb) {
        this.context = context;
        this.callback = cb;

        Runnable loaderTask = new SearchLoadTask(this);
        new Thread(loaderTask).start();
    }
    @Override
    public void loadSearchPage(Context context, String search, int minID, SearchCallback cb) {
        this.context = context;
        this.callback = cb;

        Runnable loaderTask = new SearchPageTask(this,search,minID);
        new Thread(loaderTask).start();
    }

    /**
     * Collects up to ten topics whose titles contain search. It starts at id minPage and walks
     * forward one topic file per recursive call until the list is full or the next file is
     * missing.
     */
    final void appendSearchResults(List<TopicInfo> topics, String search, int minPage) {
        int topicId = minPage - 1000;
        int fileIndex = topicId / 10;
        // Uses the same id layout as the home loader: for example, 1023 means file
        // topic/topic2.json, starting at entry 3.
        int itemIndex = topicId % 10;

        // Checking that the asset exists first means running past the last file ends the scan
        // instead of failing.
        boolean bHave = AssetUtils.assetExists(context,"topic","topic"+fileIndex+".json");
        // Another file is read only while the list has room and the file exists; otherwise the
        // collected list is delivered below.
        if(topics.size() < 10 && bHave) {
            String topic = AssetUtils.readAssetText(context,"topic/topic"+fileIndex+".json");

            try {
                JSONObject jb = new JSONObject(topic);
                int pageIndex = jb.getInt("page");
                JSONArray data = jb.getJSONArray("data");
                // Stops mid-file once ten matches are found, so later matches in the same file are
                // not collected.
                for(int i = itemIndex; i < data.length() && topics.size() < 10; i++) {
                    TopicInfo info = new TopicInfo();
                    JSONObject jso = data.getJSONObject(i);
                    JSONObject ti = jso.getJSONObject("title_info");
                    String rtitle = ti.getString("title");
                    // A case-sensitive substring match on the title.
                    if(rtitle.contains(search)) {
                        int title = jso.getInt("title");
                        int serie = jso.getInt("series");
                        String image = ti.getString("img_icon");
                        String describe = ti.getString("describe");
                        String tested = ti.getString("tested_num");
                        String imgbtn = ti.getString("img_btn");
                        JSONArray imgcover = ti.getJSONArray("img_cover");
                        String[] covers = {};
                        if (imgcover.length() > 0) {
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
                        topics.add(info);
                    }
                }
                // 继续查询
                int newminPage = (fileIndex + 1) * 10 + 1000;
                // Each file scanned adds one level of recursion.
                appendSearchResults(topics,search,newminPage);

            } catch (JSONException e) {
                // A parse error in any file reports an empty result and ends the scan, and nothing
                // collected so far is delivered.
                e.printStackTrace();
                callback.showSearchEmpty(context.getResources().getString(R.string.loadfial));
            }
        }else{
            // The last id returned lets the next page resume after it: SearchActivity asks for the
            // next page from that id + 1.
            if(null != topics && topics.size() > 0) {
                // The last match's topic id, taken from its title field.
                int minRef = topics.get(topics.size()-1).getTopicId();
                callback.showSearchPage(topics,minRef);

            }else{
                // A scan with no matches at all is reported as empty, using the load-failure text.
                callback.showSearchEmpty(context.getResources().getString(R.string.loadfial));
            }
        }
    }

    /**
     * Expects a JSON object whose data array lists topic ids. Each id is resolved with the same
     * file and entry arithmetic, and the results go to showSearchResults.
     */
    final void parseSearchResults(String rel) {
        try {
            JSONObject jb = new JSONObject(rel);
            JSONArray data = jb.getJSONArray("data");
            // A missing data key throws and lands in the catch; an empty array is reported as an
            // error.
            if(data != null && data.length() > 0) {
                List<TopicInfo> topicInfoList = new ArrayList<>();
                for(int i=0; i < data.length(); i++) {
                    int topicNum = data.getInt(i);
                    int topicId = topicNum - 1000;
                    int fileIndex = topicId / 10;
                    int itemIndex = topicId % 10;
                    String topic = AssetUtils.readAssetText(context,"topic/topic"+fileIndex+".json");
                    // Entries that fail to parse are skipped, so the result list can be shorter
                    // than data.
                    parseSearchItem(topicInfoList,topic,itemIndex);
                }
                // Also delivered when every entry was skipped and the list is empty.
                callback.showSearchResults(topicInfoList);
            }else {
                callback.showSearchError(context.getResources().getString(R.string.loadfial));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.showSearchError(context.getResources().getString(R.string.loadfial));
        }
    }

    /**
     * Builds one TopicInfo from the entry at index in a topic file and appends it, mapping the
     * same fields as the home loader.
     */
    private void parseSearchItem(List<TopicInfo> topics, String rel, int index) {
        try {
            TopicInfo info = new TopicInfo();
            JSONObject jb = new JSONObject(rel);
            JSONArray data = jb.getJSONArray("data");
            // An index beyond the data array throws and is caught below, and the entry is skipped.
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
            // Stays empty, never null, for entries without covers.
            String[] covers = {};
            if(imgcover.length() > 0) {
                covers = new String[imgcover.length()];
                for (int i = 0; i < imgcover.length(); i++) {
                    covers[i] = imgcover.getString(i);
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
            topics.add(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
