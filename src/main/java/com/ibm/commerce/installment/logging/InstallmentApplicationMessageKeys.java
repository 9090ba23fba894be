/*
 * Holds application-level installment message keys as string constants whose values match their
 * own names, adding to the keys inherited from InstallmentClientApplicationMessageKeys so callers
 * can reach both sets through this one class.
 */
package com.ibm.commerce.installment.logging;

/**
 * This class defines constants for installment application level message keys
 */
public class InstallmentApplicationMessageKeys extends InstallmentClientApplicationMessageKeys
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    public static final String _APP_INVALID_OPERATION = "_APP_INVALID_OPERATION";

    public static final String _APP_PHYSICAL_SDO_DOES_NOT_EXIST = "_APP_PHYSICAL_SDO_DOES_NOT_EXIST";

    public static final String _APP_PHYSICAL_SDO_ALREADY_EXISTS = "_APP_PHYSICAL_SDO_ALREADY_EXISTS";
}
