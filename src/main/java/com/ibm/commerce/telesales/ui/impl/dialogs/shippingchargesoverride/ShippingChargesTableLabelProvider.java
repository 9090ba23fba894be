/*
 * Supplies the cell text for a three-column JFace table whose rows are ShipChargeInfo objects.
 * Column 0 shows the shipping mode description, column 1 the formatted percent off and column 2
 * the formatted cost; no column gets an image.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for the columns of the shipping charges table.
 */
class ShippingChargesTableLabelProvider extends LabelProvider implements ITableLabelProvider
{	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private TableViewer viewer;

	ShippingChargesTableLabelProvider(TableViewer myViewer) {
		viewer = myViewer;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Any column index other than 0, 1 or 2 skips every case and returns this empty string.
		String columnText = ""; //$NON-NLS-1$
		// Each element must be a ShipChargeInfo, or the cast throws ClassCastException.
		ShipChargeInfo row = (ShipChargeInfo)element;

		switch (columnIndex) {
			case 0 :
				columnText = row.getShippingModeDescription();
				// A modified row gets the localized dirty marker put before its description; the
				// other columns of that row stay unmarked.
				if (row.isModified()) {
					columnText = new StringBuffer().append(Resources.getString("ShippingChargesOverrideDialog.dirty.symbol")).append(columnText).toString(); //$NON-NLS-1$
				}
				break;
			case 1 :
				columnText = row.getFormattedPercentOff();
				break;
			case 2 :
				columnText = row.getFormattedCost();
				break;
		}

		return columnText;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
}
