/*
 * Clicks the header's recipe link after checking that the header is shown, then waits for the new
 * page to load; a missing link fails the test.
 */
package com.mycompany.commerce.storemodels.tasks.madisons.recipe;

import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.HEADER_RECIPE_LINK;

/**
 * The Class Header.
 */
public class Header extends com.ibm.commerce.storemodels.tasks.madisons.Header {

    public static void clickRecipeLink() {
        verifyIsHeader();
        if (test.isElementPresent(HEADER_RECIPE_LINK)) {
            test.click(HEADER_RECIPE_LINK);
            // The wait lets the next step act on the loaded page right away.
            test.waitForPageToLoad();
        } else {
            fail("The recipe link doesn't exist.");
        }
    }
}
