/*
 * Wraps a Store bean for viewers, using the store's description as its name. Equality and hashing
 * follow the bean. When its editor is activated, NonVisualPartListener adapts it to Store and
 * makes that store active.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Store;

import org.eclipse.core.runtime.Platform;

public class TelesalesStore extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	public TelesalesStore(Store databean) {
		super(databean);
	}

	public String getName() {
		return ((Store)getDataBean()).getDescription();
	}

	public String getInfo() {
		return getDataBean().toString();
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if(this == obj) return true;
		// Store wrappers compare by their beans, and no other wrapper class can be equal to one.
		if(!(obj instanceof TelesalesStore)) return false;
		TelesalesStore store = (TelesalesStore)obj;
		if(!getDataBean().equals(store.getDataBean())) return false;
		return true;
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		return getDataBean().hashCode();
	}

	/**
	 * The bean itself is returned for any class it is an instance of; other requests go to the
	 * platform adapter manager.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}
}
