/*
 * Holds, as string constants, the names of configuration elements and attributes for resource
 * containers, managed resources, their promote statements and operational resources. Fields are
 * grouped by element, with each element name followed by its attribute names. The class is
 * package-private and cannot be instantiated, so it serves only as a shared source of these names
 * for classes in its package.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;

/**
 * This class is a <i>package</i> class that holds the element and attribute
 * names used in the configuration of the ContentManagement system.
 */
class ResourceConfiguration extends ContentManagementConfiguration {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	public static final String CONST_CM_MANAGED_CONTAINERS		= "ContentManagementResourceContainers";

	// used to determine the content store
	public static final String CONST_CM_WRITE_SCHEMA_PREFIX="writeSchemaPrefix";
	public static final String CONST_CM_READ_SCHEMA_PREFIX="readSchemaPrefix";
	public static final String CONST_CM_LOCKING_ENABLED="lockingEnabled";
	public static final String CONST_CM_LOCKING_POLICY="lockingPolicy";
	public static final String CONST_CM_SQL_STANDARD="sqlStandard";
	
	public static final String CONST_CM_RESOURCE_CONTAINER			= "ResourceContainer";
	
	/**
	 * Attribute names are reused across elements ("id", "name", "seq" and "abClassName" each
	 * appear more than once), so which element they belong to depends only on where they are read;
	 * changing one constant leaves its twins unchanged.
	 */
	public static final String CONST_CM_RESOURCE_CONTAINER_ID = "id";
	public static final String CONST_CM_RESOURCE_CONTAINER_NAME = "name";
	public static final String CONST_CM_RESOURCE_CONTAINER_CLASSNAME = "classname";
	
	public static final String CONST_CM_MANAGED_RESOURCES		= "ContentManagementManagedResources";
	public static final String CONST_CM_CONTENT_MANAGED_DATA	= "ContentManagedData";
	public static final String CONST_CM_MANAGED_RESOURCE		= "ManagedResource";
	
	public static final String CONST_CM_MANAGED_RESOURCE_ID		 			= "id";
	public static final String CONST_CM_MANAGED_RESOURCE_NAME				= "name";
	public static final String CONST_CM_MANAGED_RESOURCE_ACCESS_BEAN	 	= "abClassName";
	public static final String CONST_CM_MANAGED_RESOURCE_RES_MGR_CLASSNAME	= "resMgrClassName";
	public static final String CONST_CM_MANAGED_RESOURCE_MANAGED		 	= "managed";

	/**
	 * The value of the managed attribute that marks a resource as managed is the digit "1", not
	 * the word "true".
	 */
	public static final String CONST_CM_MANAGED_RESOURCE_MANAGED_VALUE_TRUE		 	= "1";
	public static final String CONST_CM_MANAGED_RESOURCE_BOKEY_WHERE_CLAUSE		 	= "businessKeyWhereClause";
	public static final String CONST_CM_MANAGED_RESOURCE_SEQUENCE			= "seq";
	

	/**
	 * Each PromoteStatement element carries a seq and an sql attribute, named by the two constants
	 * below.
	 */
	public static final String CONST_CM_MANAGED_RESOURCE_PROMOTE_STATEMENT		= "PromoteStatement";
	public static final String CONST_CM_MANAGED_RESOURCE_PROMOTE_STATEMENT_SEQUENCE		= "seq";
	public static final String CONST_CM_MANAGED_RESOURCE_PROMOTE_STATEMENT_SQL		= "sql";
	
	public static final String CONST_CM_OPERATIONAL_DATA					= "OperationalData";
	public static final String CONST_CM_OPERATIONAL_RESOURCE				= "OperationalResource";
	public static final String CONST_CM_OPERATIONAL_RESOURCE_NAME			= "name";
	public static final String CONST_CM_OPERATIONAL_RESOURCE_ACCESSBEAN_CLASSNAME			= "abClassName";
	
	
	/**
	 * private constructor
	 */
	private ResourceConfiguration() {
		// Being private, the constructor stops any instance from being created, which leaves the
		// static constants as the class's only use.
		super();
	}
	
}
