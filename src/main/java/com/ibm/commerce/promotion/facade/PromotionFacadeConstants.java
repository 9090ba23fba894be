package com.ibm.commerce.promotion.facade;

/**
 * This class contains Promotion Constants used by the Promotion Facade
 * Subsystem.
 * 
 */
public class PromotionFacadeConstants {

	/** Copyright of this class **/
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor "
										+ "Ltd 1996,2008";
	
	/** Component name **/
	public static final String COMPONENT_NAME = "com.ibm.commerce.promotion";
	/** Component name **/
	public static final String CONTENT_COMPONENT_NAME = "com.ibm.commerce.content";	

	/** Access Profile **/
	/****** Business Objects Information *******/
	public static final String ACCESS_PROFILE_ADMIN_DETAILS_INFOMATION 		= "IBM_Admin_Details";
	/****** All Information *******/
	public static final String ACCESS_PROFILE_ADMIN_ALL_INFOMATION 			= "IBM_Admin_All";
	/****** Summary Information *******/
	public static final String ACCESS_PROFILE_ADMIN_SUMMARY 				= "IBM_Admin_Summary";
	/****** Promotion Elements Information *******/
	public static final String ACCESS_PROFILE_ADMIN_PROMOTION_ELEMENT_INFOMATION 	= "IBM_Admin_PromotionElements";
	/****** Promotion Limits Information *******/
	public static final String ACCESS_PROFILE_ADMIN_PROMOTION_LIMITS 	= "IBM_Admin_Limits";
	

	/** The action code ''Add''. **/
	public static final String ACTION_CODE_ADD = "Add";

	/** The action code ''Delete''. **/
	public static final String ACTION_CODE_DELETE = "Delete";

	/** The action code ''Activate''. **/
	public static final String ACTION_CODE_ACTIVATE = "Activate";
	
	/** The action code ''Deactivate''. **/
	public static final String ACTION_CODE_DEACTIVATE = "Deactivate";	
	
	/** The action code ''Change''. **/
	public static final String ACTION_CODE_CHANGE = "Change";

	/** The action code ''Validate''. **/
	public static final String ACTION_CODE_VALIDATE = "Validate";
	
	/** The action code ''Archive''. **/
	public static final String ACTION_CODE_ARCHIVE = "Archive";

	/** The closing bracket character **/
	public final static String CLOSE_XPATH = "]";

	/** Closing parenthesis followed by closing bracket **/
	public final static String DOUBLE_CLOSE_XPATH = ")]";
	
	/** Two square brackets characters **/
	public final static String DOUBLE_SQUARE_CLOSE_XPATH = "]]";

	// NOUN ATTRIBUTE NAME
	/** PROMOTION UNIQUE IDENTIFIER **/
	public final static String NOUN_ATTRIBUTE_NAME_PROMOTION_UID = "UniqueID";
	/** PROMOTION NAME **/	
	public final static String NOUN_ATTRIBUTE_NAME_PROMOTION_NAME = "Name";
	/** PROMOTION ELEMENT TYPE NAME **/	
	public final static String NOUN_ATTRIBUTE_NAME_PROMOTION_ELEMENT_TYPE = "ElementType";	
	/**
	 * XPath query syntax for getting Promotion based on
	 * search criteria variable
	 */
	public final static String XPATH_PROMOTION = "/Promotion[";
	
	/**
	 * XPath query syntax for getting PromoCode based on
	 * search criteria variable
	 */	
	public final static String XPATH_PROMOCODE = "/PromoCode[";
	
	/**
	 * XPath query syntax for getting all Promotions
	 */
	public final static String XPATH_PROMOTION_ALL = "/Promotion";
	
	/**
	 * XPath query syntax for getting Promotion By Element Type
	 */
	public final static String XPATH_PROMOTION_BY_ELEMENT_TYPE = "/Promotion[Element[(ElementType=)]]";
	
	/**
	 * XPath query syntax for getting all Promotions based on UID
	 */
	public final static String XPATH_PROMOTION_UID = "/Promotion[PromotionIdentifier[(UniqueID="; 

	
	/** Promotion Control Parameter name for field PROMOTION_STATUS **/
	public final static String CONTROL_PARAM_PROMOTION_STATUS = "_pro.status";
	/** Promotion Control Parameter name for field PROMOTION_TYPE **/
	public final static String CONTROL_PARAM_PROMOTION_TYPE = "_pro.type";
	/** Promotion Control Parameter name for field REDEMPTION_METHOD **/
	public final static String CONTROL_PARAM_PROMOTION_REDEMPTION_METHOD = "_pro.redemptionMethod";
	/** Promotion Control Parameter name for the start of the START_DATE_TIME range **/
	public final static String CONTROL_PARAM_STARTDATETIMESTART = "_pro.startDateTimeStart";
	/** Promotion Control Parameter name for the end of the START_DATE_TIME range **/
	public final static String CONTROL_PARAM_STARTDATETIMEEND = "_pro.startDateTimeEnd";
	/** Promotion Control Parameter name for field END_DATE_DATE **/
	public final static String CONTROL_PARAM_ENDDATEDATE2 = "_pro.endDateDate2";	

	// PROMOTION_ELEMENT_TYPES
	/** Promotion Element Type Include Member Group Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_MEMBER_GROUP_ID = "IncludeMemberGroupIdentifier";
	/** Promotion Element Type Exclude Member Group Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_MEMBER_GROUP_ID = "ExcludeMemberGroupIdentifier";
	/** Promotion Element Type Include CatalogEntry Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATALOG_ENTRY_ID = "IncludeCatalogEntryIdentifier";	
	/** Promotion Element Type Exclude CatalogEntry Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATALOG_ENTRY_ID = "ExcludeCatalogEntryIdentifier";
	/** Promotion Element Type Gift CatalogEntry Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_GIFT_CATALOG_ENTRY_ID = "GiftCatalogEntryIdentifier";
	/** Promotion Element Type Include Category Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATEGORY_ID = "IncludeCategoryIdentifier";
	/** Promotion Element Type Exclude Category Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATEGORY_ID = "ExcludeCategoryIdentifier";
	/** Promotion Element Type Include CatalogEntry Attribute Rule **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATENTRY_ATTRIBUTE = "CatalogEntryAttributeRule";
	/** Promotion Element Type Exclude CatalogEntry Attribute Rule**/	
	public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATENTRY_ATTRIBUTE = "CatalogEntryExcludeAttributeRule";
	/** Promotion Element Type Include Shipmode Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_SHIPMODE_ID = "IncludeShipModeIdentifier";
	/** Promotion Element Type Include Promotion Id **/	
	public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_PROMOTION_ID = "IncludePromotionIdentifier";
	/** Promotion Element Variable Name Id **/
	public final static String PROMOTION_ELEMENT_VARIABLE_NAME_ID = "Id";	
	
	/** Control Parameter CMC **/
	public final static String CONTROL_PARAMETER_CMC = "CMC";

	/** Query to delete rows for exported files from process files **/
	public final static String DELETE_PROMOTION_CODE_EXPORTS_FROM_PROCESSFILE_QRY = "IBM_DeletePromotionCodeExportsFromProcessFile";
	/** Query to delete rows for exported files from upload files **/
	public final static String DELETE_PROMOTION_CODE_EXPORTS_FROM_UPLOADFILE_QRY = "IBM_DeletePromotionCodeExportsFromUploadFile";

	/** Generic Object ID parameter name **/
	public final static String OBJECT_ID_PARAM 	= "objectId";
	/** Generic Upload type parameter name **/
	public final static String UPLOAD_TYPE_PARAM	= "uploadType";
	/** Generic Upload type parameter name for promotion code export**/
	public static final String EXPORT_UPLOAD_TYPE = "PromotionCodeExport";
	/**  Upload Type for Promotion Code Exported file parts**/
	public static final String EXPORT_UPLOAD_TYPE_PART = "PromotionCodeExport.Part";

}
