package com.mycompany.commerce.storemodels.tasks.madisons.recipe;

import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_INFO_POPUP_CLOSE_LINK;
import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_PAGE_ADD_TO_CART_LINK;
import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID;

import com.ibm.commerce.storemodels.tasks.madisons.Common;

/**
 * The Class QuickInfoPopUp.
 */
public class QuickInfoPopUp extends com.ibm.commerce.storemodels.tasks.madisons.QuickInfoPopUp {

    /**
     * Clicks Add to Cart link in recipe pop-up window
     * 
     * @throws Exception
     *             - if add to cart does not complete
     */
    public static void clickRecipeAddToCartButton() throws Exception {
        // The popup must be shown before its add to cart link is looked up.
        verifyRecipeQuickInfoWindowExists();
        clickAddToCartFromRecipePopup();
    }

    /**
     * Clicks Close link in recipe popup
     */
    public static void clickRecipeCloseLink() {
        verifyRecipeQuickInfoWindowExists();
        test.click(RECIPE_INFO_POPUP_CLOSE_LINK);
        test.waitForPageReady();
    }

    /**
     * Verifies Recipe information pop up window is displayed
     */
    public static void verifyRecipeQuickInfoWindowExists() {
        // The container ID is shared with the recipe display page check, so both pages detect the
        // same element.
        String recipequickInfoContainerId = RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID;

        assertTrue("Expected quick info popup to be visible", test.isElementPresent(recipequickInfoContainerId));
    }

    /**
     * Clicks Add To Cart button in the info pop up
     * 
     * @throws Exception
     *             - if add to cart does not complete
     */
    public static void clickAddToCartFromRecipePopup() throws Exception {
        if (test.isElementPresent(RECIPE_PAGE_ADD_TO_CART_LINK)) {
            // The mini cart content is read before the click so the wait can detect the change it
            // causes.
            String miniCartContent = Common.getMiniCartContent();
            test.click(RECIPE_PAGE_ADD_TO_CART_LINK);
            // Returns once the mini cart content differs from the snapshot taken before the click.
            Common.waitForAddToCartToComplete(miniCartContent);
        } else {
            // Reached only when the link is missing, before any click.
            fail("Did not add items to cart in the time allotted");
        }
    }
}
