/*
 * Moves from the shopping cart to the checkout by clicking the checkout button and waiting for the
 * next page.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.SHOPCART_CHECKOUT_BUTTON;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the shopping cart page.
 */
public class ShopCartPage extends Library {

	/**
	 * Goes from the cart to the check out.
	 */
	public static void clickCheckoutButton() {
		// The presence check comes before the click, so the failure names the page instead of
		// reporting a locator error.
		if (!test.isElementPresent(SHOPCART_CHECKOUT_BUTTON)) {
			fail("The shopping cart has no check out button");
		}
		test.click(SHOPCART_CHECKOUT_BUTTON);
		test.waitForPageToLoad();
	}
}
