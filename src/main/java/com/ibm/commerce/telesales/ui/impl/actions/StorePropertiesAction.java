package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesStore;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Implements the store properties action on Store objects in the
 * workbench. The action will open a store editor in the Telesales user interface on the
 * currently opened {@link Store} instance.<p>
 * 
 * 
 */
public class StorePropertiesAction extends Action implements IModelListener 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public StorePropertiesAction() {
		super();
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_STORE")); //$NON-NLS-1$
		setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_STORE")); //$NON-NLS-1$
		setText(Resources.getString("StoreActionGroup.actions.store.properties")); //$NON-NLS-1$
		setToolTipText(Resources.getString("StoreActionGroup.actions.store.properties.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("StoreActionGroup.actions.store.properties.description")); //$NON-NLS-1$
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpContextId(), getHelpContextId()));
		// The action listens for model changes so it can track the active store. The state is set
		// once here to match the current store.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		updateEnablement();
	}
	
	/**
	 * Update the enablement state of this action based on the store closed 
	 * state.
	 */
	protected void updateEnablement()
	{
		//Enable this action if the store is open.
		boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
		// The action is enabled only while a store is open, which gives openStoreEditor a non-null
		// store.
		setEnabled(enable);
	}
	

	/**
	 * @see IAction#run()
	 */
	public void run() 
	{
		//Open the editor
		openStoreEditor();
	}

	/**
	 * Helper method to open the store editor
	 */
	private void openStoreEditor()
	{
		//Get the currently active store
		Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
		
		//Wrap the store model object to display the information
		//	using the TelesalesStore
		TelesalesStore teleStore = new TelesalesStore(activeStore);

		// The store is wrapped in a TelesalesStore because the editor factory takes that type
		// rather than the model Store.
		TelesalesEditorFactory.openStoreEditor(teleStore);

	}

	/**
	 * Updates the enablement of this action when the active store changes.
	 * 
	 * @see IModelListener#modelChanged(ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent e) 
	{
		// Handle store case
		if ("activeStore".equals(e.getPropertyName())){ //$NON-NLS-1$
			updateEnablement();
		}
	}
	
	/**
	 * @see IAction#getActionDefinitionId()
	 */
	public String getActionDefinitionId() 
	{
		// This definition id differs from the id returned by getId, which is the id the workbench
		// delegate uses to look up this action.
		return "com.ibm.commerce.telesales.ui.store.propertiesAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the id of this action.
	 */
	public String getId() 
	{
		return "com.ibm.commerce.telesales.action.StorePropertiesAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the Help Context ID for this action
	 * 
	 * @return the Help Context ID for this action
	 */
	public String getHelpContextId() 
	{
		return "com.ibm.commerce.telesales.ui.action_store_properties"; //$NON-NLS-1$
	}

}
