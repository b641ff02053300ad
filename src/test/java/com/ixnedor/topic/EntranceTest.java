/*
 * Exercises the topic entrance screen opened with a title_id extra. It checks the covers and the
 * start button, which passes the topic's id, series and title to the quiz. The recommended list
 * pages from 10 to 13 rows before its end footer, and the home button finishes every open
 * entrance. startEntrance waits until the loaded topic matches the requested id and the list
 * adapter exists.
 */
package com.ixnedor.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixnedor.Looping;
import com.ixnedor.home.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntranceTest {

    static TopicEntranceActivity startEntrance(int titleId) {
        Intent intent = new Intent().putExtra("title_id", titleId);
        TopicEntranceActivity entrance = Robolectric.buildActivity(TopicEntranceActivity.class, intent).setup().get();
        Looping.waitFor(() -> entrance.currentTopic.getTopicId() == titleId && entrance.adapter != null);
        return entrance;
    }

    @Test
    public void theEntranceShowsItsCoversAndStartsTheQuiz() {
        TopicEntranceActivity entrance = startEntrance(1001);
        // Topic 1001 has two cover images.
        assertEquals(2, entrance.ll_te_bgimage.getChildCount());

        Looping.tap(entrance.imgbtn_te_start);

        Intent quiz = shadowOf(entrance).getNextStartedActivity();
        assertEquals(TopicIngActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(1001, quiz.getIntExtra("title_id", -1));
        // The quiz intent carries series 2 for topic 1001, matching series 2's list of 1001, 1005
        // and 1011.
        assertEquals(2, quiz.getIntExtra("series", -1));
        assertEquals("你的恋爱性格是哪种", quiz.getStringExtra("title"));
    }

    @Test
    public void theRecommendedListPagesToItsEndAndOpensEntrances() {
        TopicEntranceActivity entrance = startEntrance(1012);
        assertEquals(View.VISIBLE, entrance.rl_te_moretip.getVisibility());
        assertEquals(10, entrance.listview_te.getAdapter().getCount());

        entrance.pullsv_te.scrollTo(0, entrance.ll_te_sc.getHeight());
        // The scroll loads the next topic file, growing the list from 10 to 13; the second scroll
        // finds nothing more.
        Looping.waitFor(() -> entrance.listview_te.getAdapter().getCount() == 13);
        Looping.advance(100);
        entrance.pullsv_te.scrollTo(0, entrance.ll_te_sc.getHeight());
        Looping.waitFor(() -> entrance.ll_foot_end.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, entrance.ll_foot_loading.getVisibility());

        // Position 11 in the 13-row list is topic 1011, which opens another entrance screen.
        entrance.listview_te.performItemClick(null, 11, 11);
        Intent opened = shadowOf(entrance).getNextStartedActivity();
        assertEquals(TopicEntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1011, opened.getIntExtra("title_id", -1));
    }

    @Test
    public void theHomeButtonReturnsHomeAndClosesTheTopicScreens() {
        TopicEntranceActivity first = startEntrance(1000);
        // Two entrances are open at once, so the home tap must finish the first as well as the one
        // tapped.
        TopicEntranceActivity second = startEntrance(1010);

        Looping.tap(second.findViewById(com.hnhys.csjrj.vivo.R.id.imgbtn_te_home));

        assertEquals(MainActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
