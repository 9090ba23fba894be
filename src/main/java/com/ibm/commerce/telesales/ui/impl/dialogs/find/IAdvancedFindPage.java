/*
 * Implemented by classes contributed to the advanced find pages extension point;
 * FindDialogContentFactory creates them as executable extensions and drops any created object that
 * does not implement this interface.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.List;

/**
 * An advanced find page (tab) of a find dialog: its tab title and its find criteria fields.
 */
public interface IAdvancedFindPage {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns the title of the page's tab.
	 */
	public String getTabTitle();

	/**
	 * Returns the fields (FindPageField) of the page.
	 */
	public List getFields();

	/**
	 * Returns whether the page shows a case sensitive check box.
	 */
	public boolean needCaseCheckBox();
}
