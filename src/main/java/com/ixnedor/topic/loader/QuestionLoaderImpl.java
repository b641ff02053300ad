/*
 * Loads a topic's questions off the calling thread. loadQuestions stores the context and callback
 * in fields, then starts a QuestionTask thread that reads the asset JSON and calls parseQuestions.
 * parseQuestions turns data[itemId].question_info into TopicGroup entries holding TestRecord
 * answers, then calls showQuestions, or showError on any JSONException. Both callbacks run on that
 * worker thread. Because the task reads context and callback from the fields when it uses them, a
 * second loadQuestions before the first finishes makes both tasks report to the newer callback.
 */
package com.ixnedor.topic.loader;

import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.model.TestRecord;
import com.ixnedor.libcommon.model.TopicGroup;
import com.ixnedor.topic.contract.QuestionCallback;
import com.ixnedor.topic.contract.QuestionLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionLoaderImpl implements QuestionLoader {
    /**
     * Package-visible so QuestionTask can use it to read the asset file.
     */
    Context context;

    private QuestionCallback callback;

    @Override
    public void loadQuestions(Context context, int titleId, QuestionCallback callback) {
        this.context = context;
        this.callback = callback;

        QuestionTask task = new QuestionTask(this, titleId);
        new Thread(task).start();
    }

    /**
     * items is filled in place and handed to showQuestions. A JSONException part way through
     * leaves earlier entries in it, but then only showError is called.
     */
    void parseQuestions(List<TopicGroup> items, String json, int itemId) {
        try {

            JSONObject root = new JSONObject(json);
            JSONArray dataArray = root.getJSONArray("data");
            // An itemId outside data's range makes getJSONObject throw JSONException, which ends
            // in showError.
            JSONObject item = dataArray.getJSONObject(itemId);
            JSONArray questions = item.getJSONArray("question_info");

            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                JSONArray answers = question.getJSONArray("answer_list");

                List<TestRecord> records = new ArrayList<>();
                for (int ii = 0; ii < answers.length(); ii++) {
                    JSONObject answer = answers.getJSONObject(ii);
                    TestRecord record = new TestRecord();
                    // "answer_id" is stored as the answer id, and "score" is what a click adds.
                    record.setAnswerId(answer.getInt("answer_id"));
                    record.setScore(answer.getInt("score"));
                    record.setLabel(answer.getString("answer_content"));
                    records.add(record);
                }

                JSONArray suppl_questions = question.getJSONArray("suppl_questions_list");

                List<String> supplQuestions = new ArrayList<>();

                // Only the count of supplementary entries is kept: the list gets one empty element
                // per entry, so three entries give a list of length three.
                for (int iii = 0; iii < suppl_questions.length(); iii++) {
                    supplQuestions.add("");
                }

                TopicGroup topicRecord = new TopicGroup();
                topicRecord.setQuestionId(question.getInt("question_id"));
                topicRecord.setTitle(question.getString("question_con"));
                // The handler expects "answer_type" to be "tx" or "image".
                topicRecord.setAnswerType(question.getString("answer_type"));
                topicRecord.setAnswers(records);
                topicRecord.setSupplType(question.getString("suppl_questions_type"));
                topicRecord.setSupplQuestions(supplQuestions);
                items.add(topicRecord);

            }

            // This is called on the worker thread, not the thread that called loadQuestions.
            this.callback.showQuestions(items);

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key or wrong value type anywhere in the parse lands here; the message is
            // the loadfial string resource.
            this.callback.showError(this.context.getResources().getString(R.string.loadfial));

        }
    }

}
