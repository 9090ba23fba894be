/*
 * Supplies each table column's header text and sorter, which TableColumnSorter looks up by column
 * index when a header is clicked.
 */
package com.ibm.commerce.telesales.ui.impl.viewers;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Provide column information for a TableColumnSorter
 * 
 */
public interface ITableColumnProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Returns the plain header text, used to restore the previously sorted column's header before
     * an indicator is appended to the new one.
     */
    public String getColumnHeaderText (int colIndex);

    /**
     * A null sorter makes sortByColumn ignore that column; a sorter that implements IReversible
     * toggles direction when the same header is clicked again.
     */
    public ViewerSorter getColumnSorter (int colIndex);

    public int getNumberOfColumns ();

}
