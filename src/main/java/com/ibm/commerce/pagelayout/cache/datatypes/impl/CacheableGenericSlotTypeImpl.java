package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.GenericSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Cacheable counterpart of GenericSlotType that reports its own footprint to the cache through
 * Sizeable; instances come from createFrom or subclasses, since the constructor is protected.
 */
public class CacheableGenericSlotTypeImpl implements GenericSlotType, Serializable, Sizeable {

    public static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100; // 4/3 = 100/75
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    
    private String internalSlotId;
    private Map positionProperty;
    private String slotType;

    
    
    /**protected constructor*/
    protected CacheableGenericSlotTypeImpl() {
        //will create the positionProperty lazily, cuz not everyone sets this property.
    }
    
    /**
     * Getter method for the unique identifier of the content slot.
     * @return String
     */
    @Override
    public String getInternalSlotId() {
        return this.internalSlotId;
    }

    /**
     * Getter for the list of properties describing the position of the slot.
     * @return Map
     */
    @Override
    public Map getPositionProperty() {
        // Created on first read so callers can always putAll into the result; this means a getter
        // call on an unset slot allocates an empty map.
        if (this.positionProperty == null) {
            this.positionProperty = new HashMap();
        }
        return this.positionProperty;
    }

    /**
     * Getter for the string based slot type descriptor.
     * @return String
     */
    @Override
    public String getSlotType() {
        return this.slotType;
    }

    /**
     * Setter for the unique identifier of the content slot.
     */
    @Override
    public void setInternalSlotId(String internalSlotId) {
        this.internalSlotId = internalSlotId;
    }

    /**
     * Setter for the string based slot type descriptor.
     */
    @Override
    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
     */
    @Override
    public long getObjectSize() {
       // Returning -1 instead of a size is the signal used by every class here when footprint
       // sizing is turned off.
       if (FootprintSizeableHelper.isDisabled()) {
           return -1; // size calculation is disabled
       }
       
       // The reference count of 3 must match the three instance fields; adding a field means
       // updating it. A null positionProperty is passed to sizeOf as is, because reading the field
       // directly does not trigger the lazy map.
       return FootprintSizeableHelper.getObjectBaseSize() 
                   + 3L * FootprintSizeableHelper.getReferenceSize()// 3 object Reference in the class. 
                   + FootprintSizeableHelper.sizeOf(this.internalSlotId)
                   + FootprintSizeableHelper.sizeOf(this.slotType)
                   + FootprintSizeableHelper.sizeOf(this.positionProperty)
                   ;
    }

    /**
     * Creates an EMF data object holding a copy of the given slot.
     * @param slot The GenericSlotType object to copy. It must be non-null.
     * @return the EMF data object
     */
    public static GenericSlotType createEMFDataObject(GenericSlotType slot) {
        // Copies into a factory-made EMF object through the general copy, whose target map comes
        // from that object's own getter.
        GenericSlotType toReturn = PageLayoutFactory.eINSTANCE.createGenericSlotType();
    
        copy(slot, toReturn);
    
        return toReturn;
    }

    /**
     * Creates a cacheable copy of the given GenericSlotType.
     *  
     * @param slot The GenericSlotType object to clone. It must be non-null.
     * @return the cacheable copy
     */
    public static GenericSlotType createFrom(GenericSlotType slot)
    {
        // Overload resolution picks the CacheableGenericSlotTypeImpl copy here, which presizes the
        // map and leaves it null when the source has no position properties.
        CacheableGenericSlotTypeImpl cacheableSlot = new CacheableGenericSlotTypeImpl();
        
        copy(slot, cacheableSlot);
    
        return cacheableSlot;   
    }

    /**
     * Copies all the values from one mapped data object to the other.  
     *
     * 
     * @param fromSlot The object to copy the values from.  Must be non-null.
     * @param toSlot The object to copy the values to.  Must be non-null.
     */
    protected static void copy(GenericSlotType fromSlot, GenericSlotType toSlot)
    {
         toSlot.setInternalSlotId(fromSlot.getInternalSlotId());
         toSlot.setSlotType(fromSlot.getSlotType());
         // Relies on the target's getter returning a live, non-null map; entries are shared by
         // reference, not cloned.
         toSlot.getPositionProperty().putAll(fromSlot.getPositionProperty());
    }
    
    /**
     * Copies all the values from one mapped data object to the other.  
     *
     * 
     * @param fromSlot The object to copy the values from.  Must be non-null.
     * @param cacheableSlot The object to copy the values to.  Must be non-null.
     */
    protected static void copy(GenericSlotType fromSlot, CacheableGenericSlotTypeImpl cacheableSlot)
    {
         cacheableSlot.setInternalSlotId(fromSlot.getInternalSlotId());
         cacheableSlot.setSlotType(fromSlot.getSlotType());

         // An empty or null source map leaves the field null, so the lazy getter creates it only
         // if someone asks.
         if ((fromSlot.getPositionProperty() != null) && (!fromSlot.getPositionProperty().isEmpty())) {
             // the ratio is an integer division, so the capacity is one more than the source size
             int mapSize = 1 + (fromSlot.getPositionProperty().size() * (DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR));
             // 100/75 is integer division and yields 1, so the capacity is size + 1; for example 6
             // properties give capacity 7.
             cacheableSlot.positionProperty = new HashMap(mapSize, DEFAULT_LOAD_FACTOR);
             cacheableSlot.positionProperty.putAll(fromSlot.getPositionProperty());
         }
    }
}
