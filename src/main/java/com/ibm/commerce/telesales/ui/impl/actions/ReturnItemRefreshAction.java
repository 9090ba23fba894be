package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.returns.ReturnItemsConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * Raises the refresh event on the return items page and reloads the return.
 */
public class ReturnItemRefreshAction extends Action {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * Creates the action and sets its action definition id.
     */
    public ReturnItemRefreshAction()
    {
        super();
        setActionDefinitionId(getActionDefinitionId());
    }

    /**
     * run
     */
    public void run()
    {
        BusyIndicator.showWhile(Display.getDefault(), new Runnable()
        {
            public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

            public void run()
            {
                Return return_ = null;
                
                // Get the IEditor from UI
                TelesalesMultiPageEditor editor = (TelesalesMultiPageEditor) Workbench.getInstance()
                        .getActiveWorkbenchWindow().getActivePage().getActiveEditor();

                // Get the WidgetManagerInputProperties from editor
                WidgetManagerInputProperties inputProperties = editor.getWidgetManagerInputProperties();
                TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) Workbench
                        .getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor())
                        .getCurrentPageInstance();

                // Get the model object from inputProperties
                if (inputProperties != null)
                {
                    return_ = (Return) inputProperties.getData("return"); //$NON-NLS-1$
                }
                
                // if the page is ReturnItemsPage
                if (editorPage instanceof ReturnItemsConfigurablePage)
                {
                    // The refresh event is raised only for a present return whose status is
                    // neither "CAN" nor "LCK".
                    if (return_ instanceof Return && !"CAN".equals(return_.getRmaStatus()) && //$NON-NLS-1$
                            !"LCK".equals(return_.getRmaStatus())) //$NON-NLS-1$
                    {
                        // Writes "moreActionRefreshEvent" with notification suspended around it;
                        // the page reacts to that key and calls refresh.
                        inputProperties.suspendListenerNotification();
                        inputProperties.setData("moreActionRefreshEvent", //$NON-NLS-1$
                                new Boolean(true));
                        inputProperties.resumeListenerNotification();
                    }
                }
            }
        });
    }

    /**
     * @see org.eclipse.jface.action.IAction#getActionDefinitionId()
     */
    public String getActionDefinitionId()
    {
        return "com.ibm.commerce.telesales.action.returnItemRefreshAction"; //$NON-NLS-1$
    }

    /**
     * @see org.eclipse.ui.IWorkbenchAction#getId()
     */
    public String getId()
    {
        return "com.ibm.commerce.telesales.action.returnItemRefreshAction"; //$NON-NLS-1$
    }

    /**
     * Reloads the return and rebuilds the page items from its return items.
     */
    public void refresh()
    {
        // Get inputProperties from the editor
        WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
        
        // Get the Return from input properties
        Return return_ = null;
        if (null != inputProperties)
        {
            return_ = (Return) inputProperties.getData("return"); //$NON-NLS-1$
        }

        
        // A null inputProperties or return reaches this block and ends in a NullPointerException
        // that the generic catch logs.
        try
        { 
            TelesalesProperties properties = getFindReturnParameters(return_);

            //Fetch the Item list 
            ArrayList pageLineItems_ = (ArrayList) inputProperties.getData("pageItems"); //$NON-NLS-1$
            
            // The edit-started flag is captured before the reload, because the reloaded return may
            // carry a different value.
            boolean editStarted = return_.isEditStarted();
            
            // Execute the find return command
            TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
                    "com.ibm.commerce.telesales.findReturn", properties, true); //$NON-NLS-1$

            // Handle any processing errors before continuing.
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);

            if (null != status && status.isOK())
            {
                GenericGet gg = (GenericGet) status.getData();
                // Only the first element of the find result is used; the criteria ask for a single
                // RMA id.
                return_ = (Return) gg.getGetData()[0];
                return_.setCustomer(TelesalesModelManager.getInstance().findCustomer(return_.getCustomer()));
                
                // The local edit-started flag is restored only for unlocked returns; a locked
                // return keeps the server value.
                if(!return_.isLocked())
                {
                if(return_.isEditStarted() != editStarted)
                {
                	return_.setEditStarted(editStarted);
                }
                }
                inputProperties.setData("return", return_); //$NON-NLS-1$
                // remove all items from the page items array list
                pageLineItems_.removeAll(pageLineItems_);
                
                ArrayList newLineItems = (ArrayList) return_.getItems();
                Iterator itemitr = newLineItems.iterator(); 
                while(itemitr.hasNext())
                {
                    ReturnItem item = (ReturnItem)itemitr.next();
                    // Every reloaded item is reset to a clean, editable "edit" state, since it now
                    // matches the server.
                    item.setState("edit"); //$NON-NLS-1$
                    item.setDirty(false);
                    item.setHasRequired(true);
                    item.setEditable(true);
                    item.setProductValid(true);
                    // A return receipt is marked only when the item has a non-empty order id.
                    if(item.getOrderId()!=null && !"".equals(item.getOrderId()))
                    item.setReturnReciept(true);
                    // Both amounts are parsed with new BigDecimal(String); a non-numeric value
                    // throws and the outer catch logs it, leaving the page list partly rebuilt.
                    item.setCreditBeforeTax(computeItemCreditBeforeTax(
                    		new BigDecimal(item.getCreditAmount()),
    						new BigDecimal(item.getCreditAdjustment())));
                    //Add the items from the model to the page items
                    pageLineItems_.add(item);
                }
                
                // Set the line items to the input properties as pageItems
                inputProperties.setData("pageItems", pageLineItems_); //$NON-NLS-1$
            }
        } catch (InterruptedException ie)
        {
            UIImplPlugin.log(ie);
        } catch (Exception e)
        {
            UIImplPlugin.log(e);
        }
    }
    /**
	 * Computes the total credit before the tax(credit amount+ credit adjustment).
	 * 
	 * @param creditAmount the credit amount
	 * @param creditAdjustment the credit adjustment
	 * @return string the total credit before tax, never below zero.
	 */
	private String computeItemCreditBeforeTax(BigDecimal creditAmount,
			 BigDecimal creditAdjustment)
	{
		try
		{
			// Negative totals are clamped to "0.00"; for example 10.00 plus -12.50 gives 0.00,
			// while 10.00 plus -2.50 gives 7.50.
			BigDecimal creditBeforeTax = creditAmount.add(creditAdjustment);
			 if( creditBeforeTax.compareTo(new BigDecimal(0.0)) < 0)
			 	 creditBeforeTax = new BigDecimal("0.00"); //$NON-NLS-1$
			 return String.valueOf(creditBeforeTax); 	 	 
		}
		catch(Exception e)
		{
			UIImplPlugin.log(e);
		}
		// An empty string is returned only when the addition or conversion fails.
		return "";
	} 

    protected TelesalesProperties getFindReturnParameters(Return return_)
    {
    	
	
    	// Case-insensitive lookup by RMA id with details; a null return yields a null RMA_Id
    	// criterion.
    	FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("RMA_Id", null != return_ ? return_.getRmaId() : null); //$NON-NLS-1$
		
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
			
		return parms;
    }

    /**
     * Returns null when there is no active editor or it is neither editor type; the configurable
     * part wins if both checks match.
     */
    private WidgetManagerInputProperties getWidgetManagerInputProperties()
    {
        WidgetManagerInputProperties inputProperties = null;

        // Get the currently active editor
        IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();

        if (null != editor)
        {
            // Check if we have SingleEditor or MultiPageEditor
            if (editor instanceof TelesalesMultiPageEditor)
            {
                inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
            }

            if (editor instanceof TelesalesConfigurableEditorPart)
            {
                inputProperties = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
            }
        }

        return inputProperties;
    }

}
