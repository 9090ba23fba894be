package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * PriceEquationEntryObject object
 * This helper class contains the values of a single price equation entry.
 * 
 * @ibm-private-in-use
 */
public class PriceEquationEntryObject implements Serializable, Sizeable, Scrubbable
{
    /**
     * The copyright notice.
     * */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** SerialVersionUID. */
    private static final long serialVersionUID = -4465416555113304548L;

    /** The Price equation ID in the entry. */
    private String priceEquationId = null;

    /** The Price equation entry ID. */
    private String priceEquationEntryId = null;

    /** The Price equation entry type. */
    private String priceEquationEntryType = null;

    /** The Entry sequence. */
    private Double entrySequence = null;

    /** The Value. */
    private String value = null;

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
                                FootprintSizeableHelper.sizeOf(priceEquationId) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(priceEquationEntryId) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(priceEquationEntryType) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(entrySequence) +
                                // account for the memory size of the object
                                // pointed to by this field
                                FootprintSizeableHelper.sizeOf(value));
        // return the result
        return result;
    }

    // ////////////////////////////////////////////////////////////////
    // metadata to get the memory size of a PriceEquationEntryObject.

    /** The number of object references in this object. */
    private static final int NUM_TO_SCRUB = 5;

    // the memory footprint of this object.
    // this object contains 5 references to other objects.
    /** The footprint of the references in this object. */
    private static final int FOOTPRINT;

    static
    {
        // Each of the 5 reference fields costs one reference slot, so a 64-bit platform with
        // 8-byte references gives 5 * 8 = 40 and a 32-bit platform with 4-byte references gives
        // 20. Only the reference slots are counted, not the objects they point to.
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
        // This is the static reference-slot total computed once at class load, so it never changes
        // with the field values. Adding or removing a reference field means changing NUM_TO_SCRUB
        // too, or this figure goes stale.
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
        // The list order is a contract. setScrubbedObjects reads the entries back by position, so
        // both methods must list the fields in the same order. Null fields are still added so that
        // the positions stay fixed.
        final ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(priceEquationId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(priceEquationEntryId);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(priceEquationEntryType);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(entrySequence);
        // collect all objects which need scrubbing or unscrubbing.
        listResult.add(value);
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
        priceEquationId = (String) alistScrubbedObjects.get(index++);
        // bind the second object in the list to the second field.
        priceEquationEntryId = (String) alistScrubbedObjects.get(index++);
        // bind the third object in the list to the third field.
        priceEquationEntryType = (String) alistScrubbedObjects.get(index++);
        // bind the fourth object in the list to the fourth field.
        entrySequence = (Double) alistScrubbedObjects.get(index++);
        // bind the fifth object in the list to the fifth field.
        value = (String) alistScrubbedObjects.get(index++);
    }

    /**
     * Retrieve priceEquationId.
     * 
     * @return the priceEquationId
     */
    public String getPriceEquationId()
    {
        // Returns the field itself. A null is returned unchanged when the field was never set or
        // when a scrubbed list put a null here.
        return priceEquationId;
    }

    /**
     * setter for priceEquationId.
     *
     * @param newPriceEquationId the priceEquationId to set
     */
    public void setPriceEquationId(String newPriceEquationId)
    {
        // The value is stored as given, null included. getObjectsToScrub and getObjectSize will
        // both pick it up from here.
        this.priceEquationId = newPriceEquationId;
    }

    /**
     * Retrieve priceEquationEntryId.
     * 
     * @return the priceEquationEntryId
     */
    public String getPriceEquationEntryId()
    {
        return priceEquationEntryId;
    }

    /**
     * setter for priceEquationEntryId.
     *
     * @param newPriceEquationEntryId the priceEquationEntryId to set
     */
    public void setPriceEquationEntryId(String newPriceEquationEntryId)
    {
        this.priceEquationEntryId = newPriceEquationEntryId;
    }

    /**
     * Retrieve priceEquationEntryType.
     * 
     * @return the priceEquationEntryType
     */
    public String getPriceEquationEntryType()
    {
        return priceEquationEntryType;
    }

    /**
     * setter for priceEquationEntryType.
     *
     * @param newPriceEquationEntryType the priceEquationEntryType to set
     */
    public void setPriceEquationEntryType(String newPriceEquationEntryType)
    {
        this.priceEquationEntryType = newPriceEquationEntryType;
    }

    /**
     * Retrieve entrySequence.
     * 
     * @return the entrySequence
     */
    public Double getEntrySequence()
    {
        // The sequence is a Double and not a primitive, so null is possible. Callers that sort or
        // compare entries by it must handle the null case.
        return entrySequence;
    }

    /**
     * setter for entrySequence.
     *
     * @param newEntrySequence the entrySequence to set
     */
    public void setEntrySequence(Double newEntrySequence)
    {
        // The setter stores a Double so that the field is still an object reference. Only object
        // references can go through the scrub list and the reference-slot count of 5.
        this.entrySequence = newEntrySequence;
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
   * All fields start null; callers fill them through the setters.
   */
  public PriceEquationEntryObject() {
    super();
  }
}
