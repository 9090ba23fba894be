/*
 * Reads the mini cart text and polls it to detect a finished add to cart, and forwards history
 * moves to the session, which waits for the page after each move.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.MINI_CART_CONTENT;

import com.ibm.commerce.storemodels.tasks.Library;
import com.ibm.commerce.storemodels.tasks.SeleniumSession;

/**
 * Tasks common to the store pages: the mini shopping cart and the browser's history.
 */
public class Common extends Library {

	/**
	 * How often the mini cart is read while an add to cart is waited for, in milliseconds.
	 */
	private static final long POLL_INTERVAL = 500L;

	/**
	 * @return the text of the mini shopping cart, empty if the page has none
	 */
	public static String getMiniCartContent() {
		// Returning an empty string when the cart element is absent lets the wait loop compare
		// content on pages that have no mini cart.
		return test.isElementPresent(MINI_CART_CONTENT) ? test.getText(MINI_CART_CONTENT) : "";
	}

	/**
	 * Waits for the mini shopping cart to change from the content it had before the add to cart.
	 *
	 * @param miniCartContent the content before the add to cart
	 * @throws Exception if the wait is interrupted
	 */
	public static void waitForAddToCartToComplete(String miniCartContent) throws Exception {
		// The deadline is fixed once before the loop. The cart is re-read every 500 ms, so with
		// the default 60000 ms timeout it is read about 121 times before the test fails.
		long end = System.currentTimeMillis() + SeleniumSession.TIMEOUT;
		// The caller must capture the content with getMiniCartContent before clicking add to cart;
		// if the cart changed before that capture, the text never differs and the loop runs until
		// the timeout fails the test.
		while (getMiniCartContent().equals(miniCartContent)) {
			if (System.currentTimeMillis() > end) {
				fail("Did not add items to cart in the time allotted");
			}
			Thread.sleep(POLL_INTERVAL);
		}
	}

	/**
	 * Goes back to the previous page.
	 */
	public static void browserBack() {
		test.goBack();
	}

	/**
	 * Goes forward to the next page.
	 */
	public static void browserForward() {
		test.goForward();
	}
}
