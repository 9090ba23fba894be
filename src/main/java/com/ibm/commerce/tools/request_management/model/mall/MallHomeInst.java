package com.ibm.commerce.tools.request_management.model.mall;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Bean instantiator that exposes the mall home registered under "MallHome".
 */
public class MallHomeInst implements BeanInstantiator
{
    static final String copyRight =
        "(C) Copyright Example Corporation 1999";

	public Object createBean (Session sess)
		throws NCException, DBException
	{
		return sess.getHomeDirectory ().lookup ("MallHome");
	}
}
