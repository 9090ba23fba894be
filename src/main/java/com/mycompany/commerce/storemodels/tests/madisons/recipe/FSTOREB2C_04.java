package com.mycompany.commerce.storemodels.tests.madisons.recipe;

import com.ibm.commerce.storemodels.tasks.madisons.CategoryDisplayPage;
import com.ibm.commerce.storemodels.tasks.madisons.Common;
import com.ibm.commerce.storemodels.tasks.madisons.Header;
import com.ibm.commerce.storemodels.tasks.madisons.Store;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.ProductDisplayPage;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.QuickInfoPopUp;

/**
 * The Class FSTOREB2C_04.
 */
public class FSTOREB2C_04 extends com.ibm.commerce.storemodels.tests.madisons.FSTOREB2C_04 {

    /** The Constant COPYRIGHT. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2010";

    /**
     * Constructor for FSTOREB2C_04.
     */
    public FSTOREB2C_04() {
        super();
    }

    /**
     * Validate displaying a recipe from a product.
     * 
     * @throws Exception
     *             the exception
     */
    public void testFSTOREB2C_0401() throws Exception {
        // Selects the input data set that getInputParameter reads for this test.
        setDataLocation("testFSTOREB2C_0401", "testFSTOREB2C_0401");

        Store.openStore();

        // STEP-1 Navigate to Product Related Recipe Page
        Store.logIn(getInputParameter("STORE_USER_NAME"), getInputParameter("STORE_USER_PASSWORD"));
        Store.waitForLogon();
        // Stops the test if logon did not succeed.
        assertEquals(Store.verifyLogon(), true);

        Header.clickTopCategoryFromMenuByName(getInputParameter("TOP_CAT"));
        Header.clickSubCategoryFromMenuByName(getInputParameter("TOP_CAT"), getInputParameter("SUB_CAT"));
        // The position parameter is parsed as an integer and throws NumberFormatException if it is
        // not numeric.
        CategoryDisplayPage.clickProductImageByPosition(Integer.valueOf(getInputParameter("PRODUCT_POSITION")));

        // The result is not asserted, so this line never fails the test.
        ProductDisplayPage.isProductDisplayPage();

        // STEP-2 Open recipe
        ProductDisplayPage.clickRecipeTab();
        // Recipe selection checks for recipe links before clicking the named one.
        ProductDisplayPage.selectRecipe(getInputParameter("RECIPE"));
        // Closing the popup confirms it opened, since the close asserts the container exists.
        QuickInfoPopUp.clickRecipeCloseLink();
        // Going back and forward checks that the product page survives history navigation.
        Common.browserBack();
        Common.browserForward();

        // STEP-3 Validate recipe link
        assertEquals(ProductDisplayPage.isProductDisplayPage(), true);
    }

    /**
     * Validate existence of a recipe for a product.
     * 
     * @throws Exception
     *             the exception
     */
    public void testFSTOREB2C_0407() throws Exception {
        setDataLocation("testFSTOREB2C_0407", "testFSTOREB2C_0407");

        Store.openStore();

        // STEP-1 Navigate to Product Related Recipe Page
        Store.logIn(getInputParameter("STORE_USER_NAME"), getInputParameter("STORE_USER_PASSWORD"));
        Store.waitForLogon();
        assertEquals(Store.verifyLogon(), true);

        Header.clickTopCategoryFromMenuByName(getInputParameter("TOP_CAT"));
        Header.clickSubCategoryFromMenuByName(getInputParameter("TOP_CAT"), getInputParameter("SUB_CAT"));
        CategoryDisplayPage.clickProductImageByPosition(Integer.valueOf(getInputParameter("PRODUCT_POSITION")));

        ProductDisplayPage.isProductDisplayPage();

        // STEP-2 Validate that a recipe exists
        ProductDisplayPage.clickRecipeTab();
        // Allows one page refresh before failing if no recipe link appears.
        ProductDisplayPage.verifyRecipePresentForProduct();
    }
}
