/*
 * Turns the taxRule.refno request parameter into tax rule records, looked up by refno through
 * TaxRuleHome. A Vector of refnos gives a Vector of rules in matching order, and a single String
 * gives one rule.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.tax.TaxRuleHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Instantiates the tax rule model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxRuleInst implements BeanInstantiator
{
/**
 * Returns the tax rule(s) named by the "taxRule.refno" parameter.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	Object s_refno = s.getParameters().get("taxRule.refno");

	try {
		ReferencedHome home = (TaxRuleHome) s.getHomeDirectory().lookup("TaxRuleHome");
		if (s_refno != null) {
			if (s_refno instanceof Vector) {
				Vector v = new Vector();
				Enumeration e = ((Vector) s_refno).elements();
				while (e.hasMoreElements()) {
					int refno = Integer.parseInt(e.nextElement().toString());
					// home.find is called once per element, so a Vector of n refnos costs n
					// lookups.
					v.addElement(home.find(refno));
				}
				return v;
			}
			else if (s_refno instanceof String) {
				int refno = Integer.parseInt(s_refno.toString());
				return home.find(refno);
			}
		}
	} catch (DBException dbex) {
		throw dbex;
	}
	// Returned when no refno was supplied or when it is neither a Vector nor a String.
	return null;
}
}
