/*
 * Holds a table tree widget, its viewer and the list of configured columns that describe its
 * cells. Columns are numbered in the order they are added. getColumn and getColumnCount, which the
 * label provider reads, work on that list rather than on the SWT columns of the inner table.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.widgets.Table;

/**
 * Class defining a configured table tree control: a table tree, its viewer and its configured
 * columns.
 */
public class ConfiguredTableTree extends ConfiguredControl
{
  /**
   * The Copyright statement
   */
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  private TableTree tableTree_ = null;
  private TableTreeViewer tableTreeViewer_ = null;
  /**
   * Order matters: a column's position in this list is the index addColumn gives it.
   */
  private List columnList_ = new ArrayList();

  /**
   * @param id The id of the widget
   * @param tableTree The widget's SWT table tree
   * @param tableTreeViewer The viewer of the table tree
   * @param properties The properties defining the widget
   */
  public ConfiguredTableTree(String id, TableTree tableTree, TableTreeViewer tableTreeViewer, Map properties) {
    super(id, tableTree, properties);
    tableTree_ = tableTree;
    tableTreeViewer_ = tableTreeViewer;
  }

  /**
   * @return Returns the table tree.
   */
  public TableTree getTableTree() {
    return tableTree_;
  }

  /**
   * @return Returns the table inside the table tree, which holds the columns.
   */
  public Table getTable() {
    return tableTree_.getTable();
  }

  /**
   * @return Returns the viewer of the table tree.
   */
  public TableTreeViewer getTableTreeViewer() {
    return tableTreeViewer_;
  }

  /**
   * Add a column to the table tree.
   *
   * @param column The column to add
   */
  public void addColumn(ConfiguredTableColumn column) {
    columnList_.add(column);
    // The column learns its owner and its index, its position in the list, so the first column
    // added gets 0 and the third 2.
    column.setParent(this);
    column.setIndex(columnList_.size() - 1);
  }

  /**
   * @return The iterator through the columns
   */
  public Iterator getColumns() {
    // Iterates the list itself, so adding a column during iteration makes the ArrayList iterator
    // throw ConcurrentModificationException.
    return columnList_.iterator();
  }

  /**
   * Get the ConfiguredTableColumn for a column index.
   *
   * @param index
   * @return The column with the requested index
   */
  public ConfiguredTableColumn getColumn(int index) {
    // An index outside 0 to getColumnCount() - 1 throws IndexOutOfBoundsException from the list.
    return (ConfiguredTableColumn) columnList_.get(index);
  }

  /**
   * @return Returns the number of columns.
   */
  public int getColumnCount() {
    return columnList_.size();
  }
}
