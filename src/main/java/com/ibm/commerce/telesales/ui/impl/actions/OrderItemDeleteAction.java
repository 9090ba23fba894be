/*
 * Turns an item delete into a request flag plus a separate delete step. run checks the active
 * multi-page editor inside a busy cursor and, when its sales container may be changed, sets
 * deleteEvent in that editor's widget manager input properties. deleteOrderItem then takes the
 * lines from the actionParams entry and clears it. It builds request properties from the active
 * operator, store and the Order adapted from the active editor's input, and runs the
 * deleteOrderItem job. postDeleteOrderItemsAction then refreshes either the order-level details or
 * the whole sales container, depending on whether pagination is enabled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderItemsConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerBaseEditor;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteItemsConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * Deletes an item from an order
 */
public class OrderItemDeleteAction extends BaseOrderAction {
   /**
    * Cached Order class used as the adapter key in getCurrentOrder; it is filled on first use
    * through classForName.
    */
   static Class orderClass;

   public OrderItemDeleteAction() {
      super();
      // Calls the overridable getActionDefinitionId, so a subclass that overrides it registers its
      // own id here.
      setActionDefinitionId(getActionDefinitionId());
   }

   public void run() {

	  // Raises the delete event only on an items page with line items, for an editable order or a new sales container.

      BusyIndicator.showWhile(Display.getDefault(), new Runnable() {

         public void run() {
             SalesContainer salesContainer = null;

             // Casting to TelesalesMultiPageEditor requires a telesales multi-page editor to be
             // the active editor; any other editor type raises ClassCastException.
             TelesalesMultiPageEditor currentEditor = (TelesalesMultiPageEditor) Workbench.getInstance()
                      .getActiveWorkbenchWindow().getActivePage().getActiveEditor();

             WidgetManagerInputProperties actionInput = currentEditor.getWidgetManagerInputProperties();

             // Reads the same active editor again, this time for the page it currently shows.
             TelesalesConfigurableEditorPage activePart = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) Workbench
                        .getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();


             if (actionInput != null) salesContainer = (SalesContainer) actionInput.getData("salescontainer");
             // cachedLine holds the lines already loaded for the container; an empty list stops
             // the action below.
             ModelObjectList cachedLineItems = (ModelObjectList) actionInput.getData("cachedLine");

             // Example: an order items page with a non-null container and three cached lines
             // passes; any other page type, a null container or an empty cachedLine list returns
             // with no flag set.
             if (!((activePart instanceof OrderItemsConfigurablePage || activePart instanceof QuoteItemsConfigurablePage)
                     && salesContainer != null && !cachedLineItems.isEmpty())) {
                 return;
             }

	        // An Order must have status P or E, a non-empty editor mode and no lock. For example,
	        // status E, a non-empty mode and unlocked continues, while status P but locked
	        // returns. Any other sales container must have status NEW.
	        if (salesContainer instanceof Order ?
		   	!(("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()))
   					&& ((Order) salesContainer).getEditorMode().length() > 0
	      			&& salesContainer.isLocked() == false) : !"NEW".equals(salesContainer.getStatus())) return;

            // Nothing is deleted here; the request is only recorded in the shared input
            // properties.
            actionInput.setData("deleteEvent", new Boolean(true));

         }
      });

   }

   /**
    * The matching workbench delegate returns this same id.
    */
   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemDeleteAction";
   }

   public String getId() {
      return "com.ibm.commerce.telesales.action.orderItemDeleteAction";
   }

   /**
    * Deletes the selected order items.
    */
   public void deleteOrderItem() {
      // Takes the lines from the actionParams entry, which getLinesToDelete clears in the same
      // step.
      Line[] orderItemsToDelete = getLinesToDelete();

      // Writes a debug log entry with OK severity that names the deleteOrderItem request.
      if (UIImplPlugin.DEBUG_LOGGING) {
         IStatus statusInfo = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format(
               "OrderItemsPage.LogDebug.deleteOrderItemAction", //$NON-NLS-1$
               "com.ibm.commerce.telesales.deleteOrderItem"), //$NON-NLS-1$
               null);
         UIImplPlugin.log(statusInfo);
      }

      TelesalesProperties deleteOrderItemParms = getDeleteOrderItemParameters(orderItemsToDelete);

      TelesalesRequestStatus retStatus = null;
      try {
         // Runs the deleteOrderItem request with the built properties, then passes the returned
         // status and the active editor to handleErrors.
         retStatus = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteOrderItem", deleteOrderItemParms, true); //$NON-NLS-1$
         TelesalesJobScheduler.handleErrors(retStatus, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
      } catch (InterruptedException ie) {
    	 UIImplPlugin.log(ie);
      }
      catch (Exception e) {
         // log the exception.. not opening a dialog.
         UIImplPlugin.log(e);
      }

      // With a null or non-OK status, only the pagination refresh flag can change.
      postDeleteOrderItemsAction(retStatus);
   }

   /**
    * Properties include the operator UID as username, the active store, the current order and its
    * ordering customer, the lines, refresh as the string false, and the pagination setting.
    */
   protected TelesalesProperties getDeleteOrderItemParameters(Line[] orderItemsToDelete) {

      TelesalesProperties parms = new TelesalesProperties();
      parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
      parms.put("store", TelesalesModelManager.getInstance().getActiveStore());

      Order currentOrder = getCurrentOrder();
      parms.put("customer", currentOrder.getOrderingCustomer());
      parms.put("items", orderItemsToDelete);
      parms.put("order", currentOrder);
      parms.put("refresh", "false");

      parms.put("PaginationEnabled", this.isPaginationEnabled());
      return parms;
   }

   protected Line[] getLinesToDelete() {
      WidgetManagerInputProperties inWidgetMgrProps = this.getWidgetManagerInputProperties();
      // Suspending listener notification around the read and the clear keeps the removal of
      // actionParams from notifying listeners.
      inWidgetMgrProps.suspendListenerNotification();
      Line[] linesToDelete = (Line[]) inWidgetMgrProps.getData("actionParams");
      inWidgetMgrProps.setData("actionParams", null);
      inWidgetMgrProps.resumeListenerNotification();

      return linesToDelete;
   }

   /*
    * Return the order adapted from the input of the active editor
    */
   private Order getCurrentOrder() {

      IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
      // Adapts the active editor's input with the Order class as key; the class is looked up once
      // and then reused from orderClass.
      return (Order) editor.getEditorInput().getAdapter(orderClass == null ? (orderClass = classForName("com.ibm.commerce.telesales.model.Order")) : orderClass); //$NON-NLS-1$
   }

   /**
    * Under pagination, a successful status reloads order-level details, and the items page is
    * marked for refresh regardless of the outcome. Without pagination, only a successful status
    * refreshes the whole sales container, with the active editor cast to SalesContainerBaseEditor.
    */
   protected void postDeleteOrderItemsAction( TelesalesRequestStatus retStatus )
   {
		if (this.isPaginationEnabled())
			 {
			 if (null != retStatus && retStatus.isOK()) {
	             this.getOrderLevelDetails();
	          }
	      setIsRefreshCurrentOrderItemsPage(true);
			 }
	      else
	      {
	  		if (null != retStatus && retStatus.isOK())
			 {
	  			((SalesContainerBaseEditor)TelesalesUIPlugin.getActivePage().getActiveEditor()).refreshSalesContainer();
			 }
      }
   }

   /**
    * Rethrows ClassNotFoundException as NoClassDefFoundError, so a missing class surfaces as an
    * Error rather than a checked exception.
    */
   static Class classForName(String className) {

      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }

   }

}
