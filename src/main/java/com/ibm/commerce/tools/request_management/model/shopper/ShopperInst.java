package com.ibm.commerce.tools.request_management.model.shopper;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the shopper model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class ShopperInst implements BeanInstantiator
{
/**
 * Returns the shopper of the given session.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	// The result is whatever the session holds, so the bean is null when no shopper is set.
	return s.getShopper();
}
}
