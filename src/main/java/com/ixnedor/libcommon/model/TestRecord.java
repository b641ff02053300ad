package com.ixnedor.libcommon.model;

/**
 * Score entry with a level, a score and a label; the level can be set but has no getter here.
 */
public class TestRecord {
    private int level;
    private int score;
    private String label;

    public void setLevel(int level) {
        this.level = level;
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
