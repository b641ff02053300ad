/*
 * Scroller whose every scroll lasts the duration field, 1000 ms unless setDuration changes it.
 * Both startScroll overloads discard any caller-given duration.
 */
package com.ixnedor.libcommon.myView;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    private int duration = 1000;

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 忽略传入的时长，始终以duration进行滚动
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int myduration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * 设置持续时间
     */
    public void setDuration(int duration){
        // Only scrolls started after this call are affected.
        this.duration = duration;
    }
}
