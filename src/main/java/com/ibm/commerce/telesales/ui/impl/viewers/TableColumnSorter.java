package com.ibm.commerce.telesales.ui.impl.viewers;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Handles sorting of columns in a Table
 * 
 */
public class TableColumnSorter implements SelectionListener
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    private static final String ARROW_UP = "\u2191"; //UPWARDS ARROW //$NON-NLS-1$
    private static final String ARROW_DOWN = "\u2193"; //DOWNWARDS ARROW //$NON-NLS-1$
    private static final String STAR = "*"; //$NON-NLS-1$

    protected ITableColumnProvider columnProvider_ = null;
    protected TableViewer tableViewer_ = null;
    /**
     * -1 means no column has been sorted yet.
     */
    protected int selectedColumnIndex_ = -1;
    protected boolean showIndicator_ = false;

    /**
     * @param tableViewer
     * @param columnProvider
     */
    public TableColumnSorter(TableViewer tableViewer, ITableColumnProvider columnProvider) {
        // Attaches itself to every column header by default.
        this(tableViewer, columnProvider, true);
    }

    /**
     * @param tableViewer
     * @param columnProvider
     * @param attachAsListener
     */
    public TableColumnSorter(TableViewer tableViewer, ITableColumnProvider columnProvider, boolean attachAsListener) {
        super();
        tableViewer_ = tableViewer;
        columnProvider_ = columnProvider;
        if (attachAsListener)
            setupListeners();
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(SelectionEvent)
     */
    public void widgetSelected(SelectionEvent e) {
        // Clicks on anything other than a column header are ignored, so the listener can only be
        // attached to TableColumn widgets usefully.
        if (e.widget instanceof TableColumn) {
            TableColumn tc = (TableColumn) e.widget;
            int index = tableViewer_.getTable().indexOf(tc);
            //we start in normal order unless the same column is selected again
            boolean reverse = false;
            // Only a second click on the already sorted column flips direction; a click on a new
            // column always starts in normal order.
            if (index == selectedColumnIndex_) {
                ViewerSorter sorter = columnProvider_.getColumnSorter(index);
                // A sorter that is not IReversible never reverses, so repeated clicks keep the
                // same order.
                if (sorter != null && sorter instanceof IReversible)
                    reverse = !((IReversible)sorter).isReverse();
            }
                
            sortByColumn(index, reverse);
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent e) {
    }

    /**
     * A boolean indicating whether the selected column shows an arrow indicating the sort direction.
     * If false, no indicator is appended to the sorted column header.
     * @return the showIndicator
     */
    public boolean getShowIndicator() {
        return showIndicator_;
    }

    /**
     * Set whether to show an indicator for the currently sorted column.
     * If set to <code>true</code>, an arrow symbol will be displayed indicating the sort direction
     * for reversible sorters, or a star symbol otherwise. <code>False</code> results in no indicator.
     * @param showIndicator whether to show the indicator for the currently sorted column. 
     */
    public void setShowIndicator(boolean showIndicator) {
        showIndicator_ = showIndicator;
    }

    protected void setupListeners() {
        Table table = tableViewer_.getTable();
        TableColumn[] tc = table.getColumns();
        for (int i=0; i<tc.length; i++) {
            // Null entries are skipped so one missing column does not stop the rest from being
            // wired.
            if (tc[i] != null) {
                tc[i].addSelectionListener(this);
            }
        }
    }

    /**
     * Sort the set of elements by a specified column. Also specify whether to sort in normal or reverse order.
     * 
     * @param colIndex The column index by which to sort.
     * @param reverse A boolean specifying whether the column should be sorted in reverse order.
     */
    public void sortByColumn(int colIndex, boolean reverse) {
        String indicator = STAR;
        TableColumn tc = tableViewer_.getTable().getColumn(colIndex);
        ViewerSorter sorter = columnProvider_.getColumnSorter(colIndex);

        // With no column or no sorter at that index, nothing changes: the header, the viewer
        // sorter and the selected index are left as they were.
        if (tc != null && sorter != null) {
            if (sorter instanceof IReversible) {
                IReversible rSorter = (IReversible) sorter;
                rSorter.setReverse(reverse);
                // The indicator is read back from the sorter after setting it, so the arrow
                // follows whatever direction the sorter actually holds.
                if (rSorter.isReverse()) {
                    indicator = ARROW_DOWN;
                } else {
                    indicator = ARROW_UP;
                }
            }

            // The previously sorted header is restored to its plain text before the new one is
            // marked, so only one column ever shows an indicator.
            if (selectedColumnIndex_ != -1 && selectedColumnIndex_ != colIndex) {
                TableColumn old = tableViewer_.getTable().getColumn(selectedColumnIndex_);
                old.setText(columnProvider_.getColumnHeaderText(selectedColumnIndex_));
	}

            StringBuffer headerText = new StringBuffer (columnProvider_.getColumnHeaderText(colIndex));
            if (getShowIndicator()){
                headerText.append (" "); //$NON-NLS-1$
                headerText.append (indicator);
            }

            tc.setText(headerText.toString());

            tableViewer_.setSorter(null); //reset first so the viewer re-sorts even if the same sorter is set again
            tableViewer_.setSorter(sorter);
            // Recorded only after a successful sort, so the next click on this column is treated
            // as a repeat and reverses it.
            selectedColumnIndex_ = colIndex;

        }
    }

}
