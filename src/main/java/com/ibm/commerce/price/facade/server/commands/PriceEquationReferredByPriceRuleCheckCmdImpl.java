/*
 * Reports which price rules use a given price equation, as a list of rule names or IDs. The
 * equation's ID arrives through setReferenceId, performExecute asks the price rule helper for the
 * rules that reference it and converts each one, and getReferees hands the result back. Entry to
 * performExecute and the name given to setReferenceName are traced when entry/exit tracing is on.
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
 * The command to check whether a price equation is referred in a price rule or not.
 */
public class PriceEquationReferredByPriceRuleCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {

	private final static String COPYRIGHT =
	"(c) Copyright Sample Vendor 1996,2008";

	private final static String CLASSNAME = PriceEquationReferredByPriceRuleCheckCmdImpl.class.getName();

	/**
	 * The price equation ID.
	 */
	private String priceEquationId = null;
	
	/**
	 * The price rules.
	 */
	private List<String> priceRuleList = null;

	private static final Logger LOGGER =  LoggingHelper.getLogger(PriceEquationReferredByPriceRuleCheckCmdImpl.class);

	@Override
	public String getRefereeName() {
		return "price rule";
	}

	@Override
	public List<String> getReferees() {		
		return priceRuleList;
	}

	@Override
	public void setReferenceId(String referenceId) {
		this.priceEquationId = referenceId;
	}

	/**
	 * The name is only traced, never stored, so it has no effect on the lookup.
	 */
	@Override
	public void setReferenceName(String name) {
		final String METHODNAME = "setReferenceName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, name);
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			// setReferenceId must have been called first, as the stored ID is passed on unchanged.
			List<PriceRuleType> priceRuleNounList = PriceRuleHelper.getInstance().getPriceRulesByReferrencedPriceEquation(priceEquationId);
			if (priceRuleNounList != null && !priceRuleNounList.isEmpty()) {
				// Left null when the helper returns null or an empty list, so getReferees then
				// returns null; a second run on this instance appends rather than replacing.
				if (priceRuleList == null) {
					priceRuleList = new ArrayList<String>();
				}
				for (int i = 0; i < priceRuleNounList.size(); i++) {
					PriceRuleType priceRule = priceRuleNounList.get(i);
					if (priceRule.getPriceRuleIdentifier()!=null) {
						// For example, a rule with external name "Gold" and unique ID "7" adds
						// "Gold"; without the external name it adds "7".
						if (priceRule.getPriceRuleIdentifier().getExternalIdentifier()!=null && priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName()!=null) {
							priceRuleList.add(priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName());
						}
						else if (priceRule.getPriceRuleIdentifier().getUniqueID()!=null) {
							priceRuleList.add(priceRule.getPriceRuleIdentifier().getUniqueID());
						}
					}
				}
			}
		}
		catch (PriceRuleException e) {
			// Wraps the helper's rule exception in a generic application error passing its
			// message, so the exit trace below is skipped.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
