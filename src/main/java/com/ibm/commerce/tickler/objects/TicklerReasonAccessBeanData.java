/*
 * Lists the properties TicklerReasonAccessBean exposes through its cache. Each getter may throw
 * the remote, create, finder or naming exceptions it declares. Setters declare none because the
 * implementing class only writes to its local cache.
 */
package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface TicklerReasonAccessBeanData {



	public String getCode() throws RemoteException, CreateException, FinderException, NamingException;
	public void setCode(String newValue);
	public Integer getMarkForDelete() throws RemoteException, CreateException, FinderException, NamingException;
	public void setMarkForDelete(Integer newValue);
	public String getField1() throws RemoteException, CreateException, FinderException, NamingException;
	public void setField1(String newValue);
	public Short getSystemDefined() throws RemoteException, CreateException, FinderException, NamingException;
	public void setSystemDefined(Short newValue);
	public Integer getTicklerReasonId() throws RemoteException, CreateException, FinderException, NamingException;
	public java.lang.Integer getTickleFrequency() throws RemoteException, CreateException, FinderException, NamingException;
	public void setTickleFrequency(java.lang.Integer newValue);
	public Integer getStoreId() throws RemoteException, CreateException, FinderException, NamingException;
	public void setStoreId(Integer newValue);
	public Integer getAssignToRole() throws RemoteException, CreateException, FinderException, NamingException;
	public void setAssignToRole(Integer newValue);
	/**
	 * ticklerReasonId, the key field, can also be set through the cache; this setter is declared
	 * apart from its getter.
	 */
	public void setTicklerReasonId(Integer newValue);



}
