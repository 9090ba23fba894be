package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the facade; ObjectModuleFacadeFactory looks it up through JNDI and calls create
 * once per class loader.
 */
public interface ObjectModuleFacadeLocalHome extends EJBLocalHome {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * Creates the object module facade.
     * 
     * @return the ObjectModuleFacadeLocal local interface
     * @exception javax.ejb.CreateException
     *                The exception description.
     */
    ObjectModuleFacadeLocal create() throws CreateException;
}
