package com.ibm.commerce.telesales.ui.views;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.part.ViewPart;

/**
 * A ViewPart that contains no user interface, but when is opened, opens some
 * editor(s) and then closes itself
 */
public abstract class EditorViewWrapper extends ViewPart implements Runnable,
		IPartListener2 {

	/***************************************************************************
	 * Copyright notice.
	 **************************************************************************/
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/***************************************************************************
	 * Constructor
	 **************************************************************************/
	public EditorViewWrapper() {
		super();
		// Registers before any control exists, so this view sees its own activation; the listener
		// stays on the page that was active at construction and is never removed in this class.
		TelesalesUIPlugin.getActivePage().addPartListener(this);
	}

	/***************************************************************************
	 * @see WorkbenchPart#createPartControl(Composite)
	 **************************************************************************/
	@Override
	public void createPartControl(Composite parent) {
		// Do this later, to avoid conflict with the view
		// opening process
		Display.getDefault().asyncExec(this);
	}

	/***************************************************************************
	 * @return the input of the editor to open
	 **************************************************************************/
	public abstract IEditorInput getEditorInput();

	/**
	 * Id of the editor that run opens with the input from getEditorInput.
	 */
	abstract public String getEditorId();

	/***************************************************************************
	 * @see Runnable#run()
	 **************************************************************************/
	public void run() {
		// Runs on the UI thread after createPartControl has returned, so the editor opens once the
		// view's own opening has finished.
		openEditor(getEditorInput(), getEditorId());
	}

	/***************************************************************************
	 * @see IWorkbenchPart#setFocus()
	 **************************************************************************/
	@Override
	public void setFocus() {
		// noop
	}

	/***************************************************************************
	 * Open the given editor
	 **************************************************************************/
	private void openEditor(IEditorInput editorInput, String editorId) {
		// Both values come straight from the subclass; nothing here checks them for null.
		TelesalesEditorFactory.openEditor(editorInput, editorId);
	}

	public void partActivated(IWorkbenchPartReference part) {
		// If this part was manually activated by the user,
		// close the part. We never expect to see this part
		if (part.getPart(false) == this) {
			// Hiding the wrapper is its only way to leave the page; the editor opened by run is a
			// separate part and stays open.
			TelesalesUIPlugin.getActivePage().hideView(this);
		}
	}

	/**
	 * The remaining callbacks are required by IPartListener2 and do nothing; only activation
	 * matters to this view.
	 */
	public void partBroughtToTop(IWorkbenchPartReference part) {
	}

	public void partClosed(IWorkbenchPartReference part) {
	}

	public void partDeactivated(IWorkbenchPartReference part) {
	}

	public void partHidden(IWorkbenchPartReference part) {
	}

	public void partInputChanged(IWorkbenchPartReference part) {
	}

	public void partOpened(IWorkbenchPartReference part) {
	}

	public void partVisible(IWorkbenchPartReference part) {
	}

}
