/*
 * Workbench delegate for the order item select-all command, returning the same id as
 * OrderItemSelectAllAction for both the command definition and the delegated action.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class OrderItemSelectAllWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {

   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemSelectAllAction";
   }

   public String getDelegateActionId() {
      return "com.ibm.commerce.telesales.action.orderItemSelectAllAction";
   }

   public void init(IAction action) {
      super.init(action);
   }

}
