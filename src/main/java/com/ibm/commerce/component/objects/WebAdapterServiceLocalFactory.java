/*
 * Supplies the local home interface of WebAdapterService through the shared
 * AbstractEJBLocalFactory machinery. It provides the home's JNDI name and interface class, and
 * forwards reset and set calls to the base class. create() acquires the home and creates a local
 * bean reference from it.
 */
package com.ibm.commerce.component.objects;

import com.ibm.commerce.base.objects.AbstractEJBLocalFactory;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class WebAdapterServiceLocalFactory
	extends AbstractEJBLocalFactory
{
  	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Built eagerly when the class loads. After resetSingleton, singleton() returns null.
	 */
	static WebAdapterServiceLocalFactory singleton = new WebAdapterServiceLocalFactory();

	public static WebAdapterServiceLocalFactory singleton()
	{
		return singleton;
	}

	public static void resetSingleton()
	{
		singleton = null;
	}

	/**
	 * Uses the base class's _acquireEJBLocalHome, which, unlike acquireWebAdapterServiceLocalHome,
	 * declares no NamingException.
	 */
	protected WebAdapterServiceLocalHome _acquireWebAdapterServiceLocalHome()
	{
		return (WebAdapterServiceLocalHome)_acquireEJBLocalHome();
	}
	public WebAdapterServiceLocalHome acquireWebAdapterServiceLocalHome()
		throws NamingException
	{
		return (WebAdapterServiceLocalHome)acquireEJBLocalHome();
	}


    public String getDefaultJNDIName()
    {
        return "ejb/com/ibm/commerce/component/objects/WebAdapterServiceLocalHome";
    }

    protected Class getLocalHomeInterface()
    {
        return WebAdapterServiceLocalHome.class;
    }

	public void resetWebAdapterServiceLocalHome()
	{
		resetEJBLocalHome();
	}

	public void setWebAdapterServiceLocalHome(WebAdapterServiceLocalHome home)
	{
		setEJBLocalHome(home);

	}


    /**
     * Goes through the underscore path, so its only checked exception is the CreateException from
     * the home.
     */
    public WebAdapterServiceLocal create() throws CreateException
    {
        return _acquireWebAdapterServiceLocalHome().create();
    }
}
