package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

/**
 * The Cacheable Object for LayoutSlot.
 */
public class CacheableLayoutSlotTypeImpl extends CacheableGenericSlotTypeImpl implements LayoutSlotType, Sizeable,
        Serializable {

    /**
     * Extends the generic slot, so slot ID, type and position properties come from the superclass.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private CacheableLayoutSlotIdentifierTypeImpl slotIdentifier;

    protected CacheableLayoutSlotTypeImpl() {
        // Protected Constructor
    }

    @Override
    public LayoutSlotIdentifierType getSlotIdentifier() {
        return slotIdentifier;
    }

    /**
     * Stores a cacheable copy of the given slot identifier.
     */
    @Override
    public void setSlotIdentifier(LayoutSlotIdentifierType value) {
        // Always stored in cacheable form; a null value stays null.
        this.slotIdentifier = CacheableLayoutSlotIdentifierTypeImpl.createFrom(value);
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
     */
    @Override
    public long getObjectSize() {
        // Checked first so super.getObjectSize is never added in as -1.
        if (FootprintSizeableHelper.isDisabled()) {
            return -1; // size calculation is disabled
        }
        
        // Adds the superclass footprint, which already counts its own object base size; the extra
        // base size counted here on top of it is part of the total the cache sees.
        return super.getObjectSize()
                + FootprintSizeableHelper.getObjectBaseSize() + 1L * FootprintSizeableHelper.getReferenceSize()//1 object Reference in the class. 
                + FootprintSizeableHelper.sizeOf(this.slotIdentifier);
    }

    /**
     * Creates a cacheable copy of the given slot, or null if it is null.
     */
    public static CacheableLayoutSlotTypeImpl createFrom(LayoutSlotType aLayoutSlot) {
        CacheableLayoutSlotTypeImpl layoutSlot = null;
        if (aLayoutSlot != null) {
            layoutSlot = new CacheableLayoutSlotTypeImpl();

            // Resolves to the cacheable copy overload, which presizes the position map; the slot
            // identifier is copied separately after.
            copy(aLayoutSlot, layoutSlot);

            layoutSlot.setSlotIdentifier(aLayoutSlot.getSlotIdentifier());
        }
        return layoutSlot;
    }

    /**
     * Creates an EMF data object copy of the given slot, or null if it is null.
     */
    public static LayoutSlotType createEMFDataObject(LayoutSlotType aLayoutSlot) {
        LayoutSlotType layoutSlot = null;
        if (aLayoutSlot != null) {
            layoutSlot = PageLayoutFactory.eINSTANCE.createLayoutSlotType();

            // Resolves to the general copy because the target is an EMF object; its position map
            // comes from that object's getter.
            copy(aLayoutSlot, layoutSlot);

            layoutSlot.setSlotIdentifier(CacheableLayoutSlotIdentifierTypeImpl.createEMFDataObject(aLayoutSlot.getSlotIdentifier()));
        }
        return layoutSlot;
    }
}
