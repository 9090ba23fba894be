/*
 * Supplies the mall object itself rather than its home: it looks up the home under MallHome and
 * returns whatever that home's argument-free find gives.
 */
package com.ibm.commerce.tools.request_management.model.mall;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.mall.MallHome;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class MallInst implements BeanInstantiator
{
    static final String copyRight =
        "(C) Copyright Example Corporation 1999";

	public Object createBean (Session sess)
		throws NCException, DBException
	{
		MallHome home = (MallHome)sess.getHomeDirectory ().lookup ("MallHome");
		return home.find ();
	}
}
