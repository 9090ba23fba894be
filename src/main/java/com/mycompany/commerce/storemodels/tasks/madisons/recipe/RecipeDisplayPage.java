package com.mycompany.commerce.storemodels.tasks.madisons.recipe;

import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_PAGE_ADD_TO_CART_LINK;
import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID;

import com.ibm.commerce.storemodels.tasks.Library;
import com.ibm.commerce.storemodels.tasks.madisons.Store;

/**
 * Provides access to common tasks on the recipe display page.
 * 
 */
public class RecipeDisplayPage extends Library {

    /**
     * Adds to the shopping cart
     */
    public static void addToCart() {
        // Checks the page here and again inside clickAddToCart, so a refresh can occur at either
        // point.
        verifyIsRecipeDisplayPage();
        clickAddToCart();
    }

    /**
     * Clicks Add To Cart button on the recipe display page
     */
    public static void clickAddToCart() {
        verifyIsRecipeDisplayPage();
        if (test.isElementPresent(RECIPE_PAGE_ADD_TO_CART_LINK)) {
            test.click(RECIPE_PAGE_ADD_TO_CART_LINK);
            // Unlike the popup path, this waits only for the AJAX call, not for a mini cart
            // change.
            test.waitForAjaxComplete();
        } else {
            fail("Item was not added to cart in the time allotted");
        }
    }

    /**
     * Checks if is recipe display page.
     * 
     * @return true, if is recipe display page
     */
    public static boolean isRecipeDisplayPage() {
        // Check for the Quick Info Container Element on the page
        if (Store.waitForPageReady(true) && test.isElementPresent(RECIPE_QUICK_INFO_WINDOW_CONTAINER_ID)) {
            // Both the page readiness wait and the container element must succeed.
            return true;
        }
        return false;
    }

    /**
     * Verify is recipe display page.
     */
    public static void verifyIsRecipeDisplayPage() {
        // Refreshes once, then fails if the page still cannot be confirmed.
        if (!isRecipeDisplayPage()) {
            test.refresh();

            if (!isRecipeDisplayPage()) {
                fail("Did not find the recipe display page in the time allotted");
            }
        }
    }
}
