/*
 * Gives a notebook page all the shared page properties of its parent and points its button frame
 * at the notebook navigation view.
 */
package com.ibm.commerce.tools.common.ui;

/**
 * The properties of a notebook of the tools, read from its XML file; its buttons are in the
 * NotebookNavigation view.
 */
public class NotebookBean extends UIPropertiesBean {

	public NotebookBean() {
		super();
	}

	protected String getNavigationView() {
		return "NotebookNavigationView";
	}
}
