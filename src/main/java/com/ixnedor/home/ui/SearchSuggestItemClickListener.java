package com.ixnedor.home.ui;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped hot search term is passed through the handler as message 1005.
 */
class SearchSuggestItemClickListener implements AdapterView.OnItemClickListener {

    final SearchActivity searchActivity;


    SearchSuggestItemClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Message m = new Message();
        m.what = 1005;
        // Position indexes hotTopics, so it must hold the adapter's data; only the title is
        // sent as the term.
        m.obj = searchActivity.hotTopics.get(position).getTitle();
        searchActivity.handler.sendMessage(m);
    }

}
