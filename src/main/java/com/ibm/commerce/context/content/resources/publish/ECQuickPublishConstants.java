/*
 * Shared string constants for quick publish: percent-delimited aliases for the base, write and
 * read authoring schemas, database type labels, two publish action names, a workspace column name,
 * a row identifier column name, and the insert, update and delete target actions.
 */
package com.ibm.commerce.context.content.resources.publish;

public interface ECQuickPublishConstants {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	// DO NOT forget to update the QuickPublishHelper.isAuthoringJobPropertySchemaAlias(String) when new alias is added 
	public final static String AUTHORING_BASESCHEMA_ALIAS = "%BASE%";		
	public final static String AUTHORING_WRITESCHEMA_ALIAS = "%WRITE%";
	public final static String AUTHORING_READSCHEMA_ALIAS = "%READ%";
	
	/**
	 * Database types are plain string labels, so any comparison against them must match case and
	 * spelling exactly.
	 */
	public final static String DBTYPE_ORACLE = "Oracle";
	public final static String DBTYPE_DB2_390 = "DB2390";
	public final static String DBTYPE_DB2_400 = "DB2400";
	public final static String DBTYPE_DB2_UDB = "DB2UDB";
	public final static String DBTYPE_UNKNOWN = "UNKOWN_DB";
	
	public final static String PUBLISH_ACTION_PUBLISH		   = "PUBLISH";
	public final static String PUBLISH_ACTION_FIX_GLOBALPUBLISHLOG = "FIX_STAGLOG";
	
	public final static String WORKSPACE_COLUMN_CONTENT_TASKGRP = "CONTENT_TASKGRP";

	public final static String DB2_390_ROW_ID							= "ROW_ID";
	
    /**
     * Insert resource
     */
	public static final String TARGETACTION_INSERT = "INSERT";
    
    /**
     * Update resource
     */
	public static final String TARGETACTION_UPDATE = "UPDATE";
    
    /**
     * Delete resource
     */
	public static final String TARGETACTION_DELETE = "DELETE";
}
