/*
 * Wraps a Quote bean for viewers and editor inputs, named by the quote's container id. Equality
 * and hashing delegate to the bean. NonVisualPartListener treats it like an order, adapting it to
 * SalesContainer to make the quote the active sale.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Quote;

import org.eclipse.core.runtime.Platform;

public class TelesalesQuote extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Constructor for TelesalesQuote
	 */
	public TelesalesQuote(Quote databean) {
		super(databean);
	}

	/**
	 * @see ITelesalesModel#getName()
	 */
	public String getName() {
		return ((Quote)getDataBean()).getContainerId();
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
		// A quote wrapper and an order wrapper are never equal, even when their beans are equal.
		if(!(obj instanceof TelesalesQuote)) return false;
		TelesalesQuote quote = (TelesalesQuote)obj;
		if(!getDataBean().equals(quote.getDataBean())) return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return getDataBean().hashCode();
	}

	/**
	 * Hands back the bean when it is an instance of adapterClass; any other request falls through
	 * to the platform adapter manager.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}	
}
