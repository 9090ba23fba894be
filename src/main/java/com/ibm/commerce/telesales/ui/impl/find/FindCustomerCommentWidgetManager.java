package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.MessageBox;

/**
 * This widget manager includes the following pre-defined button types: ok, new and delete. 
 * 
 * It is up to the configuration file (xml) for the dialog to provide the widget which this dialog is associated with.
 * Buttons handled by this manager use managerType="findCustomerComment" and a buttonType of "ok", "new" or "delete".
 */
public class FindCustomerCommentWidgetManager extends FindWidgetManager
{
  //
  //  Class Constants
  //
  private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
  /**
   * Controls with this manager type are handled by this manager; the XML configuration must use
   * the same string.
   */
  public static final String MANAGER_TYPE_FIND_CUSTOMER_COMMENT = "findCustomerComment";

// ======================================================================
// Instance variables
// ======================================================================
  private ConfiguredControl okControl_ = null;
  private ConfiguredControl newControl_ = null;
  private ConfiguredControl deleteControl_ = null;
  private boolean isSiteAdmin_ = false;
  private boolean isCSS_ = false;
  private boolean isCSR_ = false;


// ======================================================================
// Methods
// ======================================================================    
  /**
   * FindCustomerCommentWidgetManager constructor comment.
   */
  public FindCustomerCommentWidgetManager()
  {
    super();
    setManagerType(MANAGER_TYPE_FIND_CUSTOMER_COMMENT);
  }

  
  /**
  * Initializes the manager and caches the operator's roles in the active store.
  */
  public void init(ConfiguredComposite composite, WidgetManagerInputProperties inputProperties) {
	  
	super.init(composite, inputProperties);
	
	// Roles are read once here, so a role change in the store takes effect only when the manager
	// is initialized again.
	Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
	if(activeStore != null)
	{
		// With no active store, all three role flags stay false, and only the new and delete
		// buttons are turned off.
		isSiteAdmin_ = activeStore.hasRole("-1");
		isCSS_ = activeStore.hasRole("-14");
		isCSR_ = activeStore.hasRole("-3");
	}  			
  }

  
  /**
  * This method gets called automatically when each of the controls specified in the dialog this manager is associated with is created. 
  */
  public void initControl(ConfiguredControl configuredControl)
  {
	  // Only controls whose manager type matches are recorded as buttons; every control is still
	  // passed to the superclass.
	  if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType()))
	  {
		    String buttonType = (String)configuredControl.getProperty("buttonType");
		    
		    if ("ok".equals(buttonType)) {
		    	okControl_ = configuredControl;
		      
		    } else if ("new".equals(buttonType)) {
		    	newControl_ = configuredControl;
		      
		    } else if ("delete".equals(buttonType)) {
		    	deleteControl_ = configuredControl;
		    }  
	  }
	  
	  super.initControl(configuredControl);
  }

  /**
  * This method gets called automatically when the dialog this manager is associated with is closed. 
  */
  public void dispose() {
		okControl_ = null;	//release the control upon disposal.
		newControl_ = null;	//release the control upon disposal.
		deleteControl_ = null; //release the control upon disposal.
		
		// The superclass is disposed after the references are cleared.
		super.dispose();
  }  
   
  
  /*
   * @return  TelesalesProperties to be used as parameters for the find command associated with the current dialog
   * Subclasses should override return parameters necessary for generating the find properties
   */
  protected TelesalesProperties getFindParameters() {
    TelesalesProperties parms = super.getFindParameters();
    // This needs an active operator and an active store; a null here throws.
    parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
    parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
    // The comments found are for the customer passed in the input properties, not the active
    // customer.
    parms.put("customer", getInputProperties().getData("customer"));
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
    return "com.ibm.commerce.telesales.getCustomerComment";
  }

  /**
  * This method gets called automatically when the active config file specifies the control and the control's manager type matches the manager 
  * type of our widget manager.
  */
  public void refreshControl(ConfiguredControl configuredControl)
  {
	  // Delete is enabled only when something is selected and the operator may edit the first
	  // selected comment.
	  if (configuredControl == deleteControl_) 
	  {
		    Object[] selectedObjects = getSelectedSearchResults();

		    boolean enabled = (selectedObjects != null && selectedObjects.length > 0);
		    if (enabled) 
		    {
		    	// Only the first selected comment is checked, so other comments in a multiple
		    	// selection are not checked.
		    	CustomerComment comment = (CustomerComment)selectedObjects[0];  
		    	enabled = hasEditAuthority(comment);
		    }
		    
		    if (enabled)
		    {
		    	// only the top-most selected comment is checked for edit authority
		    	super.refreshControl(configuredControl);
		    }
		    else
		    {
		        Control gridControl = configuredControl.getControl();
		        // When the button is disabled here, the superclass refresh is skipped so it cannot
		        // turn it back on.
		        gridControl.setEnabled(enabled);
		    }
	  }
	  else if (configuredControl == newControl_) 
	  {
	    // Refreshing the new control sets the state of the new button itself.
	    Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
	
	    // the customer must exist, must not be anonymous
	    // and must be a role of site admin, CSS or CSR
	    boolean enabled = ((customer != null) && (! customer.isAnonymousCustomer())	&& (! customer.isNewAnonymousCustomer())
					    	&& (isSiteAdmin_ || isCSS_ || isCSR_));
	
	    if (enabled) {
	    	// refresh the new control
	    	super.refreshControl(configuredControl);
	    } else{
	        Control gridControl = configuredControl.getControl();
	        gridControl.setEnabled(enabled);
	    }
	
	  } else {
	    super.refreshControl(configuredControl);
	  }
  }


  /**
   * Return whether the logged-in operator has edit authority for the customer comment.
   */

  private boolean hasEditAuthority(CustomerComment comment) 
  {
	    boolean hasEditAuthority = false;

	    // if the operator is an Site Admin or CSS, the operator always
	    // has the authority to edit the comment
	   
	    if (isSiteAdmin_ || isCSS_)
	      hasEditAuthority = true;
	    else {
	      // A CSR can edit only comments whose creator matches the operator's member ID; with no
	      // role the result is false.
	      if (isCSR_)
			{
			  Operator activeOperator = TelesalesModelManager.getInstance().getActiveOperator();
			  hasEditAuthority = activeOperator.getMemberId().equals(comment.getCreatedBy());
			}
	    }

	    return hasEditAuthority;
  }  

  
  /*
   * Opens the add comment dialog and refreshes the search results when it is confirmed.
   */
  protected void newPressed() {

    IDialog dialog;

    dialog = DialogFactory.getAddCommentDialog();

    int rc = dialog.open();

    // A return code of 0 means the dialog was confirmed; the search is then run again to show the
    // change.
    if (rc == 0) {
      findPressed();
    }

  }
  
  
  /*
   * Opens the edit comment dialog for the selected comment and refreshes the search results when it is confirmed.
   */
  protected void okPressed() {
	  
	
	Object[] selectedObjects = getSelectedSearchResults();
	if (selectedObjects != null && selectedObjects.length > 0)
	{
		// Look up the selected property in a details view.
		IDialog dialog = DialogFactory.getEditCommentDialog();
		// Only the first selected comment is edited.
		dialog.setData("customerComment", selectedObjects[0]);
		
		int rc = dialog.open();
		if (rc == 0) {
			findPressed();
		}		
	}
  }

  
  /**
   * Deletes the selected comment after the operator confirms.
   */
  protected void deletePressed() {

    Object[] selectedObjects = getSelectedSearchResults();
    if (selectedObjects != null && selectedObjects.length > 0) {
    	CustomerComment selectedComment;
      selectedComment = (CustomerComment)selectedObjects[0];

      // ask the operator if he really wants to delete
      // issue a delete command to the order command server
      MessageBox confirmDelete = new MessageBox(TelesalesUIPlugin.getShell(), SWT.OK | SWT.CANCEL);
      confirmDelete.setText(Resources.getString("DeleteCommentAction.confirmDelete.title"));
      confirmDelete.setMessage(Resources.getString("DeleteCommentAction.confirmDelete.message"));

      int choice = confirmDelete.open();

      // Anything other than OK, including closing the box, leaves the comment in place.
      if (choice == SWT.OK) {
		// delete the customer comment
		try {
			TelesalesJobScheduler jobScheduler = TelesalesJobScheduler.getInstance();
			// The true argument is passed to the job scheduler as given; its meaning is defined by
			// the scheduler.
			TelesalesRequestStatus result = jobScheduler.run("com.ibm.commerce.telesales.deleteCustomerComment",
				// construct delete customer comment command
				// parameters
				getDeleteCommentParameter(selectedComment), true);
	
			TelesalesJobScheduler.handleErrors(result);
			findPressed();
		} catch (Exception ex) {
			// A failure is only logged, so the result list is not refreshed after an error.
			UIImplPlugin.log(ex);
		}
	      

      }

    }
  }  


 
  /**
   * The delete command gets the active customer, which can differ from the customer used for the
   * search.
   */
  protected TelesalesProperties getDeleteCommentParameter(CustomerComment selectedComment)
  {
    TelesalesProperties parms = new TelesalesProperties();
    parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
    parms.put("customer.comment", selectedComment);
    parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());
    return parms;
  }  
  
}
