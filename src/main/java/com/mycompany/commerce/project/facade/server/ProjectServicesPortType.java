/*
 * Lists the six project operations, change, get and process, each for a single project and for a
 * collection, as a java.rmi.Remote interface; every method declares RemoteException for that
 * reason. ProjectServicesImpl has methods with the same signatures, although it does not declare
 * this interface.
 */
package com.mycompany.commerce.project.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * Remote SOAP contract of the project services. Each operation takes and returns a raw SOAPElement.
 */
public interface ProjectServicesPortType extends Remote
{
	public SOAPElement changeProject(SOAPElement aChangeProject) throws RemoteException;

	public SOAPElement changeProjectCollection(SOAPElement aChangeProjectCollection) throws RemoteException;

	public SOAPElement getProject(SOAPElement aGetProject) throws RemoteException;

	public SOAPElement getProjectCollection(SOAPElement aGetProjectCollection) throws RemoteException;

	public SOAPElement processProject(SOAPElement aProcessProject) throws RemoteException;

	public SOAPElement processProjectCollection(SOAPElement aProcessProjectCollection) throws RemoteException;
}
