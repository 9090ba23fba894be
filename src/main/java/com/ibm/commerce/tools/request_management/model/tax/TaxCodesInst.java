/*
 * Builds the tax code list for the session's merchant and drops every code whose trimmed value
 * equals the shipping tax code name held in the catalogNLS model table. The remaining codes keep
 * the order that findByMerchant returned them in.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.tax.TaxCode;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instantiates the tax codes model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxCodesInst implements BeanInstantiator
{
/**
 * Returns the merchant's tax codes, excluding the shipping tax code.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	try {
		TaxCodeHome home = (TaxCodeHome) s.getHomeDirectory().lookup("TaxCodeHome");
		Vector taxCodeList = home.findByMerchant(s.getMerchantRefno());
		Vector taxCodeDatamember = new Vector();
		
		// Requires the model to already hold catalogNLS as a Hashtable. If that entry is missing,
		// this line throws NullPointerException.
		String shippingTaxCode = (String) ((Hashtable)s.getModel().get("catalogNLS")).get("shippingTaxCodeName");
		
		for (Enumeration e1 = taxCodeList.elements(); e1.hasMoreElements();) {
		TaxCode e = (TaxCode)e1.nextElement();
			// Codes with a null value are skipped as well. For example, " SHIP " trims to "SHIP"
			// and is excluded when the shipping name is "SHIP".
			if (e.getCode() != null && !e.getCode().trim().equals(shippingTaxCode))
				taxCodeDatamember.addElement(e);
		}
		return taxCodeDatamember;
	} catch (DBException dbex) {
		throw dbex;
	}
}
}
