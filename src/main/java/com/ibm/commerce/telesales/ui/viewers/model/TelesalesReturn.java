/*
 * Wraps a Return bean for viewers and editor inputs, named by its RMA id. Equality and hashing
 * follow the bean. NonVisualPartListener adapts it to Return so that it becomes the active return,
 * together with its customer and store.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Return;

import org.eclipse.core.runtime.Platform;

public class TelesalesReturn extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/**
	 * Constructor for TelesalesReturn
	 */
	public TelesalesReturn(Return databean) {
		super(databean);
	}

	/**
	 * @see ITelesalesModel#getName()
	 */
	public String getName() {
		return ((Return)getDataBean()).getRmaId();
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
		// Equality is decided by the wrapped beans, but only between return wrappers.
		if(!(obj instanceof TelesalesReturn)) return false;
		TelesalesReturn returnOrder = (TelesalesReturn)obj;
		if(!getDataBean().equals(returnOrder.getDataBean())) return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return getDataBean().hashCode();
	}

	/**
	 * Asking for Return yields the wrapped bean; other classes the bean does not match are passed
	 * to the platform adapter manager.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}
}
