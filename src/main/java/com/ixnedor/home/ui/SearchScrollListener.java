/*
 * Asks the search screen for more results when the user scrolls downward to within 16dp of the
 * bottom.
 */
package com.ixnedor.home.ui;

import android.view.View;

import com.ixnedor.libcommon.util.ScreenUtil;

class SearchScrollListener implements View.OnScrollChangeListener {

    final SearchActivity searchActivity;


    SearchScrollListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            // 到达底部
            int contentHeight = searchActivity.ll_search_sc.getHeight();
            int viewHeight = searchActivity.pullsv_search.getHeight();
            // The threshold is content height minus view height minus 16dp. For example, 2000px
            // content, an 800px view and 16dp = 32px give 1168, so scrollY 1170 loads. isLoading
            // blocks repeat requests.
            if (searchActivity.isLoading || (scrollY < (contentHeight - viewHeight - ScreenUtil.dpToPx(16)))) {
                return;
            }
            searchActivity.loadMore();
        }

    }

}
