/*
 * Provides one lazily created, shared action filter whose attribute test matches nothing.
 */
package com.ibm.commerce.telesales.ui.impl.views.stores;

import org.eclipse.ui.IActionFilter;

/**
 * Action filter for the stores view. It currently matches no attribute.
 */
public class StoresViewActionFilter implements IActionFilter {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006";

	public static final String STATE 	  = "state";
	
	private static StoresViewActionFilter filter_ = null;
	
	private StoresViewActionFilter() {
		super();
	}
	
	public static StoresViewActionFilter getInstance() {
		// The instance is created on the first call and reused by every later call.
		if ( filter_ == null ) {
		 filter_ = new StoresViewActionFilter();
		}
		return filter_;
	}
	
	/**
	 * Every target, name and value, including the STATE name, is rejected.
	 */
	public boolean testAttribute(Object target, String name, String value) {
		return false;
	}
}
