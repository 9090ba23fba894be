/*
 * Holds a layout external identifier (name, owner ID and store identifier) as a serializable,
 * sizeable object for caching, and converts in both directions between it and the EMF data object.
 * createFrom fills a new instance through its setters, and setStoreIdentifier wraps the store
 * identifier as a cacheable copy. createEMFDataObject builds the factory object and converts the
 * store identifier back through its own EMF conversion. Both conversions return null for null
 * input, and getObjectSize estimates the cache footprint.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.internal.common.util.CacheableStoreIdentifierTypeImpl;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * The Cacheable Object for LayoutExternalIdentifier.
 */
public class CacheableLayoutExternalIdentifierTypeImpl extends EObjectImpl implements LayoutExternalIdentifierType,Sizeable, Serializable {

	private static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";


	private String name;
	
	private String ownerID;
	
        private CacheableStoreIdentifierTypeImpl storeIdentifier;
	
	
	protected CacheableLayoutExternalIdentifierTypeImpl() {
		//protected constructor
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
		this.name = value;
	}

	@Override
	public void setOwnerID(String value) {
		this.ownerID = value;
	}

	/**
	 * Stores a cacheable copy of the given store identifier.
	 */
	@Override
	public void setStoreIdentifier(StoreIdentifierType value) {
		// Every store identifier kept here passes through this conversion, whether it comes from
		// createFrom or from another caller, so the field always has the cacheable type.
		this.storeIdentifier = CacheableStoreIdentifierTypeImpl.createFrom(value);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
	 */
	public long getObjectSize() {
		
		if (FootprintSizeableHelper.isDisabled()) {
		    return -1; // size calculation is disabled
		}
		
		// Sums the object header, one reference slot for each of the three fields, and the size
		// the helper measures for each referenced object.
		return FootprintSizeableHelper.getObjectBaseSize()
		            + 3L * FootprintSizeableHelper.getReferenceSize() // 3 object reference in this class
		            + FootprintSizeableHelper.sizeOf(this.name)
		            + FootprintSizeableHelper.sizeOf(this.ownerID)
		            + FootprintSizeableHelper.sizeOf(this.storeIdentifier);
	}
	
	/**
	 * Creates a cacheable copy of the given identifier, or null if it is null.
	 */
	public static CacheableLayoutExternalIdentifierTypeImpl createFrom(LayoutExternalIdentifierType aLayoutExternalIdentifier) {
		CacheableLayoutExternalIdentifierTypeImpl layoutExternalIdentifier = null;
		if(aLayoutExternalIdentifier != null) {
			layoutExternalIdentifier = new CacheableLayoutExternalIdentifierTypeImpl();
			layoutExternalIdentifier.setName(aLayoutExternalIdentifier.getName());
			layoutExternalIdentifier.setOwnerID(aLayoutExternalIdentifier.getOwnerID());
			// This goes through setStoreIdentifier rather than a direct field write, so the copy
			// holds a cacheable store identifier.
			layoutExternalIdentifier.setStoreIdentifier(aLayoutExternalIdentifier.getStoreIdentifier());
		}
		return layoutExternalIdentifier;
	}

	/**
	 * Creates an EMF data object copy of the given identifier, or null if it is null.
	 */
	public static LayoutExternalIdentifierType createEMFDataObject(LayoutExternalIdentifierType aLayoutExternalIdentifier) {
		LayoutExternalIdentifierType layoutExternalIdentifier = null;
		if(aLayoutExternalIdentifier != null) {
			
			layoutExternalIdentifier =  CommerceFoundationFactory.eINSTANCE.createLayoutExternalIdentifierType();
			layoutExternalIdentifier.setName(aLayoutExternalIdentifier.getName());
			layoutExternalIdentifier.setOwnerID(aLayoutExternalIdentifier.getOwnerID());
			// Unlike name and owner ID, the store identifier is converted by its own
			// createEMFDataObject, mirroring what setStoreIdentifier does in the other direction.
			layoutExternalIdentifier.setStoreIdentifier(CacheableStoreIdentifierTypeImpl.createEMFDataObject(aLayoutExternalIdentifier.getStoreIdentifier()));
		}
		return layoutExternalIdentifier;
	}


}
