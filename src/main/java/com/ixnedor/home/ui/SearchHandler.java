/*
 * Handles search-screen messages on the handler's thread, chosen by msg.what, and writes into
 * SearchActivity's adapters and views. 1002 shows hot searches, 1003 builds the result adapter and
 * 1004 refreshes it. 1005 fills the search box from a tapped hot term and queues 1006, which
 * clears the results and starts a new search. In most cases msg.arg1 names the request mode: 0 is
 * the hot list, and 1, 2 or 3 are result requests. Only mode 3 checks whether the content fills
 * the view before choosing between hideLoadingOnUi and updateUiAfterSearch.
 */
package com.ixnedor.home.ui;

import android.os.Handler;
import android.os.Message;

import com.ixnedor.home.adapter.SearchResultAdapter;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.util.ScreenUtil;

class SearchHandler extends Handler {

    /**
     * Activity whose fields the cases read and write, including the shared lists hotTopics and
     * searchResults.
     */
    final SearchActivity searchActivity;


    SearchHandler(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // 获取数据失败
                if (msg.arg1 == 0) {
                    // arg1 0 is the hot list request; the "all" list still loads its page 0.
                    searchActivity.moreLoader.loadTopics(searchActivity.context, 0);
                } else if (msg.arg1 == 1) {
                    // Failures of result requests in modes 1 to 3 only hide the loading state;
                    // other arg1 values do nothing.
                    searchActivity.hideLoadingOnUi();
                } else if (msg.arg1 == 2) {
                    searchActivity.hideLoadingOnUi();
                } else if (msg.arg1 == 3) {
                    searchActivity.hideLoadingOnUi();
                }
                break;

            case 1002:
                // 热搜
                if (searchActivity.hotAdapter != null) {
                    // The existing adapter was built on hotTopics, so a redraw is enough. With no
                    // adapter and an empty list, none is created.
                    searchActivity.hotAdapter.notifyDataSetChanged();
                } else if (searchActivity.hotAdapter == null && searchActivity.hotTopics.size() > 0) {
                    searchActivity.hotAdapter = new SearchResultAdapter(
                            searchActivity.context, searchActivity.hotTopics);
                    searchActivity.gridview_s_hot.setAdapter(searchActivity.hotAdapter);
                }
                // The "all" list loads its page 0 whether or not an adapter exists.
                searchActivity.moreLoader.loadTopics(searchActivity.context, 0);
                break;

            case 1003:
                //  搜索结果
                searchActivity.topicAdapter = new TopicAdapter(searchActivity.context,
                        searchActivity.searchResults);
                // A new adapter replaces any earlier one on every 1003.
                searchActivity.listview_search.setAdapter(searchActivity.topicAdapter);
                // 根据请求方式处理
                if (msg.arg1 == 1) {
                    searchActivity.hideLoadingOnUi();
                } else if (msg.arg1 == 2) {
                    searchActivity.hideLoadingOnUi();
                } else if (msg.arg1 == 3) {
                    // With results present, mode 3 hides loading when the content is shorter than
                    // the view height minus 16dp. For example, with a 1000px view and 16dp = 48px,
                    // 900px of content is under 952, so there is nothing to scroll, while 1200px
                    // of content leads to updateUiAfterSearch.
                    if (searchActivity.searchResults != null
                            && searchActivity.searchResults.size() > 0) {
                        //若内容填不满拉动空间，隐藏加载更多控件
                        if (searchActivity.ll_search_sc.getHeight() < (searchActivity.pullsv_search.getHeight() - ScreenUtil.dpToPx(16))) {
                            searchActivity.hideLoadingOnUi();
                        } else {
                            //若内容能够填满视图，更新ui视图
                            searchActivity.updateUiAfterSearch();
                        }
                    } else {
                        searchActivity.hideLoadingOnUi();
                    }
                } else {
                    // Any arg1 other than 1, 2 or 3 also hides loading.
                    searchActivity.hideLoadingOnUi();
                }
                break;

            case 1004:
                // 填入更多搜索结果
                if (searchActivity.topicAdapter != null) {
                    // The adapter was built on searchResults in 1003, so new rows show after a
                    // redraw without replacing it.
                    searchActivity.topicAdapter.notifyDataSetChanged();
                    // 根据请求方式处理
                    if (msg.arg1 == 1) {
                        searchActivity.hideLoadingOnUi();
                    } else if (msg.arg1 == 2) {
                        searchActivity.hideLoadingOnUi();
                    } else if (msg.arg1 == 3) {
                        // An arg2 of -1 resets the scroll view to the top before the fill check
                        // runs.
                        if (msg.arg2 == -1) {
                            searchActivity.pullsv_search.scrollTo(0, 0);
                        }
                        if (searchActivity.searchResults != null
                                && searchActivity.searchResults.size() > 0) {
                            //若内容填不满拉动空间，隐藏加载更多控件
                            if (searchActivity.ll_search_sc.getHeight() < (searchActivity.pullsv_search.getHeight() - ScreenUtil.dpToPx(16))) {
                                searchActivity.hideLoadingOnUi();
                            } else {
                                //若内容能够填满视图，更新ui视图
                                searchActivity.updateUiAfterSearch();
                            }
                        } else {
                            searchActivity.hideLoadingOnUi();
                        }
                    }
                } else if (searchActivity.topicAdapter == null && searchActivity.searchResults.size() > 0) {
                    // With no adapter yet, the message is sent again as 1003 with the same arg1,
                    // so the adapter is built and the same mode handling runs. arg2 is not copied,
                    // so the scroll reset does not happen on this path. With no adapter and no
                    // results, nothing happens.
                    Message m = new Message();
                    m.what = 1003;
                    m.arg1 = msg.arg1;
                    searchActivity.handler.sendMessage(m);
                }
                break;

            case 1005:
                // 点击热搜
                searchActivity.et_s_search.setText(""
                        + msg.obj);
                // The search is queued as 1006 rather than run inline, so it starts after the text
                // is set. msg.obj is turned into a string by concatenation, so a null shows as
                // "null".
                searchActivity.handler.sendEmptyMessage(1006);
                break;

            case 1006:
                // 清空之前数据
                searchActivity.searchResults.clear();
                // Results are cleared and the page is notified with 3 before searchKeyword runs,
                // so the old rows are gone before new ones arrive.
                searchActivity.notifyPageChanged(3);
                // 搜索话题
                searchActivity.searchKeyword();
                break;
        }
    }

}
