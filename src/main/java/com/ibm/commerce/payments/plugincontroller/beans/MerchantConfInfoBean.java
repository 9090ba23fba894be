package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Hashtable;
import java.util.List;

/**
 * 
 * Merchant and Payment Configuration Info entity bean.
 * 
 * 
 */
public class MerchantConfInfoBean extends com.ibm.commerce.base.objects.ECEntityBean implements javax.ejb.EntityBean {

	/**
	 * The reference value of the merchantConfInfoId column.
	 */
	public java.lang.Long merchantConfInfoId;
	/**
	 * The reference value of the merchantConfId column.
	 */
	public java.lang.Long merchantConfId;
	/**
	 * The reference value of the propertyName column.
	 */
	public java.lang.String propertyName;
	/**
	 * The reference value of the propertyValue column.
	 */
	public java.lang.String propertyValue;
	/**
	 * The reference value of the encrypted column.
	 */
	public java.lang.Short encrypted;

	/**
	 * MerchantConfInfoBean constructor comment.
	 */
	public MerchantConfInfoBean() {
		super();
	}

	/* Creation Methods added for CMP */
	/**
	 * ejbCreate method comment
	 * 
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 */
	public MerchantConfInfoKey ejbCreate(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue) throws javax.ejb.CreateException {

		// The key comes from the shared key manager under the name "merchconfinfo", so ids must
		// not be assigned any other way or they may collide.
		try {
			ECKeyManager km = ECKeyManager.singleton();
			this.merchantConfInfoId = km.getNextKey("merchconfinfo");
		} catch (java.lang.Exception e) {
			// Key allocation failure is rethrown unchecked, so the container rolls back the create
			// rather than seeing a CreateException.
			throw new javax.ejb.EJBException(e);
		}

		/* Initialize the EJB relationship role fields */
		_initLinks();

		/* Initialize the persistent fields */
		setMerchantConfId(argMerchantConfId);
		setPropertyName(argPropertyName);
		setPropertyValue(argPropertyValue);
		// The three-argument create always marks the row as encrypted; callers wanting a plain
		// value must use the four-argument create.
		setEncrypted((short) 1);

		// For container-managed persistence ejbCreate returns null and the container builds the
		// key from merchantConfInfoId.
		return null;
	}

	/**
	 * ejbPostCreate method comment
	 * 
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 */
	public void ejbPostCreate(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue) throws javax.ejb.CreateException {

	}

	/* Creation Methods added for CMP */
	/**
	 * ejbCreate method comment
	 * 
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 */
	public MerchantConfInfoKey ejbCreate(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue, java.lang.Short argEncrypted) throws javax.ejb.CreateException {

		// Same key allocation as the three-argument create; both constructors must use the same
		// key name.
		try {
			ECKeyManager km = ECKeyManager.singleton();
			this.merchantConfInfoId = km.getNextKey("merchconfinfo");
		} catch (java.lang.Exception e) {
			throw new javax.ejb.EJBException(e);
		}

		/* Initialize the EJB relationship role fields */
		_initLinks();

		/* Initialize the persistent fields */
		setMerchantConfId(argMerchantConfId);
		setPropertyName(argPropertyName);
		setPropertyValue(argPropertyValue);
		// The caller's value is stored as given, including null.
		setEncrypted(argEncrypted);

		return null;
	}

	/**
	 * ejbPostCreate method comment
	 * 
	 * @exception javax.ejb.CreateException
	 *                The exception description.
	 */
	public void ejbPostCreate(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue, java.lang.Short argEncrypted) throws javax.ejb.CreateException {
	}

	/**
	 * ejbActivate method comment
	 */
	public void ejbActivate() {

		/* Load the bean's relationship status */
		_initLinks();

	}

	/**
	 * ejbLoad method comment
	 */
	public void ejbLoad() {

		// The superclass load must run before the links are reset so the persistent fields are
		// current.
		super.ejbLoad();
		_initLinks();

	}

	/**
	 * ejbPassivate method comment
	 */
	public void ejbPassivate() {

	}

	/**
	 * ejbRemove method comment
	 * 
	 * @exception javax.ejb.RemoveException
	 *                The exception description.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {

		try {
			/* Remove links to associated EJBs */
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			// Only the message is kept; the RemoteException's stack trace is not carried into the
			// RemoveException.
			throw new javax.ejb.RemoveException(e.getMessage());

		}

	}

	/**
	 * ejbStore method comment
	 */
	public void ejbStore() {

		super.ejbStore();

	}

	/**
	 * _initLinks method comment
	 */
	protected void _initLinks() {
		/* Initialize relationship roles */

	}

	/**
	 * _getLinks method comment
	 * 
	 * @return java.util.Vector
	 */
	protected java.util.Vector _getLinks() {
		// This bean has no relationship links, so the list is always empty and removal does
		// nothing.
		return new java.util.Vector();
	}

	/**
	 * _removeLinks method comment
	 * 
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		/* Remove links to associated EJBs */
		List links = _getLinks();
		// A FinderException from one link is ignored so the rest are still removed.
		for (int i = 0; i < links.size(); i++) {
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
			} catch (javax.ejb.FinderException e) {
			}
		}
	}

	/**
	 * getMerchantConfId method comment
	 * 
	 * @return java.lang.Long
	 */
	public java.lang.Long getMerchantConfId() {
		return merchantConfId;
	}

	/**
	 * setMerchantConfId method comment
	 * 
	 * @param newMerchantConfId
	 *            java.lang.Long
	 */
	public void setMerchantConfId(java.lang.Long newMerchantConfId) {
		merchantConfId = newMerchantConfId;
	}

	/**
	 * getPropertyName method comment
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPropertyName() {
		return propertyName;
	}

	/**
	 * setPropertyName method comment
	 * 
	 * @param newPropertyName
	 *            java.lang.String
	 */
	public void setPropertyName(java.lang.String newPropertyName) {
		propertyName = newPropertyName;
	}

	/**
	 * getPropertyValue method comment
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPropertyValue() {
		return propertyValue;
	}

	/**
	 * setPropertyValue method comment
	 * 
	 * @param newPropertyValue
	 *            java.lang.String
	 */
	public void setPropertyValue(java.lang.String newPropertyValue) {
		propertyValue = newPropertyValue;
	}

	/**
	 * getEncrypted method comment
	 * 
	 * @return java.lang.Short
	 */
	public java.lang.Short getEncrypted() {
		return encrypted;
	}

	/**
	 * setEncrypted method comment
	 * 
	 * @param newEncrypted
	 *            java.lang.Short
	 */
	public void setEncrypted(java.lang.Short newEncrypted) {
		encrypted = newEncrypted;
	}

	/**
	 * getDelegate method comment
	 * 
	 * @return com.ibm.commerce.security.Protectable
	 */
	public com.ibm.commerce.security.Protectable getDelegate() throws Exception {

		// Authorization is delegated to the owning merchant: configuration info leads to its
		// configuration, then to the merchant.
		MerchantConfAccessBean merchantConfAB = new MerchantConfAccessBean();
		merchantConfAB.setInitKey_merchantConfId(getMerchantConfId());

		MerchantAccessBean merchantAB = new MerchantAccessBean();
		merchantAB.setInitKey_merchantId(merchantConfAB.getMerchantId());

		// The merchant's fields must be loaded before its protectable can be read.
		merchantAB.instantiateEntity();

		return merchantAB.getProtectable();
	}

	/**
	 * getMerchantConfInfoId method comment
	 * 
	 * @return java.lang.Long
	 */
	public java.lang.Long getMerchantConfInfoId() {
		return merchantConfInfoId;
	}

	/**
	 * _copyFromEJB method comment
	 * 
	 * @return java.util.Hashtable
	 */
	public Hashtable _copyFromEJB() {

		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("propertyName", getPropertyName());
		h.put("propertyValue", getPropertyValue());
		h.put("merchantConfInfoId", getMerchantConfInfoId());
		h.put("merchantConfId", getMerchantConfId());
		h.put("encrypted", getEncrypted());

		// The primary key travels under "__Key" alongside the field values.
		h.put("__Key", this.getEntityContext().getPrimaryKey());
		return h;

	}

	/**
	 * _copyToEJB method comment
	 * 
	 * @param h
	 *            java.util.Hashtable
	 */
	public void _copyToEJB(Hashtable h) {

		// All values are read first, but each is only applied when its key is present, so an
		// absent key leaves the field unchanged while a key mapped to null clears it.
		java.lang.String localPropertyName = (String) h.get("propertyName");
		java.lang.String localPropertyValue = (String) h.get("propertyValue");
		// merchantConfInfoId is not copied in, because the primary key cannot change after
		// creation.
		java.lang.Long localMerchantConfId = (Long) h.get("merchantConfId");
		java.lang.Short localEncrypted = (Short) h.get("encrypted");

		if (h.containsKey("propertyName")) {
			setPropertyName(localPropertyName);
		}

		if (h.containsKey("propertyValue")) {
			setPropertyValue(localPropertyValue);
		}

		if (h.containsKey("merchantConfId")) {
			setMerchantConfId(localMerchantConfId);
		}

		if (h.containsKey("encrypted")) {
			setEncrypted(localEncrypted);
		}
	}
}
