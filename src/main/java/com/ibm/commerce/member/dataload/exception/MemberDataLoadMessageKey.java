/*
 * Holds string constants that serve as message keys for the member data load resource bundle. Each
 * constant's value is exactly its own name, so any of them can be given as the msgKey of
 * MemberDataLoadApplicationException to find the bundle entry of that name. The class has no state
 * or methods; code only reads its public static final fields.
 */
package com.ibm.commerce.member.dataload.exception;

/**
 * This class contains the message keys for messages and properties of data resource
 * bundle for this project. Generated messages and properties for <br>
 * developing data transfer tasks should be stored in this class.
 * 
 */
public class MemberDataLoadMessageKey
{
	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 1996,2008";
    //Member information errors
    public static final String _ERR_USER_NOT_FOUND                         = "_ERR_USER_NOT_FOUND";
    /**
     * The _ERR_, _WARN_ and _INFO_ prefixes are part of the key text itself, so changing a value
     * breaks the lookup of its bundle entry unless the bundle is changed to match.
     */
    public static final String _ERR_ORG_NOT_FOUND                          = "_ERR_ORG_NOT_FOUND";
    /**
     * An informational key placed among the error keys; its prefix, not its position, marks its
     * kind.
     */
    public static final String _INFO_ORG                                   = "_INFO_ORG";
    public static final String _ERR_MEMBER_ADDRESS_NOT_FOUND               = "_ERR_MEMBER_ADDRESS_NOT_FOUND";
    public static final String _ERR_MEMBER_ATTRIBUTE_NOT_FOUND             = "_ERR_MEMBER_ATTRIBUTE_NOT_FOUND";
    public static final String _ERR_MEMBER_ATTRIBUTE_VALUE_NOT_FOUND       = "_ERR_MEMBER_ATTRIBUTE_VALUE_NOT_FOUND";
    public static final String _ERR_STORE_NOT_FOUND                        = "_ERR_STORE_NOT_FOUND";
    public static final String _ERR_STORE_IDENTIFIER_NOT_FOUND             = "_ERR_STORE_IDENTIFIER_NOT_FOUND";
    public static final String _ERR_STORE_OUT_OF_SCOPE                     = "_ERR_STORE_OUT_OF_SCOPE";
    public static final String _ERR_STORE_NOT_LOGON_ISOLATION              = "_ERR_STORE_NOT_LOGON_ISOLATION";
    public static final String _ERR_STORE_NOT_DISTINCT_LOGON               = "_ERR_STORE_NOT_DISTINCT_LOGON";
    public static final String _ERR_STORE_DISTINCT_LOGON                   = "_ERR_STORE_DISTINCT_LOGON";
    public static final String _ERR_USER_OUT_OF_SCOPE                      = "_ERR_USER_OUT_OF_SCOPE";
    /**
     * Two warning keys close the member information group.
     */
    public static final String _WARN_STORE_NOT_SPECIFIED                   = "_WARN_STORE_NOT_SPECIFIED";
    public static final String _WARN_DN_SPECIFIED               		   = "_WARN_DN_SPECIFIED";

    /**
     * Keys for input rejected as invalid, one for a field value and one for a property value.
     */
    public static final String _ERR_FIELD_VALUE_INVALID                    = "_ERR_FIELD_VALUE_INVALID";
    public static final String _ERR_PROPERTY_VALUE_INVALID                 = "_ERR_PROPERTY_VALUE_INVALID";

    /**
     * Keys for operations that are refused, a delete or a partial update.
     */
    public static final String _ERR_DATALOAD_DELETE_OPERATION_NOT_SUPPORTED= "_ERR_DATALOAD_DELETE_OPERATION_NOT_SUPPORTED";
    public static final String _ERR_PART_UPDATE_NOT_SUPPORTED                = "_ERR_PART_UPDATE_NOT_SUPPORTED";
    
    /**
     * Member group keys for a missing store or a missing language.
     */
    public static final String _ERR_STORE_NOT_SPECIFIED_FOR_MEMBER_GROUP        = "_ERR_STORE_NOT_SPECIFIED_FOR_MEMBER_GROUP";
    public static final String _ERR_LANGUAGE_NOT_SPECIFIED_FOR_MEMBER_GROUP     = "_ERR_LANGUAGE_NOT_SPECIFIED_FOR_MEMBER_GROUP";
    
    public static final String _ERR_ATTRIBUTE_VALUE_NOT_SPECIFIED = "_ERR_ATTRIBUTE_VALUE_NOT_SPECIFIED";
    public static final String _ERR_UNIQUE_ID_OUT_OF_BOUND                     = "_ERR_UNIQUE_ID_OUT_OF_BOUND";    
	public static final String _ERR_XML_NOT_WELL_FORMED                        = "_ERR_XML_NOT_WELL_FORMED";
	public static final String _ERR_PARENT_NOT_SPECIFIED_FOR_ORGUNIT           = "_ERR_PARENT_NOT_SPECIFIED_FOR_ORGUNIT";
	
	/**
	 * Keys about member lookup and member type; since a key is matched by its text, no two
	 * constants here may share a value.
	 */
	public static final String _ERR_MEMBER_TYPE                           = "_ERR_MEMBER_TYPE";
	public static final String _ERR_MEMBER_NOT_FOUND                           = "_ERR_MEMBER_NOT_FOUND";
	public static final String _ERR_DUPLICATE_DN                           = "_ERR_DUPLICATE_DN";
	public static final String _ERR_MEMBER_GROUP_MEMBER_NOT_LOADED = "_ERR_MEMBER_GROUP_MEMBER_NOT_LOADED";
	public static final String _ERR_WRONG_MEMBER_TYPE			 = "_ERR_WRONG_MEMBER_TYPE";
}
