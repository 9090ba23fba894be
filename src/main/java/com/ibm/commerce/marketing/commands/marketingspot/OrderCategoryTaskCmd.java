package com.ibm.commerce.marketing.commands.marketingspot;

import java.util.ArrayList;

/**
 * <p>
 * Interface that will be implemented by commands that do category ordering of their input.
 * </p>
 */
public interface OrderCategoryTaskCmd extends MarketingSpotCommandBaseTaskCmd {
    /**
     * Contract for commands that reorder categories. The output is read with getCategories after
     * execution.
     */
    String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$
    
    /**
     * Input: List of MarketingSpotActivityCatalogGroupDataType
     */
    void setCategories(ArrayList categories);

    /**
     * Output: The ordered MarketingSpotActivityCatalogGroupDataType array.
     */
    ArrayList getCategories();
}
