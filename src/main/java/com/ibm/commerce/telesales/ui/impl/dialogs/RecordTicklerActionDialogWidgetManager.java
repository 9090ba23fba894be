package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TicklerActionCode;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;

/**
 * Handles the management of widgets within the RecordTicklerActionDialog
 */
public class RecordTicklerActionDialogWidgetManager extends DialogWidgetManager {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String MANAGER_TYPE_RECORD_TICKLER_ACTION_DIALOG = "recordTicklerActionDialog";
	public static final String PROP_FIELD_TYPE = "fieldType";
	public static final String PROP_TICKLER = "tickler";
	public static final String PROP_TICKLER_ACTION = "ticklerAction";
	public static final String FIELD_TYPE_TICKLER_ACTION = "ticklerAction";
	private static final String TICKLER_ASSIGN_ACTION_CODE = "TicklerAssign";


	 /**
	 * Default Constructor
	 */
    public RecordTicklerActionDialogWidgetManager() {
        super();
        setManagerType(MANAGER_TYPE_RECORD_TICKLER_ACTION_DIALOG);
    }

	 /**
	 * Disposes the widget manager and any associated resources.
	 */
    public void dispose() {
        super.dispose();
    }

	/**
	 * Initializes a widget that is controlled by this manager.
	 * @param configuredControl The ConfiguredControl that is to be initialized.
	 */
    public void initControl(ConfiguredControl configuredControl) {
	    if (configuredControl != null) {
	    	if (configuredControl.getManagerType().equals(getManagerType())) {	    		
	    		String fieldType = (String)configuredControl.getProperty(PROP_FIELD_TYPE);
	    		if (FIELD_TYPE_TICKLER_ACTION.equals(fieldType)) {
	    			initTicklerActionControl(configuredControl);
	    		}
	    	}
	    }
	    // The superclass initialization runs for every control, including a ticklerAction combo
	    // already filled above and a null control.
	    super.initControl(configuredControl);
    }
    
	/**
	 * Initializes a ticklerAction field that is controlled by this manager.
	 * @param configuredControl The ConfiguredControl for the ticklerAction field that is to be initialized.
	 */
    private void initTicklerActionControl(ConfiguredControl configuredControl) {
		// Only a Combo is filled. Any other control type, a missing tickler, an unknown store or a
		// null code array leaves the widget's items untouched.
		if (configuredControl.getControl() instanceof Combo) {
			Combo combo = (Combo)configuredControl.getControl();
			String[] actions = null;
			String[] actionIds = null;
			Tickler tickler = getTickler();
			if (tickler != null) {
				String storeId = tickler.getStoreId();
				Store store = TelesalesModelManager.getInstance().getAvailableStoreById(storeId);
				if (store != null) {
					TicklerActionCode[] actionCodes = store.getTicklerActionCodes();
					if (actionCodes != null) {
						// Both lists grow in step, so index i of the description list and index i
						// of the id list describe the same action code. The combo shows
						// descriptions while setListValues maps a selection back to its id.
						ArrayList actionList = new ArrayList(actionCodes.length);
						ArrayList actionIdList = new ArrayList(actionCodes.length);
						for (int i = 0; i < actionCodes.length; i++) {
							// Filter out the "TicklerAssign" action code
							if (!actionCodes[i].getActionCode().equals(TICKLER_ASSIGN_ACTION_CODE)) {  
								actionList.add(actionCodes[i].getActionDescription());
								actionIdList.add(actionCodes[i].getTicklerActionId());
							}
						}
						actions = (String[])actionList.toArray(new String[actionList.size()]);
						actionIds = (String[])actionIdList.toArray(new String[actionIdList.size()]);
						// The id list is set before the combo items so that both are in place
						// together. If every code is filtered out, both arrays are empty and the
						// combo is cleared.
						configuredControl.setListValues(actionIds);
						combo.setItems(actions);
						return;
					}
				}
			}
		}
    }

	/**
	 * Refreshes a Control managed by this manager.
	 * @param control The Control to refresh.
	 */
	public void refreshControl(ConfiguredControl control) {
		// The OK control is compared by identity. Only that exact ConfiguredControl takes the
		// custom refresh path.
		if (control == getOkControl()) {
			refreshOkControl();
		} else {
			super.refreshControl(control);
		}
	}

	/**
	 * Refreshes the Control managed by this manager as the OK pushbutton.
	 */
	private void refreshOkControl() {
		ConfiguredControl okControl = getOkControl();
		Button button = (Button)okControl.getControl();
		if (button != null && !button.isDisposed()) {
			// If the dialog is not a RecordTicklerActionDialog, getRecordTicklerActionDialog
			// returns null and this call throws.
			boolean enabled = getRecordTicklerActionDialog().hasRequiredInput();
			// setEnabled is only called when the state actually changes.
			if (enabled != button.getEnabled()) {
			    button.setEnabled(enabled);
			}
		}
	}
	
	/**
	 * Returns the Tickler active in the RecordTicklerActionDialog.
	 */
	private Tickler getTickler() {
		// A missing value, or one that is not a Tickler, yields null. Callers then skip filling
		// the action combo.
		Object obj = getInputProperties().getData(PROP_TICKLER);
		if (obj instanceof Tickler) {
			return (Tickler)obj;
		}
		return null;
	}
	
	/**
	 * Returns the RecordTicklerActionDialog managed by this manager.
	 * @return RecordTicklerActionDialog
	 */
	private RecordTicklerActionDialog getRecordTicklerActionDialog() {
		Dialog dialog = getDialog();
		if (dialog instanceof RecordTicklerActionDialog) {
			return (RecordTicklerActionDialog)dialog;
		}
		return null;
	}
}
