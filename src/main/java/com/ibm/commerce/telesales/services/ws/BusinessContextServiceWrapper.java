/*
 * Declares the remote token operations. begin turns a logon id, password and initial data into an
 * ActivityToken, copyActivity derives one from an existing token, and complete takes a token.
 */
package com.ibm.commerce.telesales.services.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

public interface BusinessContextServiceWrapper extends Remote {
    public void complete(ActivityToken token) throws RemoteException, JAXRPCException;
    public ActivityToken begin(String logonId, String pwd, ActivityDataNameValuePairs initDataNVPs) throws RemoteException, JAXRPCException;
    public ActivityToken copyActivity(ActivityToken currentToken, ActivityDataNameValuePairs initDataNVPs) throws RemoteException, JAXRPCException;
}
