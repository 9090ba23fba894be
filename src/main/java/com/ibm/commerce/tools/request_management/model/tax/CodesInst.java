package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.ProductTaxCodeHome;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the tax codes model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class CodesInst implements BeanInstantiator
{
/**
 * Returns the merchant's tax codes if the tax solution is active,
 * otherwise all product tax codes.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	// The model must already hold "taxSolution" as a Boolean; if it is absent, unboxing it below
	// throws a NullPointerException.
	Boolean taxSolution = (Boolean)s.getModel().get("taxSolution");
	int merchantRefno = s.getMerchantRefno();

	if (taxSolution.booleanValue() == true) {
		try {
			TaxCodeHome home = (TaxCodeHome) s.getHomeDirectory().lookup("TaxCodeHome");
			// With the tax solution active, only this merchant's codes are returned.
			return home.findByMerchant(merchantRefno);
		} catch (DBException dbex) {
			throw dbex;
		}
	}
	else {
		// Without the tax solution, every product tax code is returned, whichever merchant the
		// session has.
		ProductTaxCodeHome home = (ProductTaxCodeHome) s.getHomeDirectory().lookup("ProductTaxCodeHome");
		return home.getAllTaxCodes();
	}
}
}
