package com.ibm.commerce.tools.request_management.model.payment;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * A bean instantiator for a PaymentStagingHome bean
 */
public class PaymentStagingHomeInst implements BeanInstantiator
{
	/**
	 * The lookup key must match the name this home is stored under in the session's home
	 * directory. Each call performs a fresh lookup, and any lookup exceptions propagate unchanged.
	 */
	static final String copyRight = "(C) Copyright Example Vendor 1998";

	/** 
	 * Look up the PaymentStagingHome bean
	 */
	public Object createBean(Session session)
	throws NCException, DBException
	{
		//
		//  Retrieve the home directory from the context and pass
		//	the stored bean to the request to be used by the task
		return session.getHomeDirectory().lookup("PaymentStagingHome");
	}
}
