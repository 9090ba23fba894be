/*
 * Builds and runs the find organization request for the organization of a customer handed over by
 * the active telesales editor. getFindOrganizationParameters takes the customer out of the
 * editor's input properties and clears it there, so each value is used once. It combines that
 * customer with the active operator, the active store and the configured maximum number of search
 * results. executeFindOrganizationRequest passes these parameters to the job scheduler and returns
 * the status as it is, leaving error reporting to the caller.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Finds the organizations named by the organization of the customer passed in through the
 * "actionParams" input property of the active editor (the find organization request).
 */
public class FindOrgAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public FindOrgAction()
	{
		super();
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.FindOrganizationAction"; //$NON-NLS-1$
	}

	/**
	 * Runs the find organization request for the customer's organization name.
	 * 
	 * @return the status of the request; its data is the GenericGet of the organizations found.
	 */
	public TelesalesRequestStatus executeFindOrganizationRequest() throws InterruptedException, Exception
	{
		// InterruptedException and any other Exception reach the caller unchanged. This method
		// does not log the request or report its errors.
		return TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findOrganization", getFindOrganizationParameters(), true); //$NON-NLS-1$
	}

	/**
	 * Returns the parameters of the find organization request.
	 */
	protected TelesalesProperties getFindOrganizationParameters()
	{
		Customer customer = null;
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
		if (inputProperties != null)
		{
			// Notification is suspended around the read and the clear, so listeners are not told
			// that actionParams became null. The value is consumed here, and a second call without
			// a new value finds no customer.
			inputProperties.suspendListenerNotification();
			customer = (Customer) inputProperties.getData("actionParams"); //$NON-NLS-1$
			inputProperties.setData("actionParams", null); //$NON-NLS-1$
			inputProperties.resumeListenerNotification();
		}

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		// Results start at the first match and are capped by the maximum search results
		// preference.
		parms.put("startIndex", new Integer(0)); //$NON-NLS-1$
		parms.put("maxThreshold", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS))); //$NON-NLS-1$

		FindCriteria findCriteria = new FindCriteria();
		// GetDetails is always false for this lookup, whatever customer is given.
		findCriteria.addElement("GetDetails", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// Without a customer, or with a customer that has no organization, no OrgEntityName
		// element is added. The criteria then hold only GetDetails, and the search is not narrowed
		// by name.
		if (customer != null && customer.getOrganization() != null)
		{
			findCriteria.addElement("OrgEntityName", customer.getOrganization().getOrganizationName()); //$NON-NLS-1$
		}
		parms.put("find.criteria", findCriteria); //$NON-NLS-1$
		return parms;
	}

	/**
	 * Returns the input properties of the active editor.
	 */
	protected WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// Only a TelesalesMultiPageEditor supplies input properties. For any other active editor,
		// or none, null comes back and getFindOrganizationParameters builds criteria without a
		// name.
		return (editor instanceof TelesalesMultiPageEditor) ? ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties() : null;
	}
}
