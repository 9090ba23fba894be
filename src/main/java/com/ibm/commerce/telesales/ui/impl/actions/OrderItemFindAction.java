/*
 * Sets an expandFindEvent flag in the active multi-page editor's widget manager input properties
 * when that editor shows an order or quote items page with a sales container and cached lines. The
 * check runs inside a busy cursor on the default display. Status, editor mode and lock are not
 * checked, so the flag is set for read-only containers too.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.ModelObjectList;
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
 * Requests expanding the find area on the items page of the active editor.
 */
public class OrderItemFindAction extends Action {

   public OrderItemFindAction() {
      super();
      setActionDefinitionId(getActionDefinitionId());
   }

   public void run() {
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

             // Example: an order items page with a container and two cached lines passes; any
             // other page type, a null container or an empty cachedLine list returns with no flag
             // set.
             if (!((activePart instanceof OrderItemsConfigurablePage || activePart instanceof QuoteItemsConfigurablePage)
                     && salesContainer != null && !cachedLineItems.isEmpty())) {
                 return;
             }

	       // The find area is not expanded here; the request is only recorded in the shared input
	       // properties.
	       actionInput.setData("expandFindEvent", new Boolean(true));

         }
      });
   }

   /**
    * The matching workbench delegate returns this same id.
    */
   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemFindAction";
   }

   public String getId() {
      return "com.ibm.commerce.telesales.action.orderItemFindAction";
   }

}
