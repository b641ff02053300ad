/*
 * Exercises the series screen opened with a series_type extra. A series lists its topics, and a
 * tap opens one. Scrolling past a short series shows the end footer without adding rows. Type 5
 * pages through topic files, 10 rows then 13, before the end footer. startSeries waits for the
 * topic adapter the loader sets.
 */
package com.ixnedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixnedor.Looping;
import com.ixnedor.topic.TopicEntranceActivity;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    private static SeriesActivity startSeries(int type) {
        Intent intent = new Intent().putExtra("series_type", type);
        SeriesActivity series = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        Looping.waitFor(() -> series.topicAdapter != null);
        return series;
    }

    @Test
    public void aSeriesListsItsTopicsAndATapOpensOne() {
        TCAgent.EVENTS.clear();
        SeriesActivity series = startSeries(1);

        assertEquals("性格测试", series.tx_title1.getText().toString());
        assertEquals(View.VISIBLE, series.img_series_bg.getVisibility());
        // Series 1 holds topics 1000, 1003 and 1008, so list position 1 opens 1003.
        assertEquals(List.of(1000, 1003, 1008), SearchTest.ids(series.topics));
        assertEquals(3, series.listview_series.getAdapter().getCount());

        series.listview_series.performItemClick(null, 1, 1);
        Intent opened = shadowOf(series).getNextStartedActivity();
        assertEquals(TopicEntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1003, opened.getIntExtra("title_id", -1));
        // The click event carries the series name as a parameter, so the expected string includes
        // it.
        assertTrue(TCAgent.EVENTS.contains("event:App_点击_系列_更多::{所属系列=性格测试}"));
    }

    @Test
    public void scrollingPastTheLastTopicOfASeriesShowsTheEndFooter() {
        SeriesActivity series = startSeries(2);
        assertEquals(List.of(1001, 1005, 1011), SearchTest.ids(series.topics));

        // Scrolling to the content height reaches the bottom and asks for more; a series with no
        // further topics answers with the end footer and the same three ids.
        series.pullsv_series.scrollTo(0, series.ll_series_sc.getHeight());
        Looping.waitFor(() -> series.ll_foot_end.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, series.ll_foot_loading.getVisibility());
        assertEquals(List.of(1001, 1005, 1011), SearchTest.ids(series.topics));
    }

    @Test
    public void scrollingTheMoreListPagesByTopicFileUntilTheEnd() {
        SeriesActivity series = startSeries(5);
        // Type 5 shows no series background and starts with the first file's ten topics.
        assertEquals(View.GONE, series.img_series_bg.getVisibility());
        assertEquals(10, series.topics.size());

        series.pullsv_series.scrollTo(0, series.ll_series_sc.getHeight());
        Looping.waitFor(() -> series.topicAdapter.getCount() == 13);
        // A second scroll after the 13 rows arrive finds nothing more, so the count stays 13 and
        // the end footer shows.
        Looping.advance(100);
        series.pullsv_series.scrollTo(0, series.ll_series_sc.getHeight());
        Looping.waitFor(() -> series.ll_foot_end.getVisibility() == View.VISIBLE);
        assertEquals(13, series.topicAdapter.getCount());
    }
}
