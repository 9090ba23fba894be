/*
 * Checks whether one price rule is referred to by other price rules. The caller sets the rule id
 * with setReferenceId, runs performExecute, then reads getReferees for the names of the referring
 * rules. performExecute asks PriceRuleHelper for the referring rules and records each rule's
 * external identifier name, or its unique ID when there is no name. The referee list is created
 * only when at least one rule comes back. It is never cleared, so a second execution on the same
 * instance appends to the earlier results.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.client.PriceRuleException;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Command implementation to check whether a price rule is referenced by other price rules(s).
 */
public class PriceRuleReferredByPriceRuleCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {


	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008"; //$NON-NLS-1$
	
	/**
	 * The classname to be used for logger.
	 */
	private static final String CLASSNAME = PriceRuleReferredByPriceRuleCheckCmdImpl.class.getName();

	/**
	 * Id of the rule whose referrers are looked up; it is passed to the helper unchanged, with no
	 * null check here.
	 */
	private String priceRuleId = null;
	
	/**
	 * Stays null when no referring rule is found, so a null result from getReferees means no
	 * referrers.
	 */
	private List<String> priceRuleList = null;
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.price.facade.server.commands.PriceReferenceCheckCmd#getRefereeName()
	 */
	public String getRefereeName() {
		// Fixed label for the kind of object listed by getReferees.
		return "price rule";
	}
	
	/**
	 * The static logger object.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PriceRuleReferredByPriceRuleCheckCmdImpl.class);
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.price.facade.server.commands.PriceReferenceCheckCmd#getReferees()
	 */
	public List<String> getReferees() {
		// Returns the live list, not a copy; it is null if performExecute found nothing or was
		// never run.
		return priceRuleList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.price.facade.server.commands.PriceReferenceCheckCmd#setReferenceId(java.lang.String)
	 */
	public void setReferenceId(String referenceId) {
		priceRuleId = referenceId;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.price.facade.server.commands.PriceReferenceCheckCmd#setReferenceName(java.lang.String)
	 */
	public void setReferenceName(String name) {
		// The name is only traced and takes no part in the lookup.
		final String METHODNAME = "setReferenceName()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, name);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Perform the execution logic for this command.
	 */
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		try {
			// The helper does the actual search by the referenced rule id; a null or empty result
			// leaves priceRuleList untouched.
			List<PriceRuleType> priceRuleNounList = PriceRuleHelper.getInstance().getPriceRulesByReferrencedPriceRule(priceRuleId);
						
			if (priceRuleNounList != null && !priceRuleNounList.isEmpty())
			{			
				// Created lazily so that the list is non-null only when there is at least one
				// candidate referrer.
				if (priceRuleList == null)
				{
					priceRuleList = new ArrayList<String>();
				}
				
				for (int i = 0; i < priceRuleNounList.size(); i++)
				{
					//Fetch priceRule object.
					PriceRuleType priceRule = priceRuleNounList.get(i);

					// A rule with no identifier cannot be named, so it is skipped.
					if (priceRule.getPriceRuleIdentifier() == null)
					{
						continue;
					}

					// The external name is preferred: a rule with name "R1" and unique ID "10001"
					// adds only "R1".
					if (priceRule.getPriceRuleIdentifier().getExternalIdentifier() != null && priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName() != null)
					{
						priceRuleList.add(priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName());
						continue;
					}
					
					// external identifier not populated then populate uniqueID.
					if (priceRule.getPriceRuleIdentifier().getUniqueID() != null)
					{
						// Fallback when there is no name; a rule with neither a name nor a unique
						// ID adds nothing.
						priceRuleList.add(priceRule.getPriceRuleIdentifier().getUniqueID());
					}
				}
			}
		}
		catch(PriceRuleException e){
			// The helper's failure is rethrown as a generic application error carrying only its
			// message text, and the exit trace is skipped.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {
					e.getMessage() 
			});

		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
