package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

/**
 * This EJBLocalObject represents the persisted data for
 * the upc extended data.
 * <p>
 */
public abstract class PPCExtDataBean extends com.ibm.commerce.base.objects.ECAbstractEntityBean
	implements javax.ejb.EntityBean, PPCExtDataData.Store
{
	private static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2008";

	/**
	 * The context is held from setEntityContext until unsetEntityContext. getPrimaryKey depends on
	 * it and fails with NullPointerException outside that window.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	/** 
	 * Sets the AttributeId. 
	 * 
	 * @param value java.lang.Long
	 */	
	public abstract void setAttributeId(java.lang.Long value);

	/** 
	 * Gets the AttributeId. 
	 *
	 * @return java.lang.Long
	 */	
	public abstract java.lang.Long getAttributeId();

	/** 
	 * Sets the AttributeName. 
	 * 
	 * @param value java.lang.String
	 */	
	public abstract void setAttributeName(java.lang.String value);

	/** 
	 * Gets the AttributeName. 
	 *
	 * @return java.lang.String
	 */	
	public abstract java.lang.String getAttributeName();

	/** 
	 * Sets the AttributeType. 
	 * 
	 * @param value java.lang.Short
	 */	
	public abstract void setAttributeType(java.lang.Short value);

	/** 
	 * Gets the AttributeType. 
	 *
	 * @return java.lang.Short
	 */	
	public abstract java.lang.Short getAttributeType();
	
	/** 
	 * Sets the BatchId. 
	 * 
	 * @param value java.lang.Long
	 */	
	public abstract void setBatchId(java.lang.Long value);

	/** 
	 * Gets the BatchId. 
	 *
	 * @return java.lang.Long
	 */	
	public abstract java.lang.Long getBatchId();

	/** 
	 * Sets the DataValue. 
	 * 
	 * @param value java.lang.String
	 */	
	public abstract void setDataValue(java.lang.String value);

	/** 
	 * Gets the DataValue. 
	 *
	 * @return java.lang.String
	 */	
	public abstract java.lang.String getDataValue();

	/** 
	 * Sets the Encrypted. 
	 * 
	 * @param value java.lang.Boolean
	 */	
	public abstract void setEncrypted(java.lang.Boolean value);

	/** 
	 * Gets the Encrypted. 
	 *
	 * @return java.lang.Boolean
	 */	
	public abstract java.lang.Boolean getEncrypted();
	/**
	 * Sets this object's EJBContext.
	 * setEntityContext and unsetEntityContext are the methods by which a bean's instance is
	 * associated with a context. The container invokes the setEntityContext method on an
	 * instance after the instance has been created. The unsetEntityContext method is invoked
	 * before an instance is removed.
	 *
	 * @param ctx javax.ejb.EntityContext
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	
	/**
	 * Returns a reference to this object's EJBContext.
	 * setEntityContext and unsetEntityContext are the methods by which a bean's instance is
	 * associated with a context. The container invokes the setEntityContext method on an
	 * instance after the instance has been created. The unsetEntityContext method is invoked
	 * before an instance is removed.
	 *
	 * @return javax.ejb.EntityContext ctx
	 */
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	/** 
	 * Sets the MarkForDelete. 
	 * 
	 * @param value java.lang.Boolean
	 */	
	public abstract void setMarkForDelete(java.lang.Boolean value);

	/** 
	 * Gets the MarkForDelete. 
	 *
	 * @return java.lang.Boolean
	 */	
	public abstract java.lang.Boolean getMarkForDelete();

	/** 
	 * Sets the OptCounter. 
	 * 
	 * @param value short
	 */	
	public abstract void setOptCounter(short value);

	/** 
	 * Gets the OptCounter. 
	 *
	 * @return short
	 */	
	public abstract short getOptCounter();

	/** 
	 * Sets the PaymentInstruction. 
	 * 
	 * @param value PPCPayInstLocal
	 */	
	public abstract void setPaymentInstruction(PPCPayInstLocal value);

	/** 
	 * Gets the PaymentInstruction. 
	 *
	 * @return PPCPayInstLocal
	 */	
	public abstract PPCPayInstLocal getPaymentInstruction();

	/** 
	 * Sets the PaymentTransaction. 
	 * 
	 * @param value PPCPayTranLocal
	 */	
	public abstract void setPaymentTransaction(PPCPayTranLocal value);

	/** 
	 * Gets the PaymentTransaction. 
	 *
	 * @return PPCPayTranLocal
	 */	
	public abstract PPCPayTranLocal getPaymentTransaction();

	/**
	 * Sets the PPCExtDataData.
	 * 
	 * This will throw {@link FieldChangedException} if optCounter is not what it
	 * expected.
	 * 
	 * @throws FieldChangedException
	 */
	public void setPPCExtDataData(PPCExtDataData data)
		throws com.ibm.etools.ejb.client.runtime.FieldChangedException
	{
		// When the caller did not change optCounter, it must still
		// match the one of this entity.
		if ( !data.getIsoptCounterDirty() )
		{
			// This check is reached only when the caller left optCounter untouched. It runs before
			// the copy, so a stale copy changes nothing in this entity.
			if ( this.getOptCounter() != data.getOptCounter() )
			{
				throw new FieldChangedException();
			}
		}

		// Copy the data back to this entity
		data.copyTo(this);
	}
	
	/**
	 * Get PPCExtDataData.
	 * 
	 * @return PPCExtDataData
	 */
	public PPCExtDataData getPPCExtDataData()
	{
		return new PPCExtDataData( this );
	}
	
	/**
	 * Returns the identifier for this instance . For an entity bean with
	 * container managed persistence, the identifier is a primary key; for a session or
	 * message driven bean it is an opaque, unique helper.
	 *
	 * @return java.lang.Object
	 */
	public java.lang.Object getPrimaryKey() {
		// The key comes from the container context, not from the attributeId field.
		return getEntityContext().getPrimaryKey();
	}
	
	/** 
	 * Sets the SearchValue. 
	 * 
	 * @param value java.lang.String
	 */	
	public abstract void setSearchValue(java.lang.String value);
	

	/** 
	 * Gets the SearchValue. 
	 *
	 * @return java.lang.String
	 */	
	public abstract java.lang.String getSearchValue();

	/**
	 * Is called when the instance gets activated, from the "ready" state.  This method
	 * allows the bean developer to implement any resource acquisition logic that the bean
	 * requires after it is activated.
	 *
	 */
	public void ejbActivate(){
		return;
	}

	
	/**
	 * Called by the container to allow the developer to implement bean creation operations,
	 * such as allocating any resources the bean needs before it can create the bean instance.
	 *
	 * @return PPCExtDataKey
	 * @exception javax.ejb.CreateException The exception description.
	 */public PPCExtDataKey ejbCreate ( java.lang.String attributeName, java.lang.Short attributeType, java.lang.String dataValue, java.lang.String searchableValue, java.lang.Boolean encrypted, PPCPayInstLocal piLocal, PPCPayTranLocal ptLocal, java.lang.Long batchId )
		throws javax.ejb.CreateException {
		// The attribute id is allocated from ECKeyManager under the name "ppcextdata" before any
		// other field is set. Any failure is rethrown as EJBException, which is unchecked and is
		// not the declared CreateException.
		try {
			ECKeyManager km = ECKeyManager.singleton();
			setAttributeId(km.getNextKey("ppcextdata"));
		} catch ( Exception e ) { 
			// If anything fails; there's nothing we can do.   
			// Throw an exception, with the nested exception embedded.
			throw new javax.ejb.EJBException(e);
		}

		// Initial some of the values
		setAttributeName(attributeName);
		setAttributeType(attributeType);
		setDataValue(dataValue);
		setSearchValue(searchableValue);
		setEncrypted(encrypted);
		// New rows always start not marked for delete; no create parameter controls this flag.
		setMarkForDelete(java.lang.Boolean.FALSE);
		
		// A container-managed entity returns null here, and the container derives the key from the
		// persistent fields, including the attribute id set above.
		return null;
	}

	/**
	 * Called by the container to allow the bean instances to load their state
	 * from the data store.
	 *
	 */
	public void ejbLoad(){
		super.ejbLoad();
	}

	/**
	 * Is called when the instance gets passivated. This method allows the
	 * bean developer to implement any processing and resource release logic
	 * that the bean requires before it is passivated.
	 *
	 */
	public void ejbPassivate(){
		return;
	}

	
	/**
	 * Called by the container to allow the developer to initialize the new bean
	 * instance immediately after it is created. Sets the relationships and the batch id.
	 *
	 * @exception javax.ejb.CreateException The exception description.
	 */public void ejbPostCreate ( java.lang.String attributeName, java.lang.Short attributeType, java.lang.String dataValue, java.lang.String searchableValue, java.lang.Boolean encrypted, PPCPayInstLocal piLocal, PPCPayTranLocal ptLocal, java.lang.Long batchId ) 
		throws javax.ejb.CreateException {

		// Relationships are set here rather than in ejbCreate because a container-managed
		// relationship can only be assigned once the entity has its identity. The parameter list
		// must stay identical to ejbCreate's. piLocal and ptLocal are used only here.
		setPaymentInstruction(piLocal);
		setPaymentTransaction(ptLocal);
		setBatchId(batchId);
	}
	
	/**
	 * This is the bean container callback method that allows bean developers to implement bean
	 * removal logic, such as invalidating data and releasing resources. It is called when a
	 * bean instance is being removed by the container.
	 *
	 * @exception javax.ejb.RemoveException The exception description.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {

	}

	/**
	 * Called by the container to allow the bean instances to store their current state
	 * to the underlying datastore.
	 */
	public void ejbStore(){
		super.ejbStore();
	}

	/**
	 * Syncs the PPCExtDataData to this entity.
	 * 
	 * @param data PPCExtDataData
	 */
	public PPCExtDataData syncPPCExtDataData(PPCExtDataData data)
	{
		// Unlike setPPCExtDataData, this writes the dirty fields without the optCounter
		// comparison. It then returns a fresh snapshot that already includes those changes.
		data.copyTo(this);
		return getPPCExtDataData();
	}

	/**
	 * Unset the EJBContext.
	 * setEntityContext and unsetEntityContext are the methods by which a bean's instance is
	 * associated with a context. The container invokes the setEntityContext method on an
	 * instance after the instance has been created. The unsetEntityContext method is invoked
	 * before an instance is removed.
	 *
	 */
	public void unsetEntityContext() {
		// The reference is dropped so the instance no longer holds a context once it leaves the
		// pool.
		myEntityCtx = null;
	}
}
