/*
 * Consumes every long click on a carousel image by returning true, so nothing else handles the
 * long press.
 */
package com.ixnedor.home.adapter;

import android.view.View;

class LongClickBlocker implements View.OnLongClickListener {

    final MainPagerAdapter owner;

    public LongClickBlocker(MainPagerAdapter adapter) {
        owner = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
