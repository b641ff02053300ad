/*
 * Holds the two text views of one search row, so getView can skip the view lookups when a row is
 * recycled.
 */
package com.ixnedor.home.adapter;

import android.widget.TextView;

class ResultViewHolder {
    TextView markView;
    TextView remdView;
    final SearchResultAdapter adapter;

    ResultViewHolder(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }
}
