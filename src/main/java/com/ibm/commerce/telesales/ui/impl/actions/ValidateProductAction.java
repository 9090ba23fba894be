/*
 * Checks a product id against the active store. getValidatedProduct gets its search parameters
 * from getFindProductParameters, runs the find product job through the job scheduler and lets
 * handleErrors report failures against the active editor. It returns the product only when exactly
 * one matches; when the result array holds none or several, it shows a not found error and returns
 * null. A subclass can change the search by overriding getFindProductParameters.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.jface.action.Action;

/**
 * Validates a product id (SKU) entered in an items page: the product is found in the active store
 * for the active customer (or the operator).
 */
public class ValidateProductAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public ValidateProductAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.ValidateProductAction"; //$NON-NLS-1$
	}

	/**
	 * Returns the one product found for the product id, or null (after telling the user) when
	 * none or several are found.
	 */
	public Product getValidatedProduct(String productId)
	{
		Product product = null;
		try
		{
			// product stays null when the job fails, throws or returns no data.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findProduct", getFindProductParameters(productId), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			GenericGet gg = (status != null) ? (GenericGet) status.getData() : null;
			// A status without data returns null with no dialog; only a result array whose length
			// is not one shows the error.
			if (gg != null && gg.getGetData() != null)
			{
				Object[] products = gg.getGetData();
				// Example: an id that matches two products returns null and shows the same not
				// found message as an id that matches none.
				if (products.length == 1)
				{
					product = (Product) products[0];
				}
				else
				{
					String title = Resources.getString("LineItem.productNotFoundText"); //$NON-NLS-1$
					String message = Resources.format("LineItem.productNotFoundMessage", productId); //$NON-NLS-1$
					TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), title, message);
				}
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
		return product;
	}

	/**
	 * The SKU match is case-sensitive and covers every product type with promotions off. forUser
	 * is the active customer if there is one, otherwise the operator.
	 */
	protected TelesalesProperties getFindProductParameters(String productId)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SkuCode", productId); //$NON-NLS-1$
		criteria.addElement("GetPromotions", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchItem", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchProduct", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchPackage", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchBundle", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchDynamicKit", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		// An active operator and an active store are required here; both are dereferenced without
		// a null check.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null)
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveCustomer().getMemberId()); //$NON-NLS-1$
		}
		else
		{
			parms.put("forUser", TelesalesModelManager.getInstance().getActiveOperator().getMemberId()); //$NON-NLS-1$
		}
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
