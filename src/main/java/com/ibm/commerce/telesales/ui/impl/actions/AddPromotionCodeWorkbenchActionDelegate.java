/*
 * Workbench action delegate for the add-promotion-code command. Both of its ids return the string
 * AddPromotionCodeAction reports as its definition id and id. init simply calls the superclass.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class AddPromotionCodeWorkbenchActionDelegate extends
		TelesalesWorkbenchActionDelegate {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$

	public AddPromotionCodeWorkbenchActionDelegate() {
		super();
	}

	public String getActionDefinitionId() {
		return "com.ibm.commerce.telesales.action.addPromotionCodeAction"; //$NON-NLS-1$
	}

	public String getDelegateActionId() {
		return "com.ibm.commerce.telesales.action.addPromotionCodeAction"; //$NON-NLS-1$
	}

	public void init(IAction action) {
		super.init(action);
	}

}
