/*
 * Supplied by a search result table contribution and returned by
 * FindDialogContentFactory.getLabelProvider, which gives null when no table is contributed.
 * Besides the index-based methods inherited from ITableLabelProvider, it offers column-id variants
 * and the column list itself.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of a search result table: it names the table's columns and gives the text and
 * image of a search result for a column id.
 */
public interface ISearchResultTableLabelProvider extends ITableLabelProvider {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the columns of the table, in their order.
	 */
	public SearchResultColumn[] getColumns();

	/**
	 * Returns the text of the search result for the column.
	 */
	public String getColumnText(Object element, String columnId);

	/**
	 * Returns the image of the search result for the column, or null.
	 */
	public Image getColumnImage(Object element, String columnId);
}
