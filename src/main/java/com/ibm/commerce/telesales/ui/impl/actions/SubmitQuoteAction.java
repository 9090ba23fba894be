/*
 * Saves the quote in the active editor as a Telesales job and reports the result, and offers a
 * separate prepare step for the same quote. Both run and prepareQuote build request properties
 * from the active operator, the store and the quote adapted from the active editor's input. They
 * run the request through the job scheduler, log any exception instead of rethrowing it, and pass
 * the possibly null status to a post hook. The post hooks fetch quote-level details only when the
 * request succeeded and pagination is enabled.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class  SubmitQuoteAction extends BaseQuoteAction
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  /*
   Call the matching request through the job scheduler
  */
	public void run() 
	{
    if (UIImplPlugin.DEBUG_LOGGING)
    {
      IStatus status = new Status(
        IStatus.OK,
        UIImplPlugin.getUniqueIdentifier(),
        IStatus.OK,
        UIImplPlugin.format(
          "QuoteSummaryPage.LogDebug.submitQuoteAction",
          "com.ibm.commerce.telesales.submitQuote"),
        null);
      UIImplPlugin.log(status);
    }

    //Get the parameters
		TelesalesProperties parms = getSaveQuoteParameters();
	  // Remains null if the job throws, so postSubmitAction receives null in that case.
	  TelesalesRequestStatus status = null;

    //Invoke E-Commerce
    try
    {
      // run sends the saveQuote request; on success the dialog shows the container id of the
      // returned Quote, otherwise the scheduler's error handling takes over.
      status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.saveQuote", parms, true);
      //inspect the status object
      if (null != status && status.isOK()) 
      {
		String title = Resources.getString("QuoteSummaryPage.saveQuoteTitle");
		String message = Resources.format("QuoteSummaryPage.saveQuoteMessage",((Quote)status.getData()).getContainerId());
		TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);
      } else {
	      TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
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

		postSubmitAction( status );
	}

  /**
   * Builds the same keys as getSaveQuoteParameters: operator UID, active store, ordering customer,
   * the quote and the pagination flag.
   */
  protected TelesalesProperties getPrepareQuoteParameters()
	{
		Quote quote;
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",    TelesalesModelManager.getInstance().getActiveStore());
		quote = getCurrentQuote();
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote",   quote);
		parms.put("PaginationEnabled", isPaginationEnabled());
		return parms;
	}

	public void prepareQuote()
	{
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			IStatus status = new Status(
				IStatus.OK,
				UIImplPlugin.getUniqueIdentifier(),
				IStatus.OK,
				UIImplPlugin.format(
				  "QuoteSummaryPage.LogDebug.prepareQuoteAction",
				  "com.ibm.commerce.telesales.prepareQuote"),
				null);
			UIImplPlugin.log(status);
		}

		TelesalesProperties parms = getPrepareQuoteParameters();
		TelesalesRequestStatus status = null;
		try
		{
			status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.prepareQuote", parms, true);
		  // Error handling runs for every prepare result, not only for non-OK ones.
		  TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
		}
		catch (Exception e)
		{
			UIImplPlugin.log(e);
		}

		// Called after every prepare attempt, with a null status if the job threw.
		postPrepareQuoteAction( status );
	}

	public TelesalesProperties getSaveQuoteParameters()
	{
		Quote quote;
		
    //E-Commerce XML parms
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store",    TelesalesModelManager.getInstance().getActiveStore());
		quote = getCurrentQuote();
		parms.put("customer", quote.getOrderingCustomer());
		parms.put("quote",    quote);
	  parms.put("PaginationEnabled", isPaginationEnabled());
		return parms;
	}


	private Quote getCurrentQuote()
	{
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// The quote is read fresh from the active editor on each call; the Quote class object is
		// looked up once and cached in the static quoteClass.
		return (Quote)editor.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = classForName("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
	}

	protected void postPrepareQuoteAction(TelesalesRequestStatus status)
	{
		if( status != null && status.isOK() && isPaginationEnabled() ) {
			getQuoteLevelDetails();
		}
	}
	
	protected void postSubmitAction(TelesalesRequestStatus status)
	{
		if( null != status && status.isOK() && isPaginationEnabled() ) {
		  getQuoteLevelDetails();
		}
	}

	static Class quoteClass;

	/**
	 * Loads a class by name and rethrows a missing class as NoClassDefFoundError with the same
	 * message.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
	throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
