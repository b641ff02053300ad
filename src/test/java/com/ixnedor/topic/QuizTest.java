/*
 * Plays quizzes on TopicIngActivity and checks the result screen it opens. startQuizScreen builds
 * the quiz from title_id, series and title extras, waits for the first question, then advances a
 * second so the answer animations can finish and enable the answers. Each pick taps an enabled
 * answer and advances again. openResult taps the result button, checks that the quiz finished and
 * started TopicCompleteActivity, and builds that screen until its list and covers load. The tests
 * cover summed text scores, a second run after a quiz is destroyed, image answers, and a score
 * equal to a range's upper bound.
 */
package com.ixnedor.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnedor.Looping;
import com.ixnedor.libcommon.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static TopicIngActivity startQuiz(int titleId, int series, String title) {
        return startQuizScreen(titleId, series, title).get();
    }

    /**
     * Returning the controller lets a test drive the quiz through pause, stop and destroy later.
     */
    private static ActivityController<TopicIngActivity> startQuizScreen(int titleId, int series, String title) {
        Intent intent = new Intent().putExtra("title_id", titleId).putExtra("series", series).putExtra("title", title);
        ActivityController<TopicIngActivity> screen = Robolectric.buildActivity(TopicIngActivity.class, intent).setup();
        TopicIngActivity quiz = screen.get();
        Looping.waitFor(() -> quiz.currentIndex == 0);
        Looping.advance(1000);
        return screen;
    }

    private static void pickText(TopicIngActivity quiz, int answer) {
        // Asserting enabled first catches a tap that would land before the answers unlock.
        assertTrue(quiz.answerTexts[answer].isEnabled());
        Looping.tap(quiz.answerTexts[answer]);
        Looping.advance(1000);
    }

    private static void pickImage(TopicIngActivity quiz, int answer) {
        assertTrue(quiz.img_answer_states[answer].isEnabled());
        Looping.tap(quiz.img_answer_states[answer]);
        Looping.advance(1000);
    }

    private static TopicCompleteActivity openResult(TopicIngActivity quiz) {
        assertEquals(View.VISIBLE, quiz.rl_ac_getresult.getVisibility());
        Looping.tap(quiz.img_ac_getresult);
        Looping.advance(100);
        assertTrue(quiz.isFinishing());
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(TopicCompleteActivity.class.getName(), result.getComponent().getClassName());
        TopicCompleteActivity complete = Robolectric.buildActivity(TopicCompleteActivity.class, result).setup().get();
        Looping.waitFor(() -> complete.adapter != null && complete.ll_tc_bgimage.getChildCount() > 0);
        return complete;
    }

    @Test
    public void aWholeQuizSumsTheChosenScoresAndTheVideoOpensThatResult() {
        TopicIngActivity quiz = startQuiz(1000, 1, "测测你的性格底色");
        // Topic 1000 has two questions, with three text answers to the first.
        assertEquals("1/2", quiz.tx_ti_answer_progress.getText().toString());
        assertEquals(3, quiz.ll_ti_answer_tx.getChildCount());
        Looping.tap(quiz.imgbtn_ti_tip);
        assertEquals(View.VISIBLE, quiz.tx_ti_tip.getVisibility());

        pickText(quiz, 0);
        assertEquals("2/2", quiz.tx_ti_answer_progress.getText().toString());
        assertEquals(2, quiz.ll_ti_supplq_image.getChildCount());
        pickText(quiz, 0);
        TopicCompleteActivity complete = openResult(quiz);

        // Answer 0 is worth 1 on each question here, so two picks give a score of 2, which falls
        // in result 0's range.
        assertEquals(2, complete.getIntent().getIntExtra("score", -1));
        assertEquals("测测你的性格底色", complete.getIntent().getStringExtra("title"));
        assertEquals(0, complete.resultId);
        assertEquals(2, complete.ll_tc_bgimage.getChildCount());
        assertEquals(View.VISIBLE, complete.rl_tc_moretip.getVisibility());

        Looping.tap(complete.img_tc_again);
        assertTrue(complete.isFinishing());
    }

    @Test
    public void aSecondQuizShowsItsOwnVideoAndAClosedQuizIsNotKept() {
        ActivityController<TopicIngActivity> first = startQuizScreen(1000, 1, "测测你的性格底色");
        pickText(first.get(), 0);
        pickText(first.get(), 0);
        openResult(first.get());
        // Destroying the first quiz must remove it from the application's topicActivities list.
        first.pause().stop().destroy();
        assertFalse(MyApplication.getInstance().topicActivities.contains(first.get()));

        TopicIngActivity second = startQuiz(1000, 1, "测测你的性格底色");
        pickText(second, 1);
        pickText(second, 1);
        // Answer 1 is worth 2 on each question, so two picks give 4.
        assertEquals(4, openResult(second).getIntent().getIntExtra("score", -1));
    }

    @Test
    public void imageAnswersBecomeClickableAfterTheirAnimationAndScore() {
        TopicIngActivity quiz = startQuiz(1001, 2, "你的恋爱性格是哪种");
        assertEquals(View.VISIBLE, quiz.rl_img_answers[3].getVisibility());
        List<CharSequence> comments = new ArrayList<>();
        // Recording each child added to the barrage view captures the comments it shows; five
        // seconds of clock must add at least one.
        quiz.bv_ti_barrage.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                comments.add(((TextView) child).getText());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        Looping.advance(5000);
        assertFalse(comments.isEmpty());

        pickImage(quiz, 3);
        // A picked image answer is hidden and disabled.
        assertEquals(View.INVISIBLE, quiz.rl_img_answers[3].getVisibility());
        assertFalse(quiz.img_answer_states[3].isEnabled());
        pickImage(quiz, 2);

        // Image answers 3 and 2 on topic 1001 sum to 7, which maps to result 1.
        assertEquals(7, quiz.score);
        assertEquals(1, openResult(quiz).resultId);
    }

    @Test
    public void aScoreEqualToARangesMaxTakesTheNextResult() {
        // Builds the result screen straight from an intent with score 4 to test the boundary: 4
        // equals a range's upper end and takes the next result, 1, which has one cover.
        Intent intent = new Intent().putExtra("title_id", 1000).putExtra("score", 4).putExtra("title", "测测你的性格底色");
        TopicCompleteActivity complete = Robolectric.buildActivity(TopicCompleteActivity.class, intent).setup().get();
        Looping.waitFor(() -> complete.ll_tc_bgimage.getChildCount() > 0);

        assertEquals(1, complete.resultId);
        assertEquals(1, complete.ll_tc_bgimage.getChildCount());
    }
}
