// Stand-in for the servlet cache's fragment composer: one fragment in the tree of included fragments, with its cache type and fragment info.
package com.ibm.ws.cache.servlet;

public class FragmentComposer {

    private final FragmentComposer parent;
    private final int cacheType;
    private final FragmentInfo fragmentInfo = new FragmentInfo();

    public FragmentComposer(FragmentComposer parent, int cacheType) {
        this.parent = parent;
        this.cacheType = cacheType;
    }

    public FragmentComposer getParent() {
        return parent;
    }

    public int getCacheType() {
        return cacheType;
    }

    public FragmentInfo getFragmentInfo() {
        return fragmentInfo;
    }

    /** Whether some enclosing fragment is cached and takes this fragment's output into its own entry. */
    public boolean getHasCacheableConsumingParent() {
        for (FragmentComposer p = parent; p != null; p = p.parent) {
            if (p.cacheType != 0 && p.fragmentInfo.getConsumeSubfragments()) {
                return true;
            }
        }
        return false;
    }
}
