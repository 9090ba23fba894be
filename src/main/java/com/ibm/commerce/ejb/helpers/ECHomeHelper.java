/*
 * Looks up a bean's local home by its full JNDI name through a new initial context. Nothing is
 * cached, so every call does a fresh lookup.
 */
package com.ibm.commerce.ejb.helpers;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Looks up the homes of the server's enterprise beans by their JNDI names, as the access beans do.
 */
public final class ECHomeHelper {

	/**
	 * The class has only static members and is never instantiated.
	 */
	private ECHomeHelper() {
	}

	/**
	 * @param jndiName the JNDI name of the local home ("ejb/com/ibm/commerce/...LocalHome")
	 * @return the local home bound to the name
	 */
	public static Object lookupEJBLocalHome(String jndiName) throws NamingException {
		// A NamingException from the lookup reaches the caller unchanged, and the caller casts the
		// result to the home interface.
		return new InitialContext().lookup(jndiName);
	}
}
