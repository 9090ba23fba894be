package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the product tax code home model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class ProductTaxCodeHomeInst implements BeanInstantiator
{
/**
 * Returns the product tax code home.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	// The home is returned as is, so callers cast it to the product tax code home themselves.
	return s.getHomeDirectory().lookup("ProductTaxCodeHome");
}
}
