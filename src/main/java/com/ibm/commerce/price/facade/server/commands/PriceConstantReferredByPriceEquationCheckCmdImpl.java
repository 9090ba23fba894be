/*
 * Looks up the price equations that use one price constant and collects an identifier for each. A
 * caller sets the constant's ID with setReferenceId, runs performExecute, then reads the names
 * from getReferees; getRefereeName labels them as price equations.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.client.PriceEquationException;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The command to check whether a price constant is referred in a price equation or not.
 */
public class PriceConstantReferredByPriceEquationCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {

	private final static String COPYRIGHT =
	"(c) Copyright Sample Vendor 1996,2008";

	private final static String CLASSNAME = PriceConstantReferredByPriceEquationCheckCmdImpl.class.getName();

	/**
	 * The price constant ID.
	 */
	private String priceConstantId = null;
	
	/**
	 * The price equations.
	 */
	private List<String> priceEquationList = null;

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceConstantReferredByPriceEquationCheckCmdImpl.class);

	@Override
	public String getRefereeName() {
		return "price equation";
	}

	@Override
	public List<String> getReferees() {
		// Null until performExecute receives a non-empty result from the helper, so null means no
		// referring equation was found.
		return priceEquationList;
	}

	@Override
	public void setReferenceId(String referenceId) {
		this.priceConstantId = referenceId;
	}

	@Override
	public void setReferenceName(String name) {
		// NOT USED
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
		
		try {
			// The ID is passed on as set, so setReferenceId must come before execution.
			List<PriceEquationType> priceEquationNounList = PriceRuleHelper.getInstance().getPriceEquationsByReferrencedPriceConstant(priceConstantId);
			if (priceEquationNounList != null && !priceEquationNounList.isEmpty()) {
				// Created only once; running the same instance again appends to the names already
				// held.
				if (priceEquationList == null) {
					priceEquationList = new ArrayList<String>();
				}
				for (int i = 0; i < priceEquationNounList.size(); i++) {
					PriceEquationType priceEquation = priceEquationNounList.get(i);
					if (priceEquation.getFormulaIdentifier()!=null) {
						// The external name wins over the unique ID: an equation named "Markup"
						// with ID "10" adds "Markup", one with only ID "11" adds "11", and one
						// with neither is skipped.
						if (priceEquation.getFormulaIdentifier().getExternalIdentifier()!=null && priceEquation.getFormulaIdentifier().getExternalIdentifier().getName()!=null) {
							priceEquationList.add(priceEquation.getFormulaIdentifier().getExternalIdentifier().getName());
						}
						else if (priceEquation.getFormulaIdentifier().getUniqueID()!=null) {
							priceEquationList.add(priceEquation.getFormulaIdentifier().getUniqueID());
						}
					}
				}
			}
		}
		catch (PriceEquationException e) {
			// Lookup errors become a generic application error carrying the original message; this
			// path writes no exit trace.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
