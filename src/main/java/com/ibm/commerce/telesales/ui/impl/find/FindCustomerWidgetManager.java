package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.customer.FindCustomerDialog;

/**
 * This widget manager includes the following pre-defined button types: ok, new and cancel. 
 * 
 * It is up to the configuration file (xml) for the dialog to provide the widget which this dialog is associated with.
 * Buttons handled by this manager use managerType="findCustomer".
 */
public class FindCustomerWidgetManager extends FindWidgetManager
{
  //
  //  Class Constants
  //
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
  public static final String MANAGER_TYPE_FIND_CUSTOMER ="findCustomer";

  /**
   * FindCustomerWidgetManager constructor comment.
   */
  public FindCustomerWidgetManager() {
    super();
    setManagerType(MANAGER_TYPE_FIND_CUSTOMER);
    
  }

  /*
   * @return  TelesalesProperties to be used as parameters for the find command associated with the current dialog
   * Subclasses should override return parameters necessary for generating the find properties
   */
  protected TelesalesProperties getFindParameters() {
    TelesalesProperties parms = super.getFindParameters();
    parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
    // With no active store, "0" is sent as the store ID, so the search can still run before a
    // store is chosen.
    String storeId = TelesalesModelManager.getInstance().getActiveStore()==null ? "0" :
				TelesalesModelManager.getInstance().getActiveStore().getStoreId();
    parms.put("store.id", storeId);
    parms.put("startIndex", new Integer(getSearchStartIndex()));
    parms.put("maxThreshold", new Integer(getMaxSearchThreshold()));
    FindCriteria findCriteria = getFindCriteria();
    parms.put("find.criteria", findCriteria);
    
    return parms;
  }


  /**
   * Returns the find service request ID.
   *
   * @return the find service request ID.
   */
  protected String getFindServiceRequestID()
  {
    return "com.ibm.commerce.telesales.findCustomer";
  }
  
  
  /**
   * This method is called when the user clicks on the 'New' button.
   */

  protected void newPressed() {

      // "New" is passed on only to a FindCustomerDialog; with any other dialog, or none, nothing
      // happens.
      if(getFindDialog() instanceof FindCustomerDialog)
      {
    	    FindCustomerDialog findCustomerDialog = (FindCustomerDialog)getFindDialog();
			findCustomerDialog.newPressed();
      }
    }   
  
}
