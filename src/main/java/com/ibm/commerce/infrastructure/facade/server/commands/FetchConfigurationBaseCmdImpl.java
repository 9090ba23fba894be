package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class allows for the creation of a FetchConfigurationBaseCmdImpl object
 * by a client. Please note that this is a command, and all definitions should
 * be kept in the interface type. This is a utility command class designed to be
 * extended.
 * 
 */
public abstract class FetchConfigurationBaseCmdImpl extends
		AbstractFetchNounCmdImpl implements FetchConfigurationCmd {

	/**
	 * The copyright.
	 */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Holds the class name for logging purposes.
	 */
	private static final String CLASSNAME = FetchConfigurationBaseCmdImpl.class
			.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FetchConfigurationBaseCmdImpl.class);

	/**
	 * Null until the first configuration is created; reset clears it so a reused command instance
	 * starts empty.
	 */
	private List iConfigurations = null;

	// enables the command configuration to specify a different create command
	// to invoke
	private static String iCreateCommand = null;

	private static final String STR_FETCH = "Fetch";

	private static final String STR_CREATE = "Create";

	public void reset() {
		super.reset();
		iConfigurations = null;
	}

	/**
	 * 
	 * @return List
	 */
	public List getConfigurations() {
		return iConfigurations;
	}

	protected void setConfigurations(List configurations) {
		iConfigurations = configurations;
	}

	public List getNouns() {
		return getConfigurations();
	}

	/**
	 * allows sub classes to revise the key of a configuration
	 * 
	 * @param configKey
	 * @return String
	 */
	protected String reviseKey(String configKey) {
		return configKey;
	}

	/**
	 * 
	 * @param createCommandInterface
	 */
	public void setCreateCommandInterface(String createCommandInterface) {
		iCreateCommand = createCommandInterface;

	}

	/**
	 * 
	 * @return String
	 */
	public String getCreateCommandInterface() {
		if (iCreateCommand == null) {
			// The name comes from the first declared interface of the runtime class, with the
			// first "Fetch" replaced by "Create", so that interface must be listed first and
			// contain "Fetch".
			iCreateCommand = getClass().getInterfaces()[0].getName()
					.replaceFirst(STR_FETCH, STR_CREATE);
		}
		return iCreateCommand;
	}

	/**
	 * 
	 * @param lUniqueIds
	 * @throws CommandException
	 */
	protected void createConfigurations(final List lUniqueIds)
			throws CommandException {
		final String METHODNAME = "createConfigurations(List)"; //$NON-NLS-1$

		for (int i = 0; i < lUniqueIds.size(); i++) {

			String uniqueId = reviseKey((String) lUniqueIds.get(i));

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "uniqueId: " + uniqueId); //$NON-NLS-1$
			}

			// The unique ID is the key used to choose the implementation, so each configuration
			// type maps to its own create command.
			AbstractInsertMoreNounDataCmd createCmd = (AbstractInsertMoreNounDataCmd) CommandFactory
					.getInstance().createCommand(
							new GenericCommandKeyImpl(
									getCreateCommandInterface(), uniqueId,
									true));

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "fetch cmd: " + createCmd); //$NON-NLS-1$
			}
			List nouns = getConfigurations();
			// Created lazily so getConfigurations stays null when the ID list is empty.
			if (nouns == null) {
				nouns = new ArrayList();
				setConfigurations(nouns);
			}

			createCmd.setGet(getGet());
			createCmd.setSearchExpression(getSearchExpression());

			// Each create command gets its own empty list, which is then added in full, so nouns
			// already gathered are never handed to it.
			List createCmdNouns = new ArrayList();
			createCmd.setNouns(createCmdNouns);

			createCmd.execute();

			nouns.addAll(createCmdNouns);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "configurations: " + getConfigurations()); //$NON-NLS-1$
		}
	}
}
