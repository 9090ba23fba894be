/*
 * Adds nothing to DynamicListBean. It gives the e-coupon panels a class of their own, and all of
 * its behaviour comes from the superclass.
 */
package com.ibm.commerce.tools.ecoupon;

import com.ibm.commerce.tools.common.ui.DynamicListBean;

/**
 * The dynamic list of the e-coupon promotion panels (the categories or products of a coupon): a
 * tools dynamic list, its list view and buttons given by the request's cmd and ActionXMLFile.
 */
public class ECouponDynamicListBean extends DynamicListBean {

	public ECouponDynamicListBean() {
		super();
	}
}
