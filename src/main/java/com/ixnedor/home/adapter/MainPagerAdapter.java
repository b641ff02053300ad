/*
 * Feeds a ViewPager from a fixed list of ImageViews as an endless carousel and drives its
 * auto-scrolling. A huge page count is folded back onto the list with modulo, and the same
 * ImageView objects serve every matching position. startAutoScroll schedules an AutoScrollTask on
 * a daemon Timer; the task posts to AutoScrollHandler, which moves the pager. TouchPauser stops
 * and restarts that cycle around touches.
 */
package com.ixnedor.home.adapter;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.Timer;

public class MainPagerAdapter extends PagerAdapter {
    /**
     * Created with no looper argument, so it binds to the thread that builds the adapter; timer
     * ticks are handed to that thread through it.
     */
    Handler handler=new AutoScrollHandler(this);
    List<ImageView> images;
    private String tag = "MainPagerAdapter";
    public int dragState;
    ViewPager viewPager;
    public boolean autoScrolling = true;
    private AutoScrollTask timerTask;
    private Timer timer;
    public MainPagerAdapter(ViewPager container, List<ImageView> images){
        this.images = images;
        this.viewPager = container;
    }

    @Override

    // 是否将视图与instantiateItem方法中创建的key相关联
    public boolean isViewFromObject(View view, Object object) {
        // 根据官方文档注释,判断两个是否是相同的图
        return view == object;

    }

    @Override
    //得到要实例化的条目的个数
    public int getCount() {
        // An effectively endless count means the pager never reaches an end; instantiateItem maps
        // each position back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    // 实例化一条目
    public Object instantiateItem(View container, int position) {

        // Requires a non-empty list; for example, with 3 images, position 7 shows image 1.
        int index = position % images.size();

        // A reused ImageView may already be attached to the pager, and adding a view that has a
        // parent throws, so the failure is ignored and the view stays where it is.
        try{
            ((ViewPager) container).addView(images.get(index), 0);
        }catch(Exception e){
        }

        images.get(index).setOnLongClickListener(new LongClickBlocker(this));

        images.get(index).setOnTouchListener(new TouchPauser(this));

        return images.get(index);
    }

    public void startAutoScroll() {
        // With one image or none, the call does nothing.
        if (images.size() > 1) {
            // Cancels any running timer first so that only one schedule ticks at a time.
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
                autoScrolling = false;
            }
            timerTask = new AutoScrollTask(this);
            // A daemon timer does not keep the process alive on its own.
            timer = new Timer(true);
            /**延迟5000ms后开始执行任务，每5000ms执行一次。*/
            timer.schedule(timerTask, 5000, 5000);
            autoScrolling = true;
        }
    }

    public void stopAutoScroll() {
        // Without a timer, this call changes nothing, including autoScrolling.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            autoScrolling = false;
        }
    }
    // 视图不移除
    @Override
    public void destroyItem(View container, int position, Object object) {
    }


    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged, every page is treated as changed, so the pager rebuilds them
        // all.
        return POSITION_NONE;
    }
}
