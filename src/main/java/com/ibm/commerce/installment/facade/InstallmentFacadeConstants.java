package com.ibm.commerce.installment.facade;

/**
 * This class is for easy reference of the constants used in the
 * installment facade objects.
 * 
 */

public class InstallmentFacadeConstants {

    /**
     * returns information on interface source
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Facade component nickname
     */
    public static final String COMPONENT_NAME = "com.ibm.commerce.installment";

    // access profiles
    /**
     * INFORMATION admin constant. This INFORMATION is used to provide
     * information for the admin details of the 'INSTALLMENTRULE' Noun
     */
    public static final String ACCESS_PROFILE_ADMIN_DETAILS_INFORMATION = "IBM_Admin_Details";

    /**
     * INFORMATION admin constant. This INFORMATION is used to provide
     * information for a summary of a 'INSTALLMENTRULE' Noun
     */
    public static final String ACCESS_PROFILE_ADMIN_SUMMARY_INFORMATION = "IBM_Admin_Summary";

    /**
     * INFORMATION runtime constant. This INFORMATION is used to provide
     * information for the runtime details of the 'INSTALLMENTRULE' Noun
     */
    public static final String ACCESS_PROFILE_RUNTIME_DETAIL_INFORMATION = "IBM_Runtime_Details";

    /**
     * INFORMATION runtime constant. This INFORMATION is used to provide
     * information for the minimum information for a 'INSTALLMENTRULE' Noun
     */
    public static final String ACCESS_PROFILE_DEFAULT = "IBM_Admin_Summary"; // default = summary

    /**
     * UPDATE runtime constant. This UPDATE is used to provide update processing.
     */
    public static final String ACCESS_PROFILE_UPDATE = "IBM_Update";

    /**
     * ID_RESOLVE runtime constant. This ID_RESOLVE is used to resolve ids.
     */
    public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";

    /**
     * jXPath constant used to close an XPath
     */
    public static final String CLOSE_XPATH = "]";

    /**
     * jXPath constant used to close a double (2) XPath
     */
    public static final String DOUBLE_CLOSE_XPATH = ")]";

    /**
     * InstallmentRule Noun Attribute Name - UID.
     */
    public static final String NOUN_ATTRIBUTE_NAME_INSTALLMENTRULE_UID = "UniqueID";

    /**
     * InstallmentRule XPATH lookup by UID value. jXPath Constant (partial). Completed to
     * "/InstallmentRule[InstallmentRuleIdentifier[(UniqueID="uid")]]
     */
    public static final String XPATH_INSTALLMENTRULE_UID =
            "/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=";

    /**
     * InstallmentRule Noun Attribute Name - This attr is in Identification.
     */
    public static final String NOUN_ATTRIBUTE_NAME_INSTALLMENTRULE_NAME = "Name";

    /**
     * InstallmentRule XPATH by Name value. jXPath Constant (partial). Completed to
     * "/InstallmentRule[InstallmentRuleIdentifier/ExternalIdentifier[(Name="nameValue")]]
     */
    public static final String XPATH_INSTALLMENTRULE_NAME =
            "/InstallmentRule[InstallmentRuleIdentifier/ExternalIdentifier[(Name=";

    /**
     * InstallmentRule XPATH prefix. jXPath Constant (partial).
     */
    public static final String XPATH_INSTALLMENTRULE =
            "/InstallmentRule[";

    /**
     * InstallmentRule process verb action 'Create'
     */
    public static final String PROCESS_VERB_ACTION_CREATE_INSTALLMENTRULE = "Create";

    /**
     * InstallmentRule process verb action 'Delete'
     */
    public static final String PROCESS_VERB_ACTION_DELETE_INSTALLMENTRULE = "Delete";

    /**
     * InstallmentRule process verb action 'Active'
     */
    public static final String PROCESS_VERB_ACTION_ACTIVE_INSTALLMENTRULE = "Active";

    /**
     * InstallmentRule process verb action 'Deactive'
     */
    public static final String PROCESS_VERB_ACTION_DEACTIVE_INSTALLMENTRULE = "Deactive";

    /**
     * InstallmentRule process verb action 'Add'
     */
    public static final String PROCESS_VERB_ACTION_ADD_INSTALLMENTRULE = "Add";

    /**
     * Catalog Entry Installment Price Noun Attribute Name - UID.
     */
    public static final String NOUN_ATTRIBUTE_NAME_CATALOGENTRYINSTALLMENTPRICE_UID = "UniqueID";

    /**
     * Catalog Entry Installment Price XPATH lookup by UID value. jXPath
     * Constant (partial). Completed to
     * "/CatalogEntryInstallmentPrice/CatalogEntryInstallmentPriceIdentifier[(UniqueID="uid")]
     */
    public static final String XPATH_CATALOGENTRYINSTALLMENTPRICE_UID =
            "/CatalogEntryInstallmentPrice/CatalogEntryInstallmentPriceIdentifier[(UniqueID=";

    /**
     * Catalog Entry Installment Price Noun Attribute Name - This attr is in
     * Identification.
     */
    public static final String NOUN_ATTRIBUTE_NAME_CATALOGENTRYINSTALLMENTPRICE_NAME = "Name";

    /**
     * Catalog Entry Installment Price XPATH by Name value. jXPath Constant (partial).
     * Completed to
     * "/CatalogEntryInstallmentPrice/CatalogEntryInstallmentPriceIdentifier/ExternalIdentifier[(Name="nameValue")]
     */
    public static final String XPATH_CATALOGENTRYINSTALLMENTPRICE_NAME =
            "/CatalogEntryInstallmentPrice/CatalogEntryInstallmentPriceIdentifier/ExternalIdentifier[(Name=";

    /**
     * Catalog Entry Installment Price XPATH prefix. jXPath Constant (partial).
     */
    public static final String XPATH_CATALOGENTRYINSTALLMENTPRICE =
            "/CatalogEntryInstallmentPrice[";
    /**
     * Order Installment Price Noun Attribute Name - UID.
     */
    public static final String NOUN_ATTRIBUTE_NAME_ORDERINSTALLMENTPRICE_UID = "UniqueID";

    /**
     * Order Installment Price XPATH lookup by UID value. jXPath Constant (partial).
     * Completed to
     * "/OrderInstallmentPrice/OrderInstallmentPriceIdentifier[(UniqueID="uid")]
     */
    public static final String XPATH_ORDERINSTALLMENTPRICE_UID =
            "/OrderInstallmentPrice/OrderInstallmentPriceIdentifier[(UniqueID=";

    /**
     * Order Installment Price Noun Attribute Name - This attr is in
     * Identification.
     */
    public static final String NOUN_ATTRIBUTE_NAME_ORDERINSTALLMENTPRICE_NAME = "Name";

    /**
     * Order Installment Price XPATH by Name value. jXPath Constant (partial).
     * Completed to
     * "/OrderInstallmentPrice/OrderInstallmentPriceIdentifier/ExternalIdentifier[(Name="nameValue")]
     */
    public static final String XPATH_ORDERINSTALLMENTPRICE_NAME =
            "/OrderInstallmentPrice/OrderInstallmentPriceIdentifier/ExternalIdentifier[(Name=";

    /**
     * Order Installment Price XPATH prefix. jXPath Constant (partial).
     */
    public static final String XPATH_ORDERINSTALLMENTPRICE =
            "/OrderInstallmentPrice[";

}
