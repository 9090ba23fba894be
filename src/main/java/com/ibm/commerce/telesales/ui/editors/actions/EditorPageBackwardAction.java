/*
 * Action that asks the active multi-page editor to show its previous page; the constructor sets a
 * localized tooltip plus enabled and disabled images, and run fires a property change on that
 * editor.
 */
package com.ibm.commerce.telesales.ui.editors.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.Workbench;

public class EditorPageBackwardAction extends Action {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Inc. 2000,2006";
	
	public EditorPageBackwardAction() {
		super();
		setToolTipText(Resources.getString("TelesalesEditorPage.Backward.toolTipText"));
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_BACKWARD_NAV"));
		setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DLC_BACKWARD_NAV"));
	}
	
	public void run() {
		// showWhile runs the runnable at once on the calling thread under a busy cursor; the
		// active editor must be a TelesalesMultiPageEditor or the cast throws ClassCastException.
		BusyIndicator.showWhile(Display.getDefault(), new Runnable() {
			public void run() {
				// 272: property id for navigating to the previous page
				((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).firePropertyChange(272);
			}
		});
	}
}
