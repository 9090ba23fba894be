/*
 * Answers a get request for installment rules. setGetInstallmentRule stores the request document,
 * and getFetchCommandInterface names FetchInstallmentRuleCmd for the inherited flow.
 * buildShowBusinessObjectDocument wraps the show verb and the nouns into a
 * ShowInstallmentRuleType, which getShowInstallmentRule returns. Unlike the two price commands,
 * filtering here passes on to the inherited implementation.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetInstallmentRuleCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetInstallmentRuleCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	private static final String CLASSNAME = GetInstallmentRuleCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GetInstallmentRuleCmdImpl.class);

	/**
	 * Builds the response by creating the document, attaching a new data area, setting the show
	 * verb and appending the nouns in their original order. The data area has to exist before the
	 * last two calls, since both go through getDataArea().
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns)
	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{show, nouns});
		}

		ShowInstallmentRuleType bod = getInstallmentFactory().createShowInstallmentRuleType();
		bod.setDataArea(getInstallmentFactory().createShowInstallmentRuleDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getInstallmentRule().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		
		return bod;
		
	}

	/**
	 * Wraps the inherited filter in trace output. As a void method, it can only act by changing
	 * the passed list itself, and that same list is what reaches the response.
	 */
	@Override
	protected void filterNouns(List nouns)
	{
		final String METHODNAME = "filterNouns(List)"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ nouns });
		}

		super.filterNouns(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}

	}

	@Override
	public void setGetInstallmentRule(GetInstallmentRuleType getInstallmentRule)
	{
		 setRequestBusinessObjectDocument(getInstallmentRule);
	}

	@Override
	public ShowInstallmentRuleType getShowInstallmentRule()
	{
		// Casts to the type built in buildShowBusinessObjectDocument; a result of any other type
		// would raise ClassCastException.
		return (ShowInstallmentRuleType)getResultBusinessObjectDocument();
	}

	/**
	 * Overridable factory access, shared by both builder calls above.
	 */
	protected InstallmentFactory getInstallmentFactory()
	{
		return InstallmentFactory.eINSTANCE;
	}

	/**
	 * Gives the inherited flow the name of the rule fetch command interface, not a concrete class.
	 */
	public String getFetchCommandInterface()
	{	
		return FetchInstallmentRuleCmd.class.getName();
	}

}
