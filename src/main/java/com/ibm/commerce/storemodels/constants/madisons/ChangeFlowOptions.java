/*
 * Static accessors return fixed identifier strings, one per store option; the private constructor
 * means the class is never instantiated.
 */
package com.ibm.commerce.storemodels.constants.madisons;

/**
 * The store functions that the store management tool turns on and off for a store ("change
 * flow" options), by the identifiers of their check boxes.
 */
public class ChangeFlowOptions {

	private ChangeFlowOptions() {
	}

	/**
	 * @return the option that adds items to the cart with an Ajax call, without leaving the page
	 */
	public static String getAjaxAddToCart() {
		return "AjaxAddToCart";
	}
}
