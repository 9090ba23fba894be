package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.widgets.composites.IFragmentManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

/**
 * Controls the repetition of fragments in a composite.
 * 
 *  
 */
public class ProductAttributesDialogFragmentManager implements IFragmentManager {
	public static final String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String FRAGMENT_TYPE_ATTRIBUTE = "attribute";

	/**
	 * Returns the amount of times the repeatable fragment is repeated.  The amount is retrieved
	 * by obtaining the product from the widget manager input properties.
	 * 
	 * @param repeatableFragmentType
	 *			The repeatable fragment type
	 * @param inputProperties
	 *			The widget manager input properties
	 * @return The number of times the repeatable fragment is repeated
	 */
	public int getRepeatCount(String repeatableFragmentType, WidgetManagerInputProperties inputProperties) {
		// Unknown fragment types and a missing product both yield zero repetitions, so no
		// fragments are created.
		int repeatCount = 0;
		if (FRAGMENT_TYPE_ATTRIBUTE.equals(repeatableFragmentType)) {
			ProductBean product = (ProductBean)inputProperties.getData("product");
			if (product != null) { 
				// One attribute fragment is repeated per product attribute; for example, a product
				// with 3 attributes produces 3 fragments.
				repeatCount = product.getNumberOfAttributes();
			}
		}
		return repeatCount;
	}
}
