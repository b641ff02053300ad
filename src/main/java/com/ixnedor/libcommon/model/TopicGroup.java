package com.ixnedor.libcommon.model;

import java.util.List;

/**
 * Page of grouped topics: the page index, the titles, the records, a footer and keywords.
 */
public class TopicGroup {

    private int pageIndex;//页数
    private String title;//专题标题
    private String subtitle;//专题副标题
    /**
     * These are TestRecord entries despite the name; the list is stored and returned by reference,
     * not copied.
     */
    private List<TestRecord> topics;
    private String footer;
    private List<String> keywords;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<TestRecord> getTopics() {
        return topics;
    }

    public void setTopics(List<TestRecord> topics) {
        this.topics = topics;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * Stored by reference, so changes to the caller's list show through this getter.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
