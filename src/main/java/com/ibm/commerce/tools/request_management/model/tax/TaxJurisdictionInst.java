/*
 * Resolves the taxJurst.refno request parameter into tax jurisdiction records through the
 * TaxJurisdictionHome found in the session's home directory. A multi-valued parameter arrives as a
 * Vector and yields a Vector of records in the same order, while a single String yields one
 * record.
 */
package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.tax.TaxJurisdictionHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Instantiates the tax jurisdiction model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxJurisdictionInst implements BeanInstantiator
{
/**
 * Returns the tax jurisdiction(s) named by the "taxJurst.refno" parameter.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	Object s_refno = s.getParameters().get("taxJurst.refno");

	try {
		ReferencedHome home = (TaxJurisdictionHome) s.getHomeDirectory().lookup("TaxJurisdictionHome");
		if (s_refno != null) {
			if (s_refno instanceof Vector) {
				Vector v = new Vector();
				Enumeration e = ((Vector) s_refno).elements();
				while (e.hasMoreElements()) {
					// Elements may be any object whose toString is a decimal int, so "42" gives
					// refno 42. A bad entry throws NumberFormatException.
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
	// Null when the parameter is missing or of another type.
	return null;
}
}
