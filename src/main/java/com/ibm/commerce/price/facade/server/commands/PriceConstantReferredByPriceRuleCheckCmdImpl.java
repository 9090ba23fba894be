/*
 * Looks up the price rules that use one price constant and turns each into a readable identifier.
 * After setReferenceId supplies the constant's ID, performExecute fills the list that getReferees
 * returns, and getRefereeName labels its entries as price rules. A null or empty result tells the
 * caller that no rule refers to the constant.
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
 * The command to check whether a price constant is referred in a price rule or not. 
 */
public class PriceConstantReferredByPriceRuleCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {

	private final static String COPYRIGHT =
	"(c) Copyright Sample Vendor 1996,2008";

	private final static String CLASSNAME = PriceConstantReferredByPriceRuleCheckCmdImpl.class.getName();
	
	/**
	 * The price constant ID. 
	 */
	private String priceConstantId = null;
	
	/**
	 * The price rules. 
	 */
	private List<String> priceRuleList = null;

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceConstantReferredByPriceRuleCheckCmdImpl.class);

	@Override
	public List<String> getReferees() {
		// Returns null when execution has not run or the helper returned no rules.
		return priceRuleList;
	}

	@Override
	public void setReferenceId(String referenceId) {
		this.priceConstantId = referenceId;
	}

	/**
	 * Ignored; only the ID drives the lookup.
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
			List<PriceRuleType> priceRuleNounList = PriceRuleHelper.getInstance().getPriceRulesByReferrencedPriceConstant(priceConstantId);
			if (priceRuleNounList != null && !priceRuleNounList.isEmpty()) {
				if (priceRuleList == null) {
					// Built lazily so that no list exists when there are no referring rules;
					// repeated runs on this instance add to it.
					priceRuleList = new ArrayList<String>();
				}
				for (int i = 0; i < priceRuleNounList.size(); i++) {
					PriceRuleType priceRule = priceRuleNounList.get(i);
					if (priceRule.getPriceRuleIdentifier()!=null) {
						// A rule with an external name contributes that name, otherwise its unique
						// ID; a rule with neither, or with no identifier at all, adds nothing.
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
			// Rule lookup failures are rethrown as a generic application error with the original
			// message as its parameter.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
