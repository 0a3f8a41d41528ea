package com.ellelor.chronos.patient.module_business.model.measure;

import java.io.Serializable;

/**
 * A glucose knowledge card shown under a measure result: its title and text.
 */
public class MeasureKnowledgeModel implements Serializable {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
