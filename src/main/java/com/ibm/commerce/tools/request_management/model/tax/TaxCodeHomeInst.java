package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the tax code home model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxCodeHomeInst implements BeanInstantiator
{
/**
 * Returns the tax code home.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	try {
		// DBException is rethrown unchanged, so callers see the same failure as from the lookup
		// itself.
		return s.getHomeDirectory().lookup("TaxCodeHome");
	} catch (DBException dbex) {
		throw dbex;
	}
}
}
