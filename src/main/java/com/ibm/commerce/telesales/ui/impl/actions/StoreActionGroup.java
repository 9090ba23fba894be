package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionGroup;

/**
* The store action group adds store actions used in context to the nagivation 
* view.
*
*/
public class StoreActionGroup extends ActionGroup{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	/**
	 * The group that the actions will be added to.
	 */
	private String groupName_;

	/**
	 * This action opens the selected store model object
	 */
	private IAction openStoreAction_;

	/**
	 * This action closes the selected store model object
	 */
	private IAction closeStoreAction_;
	
	/**
	 * This action displays the properties dialog for the selected store 
	 * model object
	 */
	private IAction storePropertiesAction_;
	
	private IViewPart view_;
	
	/**
	 * Constructor for a StoreActionGroup 
	 *
	 * @param part the view part that contains this action group
	 * @param groupName the name of the group that the actions will be added to.
	 */
	public StoreActionGroup(IViewPart part, String groupName) {
		super();
		// Any of these actions may be null when the factory has none. Every use below checks for
		// null.
		openStoreAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.OpenStoreAction"); //$NON-NLS-1$
		closeStoreAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CloseStoreAction"); //$NON-NLS-1$
		storePropertiesAction_ = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.StorePropertiesAction"); //$NON-NLS-1$
		// A null group name is rejected, since every menu item is appended to this group.
		Assert.isNotNull(groupName);
		groupName_=groupName;
		view_=part;
	}
	
	/**
	 * Method invoked when the context popup menu is displayed.
	 *
	 * @param menu the menu manager of the context popup menu
	 */
	public void fillContextMenu(IMenuManager menu) {

		//Call super to make sure selection updated.
		super.fillContextMenu(menu);
		//Get the current selection.
		if (view_.getSite().getSelectionProvider().getSelection() instanceof IStructuredSelection )
		{			
			// Non-structured selections add no store items to the menu.
			IStructuredSelection selection = (IStructuredSelection)view_.getSite().getSelectionProvider().getSelection();
		
			//Get the first element in the selection
			Object firstElement = selection.getFirstElement();	
			
			if(openStoreAction_ != null)
			{
				//Enable the open store action if an operator is currently logged in
				boolean enable = TelesalesModelManager.getInstance().getActiveOperator() != null;
				openStoreAction_.setEnabled(enable);
			}
						
			if(closeStoreAction_ != null)
			{
				//Enable the close store action if the current store is open
				Store currentActiveStore = TelesalesModelManager.getInstance().getActiveStore();
				closeStoreAction_.setEnabled(currentActiveStore != null);
			}
			
			// Properties is offered only when a Store is selected first. Open and close are
			// offered for any structured selection, including an empty one.
			if (firstElement instanceof Store)
			{
				if ( openStoreAction_ != null )
					menu.appendToGroup( groupName_, openStoreAction_ );
					
				if ( closeStoreAction_ != null )
					menu.appendToGroup( groupName_, closeStoreAction_ );
					
				if ( storePropertiesAction_ != null )
					menu.appendToGroup( groupName_, storePropertiesAction_ );
			}
			else
			{
				if ( openStoreAction_ != null )
					menu.appendToGroup( groupName_, openStoreAction_ );
					
				if ( closeStoreAction_ != null )
					menu.appendToGroup( groupName_, closeStoreAction_ );
			}
		}
	}
}
