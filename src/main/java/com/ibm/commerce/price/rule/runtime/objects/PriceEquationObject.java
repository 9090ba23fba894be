package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ibm-private-in-use
 */
public class PriceEquationObject implements Serializable, Sizeable, Scrubbable
{
    /**
     * The copyright notice.
     * */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** SerialVersionUID. */
    private static final long serialVersionUID = 6038211212942934691L;

    /** The Children entry. */
    private PriceEquationEntryObject[] childrenEntry = null;

    /** The Price equation ID. */
    private String priceEquationId = null;

    /** The Name. */
    private String name = null;

    /** The Value. */
    private String value = null;

    /** The Description. */
    private String description = null;

    /** The Store ID. */
    private Integer storeId = null;

    /** The Created date. */
    private Timestamp createdDate = null;

    /** The Last update. */
    private Timestamp lastUpdate = null;

    /**
     * Instantiates a new price equation object.
     */
    public PriceEquationObject()
    {
        // The constructor does nothing else, so all eight fields start as null, childrenEntry
        // included. Callers of getChildrenEntry must allow for a null array.
        super();
    }

    // obtain the size of this object in a consistent manner
    // the actual source code below may change, but the
    // basic structure of this method must be maintained
    /**
     * obtain the size of this object.
     *
     * @return the size of this object in bytes.
     */
    public long getObjectSize()
    {
        // if enabled, obtain the size of this object using the
        // footprint memory sizing utility, otherwise return -1.
        long result =
                FootprintSizeableHelper.isDisabled() ?
                        -1 :
                        FootprintSizeableHelper.endFootprint(FootprintSizeableHelper.startFootprint(this) +
                                // the size of an empty instance of this type of object
                                FootprintSizeableHelper.getObjectBaseSize() +
                                // the number of bytes used by any references (pointers)
                                // on this 32-bit or 64-bit platform times the number
                                // of references to objects in this object
                                (NUM_TO_SCRUB * FootprintSizeableHelper.getReferenceSize()) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(childrenEntry) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(priceEquationId) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(name) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(value) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(description) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(storeId) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(createdDate) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(lastUpdate));
        // return the result
        return result;
    }

    // ////////////////////////////////////////////////////////////////
    // metadata, to enable PreEvaluator discovery
    // and sizing for caching purposes.

    /** The number of object references in this object. */
    private static final int NUM_TO_SCRUB = 8;

    // the memory footprint of this object.
    // this object contains 8 references to other objects.
    /** The footprint of the references in this object. */
    private static final int FOOTPRINT;

    static
    {
        // The 8 reference fields include the childrenEntry array and the two Timestamps. With
        // 8-byte references this gives 8 * 8 = 64, and with 4-byte references it gives 32. The
        // array elements themselves are not included.
        FOOTPRINT = NUM_TO_SCRUB * Scrubb.getReferenceSize();
    }

    // help the sizing code obtain a safe estimate of the memory size of
    // this object without having to consider the memory size of any
    // objects pointed to by this object other than Strings or primitives.
    /**
     * help the sizing code with a safe estimate.
     *
     * @return the memory size of this object assuming that this object is empty.
     */
    public int getMemorySizeExcludingObjectsToScrub()
    {
        // Fixed reference-slot estimate. It stays in step with the fields only while NUM_TO_SCRUB
        // matches the number of reference fields.
        return FOOTPRINT;
    }

    // the PreEvaluator system will scrub this object.
    // the following methods indicate which objects should be scrubbed/unscrubbed.
    // primitives do not belong in the list, only Strings or other objects.

    /**
     * scrub method - provides a list to the PreEvaluator.
     *
     * @return all potentially scrubbable objects
     */
    public ArrayList getObjectsToScrub()
    {
        // childrenEntry must be first and lastUpdate last in this list. setScrubbedObjects casts
        // each position to a fixed type, so reordering either method would throw
        // ClassCastException or put values in the wrong fields.
        final ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(childrenEntry);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(priceEquationId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(name);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(value);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(description);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(storeId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(createdDate);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(lastUpdate);
        // return the list to the PreEvaluator
        return listResult;
    }

    /**
     * scrub method - accepts a list from the PreEvaluator.
     *
     * @param alistScrubbedObjects a list of potentially scrubbable objects.
     */
    public void setScrubbedObjects(final List alistScrubbedObjects)
    {
        // assign a position counter to bind objects to their corresponding
        // fields.
        int index = 0;
        // bind the first object in the list to the first field.
        childrenEntry = (PriceEquationEntryObject[]) alistScrubbedObjects.get(index++);
        // bind the second object in the list to the second field.
        priceEquationId = (String) alistScrubbedObjects.get(index++);
        // bind the third object in the list to the third field.
        name = (String) alistScrubbedObjects.get(index++);
        // bind the fourth object in the list to the fourth field.
        value = (String) alistScrubbedObjects.get(index++);
        // bind the fifth object in the list to the fifth field.
        description = (String) alistScrubbedObjects.get(index++);
        // bind the sixth object in the list to the sixth field.
        storeId = (Integer) alistScrubbedObjects.get(index++);
        // bind the seventh object in the list to the seventh field.
        createdDate = (Timestamp) alistScrubbedObjects.get(index++);
        // bind the eighth object in the list to the eighth field.
        lastUpdate = (Timestamp) alistScrubbedObjects.get(index++);
    }

    // ////////////////////////////////////////////////////////////////
    // properties and operations specific to the PriceEquationObject

    /**
     * Retrieve childrenEntry.
     * 
     * @return the childrenEntry
     */
    public PriceEquationEntryObject[] getChildrenEntry()
    {
        // Returns the same array that is stored in the field, with no copy made, so changes made
        // by a caller are seen by this object. The value is null unless it has been set.
        return childrenEntry;
    }

    /**
     * setter for childrenEntry.
     *
     * @param newChildrenEntry the childrenEntry to set
     */
    public void setChildrenEntry(PriceEquationEntryObject[] newChildrenEntry)
    {
        // The caller's array is kept by reference, not copied. Later changes the caller makes to
        // the array also change this object's children.
        this.childrenEntry = newChildrenEntry;
    }

    /**
     * Retrieve priceEquationId.
     * 
     * @return the priceEquationId
     */
    public String getPriceEquationId()
    {
        return priceEquationId;
    }

    /**
     * setter for priceEquationId.
     *
     * @param newPriceEquationId the priceEquationId to set
     */
    public void setPriceEquationId(String newPriceEquationId)
    {
        this.priceEquationId = newPriceEquationId;
    }

    /**
     * Retrieve name.
     * 
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    /**
     * setter for name.
     *
     * @param newName the name to set
     */
    public void setName(String newName)
    {
        this.name = newName;
    }

    /**
     * Retrieve value.
     * 
     * @return the value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * setter for value.
     *
     * @param newValue the value to set
     */
    public void setValue(String newValue)
    {
        this.value = newValue;
    }

    /**
     * Retrieve description.
     * 
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * setter for description.
     *
     * @param newDescription the description to set
     */
    public void setDescription(String newDescription)
    {
        this.description = newDescription;
    }

    /**
     * Retrieve storeId.
     * 
     * @return the storeId
     */
    public Integer getStoreId()
    {
        // storeId is an Integer, so it is null until it is set or until a scrubbed list assigns
        // it.
        return storeId;
    }

    /**
     * setter for storeId.
     *
     * @param newStoreId the storeId to set
     */
    public void setStoreId(Integer newStoreId)
    {
        this.storeId = newStoreId;
    }

    /**
     * Retrieve createdDate.
     * 
     * @return the createdDate
     */
    public Timestamp getCreatedDate()
    {
        return createdDate;
    }

    /**
     * setter for createdDate.
     *
     * @param newCreatedDate the createdDate to set
     */
    public void setCreatedDate(Timestamp newCreatedDate)
    {
        this.createdDate = newCreatedDate;
    }

    /**
     * Retrieve lastUpdate.
     * 
     * @return the lastUpdate
     */
    public Timestamp getLastUpdate()
    {
        return lastUpdate;
    }

    /**
     * setter for lastUpdate.
     *
     * @param newLastUpdate the lastUpdate to set
     */
    public void setLastUpdate(Timestamp newLastUpdate)
    {
        this.lastUpdate = newLastUpdate;
    }
}
