package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.util.MetadataResourceFactoryImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;

/**
 * MetadataHelper contain method to load XML file for metadata.
 * 
 */
public class MetadataHelper {
	
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = MetadataHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(MetadataHelper.class);
	
	private static final String RELATIONSHIP_JOIN = "For";
	private static final String COLUMN_NAME_KEY  		= "colName";
	private static final String COLUMN_PROP_NAME_KEY  	= "colPropName";
	private static final String COLUMN_DATA_TYPE_KEY  	= "colDataType";
	
	private static final String SEQUENCE_COLUMN			= "sequence";
	private static final String SEQ_COLUMN				= "seq";
	
	/**
     * The constructor to restrict this class to be instantiated.
     */
	private MetadataHelper()  {
	}
	
	/**
	 * Load a file and return the DocumentRoot.
	 * 
	 * @param strPath the path of the file
	 * @param strFile the name of the file
	 * 
	 * @return <code>DocumentRoot</code>
	 * @throws IOException 
	 * 
	 *  */
	public static DocumentRoot loadFile(String strPath, String strFile) throws IOException {
		// The path and file name are joined with the platform separator, so strPath should not
		// already end with one, or the result holds a doubled separator.
		return loadFile(strPath + File.separator + strFile);	
	}
	
	/**
	 * this method will retrieve metadata information from the configuration file.  
	 * @param strAbsolutePath - String containing the absolute path.
	 * @return DocumentRoot instance
	 * @throws IOException 
	 */
	public static DocumentRoot loadFile(String strAbsolutePath ) throws IOException{
		final String METHODNAME = "loadFile";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME ,strAbsolutePath);
		DocumentRoot objRoot = null;
		
			 //register package info for meta data instance 
			 ResourceSet resourceSet = new ResourceSetImpl();		        
			 Resource resource = null;
			 // The "*" key sends every file extension to the metadata factory, so a file loads the
			 // same whatever its suffix.
			 resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new MetadataResourceFactoryImpl());
		        
			 // Registering the package under this namespace lets the loader map elements in the
			 // file to the metadata model classes; without it the document's types would not
			 // resolve.
			 resourceSet.getPackageRegistry().put("http://www.ibm.com/xmlns/prod/commerce/foundation/config", MetadataPackage.eINSTANCE);
		        
			 //load instance of meta data 
			 resource = resourceSet.getResource(org.eclipse.emf.common.util.URI.createFileURI(strAbsolutePath), true);
		   	 // Only the first root object is used; an empty resource makes get(0) throw instead of
		   	 // returning null.
		   	 objRoot = (DocumentRoot) resource.getContents().get(0);
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,METHODNAME);
		return objRoot;
	}
	
	
	/**
	 * Find the corresponding XML table element in the DocumentRoot for the given table name.
	 *  
	 * 
	 * @param strTableName the name of the table
	 * @param collTableType the table type collection
	 * 
	 * @return <code>TableType</code>
	 */
	public static TableType findTable(String strTableName, List collTableType) {
		// Stays null when no table matches, so callers must check for null. Names are compared
		// case-sensitively, and a null table name in the list throws.
		TableType objTableReturn = null;
		
		// check all table elements to find the match
		Iterator iterTableType = collTableType.iterator();
		while (iterTableType.hasNext()) {
			TableType objTable = (TableType) iterTableType.next();
			if (objTable.getName().equals(strTableName)) {
				objTableReturn = objTable;
				// found the match
				break;
			}
		}
		
		return objTableReturn;
	}
	
	/**
	 * Find the corresponding child key elements in the DocumentRoot defined by relationship in the objRelationshipType Collection for the given
	 * table name.
	 *  
	 * 
	 * @param strTableName the name of the table
	 * @param collRelationshipType the relationship collection
	 * 
	 * @return <code>List</code> containing list of columns branded as foreign keys.
	 */
	public static List findForeignKeys(String strTableName, List collRelationshipType) {
		// Holds one list per matching relationship, each with that relationship's child key
		// columns, so a table with two foreign keys gives two inner lists.
		List collForKeysForTable = new ArrayList();
		Iterator objRelIter = collRelationshipType.iterator();
		while( objRelIter.hasNext())
		{
			final RelationshipType objRel = (RelationshipType) objRelIter.next();
			if( strTableName.equals(objRel.getChildKey().getTableName()))
			{	
				final Iterator objColIter = objRel.getChildKey().getColumnName().iterator();
				List colList = new ArrayList();
				while( objColIter.hasNext())
				{
					colList.add( objColIter.next());
				}
				collForKeysForTable.add( colList);
			}
		}
		
		return collForKeysForTable;
	}
	
	/**
	 * Method to create property name of a table. It validates the name of the given and puts it into Java format.
	 * Typically the time the table name is defined as uppercase. Converts given String into camel case convention.
	 * e.g. "CATALOG" becomes "Catalog"
	 * @param strTableName Name of the table.
	 * @return String
	 */
	public static String createTablePropertyName( String strTableName)
	{
		// Only the first character is upper-cased and the rest lower-cased, so "CATALOG_ENTRY"
		// becomes "Catalog_entry" with the underscore kept. An empty name throws
		// StringIndexOutOfBoundsException.
		return strTableName.substring( 0, 1).toUpperCase() + strTableName.substring( 1).toLowerCase();
	}
	
	/**
	 * Convert the string to lower case
	 * 
	 * @param strColumnName
	 * 
	 * @return <code>string<code>
	 */
	
	public static String createColumnPropertyName(String strColumnName){
		
		// if the colName = sequence then colPropName = seq
		if(strColumnName.equalsIgnoreCase(SEQUENCE_COLUMN)){
			// The match ignores case, so "SEQUENCE" and "Sequence" also become "seq".
			strColumnName = SEQ_COLUMN;
		}
			
		return strColumnName.toLowerCase();
	}

	/**
	 * Create name of the relationship. It concatenates the property names of both tables with the String "For" in between.
	 * e.g. "CATALOG" and "USMII" become "CatalogForUsmii"
	 * @param strChildTableName
	 * @param strParentTableName
	 * @return String
	 */
	public static String createRelationshipPropertyName( String strChildTableName, String strParentTableName)
	{
		// Both names pass through createTablePropertyName, so the same empty-name rule applies to
		// each.
		return  createTablePropertyName( strChildTableName) +  RELATIONSHIP_JOIN + createTablePropertyName( strParentTableName);
	}
	
	public static void saveFile( File file, DocumentRoot  metadata) throws FileNotFoundException, IOException
    {
    	ResourceSet resourceSet = new ResourceSetImpl();
        
    	BasicExtendedMetaData extendedMetaData = new BasicExtendedMetaData(resourceSet.getPackageRegistry());
    	resourceSet.getLoadOptions().put("EXTENDED_META_DATA", extendedMetaData);

        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new MetadataResourceFactoryImpl());

        // Parent directories are created before the stream opens, since FileOutputStream fails
        // when they are missing. A file given with no parent path makes getParentFile return null
        // here.
        file.getParentFile().mkdirs();
        OutputStream outputstream = new FileOutputStream(file);
        Resource resource = resourceSet.createResource(org.eclipse.emf.common.util.URI.createFileURI(file.getCanonicalPath()));
        // Adding the metadata to this new resource moves it out of any resource it was in before,
        // since a model object has only one container.
        resource.getContents().add((EObject) metadata);
        Map options = new HashMap();
        options.put("ENCODING", "UTF-8");
        resource.save(outputstream, options);
        // The stream is closed only when save returns normally; if save throws, it stays open.
        outputstream.close();
    }
	
	/*
	 * This method is to retrieve table type list from metadata
	 * @param		MetadataType  metadata
	 * @return		List
	 */	
	public static List getTableNames( MetadataType metadata){
		// A null metadata gives null rather than an empty list, so callers must tell the two
		// apart.
		List tableNameList = null;
		if(metadata != null){
			tableNameList = new ArrayList();
			// Now do processing on table and retrieve table information
			Iterator iterator = metadata.getTable().iterator();
			while (iterator.hasNext()){
				TableType table = (TableType) iterator.next();
				// retrieve table name from table
				tableNameList.add( table.getName());
			}
		}
		return tableNameList;
	}
	
	/*
	 * This method is to retrieve column names for each table
	 * 
	 * @param MetadataType metadata
	 * @return Map, the key is the table name and the value is the list of column names
	 */
	public static  Map getColumnNames(MetadataType metadata){
		// Returns null for null metadata. Keys are table names, so a second table with the same
		// name replaces the first one's columns.
		Map colNameMap = null;
		if (metadata != null){
			colNameMap = new HashMap();
			Iterator tableIter = metadata.getTable().iterator();
			while ( tableIter.hasNext()){
				TableType table = (TableType) tableIter.next();
				//retrieve table name from table and retrieve list of column names for the table
				colNameMap.put(table.getName(), getColumnNames(table));
			}
		}
		return colNameMap;		
	}
	
	/*
	 * This method is to retrieve all columns for the given table
	 * @param table
	 * @return List
	 */
	public static List getColumnNames(TableType table){
		//This call retreive all columns and put them into column list
		List colNameList = new ArrayList();
		Iterator colIterator = table.getColumn().iterator();
		while(colIterator.hasNext()){
			ColumnType column = (ColumnType) colIterator.next();
			colNameList.add(column.getName() );
		}
		return colNameList;
	}
	
	/**
	 * Retrieve child table name using relationship name input
	 * @param	relName
	 * @param	docRoot
	 * @return	The name of the table containing the relationship
	 */
	public static String getChildTableNameByRelationshipName(String relName, DocumentRoot docRoot){
		String tblName = null;
		
		MetadataType objRelMetadata = docRoot.getObjectRelationalMetadata();
		Iterator iter = objRelMetadata.getRelationship().iterator();
		
		RelationshipType rel = null;
		
		//loop through the relationship list.  if we find matching relationship name return table name
		// else return tablename to be null
		while(iter.hasNext()){
			rel = (RelationshipType)iter.next();
			// No break follows a match, so a later relationship whose parent key name matches
			// overwrites the result; the last parent key match wins.
			if(rel.getParentKey().getName().equals(relName)){
				tblName = rel.getChildKey().getTableName();
			}
			// The child key name is checked only while nothing has matched yet; once set, it can
			// still be replaced by a parent key match further on.
			if(tblName == null){
				if(rel.getChildKey().getName().equals(relName)){
					tblName = rel.getParentKey().getTableName();
				}
			}
		}
		return tblName;

	}
	
  	/**
	 * Retrieve list of column names including their property names for a table
	 * @param	table
	 * @return	Map 
	 */
	private static Map getColumnMetadata(TableType table){
			
		Map colDataTypeMap 			= new HashMap();
		Map colPropNameMap 			= new HashMap();
		
		List colNameList = new ArrayList();
		Map colMetadata = new HashMap();
		Iterator colIterator = table.getColumn().iterator();
		while(colIterator.hasNext()){
			ColumnType column = (ColumnType) colIterator.next();
			String colName = column.getName();
			colNameList.add(colName);
			
			//assign datatype 
			colDataTypeMap.put(colName, column.getType_());
			
			//assign property name,
			// need to process SEQUENCE column name slightly differently
			if(column.getPropertyName().equalsIgnoreCase(SEQUENCE_COLUMN)){
				column.setPropertyName(SEQ_COLUMN);
			}
			colPropNameMap.put(colName, column.getPropertyName() );
		}
		
		// The three entries are read back by getFileTableColumnMetadata under these same keys.
		colMetadata.put(COLUMN_NAME_KEY, colNameList);
		colMetadata.put(COLUMN_PROP_NAME_KEY, colPropNameMap);
		colMetadata.put(COLUMN_DATA_TYPE_KEY, colDataTypeMap);
		
		return colMetadata;
	}
	
	/**
	 * 
	 * @param metadata
	 * @return FileTableColumnMetadata
	 */
	public static FileTableColumnMetadata getFileTableColumnMetadata(MetadataType metadata){
		Map colDataTypeMap = null;
		List tableNameList = null;
		Map tablePropNameMap = null;
		
		//table and column property maps
		Map colNameMap = null;
		Map colPropNameMap = null;
		
		FileTableColumnMetadata ftColumnMetadata = null;
		
		
		if (metadata != null){
			colDataTypeMap = new HashMap();
			colNameMap = new HashMap();
			tableNameList = new ArrayList();
			tablePropNameMap = new HashMap();
			
			colPropNameMap = new HashMap();
			
			Iterator tableIter = metadata.getTable().iterator();
			while ( tableIter.hasNext()){
				TableType table = (TableType) tableIter.next();
				String tableName = table.getName();
				tablePropNameMap.put(tableName, table.getPropertyName());
				
				tableNameList.add(tableName);
				
				Map colMetadata = getColumnMetadata(table);
				
				//datatype
				colDataTypeMap.put(tableName, colMetadata.get(COLUMN_DATA_TYPE_KEY));
				
				//name 
				colNameMap.put(tableName, colMetadata.get(COLUMN_NAME_KEY));
				
				//property 
				colPropNameMap.put(tableName, colMetadata.get(COLUMN_PROP_NAME_KEY));

			}
			// Each map is keyed by table name, and the per-table values are those built by
			// getColumnMetadata.
			ftColumnMetadata = new FileTableColumnMetadata(tableNameList, tablePropNameMap, colNameMap, colDataTypeMap, colPropNameMap);

		}
		
		return ftColumnMetadata;
	}
	
	//key is the table name which has 0..* CK, value is a map of the relationship type and table name.
	public static final String PLUS_SIGN = "+";
	public static final String PARENT = "PARENT";
	
	/**
	 * 
	 * @param metadata
	 * @return a map of relationship
	 */
	public static  Map  getFileTableRelationshipMetadata( MetadataType metadata){
		// One map holds three kinds of keys: "table+column" to the child relationship name, a
		// child table name to a map of relationships, and "parentTable+PARENT" to a map of
		// relationships. Example for child ORDERS, column MEMBER_ID and parent MEMBER:
		// "ORDERS+MEMBER_ID" and "ORDERS+MEMBER_ID+MEMBER+<pk column>".
		Map fileTableRelationshipMap = null; 
		if( metadata != null){
			fileTableRelationshipMap = new HashMap();
			List relationshipList = metadata.getRelationship();
			List tableList = metadata.getTable();
			//		get the table name list
			List tableNameList = new ArrayList();
			if ( tableList != null ){
				for ( int i = 0; i<tableList.size(); i++){
					TableType table = (TableType)tableList.get(i);
					tableNameList.add(table.getName());
				}
			}
			if( relationshipList != null){
				Iterator iter = relationshipList.iterator();
				RelationshipType relationshipType;
				//parse the relationship list
				while( iter.hasNext() ){
					relationshipType = (RelationshipType) iter.next();
					// look for Child Key  child table is the file table
					// retrieve Child Key table name and property name which is "Relationship Name", column names
					String ckTableName = relationshipType.getChildKey().getTableName();
					// A relationship counts as a file table one only when its child table is
					// listed among this metadata's tables; any other relationship goes to the
					// PARENT branch.
					if(  tableNameList.contains( ckTableName )){
						String ckRelName   = relationshipType.getChildKey().getName();
						
						//retreive parent table which is the datastore table
						String pkTableName = relationshipType.getParentKey().getTableName();
						
						//get the file table name (child) and its column names for the relationship
						//property name is relationship.getChildKey().getName (child relationship name)
						//#1 we need to return all relationships for the file table
						
						//In this case the key is ckTableName + "+" + ck column name
						Iterator colIter = relationshipType.getChildKey().getColumnName().iterator();
						String ckColName = null;
						while(colIter.hasNext()){
							ckColName = (String) colIter.next();
							String colKey = ckTableName  + PLUS_SIGN  + ckColName;
							fileTableRelationshipMap.put(colKey, ckRelName);
							
							Map mapRelationship = (Map) fileTableRelationshipMap.get(ckTableName);
							if(mapRelationship == null){
								mapRelationship = new HashMap();
							}
							
							// The inner map is fetched again and put back on every column, so
							// relationships from earlier iterations and earlier relationships for
							// the same child table all build up in it.
							mapRelationship.put(pkTableName+ PLUS_SIGN  + ckColName + PLUS_SIGN + ckTableName , relationshipType);	
							fileTableRelationshipMap.put(ckTableName, mapRelationship);
						}
												
						//#2. we need to return all relationships for the datastore table
						//In this case the key is 
						//ckTableName + "+" + last ck column name + "+" + pkTableName + "+" + pk column name
						
						//pk: parentKey col names
						String pkRelName = relationshipType.getParentKey().getName();
						colIter = relationshipType.getParentKey().getColumnName().iterator();
						
						//get the datastore name (pk) and its column names for the relationship
						while(colIter.hasNext()){
							String pkColName = (String) colIter.next();
							// ckColName holds the last child key column from the loop above, so
							// every parent column key uses that one column. With no child columns
							// it is null and the key holds "null".
							String colKey = ckTableName + PLUS_SIGN + ckColName + PLUS_SIGN +  pkTableName +   PLUS_SIGN + pkColName;
							fileTableRelationshipMap.put(colKey, pkRelName);
						}
					}else{
						//retrieve parent Key table name
						String pkTableName = relationshipType.getParentKey().getTableName();
						String colKey = pkTableName + PLUS_SIGN + PARENT;
						
						Map mapRelationship = (Map) fileTableRelationshipMap.get(colKey);
						if(mapRelationship == null){
							mapRelationship = new HashMap();
						}
						
						// The inner map key adds the child table and child key name to the outer
						// key, so every relationship for the same parent table is kept.
						mapRelationship.put(colKey + PLUS_SIGN + relationshipType.getChildKey().getTableName() + PLUS_SIGN + relationshipType.getChildKey().getName(), relationshipType);	
						
						fileTableRelationshipMap.put(colKey, mapRelationship);
					}
				}	
			}
		}
		return fileTableRelationshipMap;
	}
	
	
	public static boolean isOneToOne(TableType parentTable, TableType childTable, List objRelationshipType)
	{ 
	 	
		List childColList = childTable.getColumn();
	 	Iterator iter = childColList.iterator();
	 	List uniqueColList = new ArrayList();		 	 
	 	ColumnType column = null;
	 	
	 	while(iter.hasNext()){
	 		column = (ColumnType) iter.next();
	 		if(column.isPrimaryKey()){
	 			uniqueColList.add(column.getName());
	 		}
	 	}
	 	
	 	RelationshipType relationshipType =null;
	 	
	 	Iterator iterRelationship = objRelationshipType.iterator();
	 	boolean rs= false;
	 	
	 	String childTableName = childTable.getName();
	 	String parentTableName = parentTable.getName();
	 	
	 	// the last relationship between the two tables decides the result
 		while(iterRelationship.hasNext()) {
	 		relationshipType = (RelationshipType)iterRelationship.next();
	 		//check table name
	 		if(!relationshipType.getChildKey().getTableName().equalsIgnoreCase(childTableName)){
	 			continue;
	 		}
	 		if(!relationshipType.getParentKey().getTableName().equalsIgnoreCase(parentTableName)){
	 			continue;
	 		}
	 		//check table column
	 		rs = checkColumn( childTable.getColumn() , relationshipType.getChildKey().getColumnName());
	 		
	 		if(!rs){
	 			continue;
	 		}
	 		// Is true only if every primary key column of the parent is among the parent key
	 		// columns.
	 		rs = checkColumn(parentTable.getColumn(), relationshipType.getParentKey().getColumnName());
	 	}
	 	return rs;
	}
	
	public static boolean checkColumn(List paretColumnList , List columnList){
	 	// Starts true, so a table with no primary key columns always passes. Extra non-key columns
	 	// in columnList do not affect the result.
	 	boolean rs= false;
	 	Iterator iter = paretColumnList.iterator();
	 	rs = true;
	 	ColumnType column = null;
	 	
	 	while(iter.hasNext()){
	 		column = (ColumnType) iter.next();
	 		if(!column.isPrimaryKey() ){
	 			continue;
	 		}
	 		if(!columnList.contains(column.getName())){
	 			rs = false;
	 		}
	 	}	 		
	 	return rs;
	}

	
	/**
	 * 
	 * @param columnName
	 * @param ColumnIter
	 * @return ColumnType
	 */
	private static ColumnType getColumn(String columnName, Iterator ColumnIter){
		while(ColumnIter.hasNext()) {
	 		ColumnType returnColumn = (ColumnType) ColumnIter.next();
	 		if(returnColumn.getName().equals(columnName)) {
	 			return returnColumn;
	 		}
		}
	 	return null;
	}
	
	/**
	 * Give name of column and list to parse return <code>ColumnType</code> instance.
	 * This method parses list to retrieve ColumnType having given column name
	 * @param columnName
	 * @param columnList
	 * @return <code>ColumnType</code>
	 */
	public static ColumnType findColumn(String columnName, List columnList) {
				
		ColumnType returnColumn =null;
		Iterator ColumnIter = columnList.iterator();
		while(ColumnIter.hasNext()){
			returnColumn = (ColumnType) ColumnIter.next();
			if(returnColumn.getName().equals(columnName)){
				return returnColumn;
			}
		}
		// The lookup is case-sensitive; null means no column had that name.
		return null;		
	}
	
	/**
	 * This method converts given component identifier into name
	 * @param componentId	Identifier of the component
	 * @return String
	 */
	public static String convertComponentIDToName(String componentId)
	{
		String strComponentName = componentId;
		//Component name will be the the string after last '.'
		int dotPost = strComponentName.lastIndexOf('.');
		// A dot at index 0 is not treated as a separator, so ".abc" keeps its leading dot and
		// stays unchanged apart from case.
		if(dotPost > 0)
			strComponentName = strComponentName.substring(dotPost + 1);
		//Commerce standard is Upper/lower case name starting with Upper case char.
		strComponentName = strComponentName.toLowerCase();
		// An empty id, or one ending in '.', leaves an empty string here and charAt throws.
		// Example: "com.ibm.CATALOG" becomes "Catalog".
		char firstChar = strComponentName.charAt(0);
		firstChar = Character.toUpperCase(firstChar);
		strComponentName = strComponentName.substring(1);
		strComponentName = firstChar + strComponentName;
		
		return strComponentName;
	}
}
