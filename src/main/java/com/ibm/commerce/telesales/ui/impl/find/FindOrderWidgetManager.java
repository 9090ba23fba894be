package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.actions.CreateOrderAction;
import com.ibm.commerce.telesales.ui.impl.actions.FindOrderAction;

import java.util.ArrayList;

/**
 * Widget manager for finding orders.
 */
public class FindOrderWidgetManager extends FindSalesContainerWidgetManager {
	//
	//  Class Constants
	//
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	public static final String MANAGER_TYPE_FIND_ORDER = "findOrder";

	/**
	 * FindOrderWidgetManager constructor comment.
	 */
	public FindOrderWidgetManager() {
		super();
		setManagerType(MANAGER_TYPE_FIND_ORDER);
	}
	
	/**
	 * Returns the find service request ID.
	 *
	 * @return the find service request ID.
	 */
	protected String getFindServiceRequestID()
	{
		return "com.ibm.commerce.telesales.findOrder";
	}
	
	/**
	 * This method gets called when the dialog's ok button is pressed. Without a find dialog the
	 * selected orders are opened with the find order action.
	 */

	protected void okPressed() {

		// With a find dialog, the dialog handles OK itself; the selection is used only when there
		// is no dialog.
		if(getFindDialog() != null)
			getFindDialog().okPressed();
		else
		{
		
		    Object[] selectedObjects = getSelectedSearchResults();
		
		    if (selectedObjects != null && selectedObjects.length > 0) {      
		      Object order;    
		      // The selection is copied into a list because the action takes the orders as a list.
		      ArrayList orders = new ArrayList(selectedObjects.length);      
		      for (int i=0; i<selectedObjects.length; i++) {
		        order = selectedObjects[i];    
		        orders.add(order);    
		      }    
		    
		      // The selected search results are collected into an ArrayList of orders.
		            
		      FindOrderAction findOrderAction = (FindOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindOrderAction");
		      findOrderAction.setOrders(orders);
		            
		      // Invoke the find order operation.
		      findOrderAction.run();
		    }
		}
	}
	
    /**
     * This method is called when the user clicks on the 'New' button.
     */

    protected void newPressed() {

		// When a find dialog is present, "New" does nothing here.
		if(getFindDialog() == null)
		{
			// No find dialog, so create the order directly
		  	CreateOrderAction createOrderAction = (CreateOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.CreateOrderAction");
			createOrderAction.run();
        }
    }   

}
