package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Controller command implementation to ensure all marketing statistics are
 * persisted. Unless the "persist" request parameter is set, a broadcast job is
 * scheduled so that every clone persists its own statistics.
 */
public class SaveMarketingStatisticsCmdImpl extends ControllerCommandImpl implements SaveMarketingStatisticsCmd {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name constant
	 */
	private static final String CLASSNAME = SaveMarketingStatisticsCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SaveMarketingStatisticsCmdImpl.class);

	private static final String SAVE_MARKETING_STATISTICS_COMMAND = "SaveMarketingStatistics";

	private static final String PERSIST_PARAMETER_WITH_VALUE = "persist=true";

	private static final String PERSIST_PARAMETER = "persist";

	private boolean persist = false;

	/**
	 * SaveMarketingStatisticsCmdImpl constructor.
	 */
	public SaveMarketingStatisticsCmdImpl() {
		super();
	}

	/**
	 * This is a method to check if this command is ready to execute.
	 * 
	 * @return true if the command is ready to execute, false otherwise
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Broadcasts a save statistics job to all clones, or, when the persist
	 * parameter is set, persists the statistics of this clone.
	 */
	public void performExecute() throws ECException {
		final String METHOD_NAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// Only a request that does not carry persist=true schedules the broadcast; the broadcast
		// itself sends persist=true, so each clone takes the else branch and the job cannot
		// reschedule itself endlessly.
		if (this.persist == false) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Broadcast save statistics job to all clones.");
			}
			TypedProperty cmdProp = new TypedProperty();
			cmdProp.put("pathInfo",
					SaveMarketingStatisticsCmdImpl.SAVE_MARKETING_STATISTICS_COMMAND);
			cmdProp.put("URL", "/");
			// This query string is what sets the persist flag on every clone that runs the
			// broadcast job; dropping it would make each clone broadcast again instead of saving.
			cmdProp.put("queryString", SaveMarketingStatisticsCmdImpl.PERSIST_PARAMETER_WITH_VALUE);
			AddBroadcastJobCmd cmd = null;
			cmd = (AddBroadcastJobCmd) CommandFactory.createCommand("com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd", this.getStoreId());
			cmd.setCommandContext(this.getCommandContext());
			cmd.setRequestProperties(cmdProp);
			// Access checking is turned off for the scheduled job, so it does not depend on the
			// rights of the user who started this request.
			cmd.setAccCheck(false);
			cmd.execute();
		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Individual clone is persisting statistics.");
			}
			// The facade runs with the local component identity, not the requesting user's, and is
			// given no further settings.
			MarketingFacadeClient marketingFacadeClient = new MarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl());
        	marketingFacadeClient.processMarketingTrigger("SaveStatistics", null,  "");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	/**
	 * Stores the request properties and reads the persist flag.
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECException {
		final String METHOD_NAME = "setRequestProperties";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		// The properties are kept before persist is read so the rest of the command sees the same
		// request.
		this.requestProperties = reqParms;
		// A missing or unparsable persist value counts as false, which means broadcasting;
		// reqParms must not be null or this line throws.
		this.persist = reqParms.getBoolean(SaveMarketingStatisticsCmdImpl.PERSIST_PARAMETER, false);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}

}
