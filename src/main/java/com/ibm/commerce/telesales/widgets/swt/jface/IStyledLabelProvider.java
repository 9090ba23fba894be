package com.ibm.commerce.telesales.widgets.swt.jface;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.custom.StyleRange;

/**
 * Additional interface for label providers that support style ranges.
 *
 */
public interface IStyledLabelProvider extends ILabelProvider {

	String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";
	
	/**
	 * Returns the style ranges.
	 */
	public StyleRange[] getRanges();
}
