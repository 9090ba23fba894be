/*
 * Collects the names of the user permission table, the merchant mapping table and the view that
 * joins them, together with the column names read from the view. PSServerUserInfo gets these names
 * by implementing this interface.
 */
package com.ibm.etill.framework.xdm;

/**
 * Names of the payment server's user permission records: the table of the users, the table of
 * their further merchants and the view that joins them (one row per user and merchant), and
 * their columns.
 */
public interface PSServerUserInfoConstants
{
    public static final String USERPERMISSIONS_TABLE = "ETUSERPERMISSIONS";
    public static final String USERMERCHANTMAPPINGS_TABLE = "ETUSERMERMAPPINGS";
    public static final String USERPERMISSIONS_VIEW = "ETUSERPERMVIEW";

    public static final String COL_USERNAME = "UserName";
    public static final String COL_MERCHANTNAME = "MerchantName";
    public static final String COL_ROLES = "Roles";
    public static final String COL_ENABLED = "ENABLED";
}
