/*
 * Item-click handler for search results: the clicked position indexes searchResults, so that list
 * must line up with the adapter's rows, and the topic id found there opens the topic entrance.
 */
package com.ixnedor.home.ui;

import android.view.View;
import android.widget.AdapterView;

class SearchResultItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity searchActivity;


    SearchResultItemClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        searchActivity.openTopicEntrance(searchActivity.searchResults.get(position).getTopicId());
    }

}
