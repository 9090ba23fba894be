/*
 * Subclass adding only an empty constructor, exposing the Demographics remote wrapper under an
 * unsuffixed name.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPDemographics extends com.ibm.commerce.user.objects.EJSRemoteCMPDemographics_2bcaa7a2 implements com.ibm.commerce.user.objects.Demographics {
    public EJSRemoteCMPDemographics() throws RemoteException {
    }
}
