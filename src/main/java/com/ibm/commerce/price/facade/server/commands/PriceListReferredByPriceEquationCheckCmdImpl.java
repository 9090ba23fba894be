/*
 * Finds the price equations that refer to a given price list and records one identifier per
 * equation. Callers set the list's ID with setReferenceId, call performExecute, and read the
 * result from getReferees, whose entries getRefereeName describes as price equations. An
 * equation's external name is preferred over its unique ID.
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
 * The command to check whether a price list is referred in a price equation or not.
 */
public class PriceListReferredByPriceEquationCheckCmdImpl extends TaskCommandImpl implements PriceReferenceCheckCmd {
	private final static String COPYRIGHT =
	"(c) Copyright Sample Vendor 1996,2008";

	private final static String CLASSNAME = PriceListReferredByPriceEquationCheckCmdImpl.class.getName();

	/**
	 * Set by setReferenceId and passed unchanged to the helper, so it must be set before
	 * performExecute.
	 */
	private String priceListId = null;
	
	/**
	 * The list of price equation identifiers
	 */
	private List<String> priceEquationList = null;

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListReferredByPriceEquationCheckCmdImpl.class);

	@Override
	public String getRefereeName() {
		return "price equation";
	}

	@Override
	public List<String> getReferees() {
		// Null unless a run got at least one equation back; may be empty if none of them had a
		// usable identifier.
		return priceEquationList;
	}

	@Override
	public void setReferenceId(String referenceId) {
		this.priceListId = referenceId;
	}

	@Override
	public void setReferenceName(String name) {
		// NOT USED
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
		
		try {
			List<PriceEquationType> priceEquationNounList = PriceRuleHelper.getInstance().getPriceEquationsByReferrencedPriceList(priceListId);
			if (priceEquationNounList != null && !priceEquationNounList.isEmpty()) {
				// Reused across runs of the same instance, so names accumulate.
				if (priceEquationList == null) {
					priceEquationList = new ArrayList<String>();
				}
				for (int i = 0; i < priceEquationNounList.size(); i++) {
					PriceEquationType priceEquation = priceEquationNounList.get(i);
					if (priceEquation.getFormulaIdentifier()!=null) {
						// Both the external identifier and its name must be non-null to use the
						// name; otherwise the unique ID is used if present, and the equation is
						// skipped if not.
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
			// Equation lookup errors surface as a generic application error holding the original
			// message.
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {e.getMessage()});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
