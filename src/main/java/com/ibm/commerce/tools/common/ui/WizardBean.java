/*
 * Gives a wizard page the shared page properties, with its button frame pointing at the wizard
 * navigation view.
 */
package com.ibm.commerce.tools.common.ui;

/**
 * The properties of a wizard of the tools, read from its XML file; its buttons are in the
 * WizardNavigation view.
 */
public class WizardBean extends UIPropertiesBean {

	public WizardBean() {
		super();
	}

	protected String getNavigationView() {
		return "WizardNavigationView";
	}
}
