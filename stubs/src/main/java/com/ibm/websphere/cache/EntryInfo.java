// Stand-in for the dynamic cache's entry settings: id, expiry, priority, inactivity and data ids of one cache entry.
package com.ibm.websphere.cache;

import java.util.ArrayList;
import java.util.List;

public class EntryInfo {

    private String id;
    private long expirationTime;
    private int priority;
    private int inactivity;
    private final List dataIds = new ArrayList();

    public String getId() {
        return id;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setInactivity(int inactivity) {
        this.inactivity = inactivity;
    }

    public void addDataId(String dataId) {
        dataIds.add(dataId);
    }
}
