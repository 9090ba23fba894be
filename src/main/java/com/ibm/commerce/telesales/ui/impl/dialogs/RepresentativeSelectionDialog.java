/*
 * Supplies the titles, banner image, message, help context and tickler-assignee content and label
 * providers that the checked selection dialog superclass displays, and adds an "add
 * representatives" push button beside the superclass action buttons. Pressing that button opens
 * the find-service-rep dialog; each representative it returns is registered with the shared
 * TelesalesModelManager if that manager has none with the same id, then appended to the inherited
 * viewer_ as a checked row unless a row with that id is already listed.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TicklerAssignee;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.viewers.SelectTicklerAssigneesContentProvider;
import com.ibm.commerce.telesales.ui.impl.viewers.SelectTicklerAssigneesLabelProvider;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class RepresentativeSelectionDialog extends CheckedSelectionDialog {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    private Button addRepPB_;

	protected String getAreaTitle() {
		return Resources.getString("RepresentativeSelectionDialog.dialog.title.titlearea");
	}
	
	protected String getShellTitle() {
		return Resources.getString("RepresentativeSelectionDialog.dialog.title.shell");
	}
	
	protected Image getTitleImage() {
		return TelesalesImages.getImage("_IMG_WIZBAN_SELECT_CSR");
	}

	protected String getMessage() {
		return Resources.getString("RepresentativeSelectionDialog.dialog.message");
	}

	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_representative_selection";
	}

	protected IStructuredContentProvider getContentProvider() {
		return  new SelectTicklerAssigneesContentProvider();
	}

	protected ILabelProvider getLabelProvider() {
		return new SelectTicklerAssigneesLabelProvider();
	}

    /**
     * The superclass buttons are created first, so the add button is placed after them in the same
     * parent composite.
     */
    protected void createActionButtons(Composite parent) {
		super.createActionButtons(parent);
	    addRepPB_ = new Button(parent, SWT.PUSH);
        addRepPB_.setText(Resources.getString("RepresentativeSelectionDialog.button.addReps"));
        addRepPB_.addSelectionListener(new SelectionAdapter() {
		    public void widgetSelected(SelectionEvent event) {
				handleAddReps();
			}});
    }
    
    /**
     * Nothing changes if the find dialog is cancelled or returns a null list.
     */
    protected void handleAddReps() {
    	IDialog dialog = DialogFactory.getFindTicklerServiceRepDialog();
		int rc = dialog.open();
		if(rc == Window.OK){
			List reps = (List)dialog.getResult();
			if (reps != null) {
				for (int i = 0; i < reps.size(); i++) {
					TicklerAssignee rep = (TicklerAssignee)reps.get(i);
					// The model manager lookup is by exact id, so a rep is added there at most
					// once per id.
					if (TelesalesModelManager.getInstance().getAvailableServiceRepById(rep.getId()) == null) {
						TelesalesModelManager.getInstance().addAvailableServiceRep(rep);
					}
					// Viewer matching ignores case, so a returned id "abc" is skipped when a row
					// with id "ABC" is already listed.
					if (!viewerContainsRep(rep.getId())) {
						viewer_.add(rep);
						viewer_.setChecked(rep, true);
						// At least one checked row now exists, so OK is enabled.
						getButton(IDialogConstants.OK_ID).setEnabled(true);
					}
				}
			}
		}
    }
    
	/**
	 * Linear scan over the table's current rows; null elements are skipped, and repId must not be
	 * null because equalsIgnoreCase is called on it.
	 */
	private boolean viewerContainsRep(String repId) {
		TicklerAssignee rep = null;
		for (int i = 0; i < viewer_.getTable().getItems().length; i ++) {
			rep = (TicklerAssignee)viewer_.getElementAt(i);
			if (rep != null) {
				if (repId.equalsIgnoreCase(rep.getId())) {
					return true;
				}
			}
		}
		return false;
	}
}
