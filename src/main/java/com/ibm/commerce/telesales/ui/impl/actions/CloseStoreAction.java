package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Organization;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.product.ProductCompareEditor;
import com.ibm.commerce.telesales.ui.impl.editors.product.ProductCompareEditorInput;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrganization;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesStore;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesTickler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.help.WorkbenchHelp;

/** 
 * Closes the active store.
 */
public class CloseStoreAction extends Action implements IModelListener
{
	/**
	 * Copyright flag
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$
	
	/**
	 * Did the user cancel the action?
	 */
	private boolean actionCanceled_ = false;

	/**
	 * Constructor for close store action.
	 */
        public CloseStoreAction()
	{
		super();

		// Init with default values
		ImageDescriptor closeStoreImage = TelesalesImages.getImageDescriptor("_IMG_ELC_CLOSE_STORE"); //$NON-NLS-1$
		ImageDescriptor closeStoreImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_CLOSE_STORE"); //$NON-NLS-1$
		setImageDescriptor(closeStoreImage);
		setDisabledImageDescriptor(closeStoreImageDisabled);
		setText(Resources.getString("StoreActionGroup.actions.store.closestore")); //$NON-NLS-1$
		setToolTipText(Resources.getString("StoreActionGroup.actions.store.closestore.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("StoreActionGroup.actions.store.closestore.description")); //$NON-NLS-1$

		// Add help
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));

		// Enable if there is an active store
		boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
		setEnabled(enable);

		// Add the action to the model as a listener
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}

	/**
	 * Called to notify this object that the parent model has changed.
	 * 
	 * @param event
	 *            The object holding the model change information.
	 */
        public void modelChanged(ModelObjectChangedEvent event)
	{
		// Only activeStore changes matter; events with no property name are ignored.
		if (event != null && event.getPropertyName() != null && "activeStore".compareTo(event.getPropertyName()) == 0) //$NON-NLS-1$
		{
			boolean enable = TelesalesModelManager.getInstance().getActiveStore() != null;
			setEnabled(enable);
		}
	}

	/**
	 * Return the help ID for this action
	 */
        public String getHelpId()
	{
		return "com.ibm.commerce.telesales.ui.action_close_store"; //$NON-NLS-1$
	}

	/**
	 * @return  getActionCanceled.
	 */
	public boolean getActionCanceled() {
		return actionCanceled_;
	}

	/**
	 * @param actionCanceled  The actionCanceled to set.
	 */
	public void setActionCanceled(boolean actionCanceled) {
		actionCanceled_ = actionCanceled;
	}

	/**
	 * Run the action
	 */
        public void run() 
	{
		// Cleared first because the flag is kept between runs and read by callers after run
		// returns.
		setActionCanceled(false);

		// Get the active store
		Store store = TelesalesModelManager.getInstance().getActiveStore();

		// If there are open customers, remove them, close any open editors,
		// close the store
	    // Remove open customers
		IAction action = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveCustomerAction"); //$NON-NLS-1$
		// Customers are closed first; if the operator cancels any save prompt there, every later
		// step is skipped and the store stays open.
		if ( action != null && action instanceof RemoveCustomerAction )
		{
			RemoveCustomerAction removeCustomerAction = ((RemoveCustomerAction)action);

			// Pass in the current store, so that the action can determine what
			// model to close the customer from
			removeCustomerAction.setParentClosing(store);
			removeCustomerAction.run();
			if ( removeCustomerAction.getActionCanceled() )
		    {
				setActionCanceled(true);
		    }
		}
			
		// Close open tickler editors
		if ( !getActionCanceled() )
		{
			closeOpenTicklerEditors(store);
		}
			
		// Close open store editors
		if ( !getActionCanceled() )
		{
			// Editors are matched by an input that wraps the store, so the wrapper's equality
			// decides whether an editor is found.
			IEditorInput input = new TelesalesEditorInput(new TelesalesStore(store));
			IEditorPart part = TelesalesUIPlugin.getActivePage().findEditor(input);
			if (part != null)
			{
				boolean closed = TelesalesUIPlugin.getActivePage().closeEditor(part, true);
				if (!closed)
				{
					setActionCanceled(true);
				}
			}
		}
		
		// Close open Product Compare editors
		if ( !getActionCanceled() )
		{
			closeOpenProductCompareEditors(store);
		}
		
		// Close open organization editors
		if ( !getActionCanceled() )
		{
			// Organization editors are closed without saving, unlike the other editors here.
			Organization[] openOrganizations = store.getOpenOrganizations();
			if (openOrganizations != null)
			{
				for ( int i=0; i < openOrganizations.length; i++)
				{
					IEditorPart editorPart = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().findEditor(
							new TelesalesEditorInput(new TelesalesOrganization(openOrganizations[i]))
						);
					
					if ( editorPart != null )
					{ 
						// Organization references are cleared only when every editor closed; a
						// refusal leaves them in place.
						boolean closed = TelesalesUIPlugin.getActiveWorkbenchWindow().getActivePage().closeEditor( editorPart, false );
						
						if ( !closed )
						{
							setActionCanceled(true);
							break;
						}
					}
				}

				// Close the references to these organizations
				store.closeOpenOrganizations();
			}
		}
		
		// The store model is closed only when no earlier step was cancelled, so a partial close
		// never removes the store.
		if ( !getActionCanceled() )
		{
			// Close the store model
			TelesalesModelManager.getInstance().closeOpenStore(store);
			if (UIImplPlugin.DEBUG_LOGGING)
			{
				String logText = UIImplPlugin.format("CloseStoreAction.LogDebug.closeOpenStore", store.toString()); //$NON-NLS-1$
				UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
			}
			
			// If the store we just closed was the active store, then we must assign
			// a new active store
			if (store == TelesalesModelManager.getInstance().getActiveStore()) 
			{
				// Get the list of open stores
				if ( TelesalesModelManager.getInstance().getOpenStores().length == 0 )
				{
					// If there are no other open stores, then set the active store to null
					TelesalesModelManager.getInstance().setActiveStore(null);
				}
				else
				{
					// If there are still open stores, then set the active store to the first open store
					TelesalesModelManager.getInstance().setActiveStore(TelesalesModelManager.getInstance().getOpenStores()[0]);
				}
			}
		}
	}

	/**
	 * Close any tickler editors for the store provided
	 * @param openStore		The open store
	 */
	protected void closeOpenTicklerEditors(Store openStore) 
	{
		// Close any open ticklers
		Tickler[] ticklers = openStore.getOpenTicklers();
		// Stops at the first tickler editor that will not close and marks the whole action as
		// cancelled.
		for ( int i = 0; i < ticklers.length; i++ )
		{
			Tickler tickler = ticklers[i];

			// Close open tickler editors
			IEditorInput ticklerEditorInput = new TelesalesEditorInput(new TelesalesTickler(tickler));
		
			IEditorPart ticklerEditorPart = TelesalesUIPlugin.getActivePage().findEditor(ticklerEditorInput);
			if (ticklerEditorPart != null)
			{
				boolean closed = TelesalesUIPlugin.getActivePage().closeEditor(ticklerEditorPart, true);
				if ( !closed )
				{
					setActionCanceled(true);
					break;
				}
			}
		}
	}

	/**
	 * Close any product compare editors for the provided store
	 */
	private void closeOpenProductCompareEditors(Store openStore) 
	{
		// Each open editor is examined because compare editors can only be found by type and
		// store, not by a single input.
		IEditorReference[] prodCompareEditorReferences = TelesalesUIPlugin.getActivePage().getEditorReferences();
		if ( prodCompareEditorReferences == null || prodCompareEditorReferences.length == 0 )
		{
			return;
		}
		
		for ( int i=0; i < prodCompareEditorReferences.length; i++ )
		{
			// Passing true restores editors that are not yet loaded, so compare editors for this
			// store are found even when never shown.
			IEditorPart prodCompareEditor = prodCompareEditorReferences[i].getEditor(true);
			if (prodCompareEditor != null)
			{
				if ( prodCompareEditor instanceof ProductCompareEditor )
				{
					Store store = (Store)((ProductCompareEditorInput)prodCompareEditor.getEditorInput()).getStore();
					
					// Stores are matched by store id, not identity, since the compare input may
					// hold a different Store instance.
					if ( store != null && store.getStoreId().compareTo(openStore.getStoreId()) == 0 )
					{
						boolean closed = TelesalesUIPlugin.getActivePage().closeEditor(prodCompareEditor, true);
						if ( !closed )
						{
							setActionCanceled(true);
							break;
						}
					}
				}
			}
		}
	}
}
