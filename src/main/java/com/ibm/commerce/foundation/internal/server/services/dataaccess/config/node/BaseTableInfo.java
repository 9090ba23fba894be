package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BaseTableInfo extends AssociatedTableInfo {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private String istrSubTypeColumnName;

	private List ilAssociatedTableInfos = new ArrayList();

	private List ilSubTypeTableInfos = new ArrayList();

	private List ilPropertyTableInfos = new ArrayList();

	private List ilAssociatedTableNames = new ArrayList();

	private List ilSubTypeTableNames = new ArrayList();

	private HashMap ihmAllContextSensitiveColumns = new HashMap();		

	/**
	 * Parse DOM node that represents a database table for a
	 * base table.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aNamespaceURI - namespace URI of the element node.
	 * @param aElement - base table node.
	 */
	public void parseElement(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{

		// The order matters. Child tables must be parsed before populateContextSensitiveColumns,
		// because it walks the associated and subtype lists and reads each table's
		// context-sensitive columns.
		loadAttributes(aMapper, aElement);
		loadAssociatedTables(aMapper, aNamespaceURI, aElement);
		loadSubTypeTables(aMapper, aNamespaceURI, aElement);
		loadPropertyTables(aMapper, aNamespaceURI, aElement);
		loadColumnInfos(aMapper, aNamespaceURI, aElement);
		populateContextSensitiveColumns();
	}

	/**
	 * Return sub type column name in a base table. Sub type column is a discriminator column in
	 * a base table. 
	 * 
	 * @return sub-type column name; null if sub type discriminator column is not configured.
	 */	
	public String getSubTypeColumnName() {
		return istrSubTypeColumnName;
	}

	/**
	 * Return information related to a database table for an associated table
	 * that is joined to a base table.
	 * 
	 * @return list of associated table information; empty list if there is no
	 *         information available.
	 */
	public List getAssociatedTableInfos() {
		return ilAssociatedTableInfos;
	}

	/**
	 * Return information related to database tables for sub type tables
	 * that are to be sparsely populated.
	 * 
	 * @return list of sub type table information; empty list if there is no
	 *    	   information available.     	
	 */
	public List getSubTypeTableInfos() {
		return ilSubTypeTableInfos;
	}	
	
	/**
	 * Return information related to a database table for a sub type for this
	 * base table.
	 * 
	 * @param aType - type of a sub type table.
	 * @return information related to the corresponding database table for a sub type;
	 * null if no information is available for the specified type.
	 */
	public SubTypeTableInfo getSubTypeInfo(String aType) {
		// Linear scan that returns the first subtype whose type equals aType, or null if none
		// matches. If two subtypes share a type, only the first is reachable. A subtype with a
		// null type throws NullPointerException.
		boolean notFound = true;
		SubTypeTableInfo info = null;
		Iterator iter = ilSubTypeTableInfos.iterator();
		while (iter.hasNext() && notFound) {
			SubTypeTableInfo subTypeTableInfo = (SubTypeTableInfo)iter.next();
			if (subTypeTableInfo.getType().equals(aType)) {
				notFound = false;
				info = subTypeTableInfo;
			}
		}		
		return info;
	}
	
	/**
	 * Return information related to a database table for a sub type for this
	 * base table.
	 * 
	 * @param aTableName - table name.
	 * @return information related to the corresponding database table for a sub type;
	 * null if no information is available for the specified table name.
	 */	
	public SubTypeTableInfo getSubTypeInfoByTableName(String aTableName) {
		// Matches the table name exactly, so case matters here. This differs from
		// getSubTypeTableNames, which holds upper-cased names.
		boolean notFound = true;
		SubTypeTableInfo info = null;
		Iterator iter = ilSubTypeTableInfos.iterator();
		while (iter.hasNext() && notFound) {
			SubTypeTableInfo subTypeTableInfo = (SubTypeTableInfo)iter.next();
			if (subTypeTableInfo.getName().equals(aTableName)) {
				notFound = false;
				info = subTypeTableInfo;
			}
		}		
		return info;
	}	
	
	/**
	 * Return all context sensitive columns for this base table.
	 *  
	 * @return all context sensitive columns for this base table.
	 */
	public HashMap getAllContextSensitiveColumns() {
		return ihmAllContextSensitiveColumns;
	}

	/**
	 * Get collection of property table information objects.
	 * 
	 * @return collection of property table information objects.
	 */	
	public List getPropertyTableInfos() {
		return ilPropertyTableInfos;
	}

	/**
	 * Load attributes.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aElement - base table node.
	 */
	protected void loadAttributes(
		MetadataMapper aMapper,
		Element aElement)
	{
		super.loadAttributes(aMapper, aElement);
		istrSubTypeColumnName =
			XMLHelper.getStringAttribute(
				aElement,
				ConfigurationConstants.BASE_TABLE_SUBTYPE_COLUMN_ATTR,
				null);
	}

	/**
	 * Get information related to database tables for associated tables from
	 * a base table description.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aNamespaceURI - namespace URI of the element node.
	 * @param aElement - base table node.
	 */
	private void loadAssociatedTables(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{
		NodeList assocTableList =
			aElement.getElementsByTagNameNS(
				aNamespaceURI,
				ConfigurationConstants.ASSOCIATED_TABLE_TAG);
		for (int i = 0; i < assocTableList.getLength(); i++) {
			Element assocTable = (Element)assocTableList.item(i);
			AssociatedTableInfo associatedTableInfo = new AssociatedTableInfo();
			associatedTableInfo.parseElement(aMapper, aNamespaceURI, assocTable);
			ilAssociatedTableInfos.add(associatedTableInfo);
			// Names are stored upper-cased, so callers must upper-case a name before looking it up
			// in this list.
			ilAssociatedTableNames.add(associatedTableInfo.getName().toUpperCase());
		}
	}

	/**
	 * Get information related to database tables for sub types from
	 * a base table description.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aNamespaceURI - namespace URI of the element node.
	 * @param aElement - base table node.
	 */
	private void loadSubTypeTables(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{
		NodeList subTypeTableList =
			aElement.getElementsByTagNameNS(
				aNamespaceURI,
				ConfigurationConstants.SUBTYPE_TABLE_TAG);
		for (int i = 0; i < subTypeTableList.getLength(); i++) {
			Element subTypeTable = (Element)subTypeTableList.item(i);
			SubTypeTableInfo subTypeTableInfo = new SubTypeTableInfo();
			subTypeTableInfo.parseElement(aMapper, aNamespaceURI, subTypeTable);

			ilSubTypeTableInfos.add(subTypeTableInfo);
			ilSubTypeTableNames.add(subTypeTableInfo.getName().toUpperCase());
		}
	}

	private void loadPropertyTables(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{

		NodeList propertyTableList =
			aElement.getElementsByTagNameNS(
				aNamespaceURI,
				ConfigurationConstants.PROPERTY_TABLE_TAG);
		for (int i = 0; i < propertyTableList.getLength(); i++) {
			Element propertyTable = (Element)propertyTableList.item(i);
			PropertyTableInfo propetyTableInfo = new PropertyTableInfo();
			propetyTableInfo.parseElement(aMapper, aNamespaceURI, propertyTable);
			ilPropertyTableInfos.add(propetyTableInfo);
		}
	}	
	
	public List getAssociatedTableNames() {
		return ilAssociatedTableNames;
	}	

	public List getSubTypeTableNames() {
		return ilSubTypeTableNames;
	}	
	
	/**
	 * Keys are table names. A table is added only if it has at least one context-sensitive column.
	 * A later table with the same name replaces an earlier entry. Property tables are not included
	 * in this map.
	 */
	private void populateContextSensitiveColumns() {
		Collection csColumns = getContextSensitiveColumns();

		if (!csColumns.isEmpty()) {
			ihmAllContextSensitiveColumns.put(getName(), csColumns); 			
		}
		
		PropertyTableInfo tableInfo = null;

		Iterator itr = ilAssociatedTableInfos.iterator();
		while (itr.hasNext()) {
			tableInfo = (PropertyTableInfo) itr.next();
			csColumns = tableInfo.getContextSensitiveColumns();
			if (!csColumns.isEmpty()) {
				ihmAllContextSensitiveColumns.put(tableInfo.getName(), csColumns);
			}			
		}		

		itr = ilSubTypeTableInfos.iterator();
		while (itr.hasNext()) {
			tableInfo = (PropertyTableInfo) itr.next();
			csColumns = tableInfo.getContextSensitiveColumns();
			if (!csColumns.isEmpty()) {
				ihmAllContextSensitiveColumns.put(tableInfo.getName(), csColumns);
			}			
		}				
	}
	
}
