/*
 * Caches one row's views from the topic item layout so getView looks them up once per inflated row
 * and keeps them as the row's tag.
 */
package com.ixnedor.libcommon.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {

    final TopicAdapter adapter;
    RelativeLayout background;
    TextView title;
    TextView info;
    TextView testedCount;
    TextView openLabel;
    ImageView icon;

    ViewHolder(TopicAdapter adapter) {
        this.adapter = adapter;
    }
}
