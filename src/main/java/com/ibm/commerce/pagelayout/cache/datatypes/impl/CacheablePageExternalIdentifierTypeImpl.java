/*
 * Keeps a page external identifier (name, owner ID and store identifier) as a cacheable,
 * serializable EObjectImpl subclass. createFrom fills a new instance from any
 * PageExternalIdentifierType. createEMFDataObject fills one made by CommerceFoundationFactory.
 * Both convert the store identifier with CacheableStoreIdentifierTypeImpl in the matching
 * direction. getObjectSize reports an estimated cache footprint.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

public class CacheablePageExternalIdentifierTypeImpl extends EObjectImpl implements
		PageExternalIdentifierType, Serializable, Sizeable {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private String name;

	private String ownerID;

	/**
	 * Set only through setStoreIdentifier, so it holds the result of
	 * CacheableStoreIdentifierTypeImpl.createFrom.
	 */
	private CacheableStoreIdentifierTypeImpl storeIdentifier;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through
	 * createFrom.
	 */
	protected CacheablePageExternalIdentifierTypeImpl() {
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getOwnerID() {
		return ownerID;
	}

	@Override
	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	@Override
	public void setName(String value) {
		name = value;
	}

	@Override
	public void setOwnerID(String value) {
		ownerID = value;
	}

	@Override
	public void setStoreIdentifier(StoreIdentifierType value) {
		// Stores the converted result rather than the argument, keeping the field typed as the
		// cacheable implementation.
		storeIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(value);
	}
	
	  public long getObjectSize()
	  {
		   // Returns -1 when sizing is disabled. Otherwise it adds the base size, three reference
		   // slots for name, ownerID and storeIdentifier, and the measured size of each of those
		   // three values.
		   return FootprintSizeableHelper.isDisabled()? -1:
			 	(FootprintSizeableHelper.getObjectBaseSize()  // base object size
			 	+ 3 * FootprintSizeableHelper.getReferenceSize() // object references
			 	+ FootprintSizeableHelper.sizeOf(name)  // name
			 	+ FootprintSizeableHelper.sizeOf(ownerID) // ownerID
			 	+ FootprintSizeableHelper.sizeOf(storeIdentifier)); // storeIdentifier
	   		   
	  }	 

  	/**
  	 * creates a new instance of CacheablePageExternalIdentifierTypeImpl based on a PageExternalIdentifierType
  	 * @param anExternalIdentifier source external page identifier
  	 * @return CacheablePageExternalIdentifierTypeImpl new cacheable page external id type, null for null input
  	 */
  	public static CacheablePageExternalIdentifierTypeImpl createFrom(PageExternalIdentifierType anExternalIdentifier)
 	{
  		// Null input returns null without building an instance.
  		CacheablePageExternalIdentifierTypeImpl externalIdentifier = null;
  		if(anExternalIdentifier != null)
  		{
  			externalIdentifier = new CacheablePageExternalIdentifierTypeImpl();
  			externalIdentifier.setName(anExternalIdentifier.getName());
  			externalIdentifier.setOwnerID(anExternalIdentifier.getOwnerID());
  			// Goes through setStoreIdentifier so the store identifier is converted, not stored as
  			// given.
  			externalIdentifier.setStoreIdentifier(anExternalIdentifier.getStoreIdentifier());
  		}
  		return externalIdentifier;
 	
 	}
  	
  	/**
  	 * creates a new instance of PageExternalIdentifierType based on a CacheablePageExternalIdentifierTypeImpl
  	 * @param anExternalIdentifier source cacheable external page identifier
  	 * @return PageExternalIdentifierType new external page identifier, null for null input
  	 */
  	public static PageExternalIdentifierType createEMFDataObject(PageExternalIdentifierType anExternalIdentifier)
 	{
  		PageExternalIdentifierType externalIdentifier = null;
  		if(anExternalIdentifier != null)
  		{
  			// Built by the CommerceFoundationFactory singleton, so the result is the factory's
  			// type and not this class.
  			externalIdentifier = CommerceFoundationFactory.eINSTANCE.createPageExternalIdentifierType();
  			externalIdentifier.setName(anExternalIdentifier.getName());
  			externalIdentifier.setOwnerID(anExternalIdentifier.getOwnerID());
  			// The store identifier is turned back into a plain object by
  			// CacheableStoreIdentifierTypeImpl.createEMFDataObject before it is set.
  			externalIdentifier.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(anExternalIdentifier.getStoreIdentifier()));
  		}
  		return externalIdentifier;
 	
 	}
}
