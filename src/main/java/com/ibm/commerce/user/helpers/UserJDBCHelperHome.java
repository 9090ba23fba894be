package com.ibm.commerce.user.helpers;

/**
 * <pre>
 * Home interface for Enterprise Bean: UserJDBCHelper
 * </pre>
 */
public interface UserJDBCHelperHome extends javax.ejb.EJBHome {
    /**
     * Creates a default instance of Session Bean: UserJDBCHelper
     */
    public com.ibm.commerce.user.helpers.UserJDBCHelper create()
        throws javax.ejb.CreateException, java.rmi.RemoteException;
}
