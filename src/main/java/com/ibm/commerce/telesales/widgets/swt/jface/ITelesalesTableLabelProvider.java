package com.ibm.commerce.telesales.widgets.swt.jface;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Additional interface for table label providers that support a column header.
 *
 */

public interface ITelesalesTableLabelProvider extends ITableLabelProvider {

	String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

	/**
	 * Get the column header text for the specified column name.
	 */
	public String getColumnHeaderText(String columnName);
	
	/**
	 * The column header image for the specified column name.
	 */
	public Image getColumnHeaderImage(String columnName);
	
}
