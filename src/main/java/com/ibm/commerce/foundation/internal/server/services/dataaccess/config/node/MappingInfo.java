/*
 * Holds one parsed mapping element, built once in the constructor from a DOM element: the names of
 * its key elements and a single base table description. Every column lookup goes through the base
 * table, either directly, through its subtype tables or through its associated tables.
 * Context-sensitive columns are read from a per-table map that the base table supplies. All of
 * these lookups dereference the base table, which is set only when parsing finds exactly one
 * basetable element; otherwise the constructor throws.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MappingInfo
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  private static final String  CLASSNAME = MappingInfo.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(MappingInfo.class);
  /**
   * Passed on to the base table parse, which is its only use here.
   */
  private MetadataMapper iMapper;
  /**
   * Name attributes of the key elements in document order, each read with null as the fallback
   * value.
   */
  private List ilKeys = new ArrayList();
  private BaseTableInfo iBaseTableInfo;

  public MappingInfo(MetadataMapper aMapper, String aNamespaceURI, Element aElement)
  {
    iMapper = aMapper;
    parseElement(aNamespaceURI, aElement);
  }

  public BaseTableInfo getBaseTableInfo() {
    return iBaseTableInfo;
  }

  public List getKeys()
  {
    return ilKeys;
  }

  public ColumnInfo getColumnInfoFromBaseTable(String aPropertyName)
  {
    return getBaseTableInfo().getColumnInfo(aPropertyName);
  }

  /**
   * For each subtype table in order, adds the first column mapped to the property and skips tables
   * without one, so the result is an empty list rather than null when nothing matches.
   */
  public List getColumnInfoFromSubTypeTables(String aPropertyName)
  {
    List columnInfos = new ArrayList();
    List subTypeTableInfos = getBaseTableInfo().getSubTypeTableInfos();
    Iterator iter = subTypeTableInfos.iterator();
    while (iter.hasNext()) {
      SubTypeTableInfo subTypeTableInfo = (SubTypeTableInfo)iter.next();
      ColumnInfo columnInfo = subTypeTableInfo.getColumnInfo(aPropertyName);
      if (columnInfo != null)
        columnInfos.add(columnInfo);
    }
    return columnInfos;
  }

  /**
   * Resolves one subtype table by type first, and returns null both when no subtype of that type
   * exists and when it has no column for the property.
   */
  public ColumnInfo getColumnInfoFromSubTypeTables(String aPropertyName, String aType)
  {
    ColumnInfo columnInfo = null;
    SubTypeTableInfo subTypeTableInfo = getBaseTableInfo().getSubTypeInfo(aType);
    if (subTypeTableInfo != null)
      columnInfo = subTypeTableInfo.getColumnInfo(aPropertyName);
    return columnInfo;
  }

  /**
   * Works like the list form of the subtype lookup, but over associated tables: one entry for each
   * matching table, and an empty list when none match.
   */
  public List getColumnInfoFromAssociatedTables(String aPropertyName)
  {
    List columnInfos = new ArrayList();
    List associatedTableInfos = getBaseTableInfo().getAssociatedTableInfos();
    Iterator iter = associatedTableInfos.iterator();
    while (iter.hasNext()) {
      AssociatedTableInfo associatedTableInfo = (AssociatedTableInfo)iter.next();
      ColumnInfo columnInfo = associatedTableInfo.getColumnInfo(aPropertyName);
      if (columnInfo != null)
        columnInfos.add(columnInfo);
    }
    return columnInfos;
  }

  private void parseElement(String aNamespaceURI, Element aElement) {
    String METHODNAME = "parseElement";
    LOGGER.entering(CLASSNAME, METHODNAME,aElement);

    //load keys
    NodeList keyList = aElement.getElementsByTagNameNS(aNamespaceURI, "key");
    // getElementsByTagNameNS searches all descendants, so key elements nested anywhere below this
    // element are collected, not only direct children.
    for (int i = 0; i < keyList.getLength(); i++) {
      Element key = (Element) keyList.item(i);
      String keyValue = XMLHelper.getStringAttribute(key, "name", null);
      ilKeys.add(keyValue);
    }

   //load basetable
    NodeList baseTableList = aElement.getElementsByTagNameNS(aNamespaceURI, "basetable");
    // Exactly one basetable descendant is required; zero or several fall through to the exception,
    // which carries the first key name.
    if ((baseTableList != null) && baseTableList.getLength() == 1) {
      Element baseTable = (Element)baseTableList.item(0);
      iBaseTableInfo = new BaseTableInfo();
      iBaseTableInfo.parseElement(iMapper, aNamespaceURI, baseTable);
      LOGGER.exiting(CLASSNAME, METHODNAME);
      return;
    }

    throw new ConfigurationException("CWXFD0005E", ilKeys.get(0), CLASSNAME, "parseElement");
  }
  
  /*
 * Returns the context-sensitive columns defined for the given table.
 */
public Collection getContextSenstiveColumnsForTable(String astrTableName){
	  
	String METHODNAME = "getContextSenstiveColumnsForTable(String astrTableName)";
	  LOGGER.entering(CLASSNAME, METHODNAME);
	  
	  // The map entry is returned as is, so the result is null when the table has no entry.
	  HashMap hmAllContextSensitiveColumns = iBaseTableInfo.getAllContextSensitiveColumns();
	  Collection csColumnsForTable = (Collection) hmAllContextSensitiveColumns.get(astrTableName);
	  
	  // The message is built only when FINER is enabled, and a null collection is reported the
	  // same way as an empty one.
	  if(LOGGER.isLoggable(Level.FINER)){
	  	  StringBuffer sb = new StringBuffer(80);
	  	  sb.append("Table '").append(astrTableName);
	  	  if(csColumnsForTable==null || csColumnsForTable.isEmpty()){
	  		sb.append(" - no context-sensitive columns defined.");
	  	  }else{
	  		sb.append(", context columns '");
		  	Iterator itr = csColumnsForTable.iterator();
	  		while(itr.hasNext()){
	  	  		ColumnInfo column = (ColumnInfo) itr.next();
	  	  		sb.append("[").append(column.getColumnName());
	  	  		sb.append("', '").append(column.getContextKey()).append("] ");
	  			}
	  	  }
	  	  LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, sb.toString());
	  
	  	
	  }
	  LOGGER.exiting(CLASSNAME, METHODNAME, csColumnsForTable);
	  return csColumnsForTable;
  	}
}
