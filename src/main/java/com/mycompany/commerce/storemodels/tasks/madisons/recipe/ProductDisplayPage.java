package com.mycompany.commerce.storemodels.tasks.madisons.recipe;

import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.PRODUCT_PAGE_RECIPE_LINK;
import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.PRODUCT_PAGE_RECIPE_TAB_LINK;

/**
 * Provides access to common tasks on the product display page
 * 
 */
public class ProductDisplayPage extends com.ibm.commerce.storemodels.tasks.madisons.ProductDisplayPage {

    /**
     * Clicks the recipe link on the product info tabs
     */
    public static void clickRecipeTab() {
        // The tab only loads its content in place, so the wait is for page readiness rather than a
        // full load.
        verifyIsProductDisplayPage();
        test.click(PRODUCT_PAGE_RECIPE_TAB_LINK);
        test.waitForPageReady();
    }

    /**
     * Verify whether recipe is present for a product
     */
    public static boolean isRecipePresentForProduct() {
        // Only checks presence, with no refresh or wait, so it can return false while the tab
        // content is still loading.
        verifyIsProductDisplayPage();
        if (test.isElementPresent(PRODUCT_PAGE_RECIPE_LINK)) {
            return true;
        }

        return false;
    }

    /**
     * Verify recipe is present for a product
     */
    public static void verifyRecipePresentForProduct() {
        // One refresh is the only retry: a second miss fails the test.
        if (!isRecipePresentForProduct()) {
            test.refresh();

            if (!isRecipePresentForProduct()) {
                fail("Did not find the product recipes in the time allotted");
            }
        }
    }

    /**
     * Selects given recipe
     * 
     * @param recipe
     *            the name of the recipe link
     */
    public static void selectRecipe(String recipe) {
        verifyIsProductDisplayPage();
        // Ensures the recipe links exist, with its single refresh, before clicking by link text.
        verifyRecipePresentForProduct();
        // The recipe parameter is matched as link text, so it must equal the visible name.
        test.clickLinkByName(recipe);
        test.waitForPageReady();
    }
}
