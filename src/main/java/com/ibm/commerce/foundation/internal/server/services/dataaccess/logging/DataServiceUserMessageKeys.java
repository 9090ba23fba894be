/*
 * Declares the user-facing message keys for the data service, each a string of USR.CWXFD plus a
 * four-digit number and a letter. They add to the keys inherited from
 * DataServiceClientUserMessageKeys.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.logging;

import com.ibm.commerce.foundation.logging.DataServiceClientUserMessageKeys;

/**
 * This interface defines message keys for user messages.
 */
public interface DataServiceUserMessageKeys extends DataServiceClientUserMessageKeys {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * DM keys take codes 0001 to 0010, and the QS keys below start again at 1001.
     */
    public static final String DM_INVALID_CONTEXT_KEY = "USR.CWXFD0001I";
    public static final String DM_INVALID_METADATA = "USR.CWXFD0002I";
    public static final String DM_ERROR_SAVING_GRAPH = "USR.CWXFD0003I";
    public static final String DM_ERROR_GETTING_EMPTY_GRAPH = "USR.CWXFD0004I";
    public static final String DM_ERROR_GETTING_GRAPH = "USR.CWXFD0005I";
    public static final String DM_QUERY_SERVICE_EXCEPTION = "USR.CWXFD0006I";
    public static final String DM_NULL_PROFILE_NAME = "USR.CWXFD0007I";
    public static final String DM_NULL_XPATH_EXPRESSION = "USR.CWXFD0008I";
    public static final String DM_INVALID_XPATH_EXCEPTION = "USR.CWXFD0009I";
    public static final String DM_INVALID_PROFILE_EXCEPTION = "USR.CWXFD0010I";

    public static final String QS_XPATH_NOT_FOUND = "USR.CWXFD1001I";
    public static final String QS_PROFILE_NOT_FOUND = "USR.CWXFD1002I";
    public static final String QS_FAILED_TO_PARSE_XPATH = "USR.CWXFD1003I";
    public static final String QS_PROFILE_MISSING_ENTITY_SECTION = "USR.CWXFD1004I";
    public static final String QS_PAGING_SIZE_IS_ZERO = "USR.CWXFD1005I";
    public static final String WRONG_PAGING_START_INDEX = "USR.CWXFD1006I";
    
    /**
     * Shares the number 1001 with QS_XPATH_NOT_FOUND and differs only in the last letter, so only
     * the full string tells them apart; the next key and 1002 pair the same way.
     */
    public static final String QS_DUPLICATED_PK_OR_UI_FOUND_IN_WORKSPACE_SCHEMAS = "USR.CWXFD1001E";
    public static final String QS_DUPLICATED_PK_OR_UI_FOUND_IN_BASE_SCHEMAS = "USR.CWXFD1002E";

}
