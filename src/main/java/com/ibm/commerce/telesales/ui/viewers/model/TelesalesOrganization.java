/*
 * Wraps an Organization bean for viewers. Its name is the organization name and its info is the
 * bean's text. Two wrappers are equal, and hash alike, when their beans are equal. An adapter
 * request gets the bean itself when it fits, and otherwise goes to the platform adapter manager.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.Organization;

import org.eclipse.core.runtime.Platform;

public class TelesalesOrganization extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	public TelesalesOrganization(Organization databean) {
		super(databean);
	}

	public String getName() {
		return ((Organization)getDataBean()).getOrganizationName();
	}

	public String getInfo() {
		return getDataBean().toString();
	}
	
	/**
	 * @see Object#equals(Object)
	 */
	public boolean equals(Object obj) {
		if(this == obj) return true;
		// Only organization wrappers can be equal; equality is then decided by the beans.
		if(!(obj instanceof TelesalesOrganization)) return false;
		TelesalesOrganization store = (TelesalesOrganization)obj;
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
	 * The bean is returned directly when it fits the requested class, so no registered adapter is
	 * consulted in that case.
	 */
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}
}
