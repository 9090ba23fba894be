package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command fetches the instances of the InstallmentRuleType data type that are associated with the search expression.
 *
 */
@SuppressWarnings("rawtypes")
public class FetchInstallmentRuleCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchInstallmentRuleCmd {

	/**
	 * The component identification information.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * The class name of this Java class.
	 */
	private static final String CLASSNAME = FetchInstallmentRuleCmdImpl.class.getName();

	/**
	 * The logger that this Java class will use to write trace and messages to.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchInstallmentRuleCmdImpl.class);

	/**
	 * This field holds the list of installment rule nouns being processed.
	 */
	private List ilistInstallmentRules = null;

	/**
	 * Instantiates a new instance of the FetchInstallmentRuleCmdImpl object.
	 */
	public FetchInstallmentRuleCmdImpl() {
		super();
		//-----------------------------------------------------------------
		// Obtain a reference to the helper class to use for logging method
		// entrances and exits.
		//-----------------------------------------------------------------
		final String METHODNAME = "FetchInstallmentRuleCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			//---------------------------------------------------------
			// Do nothing other than log that we were here, as no
			// initialization is required.
			//---------------------------------------------------------
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	//-------------------------------------------------------------------
	// The following method overrides methods specified in the parent
	// interfaces.
	//-------------------------------------------------------------------
	/*
	 * This is an override of the method specified in the FetchInstallmentRuleCmd interface.
	 *
	 * @see com.ibm.commerce.installment.facade.server.commands.FetchInstallmentRuleCmd#getInstallmentRules()
	 */
	@Override
	public List getInstallmentRules() {

		return ilistInstallmentRules;
	}

	/**
	 * Sets the list of installment rules being processed to the specified value.
	 *
	 * @param alistinstallmentrules The list of installment rules being processed.
	 */
	protected void setInstallmentRules(final List alistinstallmentrules) {

		ilistInstallmentRules = alistinstallmentrules;
	}
}
