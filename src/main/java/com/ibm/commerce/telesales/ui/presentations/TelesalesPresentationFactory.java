/*
 * Gives the workbench a plain JFace StatusLineManager and builds its status line control in place
 * of the inherited ones.
 */
package com.ibm.commerce.telesales.ui.presentations;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.presentations.WorkbenchPresentationFactory;

public class TelesalesPresentationFactory extends WorkbenchPresentationFactory
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/*
	 * @see IPresentationFactory#createStatusLineControl(IStatusLineManager, Composite)
	 */
	public Control createStatusLineControl(IStatusLineManager statusLine, Composite parent)
	{
		// The cast requires a StatusLineManager, as createStatusLineManager here returns; any
		// other IStatusLineManager throws ClassCastException. SWT.NONE adds no style bits.
		return ((StatusLineManager) statusLine).createControl(parent, SWT.NONE);
	}

	/*
	 * @see IPresentationFactory#createStatusLineManager()
	 */
	public IStatusLineManager createStatusLineManager()
	{
		return new StatusLineManager();
	}
}
