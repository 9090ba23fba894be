/*
 * Binds a workbench action to the add-order-comment action. Both the command definition ID and the
 * delegated action ID are the same string that CreateOrderCommentAction returns from
 * getActionDefinitionId and getId. init sets no label or images of its own.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class CreateOrderCommentWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate {
	/**
	 * External Constructor
	 */
	public CreateOrderCommentWorkbenchActionDelegate() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate#getActionDefinitionId()
	 */
	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.action.createOrderCommentAction";
	}
	
	public String getDelegateActionId(){
		return "com.ibm.commerce.telesales.action.createOrderCommentAction";
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate
     * #init(org.eclipse.jface.action.IAction)
     */
    public void init(IAction action) {
        // Nothing is added after the superclass init, so the action keeps whatever text and images
        // that call gives it.
        super.init(action);
    }

}
