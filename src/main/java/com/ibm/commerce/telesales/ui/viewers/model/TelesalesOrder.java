/*
 * Wraps an Order bean for viewers and editor inputs. The order's container id is its name and the
 * bean's toString is its info. Equality and hashing follow the bean, and adapter requests are
 * answered by the bean itself when it matches, or else by the platform adapter manager.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Order;

import org.eclipse.core.runtime.Platform;

public class TelesalesOrder extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Constructor for TelesalesOrder
	 */
	public TelesalesOrder(Order databean) {
		super(databean);
	}

	/**
	 * @see ITelesalesModel#getName()
	 */
	public String getName() {
		return ((Order) getDataBean() ).getContainerId();
	}

	/**
	 * @see ITelesalesModel#getInfo()
	 */
	public String getInfo() {
		return getDataBean().toString();
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if(this == obj) return true;
		// Another wrapper class, such as TelesalesQuote, never equals an order wrapper, even one
		// holding an equal bean.
		if(!(obj instanceof TelesalesOrder)) return false;
		TelesalesOrder order = (TelesalesOrder)obj;
		if(!getDataBean().equals(order.getDataBean())) return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return getDataBean().hashCode();
	}

	/**
	 * Returns the bean when it is an instance of the requested class; otherwise the platform
	 * adapter manager answers, possibly with null.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}
}
