/*
 * Labels the cells of a configured table or table tree by asking the widget managers. Each
 * constructor sets only one of the two owners, and getColumn reads the column count and configured
 * column from whichever is set. The text and image methods pass that column with the row to the
 * managers in array order, stopping at the first non-null answer.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.managers.IWidgetManager;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider of configured tables and table trees: asks each widget manager in turn for the
 * text and image of a row's column until one answers.
 */
public class ConfiguredTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private ConfiguredTable configuredTable_ = null;

	private ConfiguredTableTree configuredTableTree_ = null;

	private IWidgetManager[] widgetManagers_;

	/**
	 * @param configuredTable the table whose rows are labelled
	 * @param widgetManagers the widget managers asked for the labels
	 */
	public ConfiguredTableLabelProvider(ConfiguredTable configuredTable, IWidgetManager[] widgetManagers) {
		super();
		configuredTable_ = configuredTable;
		widgetManagers_ = widgetManagers;
	}

	/**
	 * @param configuredTableTree the table tree whose rows are labelled
	 * @param widgetManagers the widget managers asked for the labels
	 */
	public ConfiguredTableLabelProvider(ConfiguredTableTree configuredTableTree, IWidgetManager[] widgetManagers) {
		super();
		configuredTableTree_ = configuredTableTree;
		widgetManagers_ = widgetManagers;
	}

	/**
	 * The configured column at <code>columnIndex</code>, or null if there is none.
	 */
	private ConfiguredTableColumn getColumn(int columnIndex) {
		// The table is used when set, the tree otherwise.
		int count = configuredTable_ != null ? configuredTable_.getColumnCount() : configuredTableTree_.getColumnCount();
		// An index outside the configured columns gives null, which turns into empty text and no
		// image rather than an exception from the column list.
		if (columnIndex < 0 || columnIndex >= count) {
			return null;
		}
		return configuredTable_ != null ? configuredTable_.getColumn(columnIndex) : configuredTableTree_.getColumn(columnIndex);
	}

	/**
	 * The text of the first widget manager that gives one; an empty string if none does.
	 */
	public String getColumnText(Object element, int columnIndex) {
		ConfiguredTableColumn column = getColumn(columnIndex);
		if (column != null) {
			for (int i = 0; i < widgetManagers_.length; i++) {
				String text = widgetManagers_[i].getTableColumnText(element, column);
				// An empty string is an answer too and stops the search; only null moves on to the
				// next manager.
				if (text != null) {
					return text;
				}
			}
		}
		// Never null, so the viewer always gets a string.
		return ""; //$NON-NLS-1$
	}

	/**
	 * The image of the first widget manager that gives one; null if none does.
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		ConfiguredTableColumn column = getColumn(columnIndex);
		if (column != null) {
			for (int i = 0; i < widgetManagers_.length; i++) {
				Image image = widgetManagers_[i].getTableColumnImage(element, column);
				if (image != null) {
					return image;
				}
			}
		}
		return null;
	}
}
