// Stand-in for the servlet cache's fragment info: the time limit and invalidation ids collected for one cache entry.
package com.ibm.ws.cache.servlet;

import java.util.Enumeration;
import java.util.Vector;

public class FragmentInfo implements com.ibm.websphere.servlet.cache.FragmentInfo {

    private int timeLimit = -1;
    private boolean consumeSubfragments;
    private final Vector dataIds = new Vector();

    public void addDataId(String dataId) {
        if (!dataIds.contains(dataId)) {
            dataIds.add(dataId);
        }
    }

    public Enumeration getDataIds() {
        return dataIds.elements();
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public boolean getConsumeSubfragments() {
        return consumeSubfragments;
    }

    public void setConsumeSubfragments(boolean consumeSubfragments) {
        this.consumeSubfragments = consumeSubfragments;
    }
}
