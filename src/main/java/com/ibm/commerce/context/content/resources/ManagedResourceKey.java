package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;

import java.io.Serializable;

/**
 * Key identifying a managed resource through internal and external keys, with optional metadata describing the resource.
 * 
 */
public class ManagedResourceKey implements Serializable {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
     * This provides internal identification of the resource.
     */
    private Long iInternalKeys[] = null;

    /**
     * This provides external identification of the resource.
     */
    private Object iExternalKeys[] = null;

    /**
     * Resource Manager metadata associated with the resource key.
     */
    private ManagedResourceMetaData iResourceManagerMetaData = null;

    /**
     * ManagedResourceKey default constructor.
     */
    public ManagedResourceKey() {

        // Both key arrays and the metadata start as null until set.
        super();
    }

    /**
     * ManagedResourceKey constructor; the keys are used as both internal and external keys.
     * 
     * @param keys must be non-null array and represent a valid unique keying system into the resource.
     */
    public ManagedResourceKey(Long keys[]) {

        super();

        // The same array instance becomes both the internal and external key, so changing one
        // array's elements changes both.
        this.iInternalKeys = keys;

        this.iExternalKeys = keys;
    }

    /**
     * ManagedResourceKey constructor.
     * 
     * @param externalkeys external identification of the resource.
     * @param keys must be non-null array and represent a valid unique keying system into the resource.
     */
    public ManagedResourceKey(Object externalkeys[], Long keys[]) {

        super();

        // The arrays are stored, not copied; later changes by the caller are visible through this
        // key.
        this.iInternalKeys = keys;

        this.iExternalKeys = externalkeys;
    }

    /**
     * Return the internal identification of the resource.
     * 
     * @return the internal keys.
     */
    public Long[] getInternalKeys() {

        return this.iInternalKeys;
    }

    /**
     * Set internal field to provide identification of a resource.
     * 
     * @param keys must be non-null array and represent a valid unique keying system into the resource.
     */
    public void setInternalKeys(Long keys[]) {
        // No null check is made, despite the documented non-null requirement.
        this.iInternalKeys = keys;
    }

    /**
     * Return the external identification of the resource.
     * 
     * @return the external keys.
     */
    public Object[] getExternalKeys() {

        return this.iExternalKeys;
    }

    /**
     * Set external field to provide identification of a resource.
     * 
     * @param keys must be non-null array and represent a valid unique keying system into the resource.
     */
    public void setExternalKeys(Object keys[]) {
        this.iExternalKeys = keys;
    }

    /**
     * Returns null until metadata is set.
     */
    public ManagedResourceMetaData getResourceManagerMetaData() {
        return iResourceManagerMetaData;
    }

    public void setResourceManagerMetaData(ManagedResourceMetaData resourceManagerMetaData) {
        this.iResourceManagerMetaData = resourceManagerMetaData;
    }
}
