/*
 * Places the order from the summary page by clicking its order button and waiting for the next
 * page.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.ORDER_SUMMARY_ORDER_BUTTON;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the order summary page of the check out.
 */
public class OrderSummaryPage extends Library {

	/**
	 * Places the order.
	 */
	public static void clickOrderButton() {
		// Checking first turns a missing button into a test failure with a named message instead
		// of a Selenium error from the click.
		if (!test.isElementPresent(ORDER_SUMMARY_ORDER_BUTTON)) {
			fail("The order summary has no order button");
		}
		test.click(ORDER_SUMMARY_ORDER_BUTTON);
		test.waitForPageToLoad();
	}
}
