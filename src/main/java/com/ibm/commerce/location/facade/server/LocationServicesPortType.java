/*
 * Declares the six location SOAP operations as an RMI remote interface: each takes its request as
 * a SOAPElement and returns its response as a SOAPElement. Every method declares RemoteException,
 * as java.rmi.Remote requires. LocationServicesImpl has methods with these same signatures but no
 * throws clause.
 */
package com.ibm.commerce.location.facade.server;

import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public interface LocationServicesPortType extends java.rmi.Remote 
{
    static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
    public SOAPElement getPointOfInterest(SOAPElement aGetPointOfInterest) 
			throws RemoteException ;
    
    public SOAPElement processPointOfInterest(SOAPElement aProcessPointOfInterest) 
			throws RemoteException ;
    
	public SOAPElement changePointOfInterest(SOAPElement aChangePointOfInterest) 
			throws RemoteException ;
	
	public SOAPElement getClientLocation(SOAPElement aGetClientLocation) 
			throws RemoteException ;
    
    public SOAPElement processClientLocation(SOAPElement aProcessClientLocation) 
			throws RemoteException ;
    
	public SOAPElement changeClientLocation(SOAPElement aChangeClientLocation) 
			throws RemoteException ;

	
}
