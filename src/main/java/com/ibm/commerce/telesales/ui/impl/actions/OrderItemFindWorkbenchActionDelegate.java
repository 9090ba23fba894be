/*
 * Workbench delegate for the order item find command, with an explicit no-argument constructor,
 * returning the same id as OrderItemFindAction for both the command definition and the delegated
 * action.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class OrderItemFindWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {

   public OrderItemFindWorkbenchActionDelegate() {
   }

   public String getActionDefinitionId() {
      return "com.ibm.commerce.telesales.action.orderItemFindAction";
   }

   public String getDelegateActionId() {
      return "com.ibm.commerce.telesales.action.orderItemFindAction";
   }

   public void init(IAction action) {
      super.init(action);
   }

}
