package com.ibm.commerce.tools.request_management.model.tax;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Instantiates the tax rule home model bean.
 * @see com.ibm.commerce.tools.request_management.ModelInitializer
 */

public class TaxRuleHomeInst implements BeanInstantiator
{
/**
 * Returns the tax rule home.
 * @param s The current session.
 */
public Object createBean(Session s) throws NCException, DBException
{
	try {
		// DBException is rethrown unchanged so it keeps its original stack trace.
		return s.getHomeDirectory().lookup("TaxRuleHome");
	} catch (DBException dbex) {
		throw dbex;
	}

}
}
