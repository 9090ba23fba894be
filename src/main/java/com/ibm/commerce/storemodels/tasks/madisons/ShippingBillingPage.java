/*
 * Takes the checkout through the shipping and billing step: it chooses the payment method by its
 * label, then moves on to the order summary.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.BILLING_METHOD_SELECT;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.SHIPPING_BILLING_NEXT_BUTTON;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the shipping and billing page of the check out.
 */
public class ShippingBillingPage extends Library {

	/**
	 * Selects the payment method with the label.
	 */
	public static void selectBillingMethod(String paymentMethod) {
		if (!test.isElementPresent(BILLING_METHOD_SELECT)) {
			fail("The shipping and billing page has no payment method selection");
		}
		test.select(BILLING_METHOD_SELECT, paymentMethod);
		// Choosing a method starts Ajax requests on the page, so this waits for them to finish; a
		// timeout returns false here and does not fail the test.
		test.waitForAjaxComplete();
	}

	/**
	 * Goes on to the order summary.
	 */
	public static void clickNextButton() {
		// No presence check precedes this click, so a missing button surfaces as a Selenium error
		// from the click.
		test.click(SHIPPING_BILLING_NEXT_BUTTON);
		test.waitForPageToLoad();
	}
}
