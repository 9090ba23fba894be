/*
 * Base class of the actions a URL parser runs on a shift or a reduce. It keeps only the store the
 * action belongs to. storeId stays null until setStoreId is called, so subclasses that read it
 * through getStoreId must allow for null.
 */
package com.ibm.commerce.seo.url.parser;

import com.ibm.commerce.seo.common.exception.SEOApplicationException;

/**
 * This abstract class is to be extended by all parser actions: the work the URL parser does on a
 * shift or a reduce, for the store the parser works for.
 */
public abstract class AbstractParserAction
{
    // Store id associated with this parser.
    private Integer storeId = null;

    /**
     * Runs the action.
     *
     * @param paramsToReplaceTokens the action of the parser table that is taken
     * @param values the state of the parse the action works on
     * @throws SEOApplicationException when the action cannot be done
     */
    public abstract void performAction(
        Integer[] paramsToReplaceTokens,
        Object ... values
    ) throws SEOApplicationException;

    /**
     * @param obj the store this action applies to
     */
    public void setStoreId( Integer obj )
    {
        this.storeId = obj;
    }

    /**
     * @return Returns the storeId.
     */
    public Integer getStoreId()
    {
        return storeId;
    }
}
