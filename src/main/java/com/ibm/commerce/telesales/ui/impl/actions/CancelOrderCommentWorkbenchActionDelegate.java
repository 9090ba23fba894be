/*
 * Links the workbench command to the cancel order comment action by returning the same id as both
 * the definition id and the delegate action id. That id is the one CancelOrderCommentAction uses,
 * and init only hands off to the base class.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class CancelOrderCommentWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	public CancelOrderCommentWorkbenchActionDelegate() { 
		super(); 
	}
	public String getActionDefinitionId(){
		return "com.ibm.commerce.telesales.action.cancelOrderCommentAction";
	}
	public String getDelegateActionId(){
		return "com.ibm.commerce.telesales.action.cancelOrderCommentAction";
	}
	public void init(IAction action){
		super.init(action);
	}
}
