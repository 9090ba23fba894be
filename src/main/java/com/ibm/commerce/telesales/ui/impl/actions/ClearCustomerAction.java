/*
 * Sends a clearCustomer tele-command for a customer and store that callers set beforehand through
 * setCustomer and setParentStore, then clears both fields. The action is enabled only while an
 * operator is active, and tracks activeOperator model events to keep that state current. The
 * request's returned status is discarded, and failures are only logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;

/**
 * Action class used to clear current logged in customer and remove the entry associated with this store.
 */
public class ClearCustomerAction extends Action implements IModelListener
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";
   /**
    * Set by callers before run; reset to null at the end of every run.
    */
   private Store parentStore_;
   private Customer customer_;

   /**
    * ClearCustomerAction constructor.
    */   
   public ClearCustomerAction()
   {
      super();      
      // The initial enabled state is computed here because no model event has arrived yet.
      TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
      boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);   
      setEnabled(enable);
   }
   /**
    * @see IModelListener#modelChanged(ModelObjectChangedEvent)
    */
   public void modelChanged(ModelObjectChangedEvent event)
   {
      // Other property changes leave the enabled state untouched.
      if("activeOperator".equals(event.getPropertyName()))
      {
         boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
         setEnabled(enable);
      }
   }
   
   /**
    * This method is run when the action is executed.
    */
   public void run()
   {
      sendRequest();
      // Runs after sendRequest, which catches its own exceptions, so both fields are reset even
      // when the request fails; each run needs them set again.
      postRun();
   }
   
   /**
    * Custom processing for running operation
    */
   protected void postRun()
   {
      setCustomer(null);
      setParentStore(null);
   }
   
   /**
    * Sends request to the clearCustomer Tele-command
    */
   protected void sendRequest()
   {
      TelesalesProperties parms = getClearCustomerParameters();
      try
      {
         // The returned status is ignored, so server-side failures produce no message.
         TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.clearCustomer", parms, true);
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
    * Fill container for ClearCustomer tele-command call parameters.
    * 
    * @return com.ibm.commerce.telesales.core.TelesalesProperties
    */   
   protected TelesalesProperties getClearCustomerParameters()
   {
      TelesalesProperties parms = new TelesalesProperties();
      // A null customer omits both customer keys; with neither field set, an empty parameter set
      // is sent.
      if(getCustomer() != null)
      {
         String memberId = getCustomer().getMemberId();
         String password = getCustomer().getPassword();
         parms.put("customer.memberId", memberId);
         parms.put("customer.password", password);      
      }
      if(getParentStore() != null)
      {
         parms.put("store.id", getParentStore().getStoreId());
      }
      return parms;
   }
   
   /**
    * @return com.ibm.commerce.telesales.model.Customer
    */
   public Customer getCustomer()
   {
      return customer_;
   }
   
   /**
    * @param customer customer to be cleared
    */
   public void setCustomer(Customer customer)
   {
      customer_ = customer;  
   }
   
   /**
    * @return com.ibm.commerce.telesales.model.Store
    */
   public Store getParentStore()
   {
      return parentStore_;
   }
   
   /**
    * @param parentStore Store.
    */
   public void setParentStore(Store parentStore)
   {
      parentStore_ = parentStore;  
   }
}
