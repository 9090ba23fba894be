package com.mycompany.commerce.storemodels.tasks.madisons.recipe;

import static com.mycompany.commerce.storemodels.constants.madisons.recipe.StoreConstants.RECIPE_COLLECTIONS_PAGE;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Provides access to common tasks on the recipe collections page
 * 
 */
public class RecipeCollectionsPage extends Library {

    /**
     * Clicks a recipe collection within the recipe collections page
     * 
     * @param recipeCollection
     *            recipe collection that is being selected.
     */
    public static void clickRecipeCollection(String recipeCollection) {
        // Each click first confirms the collections page, allowing one refresh.
        verifyIsRecipeCollectionsPage();
        test.clickLinkByName(recipeCollection);
        // Both links navigate, so a full page load is awaited.
        test.waitForPageToLoad();
    }

    /**
     * Clicks a recipe within the recipe collections page
     * 
     * @param recipe
     *            recipe that is being selected.
     */
    public static void clickRecipe(String recipe) {
        verifyIsRecipeCollectionsPage();
        test.clickLinkByName(recipe);
        test.waitForPageToLoad();
    }

    /**
     * True if currently displayed page is the recipe collections page.
     * 
     * @return true if currently displayed page is the recipe collections page.
     */
    public static boolean isRecipeCollectionsPage() {
        // Presence of this element alone identifies the page.
        return test.isElementPresent(RECIPE_COLLECTIONS_PAGE);
    }

    /**
     * Verifies that the current page is the recipe collections page (the page
     * containing the links to the various recipe collections)
     */
    public static void verifyIsRecipeCollectionsPage() {
        // A single refresh is the only retry before the test fails.
        if (!isRecipeCollectionsPage()) {
            test.refresh();

            if (!isRecipeCollectionsPage()) {
                fail("Did not find the recipe collections page in the time allotted");
            }
        }
    }
}
