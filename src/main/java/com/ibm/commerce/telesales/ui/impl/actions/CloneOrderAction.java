package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 *  Clone existing order.
 * 
 */
public class CloneOrderAction extends Action implements IModelListener 
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";

   /**
    * Default constructor for CloneOrderAction
    * 
    */
   public CloneOrderAction()
   {
      super();
      ImageDescriptor findOrderImage = TelesalesImages.getImageDescriptor("_IMG_ELC_FIND_ORDER");
      ImageDescriptor findOrderImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_FIND_ORDER");
      setImageDescriptor(findOrderImage);
      setDisabledImageDescriptor(findOrderImageDisabled);

      setText(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.text"));
      setToolTipText(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.tooltip"));
      setDescription(Resources.getString("CloneOrderWorkbenchActionDelegate.workbench.clone.order.description"));
      // A system property named after the help id can override the help context; otherwise the
      // help id itself is used.
      WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));      
      TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
      boolean enable = ( TelesalesModelManager.getInstance().getActiveStore() != null );
      setEnabled(enable);
   }
   
   /* (non-Javadoc)
    * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
    */
   public void modelChanged(ModelObjectChangedEvent event) 
   {
      if( "activeStore".equals(event.getPropertyName()) ) 
      {
         boolean enable = ( TelesalesModelManager.getInstance().getActiveStore() != null );
         setEnabled(enable);
      }
   }

   public String getHelpId()
   {
      return "com.ibm.commerce.telesales.ui.action_duplicate_order";
   }
   
   /*
    * (non-Javadoc)
    * @see org.eclipse.jface.action.IAction
    */
   public void run()
   {
      IDialog dialog = null;
      Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
      // Only B2C, BBB and B2B stores get a dialog; for any other type dialog stays null and
      // getResult throws NullPointerException, which is not caught here.
      if (activeStore.getType().equals("B2C") || activeStore.getType().equals("BBB"))
      {
         dialog = DialogFactory.getFindB2COrderDialog();
         Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
         // Anonymous customers are not passed to the dialog, so the search is not narrowed to
         // them.
         if (activeCustomer != null && !( activeCustomer.isAnonymousCustomer() || activeCustomer.isNewAnonymousCustomer() ))
         {
            dialog.setData("customer", activeCustomer);
         }
         dialog.open();
      }
      else if (activeStore.getType().equals("B2B"))
      {
         dialog = DialogFactory.getFindB2BOrderDialog();
         Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
         if (activeCustomer != null && !( activeCustomer.isAnonymousCustomer() || activeCustomer.isNewAnonymousCustomer() ))
         {
            dialog.setData("customer", activeCustomer);
         }
         dialog.open();
      }
      
      ArrayList orders = (ArrayList)(dialog.getResult());
      if(orders == null)
      {
         return;
      }
      
      // Open editor for each returned order, if there are more than one
      try 
      {      
         // Each selected order is fetched and opened separately; a NullPointerException stops the
         // remaining orders and is only logged.
         for (int i=0; orders.size()!=0 && i<orders.size(); i++) 
         {
            Order order = (Order)(orders.get(i));
            findOrderWithDetails(order);
         }
      } catch( NullPointerException npe ) 
      {
         UIImplPlugin.log(npe);
      }
   }

      /**
       * Gets and sets needed operator, store and customer info and then
       * calls FindOrder with GetDetails set to 'true'.
       * (We don't need anything to find the order except for the orderId,
       * but we send the operator, store and customer info so UI level will know
       * this order is associated with other info too.)
       * @param order the order to find with details
       */
      private void findOrderWithDetails(Order order) 
      {
         TelesalesProperties parms = getFindOrderParameters(order);
         try
         {
            TelesalesRequestStatus status =
               TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrder", parms, true);
            // handleErrors is called regardless of the outcome; on failure the data cast below may
            // throw, which the generic handler logs.
            TelesalesJobScheduler.handleErrors(status);
            GenericGet getResult = (GenericGet)status.getData();
            Object[] orders = getResult.getGetData();
            if(orders != null)
            {
               
               Order newOrder;

               // If GetDetails set to 'false' we may have multiple orders.  With
               // the findOrder call we always set GetDetails to true, so we shouldn't
               // have mulitple orders.
               // Loop through list of orders and add each new order and customer.
               for(int i = 0; i < orders.length; i++)
               {
                  newOrder = (Order)orders[i];

                  // Loop through list of open customers looking to see if this
                  // customer is already part of our model.  If customer is found,
                  // merge new customer data we received from server. Otherwise,
                  // add new customer to model.
                  Customer customer = newOrder.getOrderingCustomer();
                  Customer existingCustomer = TelesalesModelManager.getInstance().findCustomer(customer);
                  // Reusing the existing customer instance keeps a single model object per
                  // customer, so the order is attached to the already open customer.
                  if(existingCustomer != null)
                  {
                     existingCustomer.refresh(customer);
                     customer = existingCustomer;
                     newOrder.setOrderingCustomer(customer);
                  }
                  else
                  {
                     // Add customer to model
                     TelesalesModelManager.getInstance().addOpenCustomer(customer);
                  }
                  
                  // Add order to model.  Order will be added to customer's open sales
                  // containers
                  TelesalesModelManager.getInstance().addOpenSalesContainer(newOrder, customer);

                  if(UIImplPlugin.DEBUG_LOGGING)
                  {
                     String logText =
                        UIImplPlugin.format("FindOrderAction.LogDebug.addOpenSalesContainer", newOrder.toString());
                     UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
                  }
                  
                  TelesalesOrder teleOrder = new TelesalesOrder(newOrder);
                  // Finally, open the order
                  TelesalesEditorFactory.openOrderEditor(teleOrder);
               }
            }
         }
         catch(InterruptedException ie)
         {
            UIImplPlugin.log(ie);
         }
         catch(Exception e)
         {
            UIImplPlugin.log(e);
         }
      }

      /**
       * Build findOrderParameters: operator, store, customer and find criteria.
       * The find criteria only use the order's id.
       * @param order the order to find
       * @return the parameters for the findOrder tele-command
       */
      protected TelesalesProperties getFindOrderParameters(Order order)
      {
         // Create find criteria.  When we call findOrder, we want to be sure to set
         // GetDetails to true to retrieve all requested information for order.
         // Set case sensitive to false so any string condition will be case
         // insensitive (customer may use mixture of upper/lower case when entering
         // string conditions.)
         FindCriteria criteria = new FindCriteria();
         criteria.setCaseSensitive(false);

         // We want to find all details for specified order, if it exists.  Add
         // find parameter to perform this task.
         criteria.addElement("GetDetails", "true");

         // Search by the order's id
         criteria.addElement("OrderNumber", order.getContainerId());

         // Fill required parameters: FindCriteria, Customer, Store and Operator
         TelesalesProperties parms = new TelesalesProperties();
         parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
         parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
         // The active customer may be null here; it is sent only to associate the result and is
         // not used to find the order.
         parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());
         parms.put("find.criteria", criteria);
         return parms;
      }
}
