package com.ibm.commerce.telesales.ui.impl.dialogs.find;

/**
 * A SearchResultColumn represents a column in a SearchResultTable
 * 
 * 
 */
public class SearchResultColumn
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; 

	private String columnId_;
	private String columnTitle_;
	/**
	 * Default width in pixels, used both for the table's width hint and as the column's minimum
	 * width.
	 */
	private int columnWidth_ = 20;

	/**
	 * Create a SearchResultColumn with the specified ID
	 * 
	 * @param columnId
	 */
	public SearchResultColumn(String columnId)
	{
		columnId_ = columnId;
		// The title defaults to the id until setColumnTitle is called.
		columnTitle_ = columnId;
	}

	/**
	 * Get the title of the column
	 * 
	 * @return String
	 */
	public String getColumnTitle()
	{
		return columnTitle_;
	}

	/**
	 * Set the title of the column
	 * 
	 * @param columnTitle
	 *            The columnTitle to set
	 */
	public void setColumnTitle(String columnTitle)
	{
		columnTitle_ = columnTitle;
	}

	/**
	 * Get the id of the column
	 * 
	 * @return String The columnId_.
	 */
	public String getColumnId()
	{
		return columnId_;
	}

	/**
	 * Set the ID of the column
	 * 
	 * @param columnId
	 *            The columnId to set.
	 */
	public void setColumnId(String columnId)
	{
		columnId_ = columnId;
	}

	/**
	 * Get the column width
	 * 
	 * @return int The columnWidth.
	 */
	public int getColumnWidth()
	{
		return columnWidth_;
	}

	/**
	 * Set the column width
	 * 
	 * @param columnWidth
	 *            The columnWidth to set.
	 */
	public void setColumnWidth(int columnWidth)
	{
		columnWidth_ = columnWidth;
	}

}
