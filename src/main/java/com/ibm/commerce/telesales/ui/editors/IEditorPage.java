package com.ibm.commerce.telesales.ui.editors;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;

/**
 * Interface for TeleSales name space editor pages that can be add to a 
 * multi paged editor. These objects are typically children of SWT composite
 * objects and represent a single page in the notebook editor.
 */
public interface IEditorPage extends IEditorPart, IPropertyListener
{
	/**
	 * Constant (value "(c) Copyright International Business Machines Corporation 2000,2006") 
	 * specifying the copyright string.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Returns whether this editor page is the active page in the editor. 
	 *
	 * @return true if the page is active and false otherwise. 
	 */	
	boolean isActive();

	/**
	 * @return This page's ID.
	 */	
	String getId();

	/**
	 * @param id Sets this page's reference ID.
	 */
	void setId(String id);

	/**
	 * Method initialize.
	 * 
	 * @param editor The editor to add this page to.
	 */
	void initialize(TelesalesMultiPageEditor editor);

	/**
	 * Method addDropSupport.
	 * 
	 * Adds drop support to this page.
	 */
	void addDropSupport();

	/**
	 * Method isEditor.
	 * 
	 * @return boolean true if is an editor and false otherwise.
	 */
	boolean isEditor();

	/**
	 * Method getEditor.
	 * 
	 * @return Editor Returns the editor that this page belongs to.
	 */
	TelesalesMultiPageEditor getEditor();
	
	/**
	 * Method setIndex.
	 * 
	 * @param i cardinal index of this page in the notebook editor.
	 */
	void setIndex(int i);

	/**
	 * Method getIndex.
	 * 
	 * @return The index for this page.
	 */
	int getIndex();

	/**
	 * Selects and reveals the given element in this page.
	 * 
	 * @param element the element to select and reveal
	 * @return boolean true if the element was revealed, false otherwise
	 */
	boolean selectReveal(Object element);
	
	/**
	 * Returns whether it is valid to leave the page. This method should be overwritten if any 
	 * operations need to be performed to validate the page data before the user attempts to leave the
	 * page.
	 * 
	 * @return boolean true if it is valid to leave the page; otherwise it returns false.
	 */	
	boolean canLeavePage();	

/**
 * Sets the active state of this page.
 * @param active The active state.
 */
void setActive(boolean active);

/**
 * @return Control to be used as the part control.
 */
Control getPartControl();

/**
 * Refreshes the page.
 */
void refresh();
}
