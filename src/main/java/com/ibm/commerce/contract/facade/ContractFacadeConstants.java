package com.ibm.commerce.contract.facade;

/**
 * The <code>ContractFacadeConstants</code> class contains constants that are used in contract facade services.
 */
public class ContractFacadeConstants {
    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** The name of the feature component. */
    public static final String COMPONENT_NAME = "com.ibm.commerce.contract";
    
// Access profile related constants //
    /** The name of the access profile attribute. */
    public static final String ACCESS_PROFILE = "AccessProfile";
    /** The value "IBM_Details" requests detailed data. */
    public static final String ACCESS_PROFILE_DETAIL_INFOMATION = "IBM_Details";
    /** The value "IBM_Summary" requests only summary data. */
    public static final String ACCESS_PROFILE_SUMMARY_INFOMATION = "IBM_Summary";
    /** The value "IBM_All" requests all data. */
    public static final String ACCESS_PROFILE_ALL_INFOMATION = "IBM_All";
    /** Default access profile value is IBM_Summary */
    public static final String ACCESS_PROFILE_DEFAULT = ContractFacadeConstants.ACCESS_PROFILE_SUMMARY_INFOMATION;

// Expression related parameters //
    /** Expression parameter name for UniqueID. */
    public static final String PARAM_NAME_UNIQUE_ID = "UniqueID";
    /** Expression parameter name for the isEntitledContracts flag. */
    public static final String PARAM_NAME_IS_ENTITLED_CONTRACTS = "_ctr.isEntitledContracts";
    
// Message keys for the ResourceBundle for Exceptions and EventLogging. // 
    /** Message key for an invalid parameter value. */
    public static final String KEY_INVALID_PARAMETER_VALUE = "INVALID_PARAMETER_VALUE";
}
