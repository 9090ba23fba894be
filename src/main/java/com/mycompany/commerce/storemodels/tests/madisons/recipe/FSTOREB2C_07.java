package com.mycompany.commerce.storemodels.tests.madisons.recipe;

import com.ibm.commerce.storemodels.constants.madisons.ChangeFlowOptions;
import com.ibm.commerce.storemodels.tasks.madisons.CategoryDisplayPage;
import com.ibm.commerce.storemodels.tasks.madisons.OrderConfirmation;
import com.ibm.commerce.storemodels.tasks.madisons.OrderSummaryPage;
import com.ibm.commerce.storemodels.tasks.madisons.ShippingBillingPage;
import com.ibm.commerce.storemodels.tasks.madisons.ShopCartPage;
import com.ibm.commerce.storemodels.tasks.madisons.Store;
import com.ibm.commerce.storemodels.tasks.tooling.StoreManagement;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.Header;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.ProductDisplayPage;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.QuickInfoPopUp;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.RecipeCollectionsPage;
import com.mycompany.commerce.storemodels.tasks.madisons.recipe.RecipeDisplayPage;

import java.util.logging.Logger;

/**
 * The Class FSTOREB2C_07.
 */
public class FSTOREB2C_07 extends com.ibm.commerce.storemodels.tests.madisons.FSTOREB2C_07 {

    /** The logger. */
    private static Logger logger = Logger.getLogger(FSTOREB2C_07.class.getName());

    /**
     * Instantiates a new fSTOREB2C_07.
     */
    public FSTOREB2C_07() {
        super();
    }

    /**
     * Places an order for a recipe selected from the recipe collections page.
     * <ol>
     * <li>Logon <li>Select a recipe <li>Navigate to Shopping Cart <li>Check out
     * and place order
     * </ol>
     * 
     * @throws Exception
     *             the exception
     */
    public void testFSTOREB2C_0717() throws Exception {
        logger.info("ENTER: testFSTOREB2C_0717");

        setDataLocation("testFSTOREB2C_0717", "testFSTOREB2C_0717");

        // AJAX add to cart is enabled before the store opens so the storefront uses that flow.
        StoreManagement.enableChangeFlowOption(ChangeFlowOptions.getAjaxAddToCart());
        Store.openStore();

        // STEP-1 Select the recipe
        setDataLocation("testFSTOREB2C_0717", "testFSTOREB2C_0717");
        Header.clickSignIn();
        Store.logIn(getInputParameter("LOGONID"), getInputParameter("PASSWORD"));
        assertEquals("The user was not logged in successfully", true, Store.verifyLogon());

        // This is the recipe-specific header, which fails if the recipe link is missing.
        Header.clickRecipeLink();
        RecipeCollectionsPage.clickRecipeCollection(getInputParameter("RECIPE_COLLECTION"));
        // Must follow the collection click, since the recipe link is on the page that click opens.
        RecipeCollectionsPage.clickRecipe(getInputParameter("RECIPE"));

        // STEP-2 Navigate to Shopping Cart page
        RecipeDisplayPage.addToCart();

        // Confirms the add succeeded from the header message before going to the cart.
        Store.verifyHeaderMessage(getInputParameter("SHOPCART_ADD_SUCCESSFUL_MESSAGE"));
        Header.clickShoppingCartLink();
        ShopCartPage.clickCheckoutButton();

        // STEP-3 Check out and place order
        ShippingBillingPage.selectBillingMethod(getInputParameter("PAY_METHOD"));
        ShippingBillingPage.clickNextButton();
        // Billing method must be chosen and submitted before the summary page offers the order
        // button.
        OrderSummaryPage.clickOrderButton();

        OrderConfirmation.verifyOrderConfirmation();

        logger.info("EXIT: testFSTOREB2C_0717");
    }

    /**
     * Places an order for a recipe selected from a product display page, with
     * the AJAX add to cart flow option enabled.
     * <ol>
     * <li>Logon <li>Select a recipe <li>Navigate to Shopping Cart <li>Check out
     * and place order
     * </ol>
     * 
     * @throws Exception
     *             the exception
     */
    public void testFSTOREB2C_0718() throws Exception {
        logger.info("ENTER: testFSTOREB2C_0718");

        setDataLocation("testFSTOREB2C_0718", "testFSTOREB2C_0718");

        // Same flow option as 0717, set before opening the store.
        StoreManagement.enableChangeFlowOption(ChangeFlowOptions.getAjaxAddToCart());
        Store.openStore();

        // STEP-1 Select the recipe
        setDataLocation("testFSTOREB2C_0718", "testFSTOREB2C_0718");
        Header.clickSignIn();
        Store.logIn(getInputParameter("LOGONID"), getInputParameter("PASSWORD"));
        assertEquals("The user was not logged in successfully", true, Store.verifyLogon());

        Header.clickTopCategoryFromMenuByName(getInputParameter("TOP_CAT"));
        Header.clickSubCategoryFromMenuByName(getInputParameter("TOP_CAT"), getInputParameter("SUB_CAT"));

        // Unlike the test before it, the product is chosen by name rather than by position.
        CategoryDisplayPage.clickProductImage(getInputParameter("PRODUCT_NAME"));

        // The result is unused, so this only waits and never fails.
        ProductDisplayPage.isProductDisplayPage();
        ProductDisplayPage.clickRecipeTab();
        ProductDisplayPage.selectRecipe(getInputParameter("RECIPE"));

        // STEP-2 Navigate to Shopping Cart page
        QuickInfoPopUp.clickRecipeAddToCartButton();

        Store.verifyHeaderMessage(getInputParameter("SHOPCART_ADD_SUCCESSFUL_MESSAGE"));
        Header.clickShoppingCartLink();
        ShopCartPage.clickCheckoutButton();

        // STEP-3 Check out and place order
        ShippingBillingPage.selectBillingMethod(getInputParameter("PAY_METHOD"));
        ShippingBillingPage.clickNextButton();
        OrderSummaryPage.clickOrderButton();

        OrderConfirmation.verifyOrderConfirmation();

        logger.info("EXIT: testFSTOREB2C_0718");
    }
}
