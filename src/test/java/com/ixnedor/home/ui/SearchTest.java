/*
 * Exercises the search screen: it opens with the hot grid and the first topic file's ten topics. A
 * keyword lists matches from more than one file, and a hot entry fills in its title and searches
 * it. A keyword with no match leaves an empty list and the end footer, and a blank keyword
 * restores the hot panel and the all tab.
 */
package com.ixnedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.Looping;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.topic.TopicEntranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Ids 1000 to 1009, the ten topics the screen lists before any search.
     */
    private static final List<Integer> FIRST_FILE =
            List.of(1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009);

    private static SearchActivity startSearch() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Looping.waitFor(() -> search.hotAdapter != null && search.topicAdapter != null
                && search.searchResults.size() == 10);
        return search;
    }

    static List<Integer> ids(List<TopicInfo> topics) {
        List<Integer> ids = new ArrayList<>();
        for (TopicInfo topic : topics) {
            ids.add(topic.getTopicId());
        }
        return ids;
    }

    /**
     * Sets the keyword and taps the search button, then advances 100 ms so the tap's delayed work
     * runs before the caller waits for results.
     */
    private static void search(SearchActivity search, String keyword) {
        search.et_s_search.setText(keyword);
        Looping.tap(search.btn_s_search);
        Looping.advance(100);
    }

    /**
     * A search has ended when loading is off, the loading footer is hidden and no loading dialog
     * shows; a dialog never created counts as closed.
     */
    private static void waitForSearchEnd(SearchActivity search) {
        Looping.waitFor(() -> !search.isLoading && search.ll_foot_loading.getVisibility() != View.VISIBLE
                && (DialogManager.loadingDialog == null || !DialogManager.loadingDialog.isShowing()));
    }

    @Test
    public void aKeywordListsMatchingTopicsAcrossFilesAndATapOpensOne() {
        SearchActivity search = startSearch();
        assertEquals(4, search.gridview_s_hot.getAdapter().getCount());
        assertEquals(FIRST_FILE, ids(search.searchResults));

        search(search, "性格");
        Looping.waitFor(() -> search.searchResults.size() == 3);
        // The keyword matches 1000 and 1001 from the first file and 1010 from the next, so results
        // span files.
        assertEquals(List.of(1000, 1001, 1010), ids(search.searchResults));
        assertEquals(View.GONE, search.ll_s_hot.getVisibility());
        // Position 2 is the third result, 1010, the id the opened entrance must carry.
        search.listview_search.performItemClick(null, 2, 2);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TopicEntranceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1010, opened.getIntExtra("title_id", -1));

        // Hot entry 1 fills its title into the search box and searches it, narrowing the results
        // to topic 1010.
        search.gridview_s_hot.performItemClick(null, 1, 1);
        Looping.waitFor(() -> search.searchResults.size() == 1);
        assertEquals("测测你的职场性格", search.et_s_search.getText().toString());
        assertEquals(List.of(1010), ids(search.searchResults));
    }

    @Test
    public void aKeywordThatMatchesNothingLeavesTheListEmptyAndStopsTheSpinner() {
        SearchActivity search = startSearch();

        search(search, "不存在的题目");
        waitForSearchEnd(search);

        assertTrue(search.searchResults.isEmpty());
        assertEquals(0, search.listview_search.getAdapter().getCount());
        assertEquals(View.VISIBLE, search.ll_foot_end.getVisibility());
    }

    @Test
    public void aBlankKeywordBringsBackTheHotPanelAndTheAllTab() {
        SearchActivity search = startSearch();
        // Choosing series tab 2 first lets the later blank search prove it resets to the all tab,
        // shown in red on tab 0.
        Looping.tap(search.findViewById(R.id.tx_s_series_2));
        Looping.waitFor(() -> ids(search.searchResults).equals(List.of(1001, 1005, 1011)));
        search(search, "性格");
        Looping.waitFor(() -> search.searchResults.size() == 3);

        // Whitespace counts as blank, so the keyword is dropped and the full first-file list
        // returns.
        search(search, "   ");
        Looping.waitFor(() -> search.searchResults.size() == 10);

        assertEquals(View.VISIBLE, search.ll_s_hot.getVisibility());
        assertEquals(FIRST_FILE, ids(search.searchResults));
        int red = search.getResources().getColor(R.color.color_red);
        assertEquals(red, search.tx_sel_seriess[0].getCurrentTextColor());
        assertFalse(red == search.tx_sel_seriess[2].getCurrentTextColor());
    }
}
