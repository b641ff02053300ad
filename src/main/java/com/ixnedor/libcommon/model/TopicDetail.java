package com.ixnedor.libcommon.model;

import java.util.List;

/**
 * Topic details: a tag list, a name and a description. The list is stored by reference, not
 * copied.
 */
public class TopicDetail {
    private List<String> tags;
    private String name;
    private String description;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
