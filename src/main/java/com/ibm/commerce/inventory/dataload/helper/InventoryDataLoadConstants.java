/*
 * Holds the string constants shared by the inventory data load code: database table and column
 * names used as keys in table data objects and unique-index maps, configuration and parameter
 * keys, and fixed default values. The mediator uses them to build RADETAIL rows, for example
 * RADETAIL_TABLE_NAME, EXPECTEDDATE_COLUMN_NAME and RA_ID_COLUMN_NAME. It also uses them to read a
 * CATENTRY row by primary key and to read the MARK_FOR_DELETE configuration property. Every field
 * in an interface is implicitly public static final, so any class can reference these values
 * without implementing the interface.
 */
package com.ibm.commerce.inventory.dataload.helper;

/**
 * Declared as an interface only to group constant values; it declares no methods.
 */
public interface InventoryDataLoadConstants {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	  
	/**
	 * CORE table Name
	 */
	public final static String CATENTRY_TABLE_NAME = "CATENTRY";	
	
	/**
	 * Business Interface Name
	 */
	public final static String CATENTRY_IDENTIFIER = "CatalogEntryIdentifier";

	/**
	 * Inventory table Name
	 */
	public final static String FFMCENTER_TABLE_NAME = "FFMCENTER"; 
	/**
	 * Table-name constants such as these are passed as the table argument of TableDataObject
	 * calls, as the mediator does with CATENTRY and RADETAIL. Each value must therefore match the
	 * database table name exactly, in upper case.
	 */
	public final static String INVENTORY_TABLE_NAME = "INVENTORY"; 
	public final static String INVAVL_TABLE_NAME = "INVAVL"; 
	public final static String STLOC_TABLE_NAME = "STLOC";
	
	public final static String ITEMSPC_TABLE_NAME = "ITEMSPC";
	public final static String BASEITEM_TABLE_NAME = "BASEITEM";
	/**
	 * The value is ITEMVERSN even though the constant name spells it differently, so code must
	 * always go through the constant rather than retype the name.
	 */
	public final static String ITEMVERSION_TABLE_NAME = "ITEMVERSN";
	public final static String VERSIONSPC_TABLE_NAME = "VERSIONSPC";
	public final static String VENDOR_TABLE_NAME = "VENDOR";
	public final static String RECEIPT_TABLE_NAME = "RECEIPT";
	public final static String DISTARRANG_TABLE_NAME = "DISTARRANG";
	public final static String RCPTAVAIL_TABLE_NAME = "RCPTAVAIL";
	public final static String RA_TABLE_NAME = "RA";
	public final static String RADETAIL_TABLE_NAME = "RADETAIL";
	public final static String ITEMFFMCTR_TABLE_NAME = "ITEMFFMCTR";

	/**
	 * Common Column Names
	 */
	public final static String MEMBER_ID_COLUMN_NAME = "MEMBER_ID";
	/**
	 * Column names shared by several tables. The mediator uses PARTNUMBER and MEMBER_ID both to
	 * read CATENTRY columns and as the names reported in missing-parameter and cannot-resolve
	 * errors.
	 */
	public final static String PARTNUMBER_COLUMN_NAME = "PARTNUMBER"; 
	public final static String CATENTTYPE_ID_COLUMN_NAME = "CATENTTYPE_ID";      
	/**
	 * CATENTRY_ID also serves as the primary-key column name when the mediator looks up a CATENTRY
	 * row with findByPrimaryKey.
	 */
	public final static String CATENTRY_ID_COLUMN_NAME = "CATENTRY_ID";           
	/**
	 * FFMCENTER_ID is one of the four key columns the mediator puts in the unique-index map for an
	 * RADETAIL row.
	 */
	public final static String FFMCENTER_ID_COLUMN_NAME = "FFMCENTER_ID";        
	public final static String STORE_ID_COLUMN_NAME = "STORE_ID";             
	public final static String QUANTITY_COLUMN_NAME = "QUANTITY";               
	public final static String QUANTITYMEASURE_COLUMN_NAME = "QUANTITYMEASURE";        

	/**
	 * INVENTORY Column Names
	 */
	public final static String INVENTORY_AVAILABILITY_ID_COLUMN_NAME = "INVAVL_ID";        
	public final static String PHYSICAL_STORE_ID_COLUMN_NAME = "STLOC_ID";    
	public final static String AVAIL_QUANTITY_COLUMN_NAME = "AVAILQUANTITY";               
	public final static String INVENTORY_STATUS_COLUMN_NAME = "INVENTORYSTATUS";               
	public final static String AVAILABILITY_TIME_COLUMN_NAME = "AVAILTIME";     
	public final static String AVAILABILITY_OFFSET_COLUMN_NAME = "AVAILOFFSET";      
	
	/**
	 * FFMCENTER Column Names
	 */
	public final static String PHYSICAL_STORE_IDENTIFIER_COLUMN_NAME = "IDENTIFIER";     
	public final static String NAME_COLUMN_NAME = "NAME";
	
	/**
	 * ITEMSPC Column Name
	 */
	public final static String BASEITEM_ID_COLUMN_NAME = "BASEITEM_ID";    
	
	/**
	 * VERSIONSPC Column Name
	 */
	public final static String VERSIONNAME_COLUMN_NAME = "VERSIONNAME";    
	public final static String ITEMVERSN_ID_COLUMN_NAME = "ITEMVERSN_ID";   
	
	/**
	 * BASEITEM Column Name
	 */
	public final static String ITEMSPC_ID_COLUMN_NAME = "ITEMSPC_ID";    
	
	/**
	 * VENDOR Column Names
	 */
	public final static String VENDORNAME_COLUMN_NAME = "VENDORNAME";    
	public final static String STOREENT_ID_COLUMN_NAME = "STOREENT_ID";  
	
	/**
	 * RECEIPT Column Names
	 */
	public final static String VERSIONSPC_ID_COLUMN_NAME = "VERSIONSPC_ID";    
	public final static String CREATETIME_COLUMN_NAME = "CREATETIME";  
	public final static String COMMENT1_COLUMN_NAME = "COMMENT1";    
	public final static String COMMENT2_COLUMN_NAME = "COMMENT2";    
	public final static String COST_COLUMN_NAME = "COST";    
	public final static String QTYONHAND_COLUMN_NAME = "QTYONHAND";    
	public final static String QTYRECEIVED_COLUMN_NAME = "QTYRECEIVED";    
	public final static String RECEIPTDATE_COLUMN_NAME = "RECEIPTDATE";    
	public final static String SETCCURR_COLUMN_NAME = "SETCCURR";    
	public final static String VENDOR_ID_COLUMN_NAME = "VENDOR_ID";    
	/**
	 * LASTUPDATE is set to the current time on every non-delete RADETAIL load rather than taken
	 * from input.
	 */
	public final static String LASTUPDATE_COLUMN_NAME = "LASTUPDATE";    
	
	/**
	 * DISTARRANG Column Names
	 */
	public final static String RECEIPT_ID_COLUMN_NAME = "RECEIPT_ID";    
	public final static String STARTDATE_COLUMN_NAME = "STARTDATE";    
	public final static String ENDDATE_COLUMN_NAME = "ENDDATE";    
	public final static String MERCHANTSTORE_ID_COLUMN_NAME = "MERCHANTSTORE_ID";    
	public final static String WHOLESALESTORE_ID_COLUMN_NAME = "WHOLESALESTORE_ID";    

	
	/**
	 * RA Column Names
	 */
	public final static String DISTARRANG_ID_COLUMN_NAME = "DISTARRANG_ID";    
	public final static String PICKINGMETHOD_COLUMN_NAME = "PICKINGMETHOD";    
	public final static String ORDERDATE_COLUMN_NAME = "ORDERDATE";    
	public final static String OPENINDICATOR_COLUMN_NAME = "OPENINDICATOR";    
	public final static String DATECLOSED_COLUMN_NAME = "DATECLOSED";    
	public final static String EXTERNALID_COLUMN_NAME = "EXTERNALID";
	
	/**
	 * RADETAIL Column Names
	 */
	public final static String EXPECTEDDATE_COLUMN_NAME = "EXPECTEDDATE";    
	/**
	 * RA_ID, together with EXPECTEDDATE, FFMCENTER_ID and ITEMSPC_ID, forms the key map the
	 * mediator uses to identify an RADETAIL row.
	 */
	public final static String RA_ID_COLUMN_NAME = "RA_ID";    
	/**
	 * These columns receive whole numbers. The mediator truncates the incoming double quantities
	 * toward zero and writes 0 when a quantity is absent.
	 */
	public final static String QTYORDERED_COLUMN_NAME = "QTYORDERED";    
	public final static String QTYREMAINING_COLUMN_NAME = "QTYREMAINING";    
	public final static String RADETAILCOMMENT_COLUMN_NAME = "RADETAILCOMMENT";
	
	/**
	 * STORE CONSTANTS
	 */
	public final static String STORE_TABLE_NAME = "STORE";
	/**
	 * Unlike the column names above, these camelCase values are property or parameter keys, not
	 * database identifiers.
	 */
	public final static String STORE_ID = "storeId";  
	public final static String LANGUAGE_ID = "languageId";  
	public final static String CATALOG_ID = "catalogId";  
	public final static String OWNER_ID = "ownerId";  
	public final static String FFMCENTERNAME = "fulfillmentCenterName";
	/**
	 * The mediator uses this key only as the argument of the error raised when a fulfillment
	 * center ID cannot be resolved.
	 */
	public final static String FFMCENTERID = "fulfillmentCenterId";
	
	/**
	 * Record status
	 */
	public final static String MARK_FOR_DELETE = "markForDelete";
	
	/***
	 * Miscellaneous Constants
	 */
	public final static String DEFAULT_VERSION_NAME = "Version 1";	
	/**
	 * Default quantity unit, kept as the literal code value rather than a readable unit name.
	 */
	public final static String DEFAULT_QUANTITY_UNIT = "C62";	

	public final static String Y_OPEN_INDICATOR = "Y";	
	public final static String N_OPEN_INDICATOR = "N";	
	
	/**
	 * Default start and end bounds written in the full timestamp form with six fractional digits.
	 * The end bound sits at the top of the four-digit year range.
	 */
	public final static String DEFAULT_DISTARRANG_STARTDATE = "2001-01-01 00:00:00.000000";	 
	public final static String DEFAULT_DISTARRANG_ENDDATE = "9999-12-31 23:59:59.000000";	 

	public final static String PACKAGEBEANTYPE = "PackageBean";
	public final static String ITEMBEANTYPE = "ItemBean";
	
	public final static String BUSINESS_OBJECT_NAME_INVENTORY_RECEIPT = "InventoryReceiptType";
	
	 /**
	  * Short status codes. Code that compares inventory status must use these exact values, such
	  * as AVL, rather than the constant names.
	  */
	 public static final String INVENTORY_STATUS_AVAILABILITY = "AVL";
	 public static final String INVENTORY_STATUS_BACKORDERED = "BA";
	 public static final String INVENTORY_STATUS_UNAVAILABILITY = "UVAL";
}
