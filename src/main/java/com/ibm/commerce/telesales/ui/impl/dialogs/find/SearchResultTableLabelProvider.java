package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.List;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * SearchResultTableLabelProvider provides the labels for SearchResultTable
 * instances.
 * 
 * CREATING A LABEL PROVIDER Provide values for getColumns() and getColumnText().
 * When subclassing, add arbaitrary data to the SearchResultColumn. Assumes the
 * viewer input will be a list.
 * 
 */
public abstract class SearchResultTableLabelProvider extends LabelProvider implements ISearchResultTableLabelProvider {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";  //$NON-NLS-1$

	/**
	 * Filled once from createColumns and cached. Later changes to the list returned by
	 * createColumns are not seen.
	 */
	private SearchResultColumn[] columns_ = null;

	/**
	 * Create the Columns
	 * 
	 * @return List of SearchResultColumn
	 */
	protected abstract List createColumns();

	/**
	 * Return the columns
	 * 
	 * @return SearchResultColumn[] of columns
	 */
	public SearchResultColumn[] getColumns()
	{
		if (columns_ == null)
			columns_ = (SearchResultColumn[]) createColumns().toArray(new SearchResultColumn[0]);

		return columns_;
	}

	/**
	 * Get the column text
	 * 
	 * @param element the SearchResult object to retrieve text information
	 * @param columnIndex column number starting at 0
	 * @return String text to display
	 */
	public String getColumnText(Object element, int columnIndex)
	{
		SearchResultColumn[] columns = getColumns();
		// Maps the table's column index to a column id and delegates to the id-based overload. An
		// index at or beyond the number of columns throws ArrayIndexOutOfBoundsException.
		return getColumnText(element, columns[columnIndex].getColumnId());
	}

	/**
	 * Get the column image icons
	 * 
	 * @param element the SearchResult object to retrieve image information
	 * @param columnIndex column number starting at 0
	 * @return Image to display
	 */
	public Image getColumnImage(Object element, int columnIndex)
	{
		SearchResultColumn[] columns = getColumns();
		// Uses the same index-to-id mapping as getColumnText.
		return getColumnImage(element, columns[columnIndex].getColumnId());
	}
}
