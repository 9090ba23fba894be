package com.ibm.commerce.store.logging;

/**
 * Message keys for store application messages.
 */
public interface StoreApplicationMessageKeys extends StoreClientApplicationMessageKeys
{
    /**
     * Held as a constant so the notice is carried in the compiled class; it is not a message key
     * and is never looked up as one.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /* The xPath provided is invalid for PhysicalStore */
    static final String _APP_PHYSICALSTORE_INVALID_XPATH_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_XPATH_FOR_PHYSICALSTORE";

    /* The Store Unique identifier must exists for PhysicalStore .*/
    static final String _APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE";

    /* The Store External identifier must exists for PhysicalStore . */
    static final String _APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE";

    /* The Store Unique Or External identifier must exists for PhysicalStore . */
    static final String _APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_OR_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_OR_UNIQUEID_FOR_PHYSICALSTORE";

    /* Invalid Store Unique identifier for PhysicalStore . */
    static final String _APP_PHYSICALSTORE_INVALID_STORE_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_STORE_UNIQUEID_FOR_PHYSICALSTORE";

    /* The Geo Code Node Unique identifier must exists for PhysicalStore. */
    static final String _APP_PHYSICALSTORE_MISSING_GEONODE_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_MISSING_GEONODE_UNIQUEID_FOR_PHYSICALSTORE";

    /* Invalid GeoCode Node Unique identifier for PhysicalStore . */
    static final String _APP_PHYSICALSTORE_INVALID_GEONODE_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_GEONODE_UNIQUEID_FOR_PHYSICALSTORE";

    /* The From Geo Code is missing for PhysicalStore.  */
    static final String _APP_PHYSICALSTORE_MISSING_FROM_GEOCODE_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_MISSING_FROM_GEOCODE_FOR_PHYSICALSTORE";

    /**
     * The From Geo Code given for PhysicalStore is invalid. Like every key here, the value equals
     * the constant's name, so renaming either breaks lookups of the message text stored under that
     * name.
     */
    static final String _APP_PHYSICALSTORE_INVALID_FROM_GEOCODE_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_FROM_GEOCODE_FOR_PHYSICALSTORE";

    /**
     * The From Store Unique identifier given for PhysicalStore is invalid.
     */
    static final String _APP_PHYSICALSTORE_INVALID_FROM_STORE_UNIQUEID_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_FROM_STORE_UNIQUEID_FOR_PHYSICALSTORE";

    /**
     * The From Store External identifier given for PhysicalStore is invalid.
     */
    static final String _APP_PHYSICALSTORE_INVALID_FROM_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_INVALID_FROM_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE";

    /*  The PhysicalStore was not found from the store */
    static final String _APP_PHYSICALSTORE_NOT_FOUND_FROM_STORE_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_NOT_FOUND_FROM_STORE_FOR_PHYSICALSTORE";

    /**
     * An error occurred while looking up the PhysicalStore from the store, as distinct from the
     * not-found case above.
     */
    static final String _APP_PHYSICALSTORE_ERROR_FROM_STORE_FOR_PHYSICALSTORE = "_APP_PHYSICALSTORE_ERROR_FROM_STORE_FOR_PHYSICALSTORE";

    /* The attribute value identifying the top geo code node is invalid. */
    static final String _APP_GEONODE_INVALID_ATTRVALUE_FOR_TOPGEONODE = "_APP_GEONODE_INVALID_ATTRVALUE_FOR_TOPGEONODE";

    /* The parent Geo Code Node Unique identifier must exists for GeoCode Node.  */
    static final String _APP_GEONODE_MISSING_PARENT_UNIQUEID_FOR_GEONODE = "_APP_GEONODE_MISSING_PARENT_UNIQUEID_FOR_GEONODE";

    /* GeoCode Node Unique identifier for parent node is invalid. */
    static final String _APP_GEONODE_INVALID_PARENT_UNIQUEID_FOR_GEONODE = "_APP_GEONODE_INVALID_PARENT_UNIQUEID_FOR_GEONODE";

    /* The type must exists for GeoCode Node .  */
    static final String _APP_GEONODE_MISSING_TYPE_FOR_GEONODE = "_APP_GEONODE_MISSING_TYPE_FOR_GEONODE";
}
