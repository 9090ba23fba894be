package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the tax jurisdiction home model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxJurisdictionHomeInst implements BeanInstantiator
{
/**
 * Returns the tax jurisdiction home.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	try {
		// The home is returned uncast; callers pick the type they need.
		return s.getHomeDirectory().lookup("TaxJurisdictionHome");
	} catch (DBException dbex) {
		throw dbex;
	}
}
}
