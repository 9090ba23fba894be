package com.ibm.commerce.telesales.ui.actions;

import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;

/**
 * This class represents an action for restarting the Telesales UI. This
 * action closes and reopens the workbench.
 */
public class RestartWorkbenchAction
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";           

	/**
	 * Restarts the Telesales UI and logs the result of the restart request.
	 */
	public void run()
	{
		// The restart result is logged as true or false, so a refused restart still leaves an info
		// entry.
		boolean restarted = PlatformUI.getWorkbench().restart();
	    String message = TelesalesUIPlugin.format("RestartWorkbenchAction.log.info.ui.restart", String.valueOf(restarted));   //$NON-NLS-1$
	    TelesalesUIPlugin.log(new Status(IStatus.INFO, TelesalesUIPlugin.getUniqueIdentifier(), 
	         IStatus.INFO, message, null));
	}
}
