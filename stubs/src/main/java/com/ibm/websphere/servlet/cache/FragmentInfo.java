// Stand-in for the servlet cache's fragment info: time limit and invalidation ids of the cache entry being built.
package com.ibm.websphere.servlet.cache;

public interface FragmentInfo {

    void addDataId(String dataId);

    int getTimeLimit();

    void setTimeLimit(int timeLimit);

    boolean getConsumeSubfragments();
}
