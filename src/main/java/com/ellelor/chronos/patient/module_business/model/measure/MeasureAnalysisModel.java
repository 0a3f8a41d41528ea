/*
 * Plain holder that pairs a description string with a MeasureKnowledgeModel; both start null and
 * change only through the setters.
 */
package com.ellelor.chronos.patient.module_business.model.measure;

public class MeasureAnalysisModel {

    /**
     * 描述
     */
    private String description;

    /**
     * 知识
     */
    private MeasureKnowledgeModel knowledge;

    public String getDescription() {
        return description;
    }

    public MeasureKnowledgeModel getKnowledge() {
        return knowledge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKnowledge(MeasureKnowledgeModel knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * Prints the description in quotes and the knowledge through its own toString, or as null when
     * unset.
     */
    @Override
    public String toString() {
        return "MeasureAnalysisModel{" +
                "description='" + description + '\'' +
                ", knowledge=" + knowledge +
                '}';
    }
}
