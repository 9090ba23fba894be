package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * CacheableLayoutIdentifier.
 * 
 */
public class CacheableLayoutIdentifierTypeImpl extends EObjectImpl implements LayoutIdentifierType,Sizeable, Serializable {
	
	private static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";

	
	private CacheableLayoutExternalIdentifierTypeImpl externalIdentifier;
	
	private String uniqueID;
	
	

	protected CacheableLayoutIdentifierTypeImpl() {
		//Protected constructor
	}

	@Override
	public LayoutExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	@Override
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Stores a cacheable copy of the given external identifier.
	 */
	@Override
	public void setExternalIdentifier(LayoutExternalIdentifierType value) {
		// Wraps the external identifier in its cacheable form; a null value stays null.
		this.externalIdentifier = CacheableLayoutExternalIdentifierTypeImpl.createFrom(value);
	}

	@Override
	public void setUniqueID(String value) {
		this.uniqueID = value;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
	 */
	public long getObjectSize() {
		if (FootprintSizeableHelper.isDisabled()) {
		    return -1; // size calculation is disabled
		}
		
		// The 2 references are uniqueID and externalIdentifier; the nested identifier adds its own
		// size through sizeOf.
		return FootprintSizeableHelper.getObjectBaseSize() + 2L * FootprintSizeableHelper.getReferenceSize()// 2 object Reference in the class. 
		            + FootprintSizeableHelper.sizeOf(this.uniqueID)
		            + FootprintSizeableHelper.sizeOf(this.externalIdentifier);
	}
	
	/**
	 * Creates a cacheable copy of the given identifier, or null if it is null.
	 */
	public static CacheableLayoutIdentifierTypeImpl createFrom(LayoutIdentifierType aLayoutIdentifier) {
		
		CacheableLayoutIdentifierTypeImpl layout = null;
		// Null input gives null output, matching the other identifier copies.
		if(aLayoutIdentifier != null) {
			layout = new CacheableLayoutIdentifierTypeImpl();
			layout.setExternalIdentifier(aLayoutIdentifier.getExternalIdentifier());
			layout.setUniqueID(aLayoutIdentifier.getUniqueID());
		}
		return layout;
	}
	
	/**
	 * Creates an EMF data object copy of the given identifier, or null if it is null.
	 */
	public static LayoutIdentifierType createEMFDataObject(LayoutIdentifierType aLayoutIdentifier) {
		
		LayoutIdentifierType layout = null;
		if(aLayoutIdentifier != null) {
			layout = CommerceFoundationFactory.eINSTANCE.createLayoutIdentifierType();
			// Converts the nested identifier back to EMF form so the returned object is EMF
			// throughout.
			layout.setExternalIdentifier(CacheableLayoutExternalIdentifierTypeImpl.createEMFDataObject(aLayoutIdentifier.getExternalIdentifier()));
			layout.setUniqueID(aLayoutIdentifier.getUniqueID());
		}
		return layout;
	}

	
}
