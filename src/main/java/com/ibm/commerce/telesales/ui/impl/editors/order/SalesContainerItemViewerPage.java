package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.menu.PopupMenuManagerFactory;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.jface.ITelesalesTableLabelProvider;
import com.ibm.commerce.telesales.widgets.swt.util.TableFormatter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Base page for an order item table: subclasses supply the table style, format file, label
 * provider, sorters and event handlers, while this class wires the viewer, sorting, context menu
 * and listeners together.
 */
public abstract class SalesContainerItemViewerPage extends TelesalesOrderPage {
public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    /**
     * table viewer for displaying the list of order items
     */
    private TableViewer itemViewer_ = null;

    /**
     * Create the order items table viewer
     * 
     * @param parent
     *            - the parent composite for the viewer control
     * @return TableViewer - the newly instantiated viewer
     */
    protected TableViewer createItemViewer(Composite parent) {
	// Get the table style and create the table.
	Table table = new Table(parent, getItemTableStyle());

        // Load the table format to define the table columns.
        loadItemTableFormat(table);

	// Set the table visibility characteristics.
	table.setHeaderVisible(true);
	// The format must be loaded before the viewer is created, because the column headers, widths
	// and sort listeners below all iterate over the columns that the format file created.
	table.setLinesVisible(true);

	// Create the table viewer for the table.
	itemViewer_ = createTableViewer(table);

	// Set the viewer's label provider.
        ITelesalesTableLabelProvider lp = getItemLabelProvider();
	// The label provider is set before loadItemTableColumns, which reads header text and images
	// from that same provider for every column.
	itemViewer_.setLabelProvider(lp);
        
        // Load the columns for the table.
        loadItemTableColumns(table, lp);
	
	// Set the viewer's content provider.
        IStructuredContentProvider cp = getItemContentProvider();
	itemViewer_.setContentProvider(cp);

	// Initialize the sort indicator for the initial sort column.
        int initialSortColumn = getItemViewerInitialSortColumn();
        // Skipped when the format file failed to load or defined fewer columns than the initial
        // sort index, so a missing format leaves the table unsorted instead of throwing.
        if (getItemTable().getColumnCount() > initialSortColumn) {
            TableColumn column = getItemTable().getColumn(initialSortColumn);
            // The sorter is looked up by the column's "index" data, not by its position, and
            // expects the format to have stored an Integer there. Setting direction false here
            // pairs with the flip in the sort listener.
            ItemTableSorter sorter = getItemTableSorter((Integer) column.getData("index"));
            sorter.setDirection(false);
            itemViewer_.setSorter(sorter);
            itemViewer_.refresh();
        }

	// Create a selection listener that will sort the table based on the
	// table column header selected.
	SelectionListener sortListener = new SelectionAdapter() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	    public void widgetSelected(SelectionEvent event) {
                // Find the column object and table column of the column selected.
                TableColumn column = (TableColumn)event.widget;
                // The sorter is chosen here by position in the table, unlike the initial sort
                // above, which uses the column's "index" data; both need to agree for a click to
                // keep the current sorter.
                int columnId = getItemTable().indexOf(column);
                // The table sorter knows how to sort the table appropriately for the
                // column selected and also knows which sort direction to sort (either
                // ascending or descending).
                ItemTableSorter sorter = (ItemTableSorter) getItemViewer().getSorter();
                
                // If the sorter is null or the column selected is for a different column
                // than the one that was last sorted (or if this is the first sort attempt)
                // then we need to find the appropriate sorter for the column.  Otherwise
                // the column passed is the same column that was last sorted, so just reverse
                // the direction of the sort from the last time.
                if (sorter == null || columnId != sorter.getColumnNumber()) {
                    // A new sorter is installed whenever the user clicks a different column, and
                    // its direction is flipped right below; clicking the same column again only
                    // reverses the existing direction.
                    sorter = getItemTableSorter(columnId);
                    getItemViewer().setSorter(sorter);
                }
                // Reverse the direction and refresh the view.
                sorter.setDirection(!sorter.getDirection());
                getItemViewer().refresh();
	    }
	};

	// Register the sort listener with all the column headers
        TableColumn[] columns = getItemTable().getColumns();
	for (int i = 0; i < columns.length; i++) {
	    columns[i].addSelectionListener(sortListener);
	}

	// Register a listener for the viewer's selection change
	itemViewer_
		.addSelectionChangedListener(new ISelectionChangedListener() {
                    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		    /**
		     * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
		     */
		    public void selectionChanged(SelectionChangedEvent event) {
                        itemSelectionChanged((StructuredSelection) event.getSelection());
		    }
		});

	// Create the context menu for the table viewer.
	MenuManager contextMenu = PopupMenuManagerFactory.getInstance()
                .createPopupMenu("com.ibm.commerce.telesales.itemsviewer.contextmenu", itemViewer_);//$NON-NLS-1$
	// Remove-all-when-shown rebuilds the menu on every popup, so fillItemContextMenu can reflect
	// the current selection without stale entries.
	contextMenu.setRemoveAllWhenShown(true);
	contextMenu.addMenuListener(new IMenuListener() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	    /**
	     * @see org.eclipse.jface.action.IMenuListener#menuAboutToShow(org.eclipse.jface.action.IMenuManager)
	     */
	    public void menuAboutToShow(IMenuManager menu) {
		fillItemContextMenu(menu);
	    }
	});

	// Register the context menu with the viewer.
	getSite().registerContextMenu(contextMenu, itemViewer_);

	// Register a listener for the viewer's double click event
	itemViewer_.addDoubleClickListener(new IDoubleClickListener() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	    /**
	     * @see org.eclipse.jface.viewers.IDoubleClickListener#doubleClick(org.eclipse.jface.viewers.DoubleClickEvent)
	     */
	    public void doubleClick(DoubleClickEvent event) {
		itemDoubleClick((StructuredSelection) event.getSelection());
	    }
	});

	// Register a listener for a key press in the viewer.
	itemViewer_.getControl().addKeyListener(new KeyAdapter() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	    /**
	     * @see org.eclipse.swt.events.KeyAdapter#keyPressed(org.eclipse.swt.events.KeyEvent)
	     */
	    public void keyPressed(KeyEvent event) {
		itemKeyPressed(event);
	    }
	});

        // The same viewer is also kept in itemViewer_, so getItemTable and getItemViewer return
        // null until this method has run.
        return itemViewer_;
    }

    protected IStructuredContentProvider getItemContentProvider() {
        return new ItemContentProvider();
    }

    protected int getItemViewerInitialSortColumn() {
        // Defaults to the first column; an index at or past the column count disables the initial
        // sort.
        return 0;
    }

    protected abstract ITelesalesTableLabelProvider getItemLabelProvider();

    public Table getItemTable() {
        if (itemViewer_ == null) {
            return null;
        } else {
            return itemViewer_.getTable();
        }
    }

    protected abstract String getItemTableFormatFilename();

    protected String getItemTableFormatPathname() {
        StringBuffer buffer = new StringBuffer();
        // Resolved relative to the plugin bundle root by getBaseURL, e.g. "items.xml" becomes
        // "formats/items.xml".
        buffer.append("formats/")//$NON-NLS-1$
                .append(getItemTableFormatFilename());
        return buffer.toString();
    }

    public abstract ItemTableSorter getItemTableSorter(int columnIndex);

    public TableViewer getItemViewer() {
        return itemViewer_;
    }

    protected abstract int getItemTableStyle();

    protected abstract void itemSelectionChanged(StructuredSelection selection);

    protected abstract void fillItemContextMenu(IMenuManager menu);

    protected abstract void itemDoubleClick(StructuredSelection selection);

    protected abstract void itemKeyPressed(KeyEvent event);

    protected void loadItemTableColumns(Table table, ITelesalesTableLabelProvider provider) {
        /** In the absence of anything else to align the columns with the header, the data
         * itself simply will be given a width that is 20 points wider than the length of the
         * header. */
        final int WEIGHT = 0;
        // With a weight of 0 each column takes only its minimum width, the header text width plus
        // 20; for example, a header 60 wide gives a column 80 wide, and it stays resizable.
        final int WEIGHT_PADDING = 20;
        final TableLayout layout = new TableLayout();
        table.setLayout(layout);
        TableColumn[] columns = table.getColumns();
        for (int i = 0; i < columns.length; i++) {
            TableColumn column = columns[i];
            // Each column must carry a String "id" set by the format loader; the provider maps
            // that id to the header text and image.
            String id = (String) column.getData("id");
            column.setImage(provider.getColumnHeaderImage(id));
            column.setText(provider.getColumnHeaderText(id));
            layout.addColumnData(new ColumnWeightData(WEIGHT, UIUtility.getStringWidth(table, provider
                    .getColumnHeaderText(id))
                    + WEIGHT_PADDING, true));
        }
    }

    protected URL getBaseURL() {
        return UIImplPlugin.getDefault().getBundle().getEntry("/");
    }

    /**
     * Load the format for the order items table.
     * 
     * @param table
     *            - the table for which the format is for and should be loaded
     *            to
     */
    protected void loadItemTableFormat(Table table) {
        // Debug and error entries are logged only when DEBUG_LOGGING is on; otherwise a failed
        // load returns silently and leaves the table with no columns.
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
                    IStatus.OK, UIImplPlugin.format("OrderItemsPage.LogDebug."//$NON-NLS-1$
                            + "loadOrderItemsTableFormat",//$NON-NLS-1$
                            getItemTableFormatPathname()), null);
            UIImplPlugin.log(status);
        }

        URL baseURL = getBaseURL();
        URL dsURL = null;
        InputStream is;
        BufferedReader reader;

        // Get the absolute URL to the table format document.
        try {
        	// The URL is built first so that a malformed path ends the method before any stream is
        	// opened.
        	dsURL = new URL(baseURL, getItemTableFormatPathname());
            is = null;
            reader = null;
        } catch (MalformedURLException me) {
            if (UIImplPlugin.DEBUG_LOGGING) {
                IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
                        IStatus.OK, UIImplPlugin.format("OrderItemsPage.LogError."//$NON-NLS-1$
                                + "loadOrderItemsTableFormat", getItemTableFormatPathname()), me);//$NON-NLS-1$
                UIImplPlugin.log(status);
            }
            return;
        }

        // Open the URL, get an input stream and load the table.
        try {
        	is = dsURL.openStream();
            // The format file is read as UTF-8 regardless of the platform default encoding.
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));//$NON-NLS-1$
        	TableFormatter.loadFormat(table, reader);
        } catch (IOException ioe) {
            if (UIImplPlugin.DEBUG_LOGGING) {
                IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
                        IStatus.OK, UIImplPlugin.format("OrderItemsPage.LogError."//$NON-NLS-1$
                                + "loadItemSummaryTableFormat", dsURL.toString()), ioe);//$NON-NLS-1$
                UIImplPlugin.log(status);
            }
            return;
        } finally {
            try {
                // The reader is closed first, which also closes the wrapped stream; is is closed
                // as well in case the reader was never built. Close errors are ignored.
                if (reader != null)
                    reader.close();
                if (is != null)
                    is.close();
            } catch (IOException ioe) {
                reader = null;
                is = null;
            }
        }
        // Reached only when loading succeeded, since both failure paths return earlier.
        if (UIImplPlugin.DEBUG_LOGGING) {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
                    IStatus.OK, UIImplPlugin.format("OrderItemsPage.LogDebug."//$NON-NLS-1$
                            + "loadedItemSummaryTableFormat",//$NON-NLS-1$
                            dsURL.toString()), null);
            UIImplPlugin.log(status);
        }
    }

    protected Button createOrderItemsButton(Composite buttonBarComp, int id, String label) {
        // Add a push button with the specified label to the button bar.
        Button button = new Button(buttonBarComp, SWT.PUSH | SWT.CENTER);
        button.setText(label);
    
        // Add the action id (Integer) as data and register a selection listener
        // for the button.
        button.setData(new Integer(id));
        button.addSelectionListener(new SelectionAdapter() {
            public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

            public void widgetSelected(SelectionEvent event) {
                buttonPressed(((Integer) event.widget.getData()).intValue());
            }
        });
    
        // Set the button's font, add it to the buttons Map, and set its
        // layout data.
        button.setFont(buttonBarComp.getFont());
        // Registering the button in buttons_ under its id lets other code look it up; a repeated
        // id replaces the earlier entry.
        buttons_.put(new Integer(id), button);
        setButtonLayoutData(buttonBarComp, button, 0);
        return button;
    }

    /**
     * Subclasses can override this hook to supply a specialised viewer; it is called before the
     * providers are set.
     */
    protected TableViewer createTableViewer(Table table) {
        return new TableViewer(table);
    }
}
