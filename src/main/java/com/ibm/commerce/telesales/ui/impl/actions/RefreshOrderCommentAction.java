/*
 * Reloads the comments of the order open in the active editor. run delegates to
 * findOrderCommentAction, which gets the order by adapting the editor input and runs the find
 * comments request built by getFindOrderCommentsParameters. On success it clears the order's
 * comments and adds each one found, in result order. If there is no editor, or its input does not
 * adapt to an order, nothing is sent. Errors are reported and exceptions logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Refreshes the comments of the order of the active editor: the comments are found again on the
 * server and replace the ones the order holds.
 */
public class RefreshOrderCommentAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public RefreshOrderCommentAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.refreshOrderCommentAction"; //$NON-NLS-1$
	}

	public void run()
	{
		findOrderCommentAction();
	}

	/**
	 * Finds the comments of the order of the active editor.
	 */
	public void findOrderCommentAction()
	{
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The editor input must adapt to Order. Any other input gives null, and the method returns
		// without a request.
		Order order = (editor == null) ? null : (Order) editor.getEditorInput().getAdapter(Order.class);
		if (order == null)
		{
			return;
		}
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrderComments", getFindOrderCommentsParameters(order), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			// Errors have already been handled above. Only an OK status changes the order's
			// comments.
			if (status != null && status.isOK())
			{
				// Comments are cleared only after an OK status, so a failed request keeps the
				// existing comments. An OK status with no results leaves the order with none.
				order.clearComments();
				Object[] comments = ((GenericGet) status.getData()).getGetData();
				// The null check sits in the loop condition, so a null result array adds nothing
				// after the clear.
				for (int i = 0; comments != null && i < comments.length; i++)
				{
					order.addComment((SalesContainerComment) comments[i]);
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
	}

	/**
	 * Comments are found by the order's container id, case-sensitively.
	 */
	protected TelesalesProperties getFindOrderCommentsParameters(Order order)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SalesContainerId", order.getContainerId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		// The whole order is sent under order, alongside its container id as the only criterion.
		parms.put("order", order); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
