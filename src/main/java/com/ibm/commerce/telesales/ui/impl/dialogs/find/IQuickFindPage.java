/*
 * Implemented by classes contributed to the quick find pages extension point;
 * FindDialogContentFactory obtains them through QuickPageDescriptor.createPage and keeps them in
 * contribution order, skipping any that come back null.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.List;

/**
 * A quick find page (layer) of a find dialog: its entry in the dialog's quick find combo and its
 * find criteria fields.
 */
public interface IQuickFindPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the name of the page in the quick find combo.
	 */
	public String getComboItemName();

	/**
	 * Returns the fields (FindPageField) of the page.
	 */
	public List getFields();

	/**
	 * Returns whether the page shows a case sensitive check box.
	 */
	public boolean needCaseCheckBox();
}
