/*
 * Runs one scheduled update of content managed files into the application EAR as a controller
 * command. performExecute first validates, then stores the command context and a content context
 * in instance fields, then asks the factory singleton for a ContentManagedFileEARUpdate and calls
 * update on it. Any exception from that lookup or update is traced and rethrown as an
 * ECSystemException with the EAR update failure message key. reset clears the two stored contexts,
 * and setRequestProperties reads nothing from the request.
 */
package com.ibm.commerce.filepublish.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.contentimpl.ContentContextImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.ras.WcFileEARUpdateMessage;
import com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdate;
import com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdateFactory;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

public class ScheduledContentManagedFileEARUpdateCmdImpl extends
		ControllerCommandImpl implements ScheduledContentManagedFileEARUpdateCmd {

	/**
	 * This is the copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of the class.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.commands.ScheduledContentManagedFileEARUpdateCmdImpl"; //$NON-NLS-1$

	/**
	 *	Store the command context.
	 */
	private CommandContext iccCommandContext = null;

	/**
	 *	Store the content-specific command context.
	 */
	private ContentContext iccContentContext = null;
	
	public AccessVector getResources() throws ECException {
		final String METHODNAME = "getResources";

		ECTrace.entry(45L,
				CLASSNAME, METHODNAME);
		
		//TODO to be checked what resource to be returned!!
		
		ECTrace.exit(45L,
				CLASSNAME, METHODNAME);

		// Builds the access vector from null rather than from any resource object.
		return new AccessVector(null);
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";

		ECTrace.entry(45L,
				CLASSNAME, METHODNAME);
		
		// Runs the inherited checks before any context is stored, so a failure there stops the
		// command before the update begins.
		validateParameters();
		
		// Use the command context when present; otherwise create a new content context.
		//
		if (getCommandContext() != null) {
			iccCommandContext = getCommandContext();
			// The cast expects the context registered under ContentContext.NAME to be a
			// ContentContext; any other type throws ClassCastException here, outside the try block
			// below.
			iccContentContext =
				(ContentContext)iccCommandContext.getContext(ContentContext.NAME);
		} else {
			iccCommandContext = null;
			// Without a command context a new ContentContextImpl is made, so the content context
			// field is set on both branches.
			iccContentContext = new ContentContextImpl();
		}
		
		try {
			// The factory picks the concrete class, so this try block covers class lookup and
			// instantiation failures as well as failures inside update.
			ContentManagedFileEARUpdate aCMFileEARUpdate = ContentManagedFileEARUpdateFactory.singleton().getContentManagedFileEARUpdate();
			aCMFileEARUpdate.update();
		} catch (Exception e) {
			final String message = "Error.  Scheduler unable to update content managed files into Commerce EAR.";
			
			ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					message);

			// The caught exception goes in twice: its text as the message parameter and the
			// exception itself as the cause.
			throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()),e);
		}
		ECTrace.exit(45L,
				CLASSNAME, METHODNAME);			
	}

	/**
	 * Reset a command to its default values.
	 */
	public void reset() {
		// Clears the contexts saved by performExecute, so a reused command keeps nothing from its
		// last run.
		iccCommandContext = null;
		iccContentContext = null;
	}
	
	public void setRequestProperties(TypedProperty reqParms)
			throws ECException {
		final String METHODNAME = "setRequestProperties"; //$NON-NLS-1$

		ECTrace.entry(45L,
				CLASSNAME, METHODNAME);

		ECTrace.exit(45L,
				CLASSNAME, METHODNAME);

	}
	
	@Override
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);
		
		
		super.validateParameters();

		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);
		
	}


}
