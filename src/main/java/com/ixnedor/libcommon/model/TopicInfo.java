/*
 * Data for one topic row: the id, title, info text, tested count as text, and an images array that
 * is stored and returned by reference. The adapter builds the row icon path from topicId, or from
 * type when MathUtil.isTopic rejects the id.
 */
package com.ixnedor.libcommon.model;

public class TopicInfo {
    private int topicId;//专题id
    private String iconName;	//图标名
    private String title; //标题
    private String info;
    private String testedCount;	//测试人数
    private String imageName;
    private String[] images;

    /**
     * Defaults to 1, so an entry whose type is never set still yields a series icon path built
     * with 1.
     */
    private int type = 1;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTestedCount() {
        return testedCount;
    }

    public void setTestedCount(String testedCount) {
        this.testedCount = testedCount;
    }

    /**
     * The image name can be written but has no getter here; the icon name likewise has only a
     * setter.
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
