/*
 * Sends a comment entered for a quote to the server and, on success, attaches the comment returned
 * in the request status to the quote in the model. run finds the active Telesales editor, adapts
 * its input to a Quote, and reads the pending comment from the editor's widget input properties.
 * It then schedules the add quote comment request with parameters built by
 * getCreateQuoteCommentParameters. Errors are reported through the job scheduler against the
 * active editor, and exceptions are only logged, so callers of run never see a failure.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Adds the comment the quote comments page entered (the "salesContainerComment" input property)
 * to the quote of the active editor.
 */
public class CreateQuoteCommentAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public CreateQuoteCommentAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.CreateQuoteCommentAction"; //$NON-NLS-1$
	}

	public void run()
	{
		// Needs an active workbench window and page, because each getter's result is dereferenced
		// without a null check.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Any other editor type, or no editor at all (instanceof is false for null), ends the
		// action silently.
		if (!(editor instanceof TelesalesMultiPageEditor))
		{
			return;
		}
		// The quote comes from the editor input's adapter. A null here reaches the check below
		// rather than failing.
		Quote quote = (Quote) editor.getEditorInput().getAdapter(Quote.class);
		WidgetManagerInputProperties inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
		SalesContainerComment comment = (SalesContainerComment) inputProperties.getData("salesContainerComment"); //$NON-NLS-1$
		// Both the quote and a pending comment are required. If either is missing, no request is
		// sent and the model is untouched.
		if (quote == null || comment == null)
		{
			return;
		}
		try
		{
			// The returned status is inspected below. On success its data is cast to
			// SalesContainerComment and added to the quote.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addQuoteComment", getCreateQuoteCommentParameters(quote, comment), true); //$NON-NLS-1$
			// Errors are reported against the editor that is active at this moment, looked up
			// again through TelesalesUIPlugin instead of reusing editor.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			// The model changes only for an OK status that carries data. The comment object read
			// from the input properties is never added directly.
			if (status != null && status.isOK() && status.getData() != null)
			{
				quote.addComment((SalesContainerComment) status.getData());
			}
		}
		catch (InterruptedException ie)
		{
			// Interrupted and all other exceptions are only logged, and the quote keeps its
			// previous comments.
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Needs an active operator and store, because both are dereferenced. The store is passed by id
	 * here, not as an object.
	 */
	protected TelesalesProperties getCreateQuoteCommentParameters(Quote quote, SalesContainerComment comment)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("quote", quote); //$NON-NLS-1$
		parms.put("salesContainerComment", comment); //$NON-NLS-1$
		// The subject text is the localized message with the quote's container id as its single
		// argument.
		parms.put("addCommentEmailSubject", Resources.format("QuoteCommentsPage.addCommentsEmailSubject.message", quote.getContainerId())); //$NON-NLS-1$ //$NON-NLS-2$
		return parms;
	}
}
