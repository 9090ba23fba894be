/*
 * Signals a failed price rule request, built either from a response's change status, verb and
 * price rules, or from client-side errors; getPriceRule returns the nouns held by the superclass.
 */
package com.ibm.commerce.price.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

public class PriceRuleException extends AbstractBusinessObjectDocumentException {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public PriceRuleException(final ChangeStatusType changeStatus, final VerbType verb, final List pricerules) {
		super(changeStatus, verb, pricerules);
	}

	public PriceRuleException(final List clientErrors) {
		super(clientErrors);
	}

	public List getPriceRule() {
		return getNouns();
	}
}
