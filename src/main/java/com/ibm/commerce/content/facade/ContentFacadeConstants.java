/*
 * Holds shared string values for the content facades: access profile names, action verbs, message
 * keys, XPath fragments and task status codes. The class has no methods. Several XPath prefixes
 * leave brackets open, so a complete expression is the prefix, a quoted value and the closing
 * suffix whose brackets match what the prefix opened.
 */
package com.ibm.commerce.content.facade;

public class ContentFacadeConstants
{
	public final static String COPYRIGHT = 
		"(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	public static final String COMPONENT_NAME= "com.ibm.commerce.content"; 				//$NON-NLS-1$
	/**
	 * The INFOMATION constants below hold the same three values, so the two sets compare equal,
	 * but editing one constant does not change its twin.
	 */
	public static final String ACCESS_PROFILE_DETAIL_INFORMATION = "IBM_Detail";						//$NON-NLS-1$
	public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Admin_Summary";				//$NON-NLS-1$
	public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_All"; 				//$NON-NLS-1$

	public static final String ACCESS_PROFILE_DETAIL_INFOMATION ="IBM_Detail"; 		//$NON-NLS-1$
	public static final String ACCESS_PROFILE_SUMMARY_INFOMATION= "IBM_Admin_Summary";				//$NON-NLS-1$
	public static final String ACCESS_PROFILE_ALL_INFOMATION = "IBM_All"; 				//$NON-NLS-1$
	public static final String ACCESS_PROFILE_ATTACHMENT_WITH_ASSETS = 
		"IBM_Admin_AttachmentWithAssets" ;				//$NON-NLS-1$

	/**
	 * Equals the summary profile value, not the detail or all profiles.
	 */
	public static final String ACCESS_PROFILE_DEFAULT = "IBM_Admin_Summary";

	/**
	 * PROCESS_VERB_ACTION_ADD, CHANGE_VERB_ACTION_ADD and ACTION_CODE_ADD all hold "Add", and both
	 * DELETE constants hold "Delete"; only the change set has a Change action.
	 */
	public static final String PROCESS_VERB_ACTION_ADD = "Add"; 					//$NON-NLS-1$
	public static final String PROCESS_VERB_ACTION_DELETE = "Delete";					//$NON-NLS-1$
	
	public static final String CHANGE_VERB_ACTION_ADD = "Add"; 					//$NON-NLS-1$
	public static final String CHANGE_VERB_ACTION_CHANGE = "Change"; 					//$NON-NLS-1$
	public static final String CHANGE_VERB_ACTION_DELETE = "Delete";					//$NON-NLS-1$

	/**
	 * Absolute paths to a root noun element; the two search keys below append a search() predicate
	 * to these.
	 */
	public static final String MANAGED_FILE_ACTION_EXPRESSION      = "/ManagedFile"; 		//$NON-NLS-1$
	public static final String MANAGED_DIRECTORY_ACTION_EXPRESSION = "/ManagedDirectory"; 	//$NON-NLS-1$
	public static final String ATTACHMENT_ACTION_EXPRESSION		   = "/Attachment";   	//  $NON-NLS-1$

	public static final String KEY_MISSING_PARAMETER      = 
		"MISSING_PARAMETER" ;													//$NON-NLS-1$
	public static final String KEY_INVALID_PARAMETER_VALUE      = 
		"INVALID_PARAMETER_VALUE" ;												//$NON-NLS-1$

	public final static String DIRECTORY_DISPLAY_NAME     = 
		"ManagedDirectory/DisplayName"; 										//$NON-NLS-1$

	/**
	 * Both operands are constants, so this folds at compile time to "/ManagedFile[search()]".
	 */
	public static final String XPATH_KEY_MANAGED_FILE_SEARCH =  
		MANAGED_FILE_ACTION_EXPRESSION + "[search()]";									//$NON-NLS-1$

	/**
	 * Relative step names with no leading slash, read against a context element.
	 */
	public static final String XPATH_STRING_FILE_PATH = "FilePath"; 					//$NON-NLS-1$
	public static final String XPATH_STRING_FILE_NAME = "FileName"; 					//$NON-NLS-1$

	public static final String MANAGED_FILE_PATH_SEARCH_XPATH = 
		"ManagedFileIdentifier/ExternalIdentifer/FilePath"; 					//$NON-NLS-1$

	/**
	 * Ends in UniqueId with a lowercase d, while the attachment, store and task paths use
	 * UniqueID; XPath names are case-sensitive, so these select different element names.
	 */
	public static final String DIRECTORY_UNIQUE_ID = 
		"ManagedDirectory/ManagedDirectoryIdentifier/UniqueId";					//$NON-NLS-1$

	public final static String XPATH_STRING_PARENT_DIRECTORY_PATH = 
		"ParentDirectoryPath";												//$NON-NLS-1$

	/**
	 * Starts at Attachment, whereas ATTACHMENT_NAME_SEARCH_XPATH starts one level lower at
	 * AttachmentDescription, so the two expect different context nodes.
	 */
	public final static String XPATH_STRING_ATTACHMENT_NAME = 
		"Attachment/AttachmentDescription/Name";							//$NON-NLS-1$

	/**
	 * Same value as XPATH_ATTACHMENT_IDENTIFIER.
	 */
	public final static String XPATH_STRING_ATTACHMENT_UNIQUE_ID = 
		"Attachment/AttachmentIdentifier/UniqueID";							//$NON-NLS-1$

	public final static String XPATH_STRING_ATTACHMENT_ASSET_PATH = 
		"AttachmentAssetPath";											//$NON-NLS-1$

	public final static String XPATH_STRING_STORE_UNIQUE_ID = 
		"StoreIdentifier/UniqueID";											//$NON-NLS-1$

	public final static String XPATH_STRING_ATTACHMENT_ASSET_LANGUAGE = 
		"Attachment/AttachmentAsset/language";									//$NON-NLS-1$

	public final static String XPATH_STRING_ATTACHMENT_DESCRIPTION_LANGUAGE = 
		"Attachment/AttachmentDescription/language";							//$NON-NLS-1$

	public final static String XPATH_ATTACHMENT_IDENTIFIER = 
		"Attachment/AttachmentIdentifier/UniqueID";							//$NON-NLS-1$

	/**
	 * Folds to "/Attachment[search()]".
	 */
	public static final String XPATH_KEY_ATTACHMENT_SEARCH =  
		ATTACHMENT_ACTION_EXPRESSION + "[search()]";							//$NON-NLS-1$

	public static final String ATTACHMENT_IDENTIFIER_SEARCH_XPATH = 
		"AttachmentIdentifier/ExternalIdentifier/Identifier";				//$NON-NLS-1$

    public static final String ATTACHMENT_NAME_SEARCH_XPATH =
        "AttachmentDescription/Name";
    
    public static final String ATTACHMENT_ASSET_PATH_SEARCH_XPATH =
    	"AttachmentAsset/AttachmentAssetPath";

    public static final String ATTACHMENT_ASSET_UNIQUE_ID = 
        "AttachmentAsset/AttachmentAssetIdentifier/UniqueID";							//$NON-NLS-1$


    /*
     * Access profile for tasks
     */
	public static final String ACCESS_PROFILE_ADMIN_DETAILS_INFORMATION = "IBM_Admin_Details"; 
	/**
	 * Shares its value with ACCESS_PROFILE_DEFAULT, while the details and all profiles here carry
	 * an Admin prefix that the earlier ones lack.
	 */
	public static final String ACCESS_PROFILE_ADMIN_SUMMARY_INFORMATION = "IBM_Admin_Summary"; 
	public static final String ACCESS_PROFILE_ADMIN_ALL_INFORMATION = "IBM_Admin_All"; 
	
	/*
	 * Task group comment access profile 
	 */
	public static final String ACCESS_PROFILE_TASK_COMMENTS = "IBM_Admin_TaskGroupComments"; 
	
	/**
	 * Completion pieces: SINGLE_QUOTE wraps a value, CLOSE_XPATH closes one bracket,
	 * DOUBLE_CLOSE_XPATH a parenthesis and one bracket, and TRIPLE_CLOSE_XPATH a parenthesis and
	 * two brackets.
	 */
	public static final String SINGLE_QUOTE = "'";
	public static final String EQUAL = "=";
	public static final String OPENING_BRACKET = "{";
	public static final String CLOSING_BRACKET = "}";
	public static final String CLOSE_XPATH = "]";
	public static final String DOUBLE_CLOSE_XPATH = ")]";
	public static final String TRIPLE_CLOSE_XPATH = ")]]";
	
	// XPATH used to search for specific task UID
	public static final String NOUN_ATTRIBUTE_NAME_TASK_UID = "UniqueID";
	/**
	 * Leaves "[(" open, so it takes DOUBLE_CLOSE_XPATH: with the value 7 quoted it becomes
	 * /Task/TaskIdentifier[(UniqueID='7')]. XPATH_TASK_BY_MULTIPLE_ID holds the same value, while
	 * XPATH_TASK_BY_SINGLE_ID omits the parenthesis and takes CLOSE_XPATH.
	 */
	public static final String XPATH_TASK_UID ="/Task/TaskIdentifier[(UniqueID=";

	// XPATH used to search for specific task name
	public static final String NOUN_ATTRIBUTE_NAME_TASK_NAME = "Name";
	public static final String XPATH_TASK_NAME = "/Task/TaskIdentifier/ExternalIdentifier[(Name=";

	// XPATH used to search for task whiout id information
	public static final String XPATH_TASK = "/Task[";
	public static final String NOUN_ATTRIBUTE_NAME_TASK_STATUS = "status";
	public static final String XPATH_TASK_STATUS = "/Task[@status=";


	// XPATH used to search for specific tasks given a single id
	public static final String XPATH_TASK_BY_SINGLE_ID = "/Task/TaskIdentifier[UniqueID=";
	
	// XPATH used to search for specific tasks given multiple ids
	public static final String XPATH_TASK_BY_MULTIPLE_ID = "/Task/TaskIdentifier[(UniqueID=";
	
	public static final String CMC_TASK_STATUS_TODO = "TODO";
	public static final String CMC_TASK_STATUS_REDO = "REDO";
	public static final String CMC_TASK_STATUS_COMPLETED = "COMPLETED";
	public static final String CMC_TASK_STATUS_APPROVED = "APPROVED";
	public static final String CMC_TASK_STATUS_CANCELLED = "CANCELLED";

	public static final String NOUN_ATTRIBUTE_NAME_TASKGROUP_UID = "UniqueID";
	/**
	 * Leaves "[TaskGroupIdentifier[(" open, so TRIPLE_CLOSE_XPATH is the matching suffix.
	 */
	public static final String XPATH_TASKGROUP_UID ="/TaskGroup[TaskGroupIdentifier[(UniqueID=";

	// XPATH used to search for specific task group name
	public static final String NOUN_ATTRIBUTE_NAME_TASKGROUP_NAME = "Name";
	/**
	 * Opens "[(" like XPATH_TASK_NAME, so DOUBLE_CLOSE_XPATH completes it.
	 */
	public static final String XPATH_TASKGROUP_NAME = "/TaskGroup/TaskGroupIdentifier/ExternalIdentifier[(Name=";
	
	// XPATH used to search for Task Group whiout id information
	public static final String XPATH_TASKGROUP = "/TaskGroup[";

	/**
	 * A complete path with no open predicate, so it takes no suffix.
	 */
	public static final String XPATH_TASKGROUP_COMMENT = "/TaskGroup/TaskGroupComments/TaskGroupComment";
	

	/*
	 * Action codes
	 */
	public static final String ACTION_CODE_ADD = "Add"; //$NON-NLS-1$

	
}
