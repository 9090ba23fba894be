/*
 * Workbench delegate for the order item details command, returning the same id as
 * OrderItemDetailsAction for both the command definition and the delegated action.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class OrderItemDetailsWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {

   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemDetailsAction";
   }

   public String getDelegateActionId() {
      return "com.ibm.commerce.telesales.action.orderItemDetailsAction";
   }

   public void init(IAction action) {
      super.init(action);
   }

}
