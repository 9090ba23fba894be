/*
 * Checks that the confirmation page shows its message, after waiting for the page to be ready.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.ORDER_CONFIRMATION_MESSAGE;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the order confirmation page.
 */
public class OrderConfirmation extends Library {

	/**
	 * Fails unless the page confirms a placed order.
	 */
	public static void verifyOrderConfirmation() {
		// The result of this wait is ignored; only the message check decides whether the test
		// fails.
		Store.waitForPageReady(false);
		if (!test.isElementPresent(ORDER_CONFIRMATION_MESSAGE)) {
			fail("The order was not confirmed in the time allotted");
		}
	}
}
