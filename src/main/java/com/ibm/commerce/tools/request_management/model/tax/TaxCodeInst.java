/*
 * Builds the tax code model bean from the request parameter taxCode.refno. A Vector of refnos
 * gives a Vector of tax codes looked up through TaxCodeHome, a String gives one tax code, and
 * anything else gives null.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.tax.TaxCodeHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Instantiates the tax code model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxCodeInst implements BeanInstantiator
{
/**
 * Returns the tax code(s) named by the "taxCode.refno" parameter.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	Object s_refno = s.getParameters().get("taxCode.refno");

	try {
		ReferencedHome home = (TaxCodeHome) s.getHomeDirectory().lookup("TaxCodeHome");
		if (s_refno != null) {
			if (s_refno instanceof Vector) {
				Vector v = new Vector();
				Enumeration e = ((Vector) s_refno).elements();
				while (e.hasMoreElements()) {
					// Each element is parsed through toString, so a non-numeric entry throws
					// NumberFormatException and aborts the whole list.
					int refno = Integer.parseInt(e.nextElement().toString());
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
	// Reached when the parameter is absent or is neither a Vector nor a String.
	return null;
}
}
