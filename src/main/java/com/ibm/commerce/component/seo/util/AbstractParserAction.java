package com.ibm.commerce.component.seo.util;

/**
 * This abstract class is to be extended by all parser actions.
 */
public abstract class AbstractParserAction
{
    //enter class name
    public static final String CLASSNAME = AbstractParserAction.class.getName();

    public static final String COPYRIGHT =

    "(c) Copyright International Business Machines Corporation 1996,2008";


    // Store id associated with this parser.
    private Integer storeId = null;


    /**
     * Not read or written by any code in this class.
     */
    private Integer actionToTake;
    /**
    * @param paramsToReplaceTokens
    * @param values
     * @throws SEOApplicationException 
    */
    public abstract void performAction( 
        Integer[] paramsToReplaceTokens, 
        Object ... values 
    ) throws SEOApplicationException;

    /**
     * @param obj
     */
    public void setStoreId( Integer obj )
    {
        // Store this action applies to; it stays null until set.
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
