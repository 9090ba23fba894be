/*
 * Decides whether the browser shows a product page, and fails the test if it still does not after
 * one reload.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.PRODUCT_PAGE_CONTAINER;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on a product page.
 */
public class ProductDisplayPage extends Library {

	/**
	 * @return whether the page is a product page
	 */
	public static boolean isProductDisplayPage() {
		// This short-circuits: when the ready wait returns false, the container is never looked
		// for and the page counts as no product page.
		return Store.waitForPageReady(true) && test.isElementPresent(PRODUCT_PAGE_CONTAINER);
	}

	/**
	 * Fails unless the page is a product page, after one reload.
	 */
	public static void verifyIsProductDisplayPage() {
		if (!isProductDisplayPage()) {
			test.refresh();
			if (!isProductDisplayPage()) {
				fail("Did not find the product display page in the time allotted");
			}
		}
	}
}
