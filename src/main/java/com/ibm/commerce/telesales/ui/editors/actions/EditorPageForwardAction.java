/*
 * Action that asks the active multi-page editor to show its next page; it is set up like the
 * backward action, with its own localized tooltip and images, and fires a different property id.
 */
package com.ibm.commerce.telesales.ui.editors.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.Workbench;

public class EditorPageForwardAction extends Action {

	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	
	public EditorPageForwardAction() {
		super();
		setToolTipText(Resources.getString("TelesalesEditorPage.Forward.toolTipText"));
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_FORWARD_NAV"));
		setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DLC_FORWARD_NAV"));
	}
	
	public void run() {
		// The runnable runs synchronously under a busy cursor; it assumes an active window, page
		// and editor, and that the editor is a TelesalesMultiPageEditor, or it throws.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public void run() {
				// 273: property id for navigating to the next page
				((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).firePropertyChange(273);
			}
		});
	}
}
