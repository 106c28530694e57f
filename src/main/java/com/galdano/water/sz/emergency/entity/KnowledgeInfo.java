/*
 * A title and description identified by id.
 */
package com.galdano.water.sz.emergency.entity;

/**
 * An item of emergency knowledge.
 */
public class KnowledgeInfo {
    /**
     * id has no setter and stays null unless filled from received data.
     */
    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
