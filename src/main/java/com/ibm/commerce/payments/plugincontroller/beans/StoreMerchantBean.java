/*
 * Entity bean that links one store id to one merchant id and carries three extra fields. The
 * container calls the lifecycle methods, while _copyFromEJB and _copyToEJB exchange field values
 * with the access bean as a Hashtable keyed by field name. getDelegate resolves authority for the
 * link through the linked merchant's access bean.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.EntityBean;

public class StoreMerchantBean extends com.ibm.commerce.base.objects.ECEntityBean implements EntityBean {

	/**
	 * storeId is the key field; it has no setter, and _copyToEJB leaves it unchanged.
	 */
	public java.lang.Integer storeId;
	public java.lang.Long merchantId;
	public java.lang.Integer field1;
	public String field2;
	public String field3;   

	public StoreMerchantKey ejbCreate(java.lang.Integer argStoreId, java.lang.Long argMerchantId) throws javax.ejb.CreateException
	{
 		_initLinks();
		storeId = argStoreId;
		merchantId = argMerchantId;

		// Returns null so the container, not the bean, builds the primary key from storeId; field1
		// to field3 stay null on create.
		return null;
	}

	public void ejbPostCreate(java.lang.Integer argStoreId, java.lang.Long argMerchantId) throws javax.ejb.CreateException 
	{
		//No code here.
	}
	public void ejbActivate() {
		_initLinks();
		return;
	}
	public void ejbLoad() {
		super.ejbLoad();
		_initLinks();
		return;
	}
	public void ejbPassivate() {
		return;
	}
	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			// Only the message of the RemoteException is kept; the exception itself is not
			// attached.
			throw new javax.ejb.RemoveException(e.getMessage());
	   	}
		return;
	}
	public void ejbStore() {
		super.ejbStore();
	}
	protected void _initLinks() 
	{
	}
/**
 * Returns the association links of this bean.
 */
protected java.util.Vector _getLinks() 
{
	// No associations are returned, so _removeLinks finds nothing to remove.
	return new java.util.Vector();
}
/**
 * Removes the association links of this bean.
 */
protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException 
{
	java.util.Iterator i = _getLinks().iterator();
	while (i.hasNext()) {
		try {
			((com.ibm.ivj.ejb.associations.interfaces.Link) i.next()).remove();
		} catch (javax.ejb.FinderException e) { // ignore if already removed
		} 
	}
}
  
    /**
     * Gets the merchantId property (java.lang.Long) value.
     * @return The merchantId property value.
     * @see #setMerchantId
     */
    public java.lang.Long getMerchantId() {
        return merchantId;
    }


    /**
     * Sets the merchantId property (java.lang.Long) value.
     * @param newMerchantId The new value for the property.
     * @see #getMerchantId
     */
    public void setMerchantId(java.lang.Long newMerchantId) {
        merchantId = newMerchantId;
    }
    
    public java.lang.Integer getField1() {
        return field1;
    }

    public void setField1(java.lang.Integer newField1) {
        field1 = newField1;
    }
    
    public java.lang.String getField2() {
        return field2;
    }

    public void setField2(java.lang.String newField2) {
        field2 = newField2;
    }
    
    public java.lang.String getField3() {
        return field3;
    }

    public void setField3(java.lang.String newField3) {
        field3 = newField3;
    }

   /**
     * Gets the storeId property (java.lang.Integer) value.
     * @return java.lang.Integer The storeId property value.
     */
    public java.lang.Integer getStoreId() {
        return storeId;
    }
    
	public com.ibm.commerce.security.Protectable getDelegate() throws Exception
	{
		//Get the merchant object
		MerchantAccessBean merchantAB = new MerchantAccessBean();
		// The merchant is looked up by this bean's merchantId; if none matches, the exception from
		// instantiateEntity reaches the caller.
		merchantAB.setInitKey_merchantId(getMerchantId());
		merchantAB.instantiateEntity();
		//return the delegate
		return merchantAB.getProtectable();
	}   
    
    public java.util.Hashtable _copyFromEJB() {
	  	 com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		 h.put("field1", getField1());
		 h.put("storeId", getStoreId());
		 h.put("field2", getField2());
		 h.put("field3", getField3());
		 h.put("merchantId", getMerchantId());
		 // __Key carries the entity's primary key along with the field values.
		 h.put("__Key", getEntityContext().getPrimaryKey());
	 return h;
       }
	   
	   public void _copyToEJB(java.util.Hashtable h) {
	 	java.lang.Integer localField1 = (java.lang.Integer)h.get("field1");
		java.lang.String localField2 = (java.lang.String)h.get("field2");
		java.lang.String localField3 = (java.lang.String)h.get("field3");
		java.lang.Long localMerchantId = (java.lang.Long)h.get("merchantId");
		
		// A field is written only when its key is present: a map holding only field2 updates
		// field2 and leaves field1, field3 and merchantId unchanged, and storeId and __Key are
		// never applied.
		if (h.containsKey("field1"))
		setField1(localField1);
		
		if (h.containsKey("field2"))
		setField2(localField2);
		
		if (h.containsKey("field3"))
		setField3(localField3);
	
		if (h.containsKey("merchantId"))
		setMerchantId(localMerchantId);
	
}
}
