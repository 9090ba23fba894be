/*
 * Container-managed entity bean that holds one configuration row, tied to a merchant, a payment
 * system and a payment configuration group. ejbCreate takes a new id from the key manager and
 * stores the three create arguments, and the container persists the public fields. _copyFromEJB
 * and _copyToEJB pass the fields through a hashtable to and from access beans. Security checks go
 * to the owning merchant through getDelegate.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Vector;

/**
 * This is an Enterprise Bean class.
 */
public class MerchantConfBean extends ECEntityBean implements javax.ejb.EntityBean {
	public java.lang.String paymentSystem;
	public java.lang.String paymentConfGroup;
	public java.lang.Integer field1;
	public java.lang.String field2;
	public java.lang.String field3;
	public java.lang.Long merchantId;
	/**
	 * Primary key, set only in ejbCreate; there is no setter and _copyToEJB never writes it.
	 */
	public java.lang.Long merchantConfId;	/**
 * MerchantConfBean constructor.
 */
public MerchantConfBean() {
	super();
}
/**
 * ejbCreate method for a CMP.
 */
public MerchantConfKey ejbCreate(java.lang.Long argMerchantId, java.lang.String argPaymentSystem, java.lang.String argPaymentConfGroup) throws javax.ejb.CreateException {
	try {
		// Takes the next id under the "merchconf" key name; any failure is rethrown as an
		// EJBException, not a CreateException.
		ECKeyManager km = ECKeyManager.singleton();
		this.merchantConfId = km.getNextKey("merchconf");
	} catch (Exception e) {
		throw new javax.ejb.EJBException(e);
	}
	// Empty in this class, so the call only runs an override if one exists.
	_initLinks();
	this.merchantId = argMerchantId;
	this.paymentSystem = argPaymentSystem;
	this.paymentConfGroup = argPaymentConfGroup;
	// Under CMP, ejbCreate returns null and the container builds the primary key from the fields
	// set above.
	return null;
}
/**
 * ejbPostCreate method for a CMP.
 */
public void ejbPostCreate(java.lang.Long argMerchantId, java.lang.String argPaymentSystem, java.lang.String argPaymentConfGroup) throws javax.ejb.CreateException {
}
public void ejbActivate() {
	_initLinks();
}
public void ejbLoad() {
	// The superclass load runs first, so the link setup sees the loaded state.
	super.ejbLoad();
	_initLinks();
}
public void ejbPassivate() {
}
public void ejbRemove() throws javax.ejb.RemoveException {
	try {
		_removeLinks();
	} catch (java.rmi.RemoteException ex) {
		// Only the message of the RemoteException is kept in the RemoveException.
		throw new javax.ejb.RemoveException(ex.getMessage());
	}
}
public void ejbStore() {
	super.ejbStore();
}
protected void _initLinks() {
}
protected Vector _getLinks() {
	// Returns a new empty Vector, so _removeLinks loops zero times unless this method is
	// overridden.
	return new Vector();
}
protected void _removeLinks() throws java.rmi.RemoteException,
	javax.ejb.RemoveException {
	java.util.List links = _getLinks();

	for (int i = 0; i < links.size(); i++) {
		// A FinderException on one link is ignored, so the remaining links are still removed.
		try {
			((Link) links.get(i)).remove();
		} catch (javax.ejb.FinderException ex) {}
	}
}
/**
 * Get method for the paymentSystem property.
 */
public java.lang.String getPaymentSystem() {
	return paymentSystem;
}
/**
 * Set method for the paymentSystem property.
 */
public void setPaymentSystem(java.lang.String newPaymentSystem) {
	paymentSystem = newPaymentSystem;
}
/**
 * Get method for the paymentConfGroup property.
 */
public java.lang.String getPaymentConfGroup() {
	return paymentConfGroup;
}
/**
 * Set method for the paymentConfGroup property.
 */
public void setPaymentConfGroup(java.lang.String newPaymentConfGroup) {
	paymentConfGroup = newPaymentConfGroup;
}
/**
 * Get method for the field1 property.
 */
public java.lang.Integer getField1() {
	return field1;
}
/**
 * Set method for the field1 property.
 */
public void setField1(java.lang.Integer newField1) {
	field1 = newField1;
}
/**
 * Get method for the field2 property.
 */
public java.lang.String getField2() {
	return field2;
}
/**
 * Set method for the field2 property.
 */
public void setField2(java.lang.String newField2) {
	field2 = newField2;
}
/**
 * Get method for the field3 property.
 */
public java.lang.String getField3() {
	return field3;
}
/**
 * Set method for the field3 property.
 */
public void setField3(java.lang.String newField3) {
	field3 = newField3;
}
public com.ibm.commerce.security.Protectable getDelegate() throws Exception
{	
	
	// Builds a merchant access bean keyed by this row's merchantId and returns that merchant's
	// protectable, so checks on this row follow the merchant.
	MerchantAccessBean merchantAB = new MerchantAccessBean();
	merchantAB.setInitKey_merchantId(getMerchantId());
	merchantAB.instantiateEntity();
	return merchantAB.getProtectable();
}
/** 
 * Get accessor for persistent attribute: merchantId
 */
public java.lang.Long getMerchantId()
{
	return merchantId;
}
/** 
 * Set accessor for persistent attribute: merchantId
 */
public void setMerchantId(java.lang.Long newMerchantId)
{
	merchantId = newMerchantId;
}
/** 
 * Get accessor for persistent attribute: merchantConfId
 */
public java.lang.Long getMerchantConfId()
{
	return merchantConfId;
}
public java.util.Hashtable _copyFromEJB() {
	AccessBeanHashtable h = new AccessBeanHashtable();
	h.put("field1", getField1());
	h.put("field2", getField2());
	h.put("paymentSystem", getPaymentSystem());
	h.put("paymentConfGroup", getPaymentConfGroup());
	h.put("merchantId", getMerchantId());
	h.put("field3", getField3());
	h.put("merchantConfId", getMerchantConfId());
	// Besides the seven fields, the container's primary key is sent under "__Key".
	h.put("__Key", getEntityContext().getPrimaryKey());
	return h;
}
public void _copyToEJB(java.util.Hashtable h) {
	// All values are read first, but only keys present in the hashtable are applied, so a partial
	// table changes only those fields. A key present with a null value sets the field to null.
	// merchantConfId and "__Key" are never applied.
	java.lang.Integer localField1 = (java.lang.Integer) h.get("field1");
	java.lang.String localField2 = (java.lang.String) h.get("field2");
	java.lang.String localPaymentSystem = (java.lang.String) h.get("paymentSystem");
	java.lang.String localPaymentConfGroup = (java.lang.String) h.get("paymentConfGroup");
	java.lang.Long localMerchantId = (java.lang.Long) h.get("merchantId");
	java.lang.String localField3 = (java.lang.String) h.get("field3");

	if (h.containsKey("field1"))
		setField1(localField1);
	if (h.containsKey("field2"))
		setField2(localField2);
	if (h.containsKey("paymentSystem"))
		setPaymentSystem(localPaymentSystem);
	if (h.containsKey("paymentConfGroup"))
		setPaymentConfGroup(localPaymentConfGroup);
	if (h.containsKey("merchantId"))
		setMerchantId(localMerchantId);
	if (h.containsKey("field3"))
		setField3(localField3);

}
}
