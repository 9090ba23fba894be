/*
 * Adds only a no-argument constructor to the demographics home it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSCMPDemographicsHomeBean extends EJSCMPDemographicsHomeBean_2bcaa7a2
{

    public EJSCMPDemographicsHomeBean()
        throws RemoteException
    {}
}
