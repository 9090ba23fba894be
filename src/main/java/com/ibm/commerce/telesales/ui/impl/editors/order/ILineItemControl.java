/*
 * Lets an items page work with a line item editor through one interface: the page gives it its
 * editor page and the line to edit, has it build its widgets in a parent composite, and can ask
 * whether the line is complete or dirty, refresh its widgets from the line or save it. Its integer
 * state is readable and settable from outside, and the contract button can be enabled or disabled
 * apart from that state.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.ui.editors.IEditorPage;

import org.eclipse.swt.widgets.Composite;

/**
 * The control with which an items page edits one line item (LineItemControl). Its state
 * decides which fields and buttons are shown and where the user goes next.
 */
public interface ILineItemControl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Creates the controls in the parent.
	 */
	public void createPartControl(Composite parent);

	/**
	 * Saves the line item being edited.
	 */
	public void doSave();

	/**
	 * Returns the line item being edited.
	 */
	public Line getLineItem();

	/**
	 * Sets the line item to edit.
	 */
	public void setLineItem(Line lineItem, boolean isValidated, boolean processProduct);

	/**
	 * Returns the current state of the control.
	 */
	public int getState();

	/**
	 * Sets the state of the control.
	 */
	public void setState(int state);

	/**
	 * Returns whether the line item has all its required input.
	 */
	public boolean isComplete();

	/**
	 * Returns whether the line item has unsaved changes.
	 */
	public boolean isDirty();

	/**
	 * Refreshes the controls from the line item.
	 */
	public void refresh();

	/**
	 * Enables or disables the contract button.
	 */
	public void setContractButtonState(boolean state);

	/**
	 * Sets the editor page the control belongs to.
	 */
	public void setEditorPage(IEditorPage editorPage);
}
