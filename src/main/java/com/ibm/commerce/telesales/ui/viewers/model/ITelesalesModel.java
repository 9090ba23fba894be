/*
 * Contract for viewer items: a display name, descriptive text, and adaptation to other types
 * through IAdaptable.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

import org.eclipse.core.runtime.IAdaptable;

public interface ITelesalesModel extends IAdaptable {
	static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	String getName();
	String getInfo();
}
