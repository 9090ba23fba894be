/*
 * Caches a local EJB home per factory. acquireEJBLocalHome looks the home up under the subclass's
 * JNDI name on first use and checks its interface. _acquireEJBLocalHome turns a lookup failure
 * into an EJBException, and reset or set replace the cached home.
 */
package com.ibm.commerce.base.objects;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The base of the factories of local EJB homes: the home is looked up by its JNDI name once and
 * kept, until it is reset or set.
 */
public abstract class AbstractEJBLocalFactory {

	private Object ejbLocalHome = null;

	public AbstractEJBLocalFactory() {
	}

	/**
	 * @return the JNDI name the local home is looked up under
	 */
	public abstract String getDefaultJNDIName();

	/**
	 * @return the interface of the local home
	 */
	protected abstract Class getLocalHomeInterface();

	/**
	 * The local home, looked up on first use.
	 * @return the local home
	 * @exception NamingException if the home cannot be looked up
	 */
	public Object acquireEJBLocalHome() throws NamingException {
		// Uses the same lock as resetEJBLocalHome and setEJBLocalHome, so a reset cannot
		// interleave with a lookup.
		synchronized (this) {
			if (ejbLocalHome == null) {
				Object home = new InitialContext().lookup(getDefaultJNDIName());
				// Checked before caching, so an object of the wrong type is never kept and the
				// next call looks it up again.
				if (!getLocalHomeInterface().isInstance(home)) {
					throw new NamingException(getDefaultJNDIName() + " is not a " + getLocalHomeInterface().getName());
				}
				ejbLocalHome = home;
			}
			return ejbLocalHome;
		}
	}

	/**
	 * As acquireEJBLocalHome, with a lookup failure as EJBException.
	 * @return the local home
	 */
	protected Object _acquireEJBLocalHome() {
		try {
			return acquireEJBLocalHome();
		} catch (NamingException e) {
			throw new EJBException("cannot look up " + getDefaultJNDIName(), e);
		}
	}

	public synchronized void resetEJBLocalHome() {
		ejbLocalHome = null;
	}

	/**
	 * Takes the home as given, without the interface check that a lookup does.
	 */
	public synchronized void setEJBLocalHome(Object home) {
		ejbLocalHome = home;
	}
}
