/*
 * Collects the names of price rules that refer to a given price list. The list's ID comes in
 * through setReferenceId, performExecute queries the price rule helper and converts each returned
 * rule to its external name or unique ID, and getReferees returns what was gathered.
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
 * The command to check whether a price list is referred in a price rule or not.
 */
public class PriceListReferredByPriceRuleCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {
	private final static String COPYRIGHT =
	"(c) Copyright Sample Vendor 1996,2008";

	private final static String CLASSNAME = PriceListReferredByPriceRuleCheckCmdImpl.class.getName();
	
	/**
	 * Price list ID to search for; it stays null, and is passed on as null, if setReferenceId is
	 * never called.
	 */
	private String priceListId = null;
	
	/**
	 * The list of price rule identifiers
	 */
	private List<String> priceRuleList = null;

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListReferredByPriceRuleCheckCmdImpl.class);
	
	@Override
	public List<String> getReferees() {
		return priceRuleList;
	}

	@Override
	public void setReferenceId(String referenceId) {
		this.priceListId = referenceId;
	}

	/**
	 * Does nothing; only the ID is used.
	 */
	@Override
	public void setReferenceName(String name) {
		// NOT USED
	}

	@Override
	public String getRefereeName() {
		return "price rule";
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
		
		try {
			List<PriceRuleType> priceRuleNounList = PriceRuleHelper.getInstance().getPriceRulesByReferrencedPriceList(priceListId);
			if (priceRuleNounList != null && !priceRuleNounList.isEmpty()) {
				// Only created when the helper returns rules, so getReferees yields null when
				// there are none.
				if (priceRuleList == null) {
					priceRuleList = new ArrayList<String>();
				}
				for (int i = 0; i < priceRuleNounList.size(); i++) {
					PriceRuleType priceRule = priceRuleNounList.get(i);
					if (priceRule.getPriceRuleIdentifier()!=null) {
						// Given a rule with external name "Base" and ID "3", the name "Base" is
						// added; with only ID "3", "3" is added.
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
			// Rule lookup failures become a generic application error carrying the original
			// message, and the exit trace is not written.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()});
		}	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
