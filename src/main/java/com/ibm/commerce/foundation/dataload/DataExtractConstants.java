package com.ibm.commerce.foundation.dataload;

/**
 * These are the parameter names an extract request reads. Changing a value breaks callers that
 * pass the old name.
 */
public class DataExtractConstants {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
 	
    /**
	 * Parameter name for logon ID
	 */
   public final static String DE_LOGON_ID               = "logonId";	
    
   /**
	 * Parameter name for logon Password
	 */
   public final static String DE_LOGON_PASSWORD         = "logonPassword";
	
    /**
	 * Parameter name for user ID
	 */
   public final static String DE_USER_ID                = "userId";
	
   /**
	 * Parameter name for identity Token ID
	 */
   public final static String DE_IDENTITY_TOKEN_ID         = "identityTokenID";	

   /**
	 * Parameter name for identity Token Signature
	 */
   public final static String DE_IDENTITY_TOKEN_SIGNATURE  = "identityTokenSignature";
    
    /**
	 * Parameter name for Store ID
	 */
   public final static String DE_STORE_ID               = "storeId";		

   /**
	 * Parameter name for Store Owner ID
	 */
   public final static String DE_STORE_OWNER_ID         = "storeOwnerId";	
    
   /**
	 * Parameter name for Catalog ID
	 */
   public final static String DE_CATALOG_ID             = "catalogId";	
	
   /**
	 * Parameter name for Language ID
	 */
   public final static String DE_LANG_ID                = "langId";	

   /**
	 * Parameter name for Currency
	 */
   public final static String DE_CURRENCY               = "currency";
 	
   /**
	 * Parameter name for Locale Language ID
	 */
   public final static String DE_LANGUAGE_ID            = "languageId";

   /**
	 * Parameter name for Page Size
	 */
   public final static String DE_PAGESIZE               = "pageSize";		
		
   /**
	 * Parameter name for username
	 */
   public final static String DE_USERNAME 		        = "username";
   
   /**
	 * Parameter name for password
	 */
   public final static String DE_PASSWORD 		        = "password";
   
   /**
	 * Parameter name for ClientId
	 */   
   public final static String DE_CLIENT_ID 		        = "clientId";  
   
   /**
	 * Parameter name for field length
	 */   
   public final static String DE_FIELD_LENGTH 		    = "fieldLength";
    
   /**
	 * Parameter name for access profile
	 */   
   public final static String DE_ACCESS_PROFILE         = "accessProfile";  
   
   /**
	 * marketing control parameter for currency
	 */   
   public final static String DE_CONTROL_PARAMETER_CURRENCY = "_cat.currency";	

   /**
	 * marketing control parameter for Max Items
	 */   
   public final static String DE_CONTROL_PARAMETER_MAX_ITEMS = "_cat.maxItems";
    
   /**
	 * marketing control parameter for Begin Index
	 */   
   public final static String DE_CONTROL_PARAMETER_BEGIN_INDEX = "_cat.beginIndex";
    
  /**
	 * Expression Language to use XPath
	 */   
   public final static String DE_EXPRESSION_LANGUAGE_XPATH = "_wcf:XPath";
}
