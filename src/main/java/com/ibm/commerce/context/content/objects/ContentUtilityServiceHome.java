package com.ibm.commerce.context.content.objects;

import javax.ejb.CreateException;

/**
 * The Home interface for an ContentUtilityService enterprise bean.
 */

public interface ContentUtilityServiceHome extends javax.ejb.EJBHome {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * create
     * 
     * @return ContentUtilityService service implementation
     * @throws CreateException
     * @throws java.rmi.RemoteException
     */
    public ContentUtilityService create() throws CreateException, java.rmi.RemoteException;
}
