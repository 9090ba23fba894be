/*
 * Groups locator strings by store page, from the header through order confirmation, as public
 * static final fields, so tasks refer to elements by constant instead of by literal. A subclass
 * reaches these constants and its own through one class name. Static fields are not overridden: a
 * subclass field of the same name hides the parent's only where it is referred to through the
 * subclass. Each value is used as it stands, whether it is a plain element id or a prefixed
 * locator.
 */
package com.ibm.commerce.storemodels.constants.madisons;

/**
 * The element locators of the store's pages that the store model tasks use (element ids, or
 * Selenium locators such as "xpath=..."). A store built on this one extends this class with the
 * locators of its own pages.
 */
public class StoreConstants {

	/**
	 * Public and empty, which lets store-specific classes extend this one; the constants need no
	 * instance.
	 */
	public StoreConstants() {
	}

	// Header
	/** The header of every store page. */
	public static final String HEADER_CONTAINER = "header";

	/** The sign in link of the header. */
	public static final String HEADER_SIGN_IN_LINK = "headerSignInLink";

	/** The sign out link of the header, shown to a logged on shopper. */
	public static final String HEADER_SIGN_OUT_LINK = "headerSignOutLink";

	/** The shopping cart link of the header. */
	public static final String HEADER_SHOPPING_CART_LINK = "headerShoppingCartLink";

	/** The category menu of the header. */
	public static final String HEADER_CATEGORY_MENU = "headerCategoryMenu";

	/** The message area of the header (e.g. "the item was added to your cart"). */
	public static final String HEADER_MESSAGE_AREA = "headerMessageArea";

	/** The contents of the mini shopping cart of the header. */
	public static final String MINI_CART_CONTENT = "miniShopCartContent";

	// Sign in page
	/** The logon id field of the sign in form. */
	public static final String SIGN_IN_LOGON_ID = "logonId";

	/** The password field of the sign in form. */
	public static final String SIGN_IN_PASSWORD = "logonPassword";

	/** The sign in button of the sign in form. */
	public static final String SIGN_IN_BUTTON = "signInButton";

	// Category page
	/** The product list of a category page. */
	public static final String CATEGORY_PRODUCT_LIST = "categoryProductList";

	// Product page
	/** The main part of a product page. */
	public static final String PRODUCT_PAGE_CONTAINER = "productPageContainer";

	// Shopping cart page
	/** The check out button of the shopping cart. */
	public static final String SHOPCART_CHECKOUT_BUTTON = "shopCartCheckoutButton";

	// Shipping and billing page
	/** The payment method selection of the billing area. */
	public static final String BILLING_METHOD_SELECT = "billingMethod";

	/** The next button of the shipping and billing page. */
	public static final String SHIPPING_BILLING_NEXT_BUTTON = "shippingBillingNextButton";

	// Order summary page
	/** The order button of the order summary. */
	public static final String ORDER_SUMMARY_ORDER_BUTTON = "orderSummaryOrderButton";

	// Order confirmation page
	/** The confirmation message of a placed order. */
	public static final String ORDER_CONFIRMATION_MESSAGE = "orderConfirmationMessage";
}
