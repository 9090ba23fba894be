/*
 * Property contract that the access bean implements. Getters may reach the remote entity and so
 * declare its lookup exceptions, while setters only touch the local cache. storeId is read-only
 * because it is the entity's key.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface StoreMerchantAccessBeanData 
{
	public Integer getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public void setField1(Integer newValue);
	public Integer getStoreId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public void setField2(String newValue);
	public String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public void setField3(String newValue);
	public Long getMerchantId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	public void setMerchantId(Long newValue);
}
