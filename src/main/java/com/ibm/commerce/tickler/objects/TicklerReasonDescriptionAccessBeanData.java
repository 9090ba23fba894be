/*
 * Property set of TicklerReasonDescriptionAccessBean. Both key parts, ticklerReasonId and
 * languageId, have setters alongside description, and each getter may throw the remote, create,
 * finder or naming exceptions it declares.
 */
package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface TicklerReasonDescriptionAccessBeanData {
	public Integer getTicklerReasonId() throws RemoteException, CreateException, FinderException, NamingException;
	public void setTicklerReasonId(Integer newValue);
	public Integer getLanguageId() throws RemoteException, CreateException, FinderException, NamingException;
	public void setLanguageId(Integer newValue);
	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException;
	public void setDescription(String newValue);


}
