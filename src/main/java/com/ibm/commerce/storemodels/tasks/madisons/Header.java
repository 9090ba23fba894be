/*
 * Drives the navigation header. Each click task first makes sure the header is on the page,
 * reloading once if it is not, then clicks a menu entry or link and waits for the resulting page
 * load. Menu entries are found by their visible text inside the category menu element.
 */
package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_CATEGORY_MENU;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_CONTAINER;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_SHOPPING_CART_LINK;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_SIGN_IN_LINK;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the header of the store pages: the category menu, sign in and the shopping cart link.
 */
public class Header extends Library {

	/**
	 * @return whether the page has the store header
	 */
	public static boolean isHeader() {
		return test.isElementPresent(HEADER_CONTAINER);
	}

	/**
	 * Fails unless the page has the store header, after one reload.
	 */
	public static void verifyIsHeader() {
		// One reload covers a page whose header had not rendered yet; the refresh waits for its
		// own load, and a second miss fails the test.
		if (!isHeader()) {
			test.refresh();
			if (!isHeader()) {
				fail("Did not find the header in the time allotted");
			}
		}
	}

	/**
	 * Opens the page of the top category of the menu with the name.
	 */
	public static void clickTopCategoryFromMenuByName(String topCategory) {
		verifyIsHeader();
		test.click(menuLink(topCategory));
		test.waitForPageToLoad();
	}

	/**
	 * Opens the page of the sub category shown under the top category of the menu.
	 */
	public static void clickSubCategoryFromMenuByName(String topCategory, String subCategory) {
		verifyIsHeader();
		// Hovering over the top category comes first so that the sub category entries shown under
		// it can be clicked.
		test.mouseOver(menuLink(topCategory));
		test.click(menuLink(subCategory));
		test.waitForPageToLoad();
	}

	/**
	 * Opens the sign in page.
	 */
	public static void clickSignIn() {
		verifyIsHeader();
		test.click(HEADER_SIGN_IN_LINK);
		test.waitForPageToLoad();
	}

	/**
	 * Opens the shopping cart.
	 */
	public static void clickShoppingCartLink() {
		verifyIsHeader();
		test.click(HEADER_SHOPPING_CART_LINK);
		test.waitForPageToLoad();
	}

	private static String menuLink(String name) {
		// normalize-space trims and collapses whitespace in the link text, so a link rendered as "
		// New   Arrivals " still matches the name New Arrivals. Top and sub categories are both
		// matched anywhere under the menu element.
		return "xpath=id('" + HEADER_CATEGORY_MENU + "')//a[normalize-space(.)='" + name + "']";
	}
}
