/*
 * Adds only a no-argument constructor to the business profile home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPBusinessProfileHomeBean extends EJSCMPBusinessProfileHomeBean_e99b4ca6
{

    public EJSCMPBusinessProfileHomeBean()
        throws RemoteException
    {}
}
