/*
 * Exercises the home screen once its asynchronous loads finish: the carousel, the three picks, the
 * hot rows and the paged more list. Each tap must open a topic entrance with the right title_id
 * and log a TCAgent event. startHome polls until all four sections have data, and next checks and
 * consumes the most recent started intent. Other tests cover a two-page carousel, the
 * rounded-image transformations, paging the more list to its end footer, and the double back press
 * that exits.
 */
package com.ixnedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.hnhys.csjrj.vivo.R;
import com.ixnedor.Looping;
import com.ixnedor.libcommon.myView.CircleBorderTransformation;
import com.ixnedor.libcommon.myView.CircleCropTransformation;
import com.ixnedor.libcommon.myView.RoundedRectTransformation;
import com.ixnedor.topic.TopicEntranceActivity;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each condition is set by a loader posting back to the main looper, so the wait needs all
     * four before any assertion reads the sections.
     */
    static MainActivity startHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Looping.waitFor(() -> home.moreAdapter != null && home.ll_m_everybody_play.getChildCount() > 0
                && home.pagerAdapter != null && home.selItems.size() > 0);
        return home;
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call pairs with one tap; the
     * clock then moves on 100 ms so work the tap delayed runs before the next tap.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Looping.advance(100);
        return intent;
    }

    /**
     * A missing title_id extra reads as -1, which matches no topic id, so a wrong intent fails the
     * assertion.
     */
    private static int openedTopic(Activity activity) {
        return next(activity, TopicEntranceActivity.class).getIntExtra("title_id", -1);
    }

    @Test
    public void homeShowsTheShippedSectionsAndEachTapOpensItsTopic() {
        TCAgent.EVENTS.clear();
        MainActivity home = startHome();

        assertEquals(3, home.ll_m_vp_dian.getChildCount());
        // Page 300 is a multiple of the three items and maps to dot 0; page 301 then maps to dot
        // 1.
        assertEquals(300, home.vp_m_carousel.getCurrentItem());
        assertEquals("你是哪种颜色的人", home.tx_sel_names[1].getText().toString());
        assertEquals(View.VISIBLE, home.rl_sels[2].getVisibility());
        assertEquals(3, home.ll_m_everybody_play.getChildCount());
        assertEquals(10, home.listview_m_more.getAdapter().getCount());

        home.vp_m_carousel.setCurrentItem(301);
        assertEquals(1, home.currentDotIndex);
        assertTrue(home.pagerAdapter.autoScrolling);
        // A fake drag stops auto-scrolling; after the drag ends, 3000 ms of clock let the carousel
        // restart it.
        home.vp_m_carousel.beginFakeDrag();
        assertFalse(home.pagerAdapter.autoScrolling);
        home.vp_m_carousel.endFakeDrag();
        Looping.advance(3000);
        assertTrue(home.pagerAdapter.autoScrolling);
        // Carousel page 1 opens topic 1001, pick slot 1 opens 1003, the first hot row 1012 and
        // list position 1 topic 1001.
        Looping.tap(home.carouselViews.get(1));
        assertEquals(1001, openedTopic(home));
        Looping.tap(home.rl_sels[1]);
        assertEquals(1003, openedTopic(home));
        Looping.tap(home.ll_m_everybody_play.getChildAt(0).findViewById(R.id.rl_item_m_bg));
        assertEquals(1012, openedTopic(home));
        home.listview_m_more.performItemClick(null, 1, 1);
        assertEquals(1001, openedTopic(home));
        // EVENTS was cleared at the start, so these entries can only come from the taps above.
        assertTrue(TCAgent.EVENTS.contains("event:App_点击_轮播"));
        assertTrue(TCAgent.EVENTS.contains("event:App_点击_精选"));
        assertTrue(TCAgent.EVENTS.contains("event:App_点击_大家爱玩"));
        assertTrue(TCAgent.EVENTS.contains("event:App_点击_主页_更多"));

        Looping.tap(home.findViewById(R.id.rl_m_series_3));
        // Series buttons pass their number as series_type, and the more link passes 5.
        assertEquals(3, next(home, SeriesActivity.class).getIntExtra("series_type", -1));
        Looping.tap(home.tx_m_more);
        assertEquals(5, next(home, SeriesActivity.class).getIntExtra("series_type", -1));
        Looping.tap(home.findViewById(R.id.tx_m_search));
        next(home, SearchActivity.class);
    }

    @Test
    public void aCarouselOfTwoHasAPageOnEachSideAndItsOwnDots() {
        MainActivity home = startHome();
        // With two items the pages on either side must still be distinct views; three different
        // children show that no neighbour reuses the current page.
        home.showCarousel(new ArrayList<>(home.carouselItems.subList(0, 2)));
        Looping.waitFor(() -> home.ll_m_vp_dian.getChildCount() == 2);

        Set<View> pages = new HashSet<>();
        for (int i = 0; i < home.vp_m_carousel.getChildCount(); i++) {
            pages.add(home.vp_m_carousel.getChildAt(i));
        }
        assertEquals(3, pages.size());
        home.vp_m_carousel.setCurrentItem(home.vp_m_carousel.getCurrentItem() + 1);
        assertEquals(1, home.currentDotIndex);
        home.vp_m_carousel.setCurrentItem(home.vp_m_carousel.getCurrentItem() + 1);
        assertEquals(0, home.currentDotIndex);
    }

    @Test
    public void eachRoundedImageKeepsItsOwnCorners() {
        Context context = RuntimeEnvironment.getApplication();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        // Each transformation is built with a corner size of 10 and of 0; differing ids keep Glide
        // from serving one's cached result for the other.
        List<BitmapTransformation> rounded = List.of(new CircleCropTransformation(context, 10),
                new CircleBorderTransformation(context, 10, 4, Color.WHITE), new RoundedRectTransformation(context, 10));
        List<BitmapTransformation> square = List.of(new CircleCropTransformation(context, 0),
                new CircleBorderTransformation(context, 0, 4, Color.WHITE), new RoundedRectTransformation(context, 0));
        Bitmap cover = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.BLUE);

        for (int i = 0; i < rounded.size(); i++) {
            assertNotEquals(rounded.get(i).getId(), square.get(i).getId());
            Bitmap drawn = rounded.get(i).transform(BitmapResource.obtain(cover, pool), 100, 100).get();
            // On a 100x100 blue bitmap the rounded corner pixel must be fully transparent while
            // the centre stays blue.
            assertEquals(0, Color.alpha(drawn.getPixel(0, 0)));
            assertEquals(Color.BLUE, drawn.getPixel(50, 50));
        }
    }

    @Test
    public void scrollingToTheBottomPagesTheMoreListUntilTheEndFooter() {
        MainActivity home = startHome();

        // Scrolling to the full content height reaches the bottom and loads the next page, growing
        // 10 rows to 13 with the loading footer shown; a second scroll finds no more and shows the
        // end footer.
        home.pullsv_main.scrollTo(0, home.ll_main_sc.getHeight());
        Looping.waitFor(() -> home.listview_m_more.getAdapter().getCount() == 13);
        assertEquals(View.VISIBLE, home.ll_foot_loading.getVisibility());

        Looping.advance(100);
        home.pullsv_main.scrollTo(0, home.ll_main_sc.getHeight());
        Looping.waitFor(() -> home.ll_foot_end.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.ll_foot_loading.getVisibility());
        assertEquals(13, home.listview_m_more.getAdapter().getCount());
    }

    @Test
    public void backOnceWarnsAndTwiceExits() {
        MainActivity home = startHome();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press is consumed and only shows a toast; the second, right after,
        // finishes the activity.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
