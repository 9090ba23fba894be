/*
 * Adds no state or behaviour to DynamicListBean; every list feature comes from the superclass, and
 * the no-argument constructor only calls its constructor.
 */
package com.ibm.commerce.tools.promotions;

import com.ibm.commerce.tools.common.ui.DynamicListBean;

/**
 * The dynamic list of the discount panels (the ranges of a discount): a tools dynamic list, its
 * list view and buttons given by the request's cmd and ActionXMLFile.
 */
public class PromotionDynamicListBean extends DynamicListBean {

	public PromotionDynamicListBean() {
		super();
	}
}
