/*
 * Sets a selectAllItem flag in the active multi-page editor's widget manager input properties, run
 * inside a busy cursor on the default display. The flag is set only when that editor shows an
 * order or quote items page with a sales container and cached lines, and the container may be
 * changed. An Order qualifies only with status P or E, a non-empty editor mode and no lock; any
 * other container needs status NEW. These are the same checks the delete action uses.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderItemsConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteItemsConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.Workbench;

/**
 * Requests selecting all items on the items page of the active editor.
 */
public class OrderItemSelectAllAction extends Action {

   public OrderItemSelectAllAction() {
      super();
      setActionDefinitionId(getActionDefinitionId());
   }

   public void run() {

	  // Raises the select all event only on an items page with line items, for an editable order or a new sales container.

      BusyIndicator.showWhile(Display.getDefault(), new Runnable() {

         public void run() {
             SalesContainer salesContainer = null;

             // Casting requires a telesales multi-page editor to be active; any other editor type
             // raises ClassCastException.
             TelesalesMultiPageEditor currentEditor = (TelesalesMultiPageEditor) Workbench.getInstance()
                      .getActiveWorkbenchWindow().getActivePage().getActiveEditor();

             WidgetManagerInputProperties actionInput = currentEditor.getWidgetManagerInputProperties();

             TelesalesConfigurableEditorPage activePart = (TelesalesConfigurableEditorPage) ((TelesalesMultiPageEditor) Workbench
                        .getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getCurrentPageInstance();


             if (actionInput != null) salesContainer = (SalesContainer) actionInput.getData("salescontainer");
             ModelObjectList cachedLineItems = (ModelObjectList) actionInput.getData("cachedLine");

             // Example: a quote items page with a container and four cached lines passes this
             // step; any other page type, a null container or an empty cachedLine list returns
             // with no flag set.
             if (!((activePart instanceof OrderItemsConfigurablePage || activePart instanceof QuoteItemsConfigurablePage)
                     && salesContainer != null && !cachedLineItems.isEmpty())) {
                 return;
             }

	        // For example, an Order with status P, a non-empty mode and unlocked continues, while
	        // the same Order with an empty mode returns; a non-Order container continues only with
	        // status NEW.
	        if (salesContainer instanceof Order ?
		   	!(("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()))
   					&& ((Order) salesContainer).getEditorMode().length() > 0
	      			&& salesContainer.isLocked() == false) : !"NEW".equals(salesContainer.getStatus())) return;

	        // No rows are selected here; the request is only recorded in the shared input
	        // properties.
	        actionInput.setData("selectAllItem", new Boolean(true));

         }
      });

   }

   /**
    * The matching workbench delegate returns this same id.
    */
   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemSelectAllAction";
   }

   public String getId() {
      return "com.ibm.commerce.telesales.action.orderItemSelectAllAction";
   }


}
