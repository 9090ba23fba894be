package com.ibm.commerce.tools.request_management.model.shipping;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * This bean instantiator create a product ship code home bean
 */
public class ProductShipCodeHomeInst implements BeanInstantiator
{
	/**
	 * Create and return a valid product ship code home
	 * @param	session	Session context of the request
	 * @return	Object	A product ship code home object
	 * @exception NCException when the lookup fails
	 */
	public Object createBean(Session session)
		throws NCException, DBException
	{
		// The key must match the name this home is stored under in the session's home directory.
		// Each call looks it up again, and lookup failures reach the caller unchanged.
		return session.getHomeDirectory().lookup("ProductShipCodeHome");
	}
}
