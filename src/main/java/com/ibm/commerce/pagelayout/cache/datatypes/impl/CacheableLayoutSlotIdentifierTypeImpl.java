package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.websphere.cache.Sizeable;
import org.eclipse.emf.ecore.impl.EObjectImpl;

import java.io.Serializable;

/**
 * The Cacheable Object for LayoutSlotIdentifier.
 */
public class CacheableLayoutSlotIdentifierTypeImpl extends EObjectImpl implements LayoutSlotIdentifierType, Serializable, Sizeable {

    private static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";
    
    private String name;

    private String uniqueID;

    @Override
    public String getName() {
        return name;
    }
    
    @Override
    public String getUniqueID() {
        return uniqueID;
    }
    
    @Override
    public void setName(String value) {
        this.name = value;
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
		
		return FootprintSizeableHelper.getObjectBaseSize() + 2L * FootprintSizeableHelper.getReferenceSize()//2 object Reference in the class. 
					+ FootprintSizeableHelper.sizeOf(this.name)
					+ FootprintSizeableHelper.sizeOf(this.uniqueID);
	}

    /**
     * Creates a cacheable copy of the given identifier, or null if it is null.
     */
    public static CacheableLayoutSlotIdentifierTypeImpl createFrom(LayoutSlotIdentifierType aLayoutSlotIdentifier) {

        CacheableLayoutSlotIdentifierTypeImpl layoutSlotIdentifier = null;
        // Null input gives null; otherwise the shared copy fills in name and unique ID.
        if (aLayoutSlotIdentifier != null) {

            layoutSlotIdentifier = new CacheableLayoutSlotIdentifierTypeImpl();

            copy(aLayoutSlotIdentifier, layoutSlotIdentifier);
        }

        return layoutSlotIdentifier;
    }

    /**
     * Copies all the values from one mapped data object to the other.  
     * Nothing is copied if either argument is null.
     * 
     * @param from The object to copy the values from.
     * @param to The object to copy the values to.
     */
    private static void copy(LayoutSlotIdentifierType from, LayoutSlotIdentifierType to)
    {

             // Both arguments are checked, so a null on either side copies nothing and does not
             // throw.
             if (from != null && to != null) {
                    to.setName(from.getName());
                    to.setUniqueID(from.getUniqueID());
             }
    }

    /**
     * Creates an EMF data object copy of the given identifier, or null if it is null.
     */
    public static LayoutSlotIdentifierType createEMFDataObject(LayoutSlotIdentifierType aLayoutSlotIdentifier) {
        
        LayoutSlotIdentifierType layoutSlotIdentifier = null;
        if (aLayoutSlotIdentifier != null) {

            // Uses the same copy as createFrom so both directions stay field for field the same.
            layoutSlotIdentifier = CommerceFoundationFactory.eINSTANCE.createLayoutSlotIdentifierType();
            
            copy(aLayoutSlotIdentifier, layoutSlotIdentifier);
        }
        return layoutSlotIdentifier;
    }
}
