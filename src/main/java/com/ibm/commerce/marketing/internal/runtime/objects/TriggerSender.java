/*
 * Plain serializable holder that pairs an element id and a personalization id with a send time,
 * trigger parameters and a store id. Every field is null until its setter runs, and no setter
 * checks its input.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * This class represents a trigger sender cache entry.
 * 
 */
public class TriggerSender implements Serializable {

    /**
     * The copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private Integer elementId = null;

    private String personalizationId = null;

    private Timestamp timetosend = null;

    private String triggerParameters = null;

    private Integer storeId = null;

    public TriggerSender() {
    }

    public Integer getElementId() {
        return elementId;
    }

    public String getPersonalizationId() {
        return personalizationId;
    }

    public Timestamp getTimeToSend() {
        return timetosend;
    }

    public String getTriggerParameters() {
        return triggerParameters;
    }

    public Integer getStoreId() {
        return storeId;
    }


    public void setElementId(Integer newElementId) {
        elementId = newElementId;
    }

    public void setPersonalizationId(String newPersonalizationId) {
        personalizationId = newPersonalizationId;
    }

    /**
     * Keeps the given Timestamp object itself, so a caller that later changes that object also
     * changes what getTimeToSend returns.
     */
    public void setTimeToSend(Timestamp newTimeToSend) {
        timetosend = newTimeToSend;
    }

    public void setTriggerParameters(String newTriggerParameters) {
        triggerParameters = newTriggerParameters;
    }

    public void setStoreId(Integer newStoreId) {
        storeId = newStoreId;
    }

}
