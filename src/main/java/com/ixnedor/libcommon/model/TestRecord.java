package com.ixnedor.libcommon.model;

/**
 * One answer of a question: its id, the score it adds and its label; the id can be set but has no
 * getter here.
 */
public class TestRecord {
    private int answerId;
    private int score;
    private String label;

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }


    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
