/*
 * Finds product links inside the category product list by XPath, fails the test when the link is
 * absent, then clicks it and waits for the product page to load.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.CATEGORY_PRODUCT_LIST;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on a category page: its list of products.
 */
public class CategoryDisplayPage extends Library {

	/**
	 * Opens the product whose image is at the position (from 1) in the product list.
	 */
	public static void clickProductImageByPosition(int position) {
		// The parentheses index the whole set of image links from 1, so position 2 picks the
		// second image link in the list, not the second one under each parent element.
		String image = "xpath=(id('" + CATEGORY_PRODUCT_LIST + "')//a[img])[" + position + "]";
		if (!test.isElementPresent(image)) {
			fail("The category page has no product at position " + position);
		}
		test.click(image);
		test.waitForPageToLoad();
	}

	/**
	 * Opens the product whose image is named (alternative text) by the product name.
	 */
	public static void clickProductImage(String productName) {
		// Matches the image's alt attribute exactly, so the name must equal it character for
		// character.
		String image = "xpath=id('" + CATEGORY_PRODUCT_LIST + "')//a[img[@alt='" + productName + "']]";
		if (!test.isElementPresent(image)) {
			fail("The category page has no product " + productName);
		}
		test.click(image);
		test.waitForPageToLoad();
	}
}
