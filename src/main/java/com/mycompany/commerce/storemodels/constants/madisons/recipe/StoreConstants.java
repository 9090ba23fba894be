package com.mycompany.commerce.storemodels.constants.madisons.recipe;

/**
 * The Class StoreConstants.
 */
public class StoreConstants extends com.ibm.commerce.storemodels.constants.madisons.StoreConstants {

    /** The Constant COPYRIGHT. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2010";

    /**
     * Instantiates a new store constants.
     */
    public StoreConstants() {
        // The recipe element IDs below are added alongside the inherited store constants, so the
        // recipe tasks can import this one class. A same-named field here hides the parent's value
        // for callers that import this class.
        super();
    }

    // Header Page IDs
    /** The Constant HEADER_RECIPE_LINK. */
    public static final String HEADER_RECIPE_LINK = "Recipe_header_1";

    // Recipe Page IDs
    /** The Constant PRODUCT_PAGE_RECIPE_TAB_LINK. */
    public static final String PRODUCT_PAGE_RECIPE_TAB_LINK = "mycompany_Recipe_links_1";

    /** The Constant PRODUCT_PAGE_RECIPE_LINK. */
    public static final String PRODUCT_PAGE_RECIPE_LINK = "recipeTool_1";

    /** The Constant RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID. */
    public static final String RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID = "wc_recipeDisplay_2";

    /** The Constant RECIPE_INFO_POPUP_CLOSE_LINK. */
    public static final String RECIPE_INFO_POPUP_CLOSE_LINK = "xpath=id('recipe_close')//a[contains(@id,'closeLink')]";

    /** The Constant RECIPE_COLLECTIONS_PAGE. */
    public static final String RECIPE_COLLECTIONS_PAGE = "RecipeCollectiontitle";

    /** The Constant RECIPE_PAGE_ADD_TO_CART_LINK. */
    public static final String RECIPE_PAGE_ADD_TO_CART_LINK = "WC_recipe_addtocart_1";
}
