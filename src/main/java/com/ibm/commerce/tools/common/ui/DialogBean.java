/*
 * Supplies the one dialog-specific setting: the name of the view that renders a dialog's
 * navigation buttons.
 */
package com.ibm.commerce.tools.common.ui;

/**
 * The properties of a dialog of the tools, read from its XML file; its buttons are in the
 * DialogNavigation view.
 */
public class DialogBean extends UIPropertiesBean {

	public DialogBean() {
		super();
	}

	protected String getNavigationView() {
		return "DialogNavigationView";
	}
}
