/*
 * Base of the gift registry service, in which executeBodCommand is the single path from a request
 * document to a response document. It takes the command context from the request and asks
 * CommandFactory for the implementation registered for that context's store. It refuses anything
 * that is not a document command, hands over the context and the request, runs the command and
 * returns its response.
 */
package com.ibm.commerce.component;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.bod.BOD;
import com.ibm.commerce.component.bod.BODCommand;
import com.ibm.commerce.component.exception.ServiceException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * The gift registry component service: each of its operations runs the command that processes
 * its request document (a BODCommand registered under the command's interface name, for the store
 * of the request's context) and answers the confirmation document of the command.
 */
public class GiftRegistryComponentServiceImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = "com.ibm.commerce.component.GiftRegistryComponentServiceImpl";

	public GiftRegistryComponentServiceImpl() {
		super();
	}

	/**
	 * Runs the command of a request document.
	 *
	 * @param requestBOD the request document
	 * @param commandName the interface name of the command
	 * @return the confirmation document of the command
	 * @exception ServiceException if the command cannot be created, is not a document command, or
	 *            fails
	 */
	protected BOD executeBodCommand(BOD requestBOD, String commandName) throws ServiceException {
		final String METHODNAME = "executeBodCommand";
		// The trace flag is read once, so the entry and exit traces follow the same decision.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, commandName);
		}

		// A null request gives a null context, and a null context gives a null store id for the
		// factory.
		CommandContext commandContext = requestBOD == null ? null : requestBOD.getCommandContext();
		BOD responseBOD;
		try {
			Object command = CommandFactory.createCommand(commandName,
					commandContext == null ? null : commandContext.getStoreId());
			// A command that does not implement BODCommand is refused with a ServiceException
			// before it runs.
			if (!(command instanceof BODCommand)) {
				throw new ServiceException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(commandName + " is not a document command"), null);
			}
			BODCommand bodCommand = (BODCommand) command;
			// Context and request are set before execute, and the response is read only after it.
			bodCommand.setCommandContext(commandContext);
			bodCommand.setRequestBOD(requestBOD);
			bodCommand.execute();
			responseBOD = bodCommand.getResponseBOD();
		} catch (ServiceException e) {
			throw e;
		} catch (ECException e) {
			throw new ServiceException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}

		// Exit is traced only on success; when an exception is thrown, only the entry trace is
		// written.
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, responseBOD);
		}
		return responseBOD;
	}
}
