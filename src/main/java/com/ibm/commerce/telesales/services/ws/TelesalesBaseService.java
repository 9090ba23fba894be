/*
 * Declares the three remote Telesales operations, each taking the caller's ActivityToken.
 * TelesalesBaseServiceSoap_Stub implements them over SOAP, and any call may fail with
 * RemoteException or JAXRPCException.
 */
package com.ibm.commerce.telesales.services.ws;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;

public interface TelesalesBaseService extends Remote {
    
    public boolean sendVersioningInfo(ActivityToken cToken, String versionString) throws RemoteException,
            JAXRPCException;
    
    public String getSSOToken(ActivityToken cToken) throws RemoteException, JAXRPCException;
    
    public String sendBodItem(ActivityToken cToken, String reqBod) throws RemoteException, JAXRPCException;

}
