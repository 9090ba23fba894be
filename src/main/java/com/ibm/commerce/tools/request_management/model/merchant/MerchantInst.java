/*
 * Supplies the merchant already held by the session, with no home directory lookup of its own, so
 * the result follows the session's state alone.
 */
package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class MerchantInst implements BeanInstantiator
{
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		return sess.getMerchant ();
	}
}
