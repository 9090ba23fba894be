package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import com.ibm.commerce.telesales.ui.util.UIUtility;

import java.util.Vector;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * SearchResultTable displays the SearchResults in a JFace Table
 * 
 * 
 */
public class SearchResultTable
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";  

	// Min Height of Table, controls size when no search results are displayed
	private static final int MIN_TABLE_HEIGHT = 150;

	// Displays search results in a table
	private TableViewer viewer_;

	/**
	 * Read by createTable, so it must be set before the table is built.
	 */
	private boolean allowMultipleRowSelect_ = false;

	private Vector listeners;

	private IStructuredContentProvider contentProvider_;
	private ISearchResultTableLabelProvider labelProvider_;
	private SearchResultViewerSorter viewerSorter_;

	/**
	 * Constructor for SearchResultTable
	 * 
	 * @param parent
	 *            The parent of this Composite
	 * @param contentProvider
	 *            Provides the content for the table. Assumes the viewer input
	 *            will be a list.
	 * @param labelProvider
	 *            Provides the labels for th table
	 * @param viewerSorter
	 *            Handles when columns are clicked and sorts rows
	 */
	public SearchResultTable(Composite parent, IStructuredContentProvider contentProvider, ISearchResultTableLabelProvider labelProvider,
			SearchResultViewerSorter viewerSorter)
	{
		// Default is only allow a single selection of an item in the table
		this(parent, contentProvider, labelProvider, viewerSorter, false);
	}

	/**
	 * Constructor for SearchResultTable
	 * 
	 * @param parent
	 *            The parent of this Composite
	 * @param contentProvider
	 *            ethe ntetn for the table, assumes the viewer input is a list
	 * @param labelProvider
	 *            provides the labels for the table
	 * @param viewerSorter
	 *            Hhandles when columns are clicked and sorts rows
	 * @param multipleRowSelection
	 *            when true, allows multiple rows to be selected
	 */
	public SearchResultTable(Composite parent, IStructuredContentProvider contentProvider, ISearchResultTableLabelProvider labelProvider,
			SearchResultViewerSorter viewerSorter, boolean multipleRowSelection)
	{
		// Register the providers
		contentProvider_ = contentProvider;
		// These must be assigned before createTable, because createTable and createTableViewer
		// read the columns through the label provider.
		labelProvider_ = labelProvider;
		// getSorter uses this as the class to create a new sorter from, and as the fallback
		// sorter.
		viewerSorter_ = viewerSorter;

		// Determine if multiple row selection
		allowMultipleRowSelect_ = multipleRowSelection;

		// Create the table
		Table table = createTable(parent);

		// Create the Table Viewer;
		viewer_ = createTableViewer(table);

		// Create the Columns
		createTableColumns();
	}

	/**
	 * Add a listener to receive SelectionEvents for single click/double click
	 * 
	 * @param listener
	 */
	public void addListener(Listener listener)
	{
		// Create the vector if it does not already exist
		if (listeners == null)
			listeners = new Vector();

		// Add the listener
		listeners.addElement(listener);
	}

	/**
	 * Free any widgets
	 * 
	 */
	public void dispose()
	{
		// Disposes the providers before the table widget. The providers can be shared, for example
		// when a descriptor caches them.
		getTableViewer().getContentProvider().dispose();
		getTableViewer().getLabelProvider().dispose();
		getTableViewer().getTable().dispose();
	}

	/**
	 * @param parent
	 * @return
	 */
	private Table createTable(Composite parent)
	{
		// Create the table
		int style = 0;

		// support for multiple selections in
		if (allowMultipleRowSelect_)
			style |= SWT.MULTI;
		else
			style |= SWT.SINGLE;

		// FULL_SELECTION highlights the whole row rather than the first cell only.
		style |= SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION;

		final Table table = new Table(parent, style);

		// Make the table fill the space
		GridData gridData = new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		gridData.grabExcessVerticalSpace = true;
		// Keeps the table at least this tall when it holds no rows.
		gridData.heightHint = MIN_TABLE_HEIGHT;

		// Look at all coluns to help define the width
		int widthHint = 0;
		SearchResultColumn[] columns = getColumns();
		for (int i = 0; i < columns.length; i++)
		{
			SearchResultColumn column = columns[i];
			// The width hint is the sum of the column widths. For example, three columns at the
			// default 20 give 60.
			widthHint += column.getColumnWidth();
		}
		// Set the width hint
		gridData.widthHint = widthHint;

		table.setLayoutData(gridData);

		// Define that we want to 
		// show headers and bare cells.  Bare cells we like
		// because the user can read across a row better.
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		// Add single selection listener
		table.addSelectionListener(new SelectionAdapter()
		{
			private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
			/**
			 * @see SelectionListener
			 */
			public void widgetSelected(SelectionEvent e)
			{
				// Something is selected
				if (table.getSelectionCount() > 0)
				{
					Event event = new Event();
					event.type = SWT.Selection; // 13
					event.widget = table;
					// The event data is the first selected TableItem, not the model object. In a
					// multi-select table, only the first selected row is reported.
					event.data = table.getSelection()[0];
					fireListenerEvent(event);
				}
			}
		});

		// Add mouse listener for double click
		table.addMouseListener(new MouseAdapter()
		{
			private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
			/**
			 * @see MouseAdapter
			 */
			public void mouseDoubleClick(MouseEvent e)
			{
				// Only report a double click when a row is selected
				if (table.getSelectionCount() > 0)
				{
					Event event = new Event();
					event.type = SWT.MouseDoubleClick; // 8
					event.widget = table;
					// The data is the same first-selected TableItem that single-click events
					// carry.
					event.data = getSelectedItem();

					fireListenerEvent(event);
				}
			}
		});

		return table;
	}

	/**
	 * Create the TableColumns Will sort columns when the column identifier is
	 * clicked
	 */
	private void createTableColumns()
	{
		// Listener on the columns does sorting
		SelectionListener sortListener = new SelectionAdapter()
		{
			public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

			public void widgetSelected(SelectionEvent event)
			{
				// User clicked column, sort table columns, possibly setting the sort direction

				// Get index of column selected
				int column = getTableViewer().getTable().indexOf((TableColumn) event.widget);
				// Stays null when the clicked index is beyond the label provider's columns.
				String columnId = null;

				SearchResultColumn[] columns = getColumns();
				if (columns != null && columns.length > column)
					columnId = columns[column].getColumnId();

				// Get Sorter
				SearchResultViewerSorter oldSorter = (SearchResultViewerSorter) getTableViewer().getSorter();

				// determine direction
				if ((oldSorter != null) && (oldSorter.getColumnId().equals(columnId)))
				{
					// Reverse direction
					oldSorter.setDirection(!oldSorter.getDirection());
					// Clicking the same column again flips the direction in place, so the rows
					// need a refresh to re-sort.
					getTableViewer().refresh();
				}
				// column changed
				else
				{
					// Clicking a different column installs a fresh sorter, which starts in
					// ascending order.
					getTableViewer().setSorter(getSorter(columnId));
				}
			}
		};

		//Define the layout
		TableLayout layout = new TableLayout();
		SearchResultColumn[] columns = getColumns();
		for (int i = 0; i < columns.length; i++)
		{
			SearchResultColumn column = columns[i];
			// Define attributes of the columns
			TableColumn tableColumn = new TableColumn(getTableViewer().getTable(), SWT.LEFT, i);
			tableColumn.setText(column.getColumnTitle());
			tableColumn.addSelectionListener(sortListener);

			// The weight is 0, so columns keep their minimum width and do not share leftover
			// space. The minimum is the larger of the column width and the title width plus 20.
			// For example, width 20 and a 70-pixel title give 90.
			layout.addColumnData(new ColumnWeightData(/*weight*/0, /*minwidth*/Math.max(column.getColumnWidth(),
					UIUtility.getStringWidth(getTableViewer().getTable(), column.getColumnTitle()) + /*PAD*/20),
					true /*resizable*/));
		}
		// The layout must be set after every column exists, so each ColumnWeightData matches its
		// column by index.
		getTableViewer().getTable().setLayout(layout);
	}

	/**
	 * @param table
	 * @return
	 */
	private TableViewer createTableViewer(Table table)
	{
		//Create the viewer
		TableViewer viewer = new TableViewer(table);
		viewer.setLabelProvider(getLabelProvider());
		// The content provider must be set before any setInput call; setSearchResult relies on
		// this.
		viewer.setContentProvider(getContentProvider());

		// Define the columns
		SearchResultColumn columns[] = getColumns();
		String[] columnNames = new String[columns.length];
		for (int i = 0; i < columns.length; i++)
		{
			SearchResultColumn column = columns[i];
			// Column properties are the column ids, in the same order as the table columns.
			columnNames[i] = column.getColumnId();
		}
		viewer.setColumnProperties(columnNames);

		return viewer;
	}

	/**
	 * Broadcast event to all listeners
	 * 
	 * @param evt
	 */
	final void fireListenerEvent(Event evt)
	{
		// Does not do anything is listeners are null
		if (listeners != null)
			for (int i = 0; i < listeners.size(); i++)
				((Listener) listeners.elementAt(i)).handleEvent(evt);
	}

	/**
	 * Gets the column definitions
	 * 
	 * @return SearchResultColumn[]
	 */
	public SearchResultColumn[] getColumns()
	{
		// Column definitions come from the label provider each time this is called.
		return getLabelProvider().getColumns();
	}

	/**
	 * Get the search result's ContentProvider that maintains the display list
	 * 
	 * @return The contentProvider_.
	 */
	public IStructuredContentProvider getContentProvider()
	{
		return contentProvider_;
	}

	/**
	 * Get the search result's LabelProvider that maintains the display list
	 * 
	 * @return The labelProvider_.
	 */
	public ISearchResultTableLabelProvider getLabelProvider()
	{
		return labelProvider_;
	}

	/**
	 * Get the current selected object
	 * 
	 * @return
	 */
	public ISelection getSelection()
	{
		// This line returns the underlying object.
		return getTableViewer().getSelection();
	}

	/**
	 * Provide the row the caller should use for their processing.
	 * 
	 * @return
	 */
	public TableItem getSelectedItem()
	{
		TableItem selectedRow = null;
		// Returns null when nothing is selected.
		if (getTableViewer().getTable().getSelectionCount() > 0)
			selectedRow = getTableViewer().getTable().getSelection()[0];
		return selectedRow;
	}

	/**
	 * Provide the list of rows the caller should use for their processing
	 * 
	 * @return
	 */
	public TableItem[] getSelectedItems()
	{
		// Returns null, not an empty array, when nothing is selected.
		TableItem[] selectedRows = null;

		if (getTableViewer().getTable().getSelectionCount() > 0)
		{
			// Grab teh selected rows
			selectedRows = getTableViewer().getTable().getSelection();

			for (int i = 0; i < selectedRows.length; i++)
			{
			}
		}

		// return the selected rows
		return selectedRows;
	}

	/**
	 * Gets the sorter used by this table. This method is called each time the
	 * sort button is clicked to sort the list
	 * 
	 * @param columnId
	 *            The column identifier used to determine if sort direction
	 *            should be changed
	 * 
	 * @return SearchResultViewSorter The sorter used for this view.
	 */
	public SearchResultViewerSorter getSorter(String columnId)
	{
		SearchResultViewerSorter sorter;

		try
		{
			// Builds a new sorter of the same class as the one given to the constructor, which
			// needs a public no-argument constructor.
			sorter = (SearchResultViewerSorter) viewerSorter_.getClass().newInstance();
			sorter.setColumnId(columnId);
		}

		catch (InstantiationException ie)
		{
			// If a new sorter cannot be built, the shared sorter is reused with its column id
			// changed, so any earlier sort state carries over.
			viewerSorter_.setColumnId(columnId);
			sorter = viewerSorter_;
		}
		catch (IllegalAccessException iae)
		{
			viewerSorter_.setColumnId(columnId);
			sorter = viewerSorter_;
		}

		return sorter;
	}

	/**
	 * Get the table
	 * 
	 * @return The table_.
	 */
	public Table getTable()
	{
		return getTableViewer().getTable();
	}

	/**
	 * Get the table viewer
	 * 
	 * @return
	 */
	public TableViewer getTableViewer()
	{
		return viewer_;
	}

	/**
	 * Clear the search results
	 */
	public void removeAllSearchResults()
	{
		// Free rows
		getTableViewer().getTable().removeAll();

		Event evt = new Event();
		// Listeners get this event with the table as widget and no data once the rows are removed.
		evt.type = 27;
		evt.widget = getTableViewer().getTable();
		// Signal that the view is clear
		fireListenerEvent(evt);
	}

	/**
	 * Set the new search result set 
	 * 
	 * @param result
	 */
	public void setSearchResult(Object result)
	{
		// Reaches SearchResultContentProvider rows only when result is a List.
		getTableViewer().setInput(result);
	}
}
