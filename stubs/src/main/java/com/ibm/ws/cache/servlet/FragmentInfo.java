// Stand-in for the servlet cache's fragment info: the time limit and invalidation ids collected for one cache entry.
package com.ibm.ws.cache.servlet;

import java.util.LinkedHashSet;
import java.util.Set;

public class FragmentInfo implements com.ibm.websphere.servlet.cache.FragmentInfo {

    private int timeLimit = -1;
    private boolean consumeSubfragments;
    private final Set dataIds = new LinkedHashSet();

    public void addDataId(String dataId) {
        dataIds.add(dataId);
    }

    public Set getDataIds() {
        return dataIds;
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
