package com.ibm.commerce.telesales.ui.impl.views.ticklers;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.viewers.ITableColumnProvider;

import java.util.HashMap;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Provides table header and table column text for the Ticklers views.
 * <p>
 */
public class TicklersTableColumnProvider implements ITableColumnProvider 
{	
	public static final String COPYRIGHT = "(c) Copyright Acme Software " +
		"Ltd 2000,2006";

	// Standard set of column headings
	public static String[] STD_HEADINGS = { Resources.getString("TicklersView.tableHeader.ticklerId"),
										  Resources.getString("TicklersView.tableHeader.store"),
	                                      Resources.getString("TicklersView.tableHeader.relatedTo"),
	                                      Resources.getString("TicklersView.tableHeader.reason"),
	                                      Resources.getString("TicklersView.tableHeader.remindOn"),
	                                      Resources.getString("TicklersView.tableHeader.responsibleMember"),
	                                      Resources.getString("TicklersView.tableHeader.status") };
    
	// The sorters for each of the columns in the table.
	private final ViewerSorter[] columnSorters = { 	TicklersViewerFactory.instance().createTicklerViewSorterByNumber(true),
													TicklersViewerFactory.instance().createTicklerViewSorterByStore(true), 
													TicklersViewerFactory.instance().createTicklerViewSorterByRelatedTo(true),
													TicklersViewerFactory.instance().createTicklerViewSorterByReason(true),
													TicklersViewerFactory.instance().createTicklerViewSorterByRemindOn(true),
													TicklersViewerFactory.instance().createTicklerViewSorterByResponsibleMember(true),
													TicklersViewerFactory.instance().createTicklerViewSorterByStatus(true)};

	// The property names corresponding to each column.
    
    //to store the column property of table			  
	private HashMap columnPropertyMap = new HashMap();

	public TicklersTableColumnProvider()
	{	
		super();
		// Keys are the column index as a string because getPropertyName looks them up with
		// String.valueOf(col); column 5 maps only to the user logon id although its sorter also
		// reacts to the team name.
		columnPropertyMap.put("0",
							  "ticklerId");
	    columnPropertyMap.put("1",
		      					"storeDescription");
		columnPropertyMap.put("2",
				      		"actionObjectType");
		columnPropertyMap.put("3",
		      					"reasonDescription");
		columnPropertyMap.put("4",
						"nextTickleDate");
		columnPropertyMap.put("5",
		      					"responsibleUserLogonId");
		columnPropertyMap.put("6",
							"ticklerStatus");
	}

    
//--------------------------------------------------
// Satisfying the methods of the <code>ITableColumnProvider</code> interface...
//--------------------------------------------------

	//--------------------------------------------------
	// Return the column header text for the column
	// identified by the column index.
	//--------------------------------------------------
	public String getColumnHeaderText(final int col)
	{
		// The column header is fixed regardless of the
		// table contents.

		if ((col >= 0) && (col < STD_HEADINGS.length))
		{
			// Out-of-range indexes yield an empty header rather than an exception.
			return STD_HEADINGS[col];
		}
		return "";
	}

	//--------------------------------------------------
	// Return the sorter for the column identified
	// by the column index.
	//--------------------------------------------------
	public ViewerSorter getColumnSorter(final int col)
	{
		// The bound is taken from STD_HEADINGS, so columnSorters must be at least as long as the
		// headings array.
		if ((col >= 0) && (col < STD_HEADINGS.length))
		{
			return columnSorters[col];
		}

		// Callers get null for an unknown column and must treat it as having no sorter.
		return null;
	}

	//--------------------------------------------------
	// Return the number of columns in the table displaying
	// the tickler information.
	//--------------------------------------------------
	public int getNumberOfColumns()
	{
		return STD_HEADINGS.length;
	}

	//--------------------------------------------------
	//	Return the property name
	// corresponding to the column index.
	//--------------------------------------------------
	public String getPropertyName(final int col)
	{
		// An index with no entry in the map returns null.
		return ((String)columnPropertyMap.get(String.valueOf(col)));
	}
}
