/*
 * Holds message key constants for folder errors in the infrastructure domain. Each constant's
 * value equals its own name, so the field used in code and the key used for the message lookup
 * read the same.
 */
package com.ibm.commerce.infrastructure.exception;

public class InfrastructureMessageKeys
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The path and identifier keys each have a companion key with the _DUE_TO_MULTIPLE suffix. The
     * two are distinct strings and resolve to separate messages.
     */
    public static final String _ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH = "_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH";
    
    public static final String _ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH_DUE_TO_MULTIPLE = "_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH_DUE_TO_MULTIPLE";

    public static final String _ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER = "_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER";
    
    public static final String _ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER_DUE_TO_MULTIPLE = "_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER_DUE_TO_MULTIPLE";
    
    public static final String _ERR_FOLDER_NOT_FOUND_WITH_FOLDER_ID = "_ERR_FOLDER_NOT_FOUND_WITH_FOLDER_ID";
    
    public static final String _ERR_FOLDER_STORE_NOT_COMPATIBLE_ITEM_STORE = "_ERR_FOLDER_STORE_NOT_COMPATIBLE_ITEM_STORE";
    
    public static final String _ERR_MANDATORY_PARAMETER_MISSING = "_ERR_MANDATORY_PARAMETER_MISSING";
    
    public static final String _ERR_FOLDER_NOT_INITIALIZED = "_ERR_FOLDER_NOT_INITIALIZED";
    
}
