/*
 * Hands back the merchant home object registered under MerchantHome in the session's home
 * directory, as is, leaving any merchant finds to the caller.
 */
package com.ibm.commerce.tools.request_management.model.merchant;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class MerchantHomeInst implements BeanInstantiator
{
	public Object createBean (Session sess)
		throws NCException, DBException
	{
		return sess.getHomeDirectory ().lookup ("MerchantHome");
	}
}
