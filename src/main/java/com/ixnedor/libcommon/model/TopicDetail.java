package com.ixnedor.libcommon.model;

import java.util.List;

/**
 * A test result: its image names, a name and a description. The list is stored by reference,
 * not copied.
 */
public class TopicDetail {
    private List<String> images;
    private String name;
    private String description;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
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
