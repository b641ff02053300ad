/*
 * Keeps the carousel's dot indicator and auto scroll in step with the ViewPager. Page selection
 * moves the highlighted dot. Scroll-state changes pause auto scroll while the user drags and
 * resume it once the pager is idle. It shares currentDotIndex with the activity, and dragState and
 * autoScrolling with pagerAdapter.
 */
package com.ixnedor.home.ui;

import android.support.v4.view.ViewPager;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.image.ImageUtil;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity mainActivity;

    MainPageChangeListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager uses a very large virtual page count, so the position is folded into the real
        // range, e.g. 203 with 3 dots gives 1.
        int current = position % mainActivity.dotViews.length;
        // The new dot is lit first, and the old one is dimmed only if it differs, so reselecting
        // the same dot leaves it lit.
        ImageUtil.load(mainActivity.context, R.drawable.dian, mainActivity.dotViews[current]);
        if (current != mainActivity.currentDotIndex) {
            ImageUtil.load(mainActivity.context, R.drawable.dian_un, mainActivity.dotViews[mainActivity.currentDotIndex]);
        }
        mainActivity.currentDotIndex = current;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            default:
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                //空闲状
                mainActivity.pagerAdapter.dragState = ViewPager.SCROLL_STATE_IDLE;
                // startAutoScroll is called only when auto scroll is stopped, so an idle event
                // during auto scroll does not start it again.
                if (!mainActivity.pagerAdapter.autoScrolling) {
                    mainActivity.pagerAdapter.startAutoScroll();
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                //拖拽
                mainActivity.pagerAdapter.dragState = ViewPager.SCROLL_STATE_DRAGGING;
                // Dragging stops auto scroll so that it does not compete with the user's swipe
                // until the pager is idle again.
                if (mainActivity.pagerAdapter.autoScrolling) {
                    mainActivity.pagerAdapter.stopAutoScroll();
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                //scroll
                mainActivity.pagerAdapter.dragState = ViewPager.SCROLL_STATE_SETTLING;
                break;
        }
    }
}
