package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.List;

/**
 * Holds the get verb, search expression, nouns and show type that a subclass reads through the
 * protected getters when it adds data to the nouns.
 */
public abstract class AbstractInsertMoreNounDataCmdImpl extends CacheableCommandImpl implements
        AbstractInsertMoreNounDataCmd {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008"; //$NON-NLS-1$

    // Get Verb
    private transient GetType iGetVerb = null;

    // Search Expression
    private SearchExpression iSearchExpression = null;

    // Nouns
    private List iNouns = null;

    // Show Type
    private ShowType iShow = null;

    /**
     * @return true once a search expression has been set
     */
    public boolean isReadyToCallExecute() {
        // Readiness depends only on the search expression, so execute may still run with a null
        // get verb, noun list or show type.
        if (iSearchExpression != null) {
            return true;
        }

        return false;
    }

    /**
     * @see com.ibm.websphere.command.Command#reset()
     */
    @Override
    public void reset() {
        // Clears the command's own inputs after the parent state, so a reused instance reports not
        // ready until a new search expression is set.
        super.reset();
        this.iGetVerb = null;
        this.iSearchExpression = null;
        this.iNouns = null;
    }

    /**
     * @param getVerb GetType
     */
    @Override
    public void setGet(GetType getVerb) {
        iGetVerb = getVerb;
    }

    /**
     * @return iGetVerb GetType
     */
    protected GetType getGet() {
        return iGetVerb;
    }

    /**
     * @param searchExpression SearchExpression
     */
    @Override
    public void setSearchExpression(SearchExpression searchExpression) {
        iSearchExpression = searchExpression;
    }

    /**
     * @return iSearchExpression SearchExpression
     */
    protected SearchExpression getSearchExpression() {
        return iSearchExpression;
    }

    /**
     * @param nouns List
     */
    @Override
    public void setNouns(List nouns) {
        iNouns = nouns;
    }

    /**
     * @return List
     */
    protected List getNouns() {
        return iNouns;
    }

    /**
     * @return ShowType
     */
    protected ShowType getShow() {
        return iShow;
    }

    /**
     * @param show ShowType
     */
    @Override
    public void setShow(ShowType show) {
        iShow = show;
    }
}
