/*
 * Creates a new tickler in two steps. run makes an empty Tickler model object, lists it as open
 * under the active store, makes it active, and opens the tickler editor on it. Later,
 * executeCreateTicklerRequest sends the create tickler request for that tickler, with parameters
 * holding the operator id, the active store object and the tickler. The action's label, tooltip
 * and icon are set from resources when it is constructed.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesTickler;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * Creates a sales tickler: running the action opens the tickler editor on a new tickler of the
 * active store; the editor submits it with executeCreateTicklerRequest.
 */
public class CreateTicklerAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	public CreateTicklerAction()
	{
		super();
		// The text, tooltip and image are read from resource keys once, when the action is
		// constructed.
		setText(Resources.getString("TicklerActionGroup.CreateTickler.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("TicklerActionGroup.CreateTickler.toolTipText")); //$NON-NLS-1$
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ELC_CREATE_TICKLER")); //$NON-NLS-1$
	}

	public String getId()
	{
		return "com.ibm.commerce.telesales.action.CreateTicklerAction"; //$NON-NLS-1$
	}

	/**
	 * Opens the tickler editor on a new tickler of the active store.
	 */
	public void run()
	{
		// Without an active store there is nothing to attach the tickler to, so the action does
		// nothing.
		Store store = TelesalesModelManager.getInstance().getActiveStore();
		if (store == null)
		{
			return;
		}
		// The factory creates the object by class name, and the cast requires that name to yield a
		// Tickler.
		Tickler tickler = (Tickler) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Tickler"); //$NON-NLS-1$
		// The new tickler exists only on the client at this point. It is listed as open under the
		// store and made active before its editor opens.
		TelesalesModelManager.getInstance().addOpenTickler(tickler, store);
		TelesalesModelManager.getInstance().setActiveTickler(tickler);
		TelesalesEditorFactory.openTicklerEditor(new TelesalesTickler(tickler));
	}

	/**
	 * Sends the create tickler request for the tickler; errors are reported to the user.
	 */
	public TelesalesRequestStatus executeCreateTicklerRequest(Tickler tickler) throws Exception
	{
		// The debug entry records only which request is about to run, not the tickler's contents.
		if (UIImplPlugin.DEBUG_LOGGING)
		{
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0,
					UIImplPlugin.format("TicklerEditor.LogDebug.createTicklerAction", "com.ibm.commerce.telesales.createTickler"), null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Exceptions from the scheduler propagate to the caller, unlike in the other actions here
		// that catch and log them.
		TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.createTickler", getCreateTicklerParameters(tickler), true); //$NON-NLS-1$
		// handleErrors reports a failing status to the user. The status is still returned, so the
		// caller decides what to do with a failure.
		TelesalesJobScheduler.handleErrors(status);
		return status;
	}

	/**
	 * The operator and store are read when this is called. The operator is dereferenced for its
	 * UID, so it must be active, and the store is put in as an object rather than as its id.
	 */
	protected TelesalesProperties getCreateTicklerParameters(Tickler tickler)
	{
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("tickler", tickler); //$NON-NLS-1$
		return parms;
	}
}
