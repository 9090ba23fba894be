/*
 * Wraps a UrlObject bean for viewers. Every instance has the same localized name, and its info is
 * the bean's text. Unlike the other wrappers it does not override equals or hashCode, so two
 * wrappers of the same bean are not equal. Adapting returns the bean when it matches, and
 * otherwise uses the platform adapter manager.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.Platform;

public class TelesalesUrlObject extends TelesalesModel {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	/**
	 * Constructor for TelesalesUrlObject
	 */
	public TelesalesUrlObject(UrlObject databean) {
		super(databean);
	}

	/**
	 * @see ITelesalesModel#getName()
	 */
	public String getName() {
		// The name comes from a fixed resource key, so it does not depend on the bean.
		return Resources.getString("TelesalesUrlObject.name"); //$NON-NLS-1$
	}

	/**
	 * @see ITelesalesModel#getInfo()
	 */
	public String getInfo() {
		return getDataBean().toString();
	}
	
	public Object getAdapter(Class adapterClass) {
		if (adapterClass.isInstance(getDataBean()))
			return getDataBean();
		return Platform.getAdapterManager().getAdapter(this, adapterClass);
	}

}
