/*
 * Action that opens the help for the page currently shown in the active multi-page editor; the
 * constructor sets a localized tooltip and an image, and run looks up that page and passes its
 * help reference to the workbench help system under a busy cursor.
 */
package com.ibm.commerce.telesales.ui.editors.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.internal.Workbench;

/**
 * Editor Page Help Action
 */
public class EditorPageHelpAction extends Action {

	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";

	public EditorPageHelpAction() {
		super();
		setToolTipText(Resources.getString("TelesalesEditorPage.Help.toolTipText"));
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_HELP"));
	}

	/**
	 * Displays the help resource of the active editor page.
	 */
	public void run() {
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public void run() {
				// Both casts are preconditions: the active editor must be a
				// TelesalesMultiPageEditor and its active page a TelesalesConfigurableEditorPage,
				// or a ClassCastException ends the run.
				TelesalesConfigurableEditorPage activePageInstance = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActivePageInstance();
				String href = activePageInstance.getHelpResource();
				WorkbenchHelp.displayHelpResource(href);
			}
		});
	}

}
