/*
 * Declares constant message keys for inventory availability and inventory requirement errors. Each
 * key constant's value is exactly its own name, so a key string seen in a message resource or log
 * maps directly back to its constant.
 */
package com.ibm.commerce.inventory.logging;

/**
 * Message keys for the inventory client application.
 */
public interface InventoryClientApplicationMessageKeys {

    /**
     * Fixed notice text, not a message key; it is the only constant whose value differs from its
     * name.
     */
    public static final String COPYRIGHT = "(c) Copyright Example "
            + "Vendor 1996,2008";

    /**
     * Keys come in matching pairs: each INVENTORYAVAILABILITY key has an INVENTORYREQUIREMENT
     * counterpart with the same suffix, eight of each.
     */
    public static final String _APP_INVENTORYAVAILABILITY_NOT_FOUND = "_APP_INVENTORYAVAILABILITY_NOT_FOUND";
    public static final String _APP_INVENTORYREQUIREMENT_NOT_FOUND = "_APP_INVENTORYREQUIREMENT_NOT_FOUND";
    public static final String _APP_INVENTORYAVAILABILITY_INVALID_UNIQUE_ID = "_APP_INVENTORYAVAILABILITY_INVALID_UNIQUE_ID";
    public static final String _APP_INVENTORYAVAILABILITY_IDENTIFIER_MISSING = "_APP_INVENTORYAVAILABILITY_IDENTIFIER_MISSING";
    public static final String _APP_INVENTORYAVAILABILITY_IDENTIFIER_ALREADY_EXISTS = "_APP_INVENTORYAVAILABILITY_IDENTIFIER_ALREADY_EXISTS";
    public static final String _APP_INVENTORYAVAILABILITY_NAME_EMPTY = "_APP_INVENTORYAVAILABILITY_NAME_EMPTY";
    public static final String _APP_INVENTORYAVAILABILITY_NAME_ALREADY_EXISTS = "_APP_INVENTORYAVAILABILITY_NAME_ALREADY_EXISTS";
    public static final String _APP_INVENTORYAVAILABILITY_NAME_TOO_LONG = "_APP_INVENTORYAVAILABILITY_NAME_TOO_LONG";
    public static final String _APP_INVENTORYAVAILABILITY_DESCRIPTION_TOO_LONG = "_APP_INVENTORYAVAILABILITY_DESCRIPTION_TOO_LONG";
    /**
     * Requirement validation keys, listed in the same order as the availability ones from invalid
     * unique ID onward.
     */
    public static final String _APP_INVENTORYREQUIREMENT_INVALID_UNIQUE_ID = "_APP_INVENTORYREQUIREMENT_INVALID_UNIQUE_ID";
    public static final String _APP_INVENTORYREQUIREMENT_IDENTIFIER_MISSING = "_APP_INVENTORYREQUIREMENT_IDENTIFIER_MISSING";
    public static final String _APP_INVENTORYREQUIREMENT_IDENTIFIER_ALREADY_EXISTS = "_APP_INVENTORYREQUIREMENT_IDENTIFIER_ALREADY_EXISTS";
    public static final String _APP_INVENTORYREQUIREMENT_NAME_EMPTY = "_APP_INVENTORYREQUIREMENT_NAME_EMPTY";
    public static final String _APP_INVENTORYREQUIREMENT_NAME_ALREADY_EXISTS = "_APP_INVENTORYREQUIREMENT_NAME_ALREADY_EXISTS";
    public static final String _APP_INVENTORYREQUIREMENT_NAME_TOO_LONG = "_APP_INVENTORYREQUIREMENT_NAME_TOO_LONG";
    public static final String _APP_INVENTORYREQUIREMENT_DESCRIPTION_TOO_LONG = "_APP_INVENTORYREQUIREMENT_DESCRIPTION_TOO_LONG";

}
