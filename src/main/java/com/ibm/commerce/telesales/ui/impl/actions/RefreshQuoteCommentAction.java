/*
 * Reloads the comments of the quote open in the active editor. run delegates to
 * findQuoteCommentAction, which gets the quote by adapting the editor input and runs the find
 * comments request built by getFindQuoteCommentsParameters. On success it clears the quote's
 * comments and adds each one found, in result order. If there is no editor, or its input does not
 * adapt to a quote, nothing is sent. Errors are reported and exceptions logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Refreshes the comments of the quote of the active editor: the comments are found again on the
 * server and replace the ones the quote holds.
 */
public class RefreshQuoteCommentAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public RefreshQuoteCommentAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.RefreshQuoteCommentAction"; //$NON-NLS-1$
	}

	public void run()
	{
		findQuoteCommentAction();
	}

	/**
	 * Finds the comments of the quote of the active editor.
	 */
	public void findQuoteCommentAction()
	{
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The editor input must adapt to Quote. Any other input gives null, and the method returns
		// without a request.
		Quote quote = (editor == null) ? null : (Quote) editor.getEditorInput().getAdapter(Quote.class);
		if (quote == null)
		{
			return;
		}
		try
		{
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findQuoteComments", getFindQuoteCommentsParameters(quote), true); //$NON-NLS-1$
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			// Errors have already been handled above. Only an OK status changes the quote's
			// comments.
			if (status != null && status.isOK())
			{
				// Comments are cleared only after an OK status, so a failed request keeps the
				// existing comments. An OK status with no results leaves the quote with none.
				quote.clearComments();
				Object[] comments = ((GenericGet) status.getData()).getGetData();
				// The null check sits in the loop condition, so a null result array adds nothing
				// after the clear.
				for (int i = 0; comments != null && i < comments.length; i++)
				{
					quote.addComment((SalesContainerComment) comments[i]);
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
	 * Comments are found by the quote's container id, case-sensitively.
	 */
	protected TelesalesProperties getFindQuoteCommentsParameters(Quote quote)
	{
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SalesContainerId", quote.getContainerId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		// The whole quote is sent under quote, alongside its container id as the only criterion.
		parms.put("quote", quote); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}
}
