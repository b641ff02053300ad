package com.ixnedor.libcommon.model;

import java.util.List;

/**
 * One question of a topic: its id, its text, the answer type ("tx" or "image"), the answers, and
 * the type and list of its supplementary images.
 */
public class TopicGroup {

    private int questionId;//题目编号
    private String title;//题目内容
    private String answerType;//答案类型
    /**
     * The list is stored and returned by reference, not copied.
     */
    private List<TestRecord> answers;
    private String supplType;
    private List<String> supplQuestions;

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public List<TestRecord> getAnswers() {
        return answers;
    }

    public void setAnswers(List<TestRecord> answers) {
        this.answers = answers;
    }

    public String getSupplType() {
        return supplType;
    }

    public void setSupplType(String supplType) {
        this.supplType = supplType;
    }

    public List<String> getSupplQuestions() {
        return supplQuestions;
    }

    /**
     * Stored by reference, so changes to the caller's list show through this getter.
     */
    public void setSupplQuestions(List<String> supplQuestions) {
        this.supplQuestions = supplQuestions;
    }
}
