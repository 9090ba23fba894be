/*
 * Remote home interface for tickler reason entity beans: clients create a reason, or look reasons
 * up by key, store, code or system-defined flag. The two create signatures match the two ejbCreate
 * overloads in TicklerReasonBeanBase, which is where the new id is drawn from the key manager.
 */
package com.ibm.commerce.tickler.objects;

public interface TicklerReasonHome extends javax.ejb.EJBHome {

	/**
	 * Full form, which also sets field1 and the role that the reason assigns to.
	 */
	public com.ibm.commerce.tickler.objects.TicklerReason create (
			java.lang.Integer storeId, java.lang.Short systemDefined,
			java.lang.String reasonCode, java.lang.Integer tickleFrequency,
			java.lang.Integer markForDelete, java.lang.String field1,
			java.lang.Integer assignToRole) throws javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * Shorter form, which leaves field1 and assignToRole unset.
	 */
	public com.ibm.commerce.tickler.objects.TicklerReason create (
			java.lang.Integer storeId, java.lang.Short systemDefined,
			java.lang.String reasonCode, java.lang.Integer tickleFrequency,
			java.lang.Integer markForDelete)
			throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, java.rmi.RemoteException;

	public com.ibm.commerce.tickler.objects.TicklerReason findByPrimaryKey (
			com.ibm.commerce.tickler.objects.TicklerReasonKey primaryKey)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByStoreId (java.lang.Integer storeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByStoreIdAndSystemDefined (java.lang.Integer storeId,
			java.lang.Integer systemDefined) throws javax.ejb.FinderException,
			java.rmi.RemoteException;
	
	/**
	 * A single-object finder, so under EJB rules a missing match raises ObjectNotFoundException.
	 * The Collection finders return an empty collection instead.
	 */
	public com.ibm.commerce.tickler.objects.TicklerReason findByStoreIdAndCode(java.lang.Integer storeId, java.lang.String reasonCode)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

	public java.util.Collection findByCode (java.lang.String reasonCode)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

}
