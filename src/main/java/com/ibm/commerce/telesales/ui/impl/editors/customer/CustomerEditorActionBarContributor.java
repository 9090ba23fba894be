package com.ibm.commerce.telesales.ui.impl.editors.customer;

import java.util.HashMap;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * CustomerEditorActionBarContributor.
 *
 * A contributor to the workbench action bar that keeps the status
 * messages of each customer editor.
 *
 */
public class CustomerEditorActionBarContributor extends EditorActionBarContributor
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// for each editor (key) store the appropriate status message (value)
	private HashMap editorStatusMessageMapper_ = new HashMap();
	
	// for each editor (key) store the appropriate status error message (value)
	private HashMap editorStatusErrorMessageMapper_ = new HashMap();

	private IStatusLineManager statusLineManager_;

	private IEditorPart activeCustomerEditorInstance_;
	
	/*
	 * @see IEditorActionBarContributor#contributeToStatusLine(IStatusLineManager)
	 */
	public void contributeToStatusLine(IStatusLineManager statusLineManager) {
		// The status line manager is kept so messages can later be shown on it.
		statusLineManager_ = statusLineManager;

		super.contributeToStatusLine(statusLineManager);
	}

	
	/*
	 * @see IEditorActionBarContributor#setActiveEditor(IEditorPart)
	 */
	public void setActiveEditor(IEditorPart customerEditorInstance) {
		// The active editor is recorded before the superclass is told of the change.
		activeCustomerEditorInstance_ = customerEditorInstance;
		
		super.setActiveEditor(customerEditorInstance);
	}
	
	
	public void setEditorStatusMessage(IEditorPart customerEditorInstance, String message) {
		// Each editor keeps its own message; a null message is stored as well, and an editor with
		// no entry reads back null.
		editorStatusMessageMapper_.put(customerEditorInstance, message);
	}


	public String getEditorStatusMessage(IEditorPart customerEditorInstance) {
		// Returns null when no message was ever set for this editor.
		return (String) editorStatusMessageMapper_.get(customerEditorInstance);
	}


	public void setEditorStatusErrorMessage(IEditorPart customerEditorInstance, String errorMessage) {
		// Error messages are kept apart from normal messages, so one never overwrites the other.
		editorStatusErrorMessageMapper_.put(customerEditorInstance, errorMessage);
	}


	public String getEditorStatusErrorMessage(IEditorPart customerEditorInstance) {
		return (String) editorStatusErrorMessageMapper_.get(customerEditorInstance);
	}
	
}
