/*
 * Checks the shipped content by reading it through the app's own loaders under Robolectric.
 * allTopics pages through every topic, and the home and search lists must name only those topic
 * ids. For each topic, the test checks its art, loads its questions, and asks ResultLoaderImpl for
 * a result at every score total a player can reach. Each asynchronous callback is turned into a
 * blocking wait through a one-slot queue read by take, so each load is awaited for at most five
 * seconds.
 */
package com.ixnedor.topic.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixnedor.libcommon.contract.TopicCallback;
import com.ixnedor.libcommon.model.TestRecord;
import com.ixnedor.libcommon.model.TopicDetail;
import com.ixnedor.libcommon.model.TopicGroup;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.topic.TopicFetcher;
import com.ixnedor.libcommon.util.AssetUtils;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.topic.contract.QuestionCallback;
import com.ixnedor.topic.contract.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The shipped assets, read through the app's own loaders. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null from poll means no callback arrived within five seconds, so the test fails instead of
     * hanging.
     */
    private static Object take(BlockingQueue<Object> results) throws InterruptedException {
        Object result = results.poll(5, TimeUnit.SECONDS);
        assertNotNull("the loader did not answer", result);
        return result;
    }

    /**
     * Asks for pages 0, 1, 2 and so on until the fetcher calls onFailure; that message ends the
     * walk and returns what was gathered so far, even when page 0 fails. The second onSuccess
     * argument is ignored.
     */
    private List<TopicInfo> allTopics() throws InterruptedException {
        List<TopicInfo> all = new ArrayList<>();
        for (int page = 0; ; page++) {
            // Each request gets its own queue of capacity one; a second callback for the same
            // request would make add throw, because the queue is already full.
            BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
            new TopicFetcher().load(context, page, new TopicCallback() {
                @Override
                public void onFailure(String msg) {
                    results.add(msg);
                }

                @Override
                public void onSuccess(List<TopicInfo> list, int i) {
                    results.add(list);
                }
            });
            Object result = take(results);
            // A String can only come from onFailure, which marks the end of the pages.
            if (result instanceof String) {
                return all;
            }
            all.addAll((List<TopicInfo>) result);
        }
    }

    /**
     * A null bitmap from loadAssetBitmap counts as a missing asset.
     */
    private void assertAsset(String path) {
        assertNotNull("missing asset " + path, AssetUtils.loadAssetBitmap(context, path));
    }

    /**
     * Builds every total reachable by picking one answer per question. For example, answer scores
     * {1,2} then {0,3} go {0} → {1,2} → {1,2,4,5}. An empty question list gives {0}, and a
     * question with no answers empties the set. Equal sums collapse, so the set holds only
     * distinct totals.
     */
    private static Set<Integer> totals(List<TopicGroup> questions) {
        Set<Integer> totals = new HashSet<>();
        // Seeding 0 lets the first question's scores enter as they are.
        totals.add(0);
        for (TopicGroup question : questions) {
            Set<Integer> next = new HashSet<>();
            for (int total : totals) {
                for (TestRecord answer : question.getAnswers()) {
                    next.add(total + answer.getScore());
                }
            }
            totals = next;
        }
        return totals;
    }

    @Test
    public void everyHomeAndSearchIdNamesAShippedTopic() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (TopicInfo topic : allTopics()) {
            ids.add(topic.getTopicId());
        }
        JSONObject home = new JSONObject(AssetUtils.readAssetText(context, "home.json"));
        JSONArray search = new JSONObject(AssetUtils.readAssetText(context, "search_r.json")).getJSONArray("data");
        // choice must hold exactly three ids. Every list, search included, needs at least two ids,
        // each one a topic that allTopics returned.
        assertEquals(3, home.getJSONArray("choice").length());
        for (JSONArray list : new JSONArray[]{home.getJSONArray("carousel"), home.getJSONArray("choice"),
                home.getJSONArray("hot"), search}) {
            assertTrue(list.length() >= 2);
            for (int i = 0; i < list.length(); i++) {
                assertTrue("unknown topic " + list.getInt(i), ids.contains(list.getInt(i)));
            }
        }
    }

    @Test
    public void everyTopicPlaysToAResultAndHasItsArt() throws Exception {
        Set<Integer> series = new HashSet<>();
        for (TopicInfo topic : allTopics()) {
            int id = topic.getTopicId();
            series.add(topic.getType());
            assertAsset("icon/title_ic_" + id);
            assertAsset("entrance/title_btn_" + id);
            assertAsset("result_e/title_btn_again_" + id);
            assertAsset("result_e/title_btn_more_" + id);
            // Each topic needs one cover per entry of getImages, indexed from 0.
            for (int i = 0; i < topic.getImages().length; i++) {
                assertAsset(Constants.coverPath + id + "_" + i);
            }

            BlockingQueue<Object> questions = new ArrayBlockingQueue<>(1);
            new QuestionLoaderImpl().loadQuestions(context, id, new QuestionCallback() {
                @Override
                public void showQuestions(List<TopicGroup> list) {
                    questions.add(list);
                }

                @Override
                public void showError(String why) {
                    questions.add(why);
                }
            });
            // If showError fired, the String fails this cast and the test stops.
            List<TopicGroup> groups = (List<TopicGroup>) take(questions);
            assertFalse(groups.isEmpty());
            for (TopicGroup group : groups) {
                // An image question needs one picture per answer, keyed by topic, question id and
                // answer position, and can have at most four answers. Every other answer type must
                // be exactly "tx".
                if (group.getAnswerType().equals("image")) {
                    assertTrue(group.getAnswers().size() <= 4);
                    for (int i = 0; i < group.getAnswers().size(); i++) {
                        assertAsset("qa/img_q_an_" + id + "_" + group.getQuestionId() + "_" + i);
                    }
                } else {
                    assertEquals("tx", group.getAnswerType());
                }
                for (int i = 0; i < group.getSupplQuestions().size(); i++) {
                    assertAsset(Constants.supplPath + id + "_" + group.getQuestionId() + "_" + i);
                }
            }

            // Every reachable total must map to a result with a non-empty name and at least one
            // image.
            for (int score : totals(groups)) {
                BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
                new ResultLoaderImpl().load(context, id, score, new ResultCallback() {
                    @Override
                    public void showResult(TopicDetail result, int resultId) {
                        results.add(new Object[]{result, resultId});
                    }

                    @Override
                    public void showError(String why) {
                        results.add(why);
                    }
                });
                // result[1] is the resultId the loader chose; the result art is looked up by that
                // id, not by the score.
                Object[] result = (Object[]) take(results);
                TopicDetail detail = (TopicDetail) result[0];
                assertFalse("no result for " + id + " at " + score, detail.getName().isEmpty());
                assertFalse(detail.getImages().isEmpty());
                for (int i = 0; i < detail.getImages().size(); i++) {
                    assertAsset(Constants.resultPath + id + "_" + result[1] + "_" + i);
                }
            }
        }
        // Across all topics, the types must be exactly 1 to 4, and each of these four series needs
        // both its small and its big art.
        assertEquals(Set.of(1, 2, 3, 4), series);
        for (int i = 1; i <= 4; i++) {
            assertAsset("series/series_" + i);
            assertAsset("series/series_big" + i);
        }
    }
}
