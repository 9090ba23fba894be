/*
 * Describes one mapped table read from a DOM element: its name attribute and the columns declared
 * as direct child columns elements. Each column is indexed twice, by property name into a list,
 * since several columns may share one property, and by column name to a single entry.
 * Context-sensitive columns are also kept in a separate collection. parseElement reads attributes
 * before columns because each ColumnInfo is built with the table name.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PropertyTableInfo
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  /**
   * Reserved property keys: getNameColumnInfo returns the first column mapped to _NAME_PROPERTY,
   * and getValueColumnInfos returns every column mapped to _VALUE_PROPERTY, or null.
   */
  public static final String _NAME_PROPERTY = ".name.";
  public static final String _VALUE_PROPERTY = ".value.";

  private String iName;
  /**
   * Property name to a List of ColumnInfo in insertion order; removeColumnInfo drops a key once
   * its list becomes empty.
   */
  private HashMap ihmColumnInfos = new HashMap();
  /**
   * Column name to ColumnInfo; a later put with the same column name replaces the entry, so
   * loadColumnInfos removes the old one first to keep the property lists in step.
   */
  private HashMap ihmColumnInfosByName = new HashMap();
  private Collection iContextSensitiveColumns = new ArrayList();

  public void parseElement(MetadataMapper aMapper, String aNamespaceURI, Element aElement)
  {
    loadAttributes(aMapper, aElement);
    loadColumnInfos(aMapper, aNamespaceURI, aElement);
  }

  public String getName()
  {
    return iName;
  }

  public Collection getColumnInfos()
  {
    // A values() view of the by-column-name map, so each column name appears once and the view
    // reflects later changes.
    return ihmColumnInfosByName.values();
  }

  public Collection getContextSensitiveColumns()
  {
    return iContextSensitiveColumns;
  }

  /**
   * Picks the first column in the property's list, and returns null when the property is unknown.
   */
  public ColumnInfo getColumnInfo(String aPropertyName)
  {
    ColumnInfo columnInfo = null;
    List lColumns = (List)ihmColumnInfos.get(aPropertyName);
    if ((lColumns != null) && (!lColumns.isEmpty()))
      columnInfo = (ColumnInfo)lColumns.get(0);
    return columnInfo;
  }

  /**
   * Returns the internal list itself, not a copy, or null for an unknown property.
   */
  public List getColumnInfosByProperty(String aPropertyName)
  {
    return (List)ihmColumnInfos.get(aPropertyName);
  }

  public void addColumnInfo(ColumnInfo aColumnInfo)
  {
    List lColumns = (List)ihmColumnInfos.get(aColumnInfo.getPropertyName());
    if (lColumns == null)
      lColumns = new ArrayList();

    lColumns.add(aColumnInfo);

    ihmColumnInfos.put(aColumnInfo.getPropertyName(), lColumns);
    ihmColumnInfosByName.put(aColumnInfo.getColumnName(), aColumnInfo);

    if (aColumnInfo.isContextSensitive())
      iContextSensitiveColumns.add(aColumnInfo);
  }

  public final ColumnInfo getNameColumnInfo()
  {
    return getColumnInfo(_NAME_PROPERTY);
  }

  public final List getValueColumnInfos()
  {
    return (List)ihmColumnInfos.get(_VALUE_PROPERTY);
  }

  protected void loadAttributes(MetadataMapper aMapper, Element aElement)
  {
    iName = XMLHelper.getStringAttribute(aElement, "name", null);
    validate(aMapper, iName);
  }

  protected void loadColumnInfos(MetadataMapper aMapper, String aNamespaceURI, Element aElement)
  {
    NodeList columnList = aElement.getChildNodes();
    for (int i = 0; i < columnList.getLength(); i++) {
      // Type 1 is Node.ELEMENT_NODE, so text and comment children are skipped; only direct
      // children are examined.
      if (columnList.item(i).getNodeType() == 1)
      {
        Element columnNode = (Element)columnList.item(i);

        if ((aNamespaceURI.equals(columnNode.getNamespaceURI())) && ("columns".equals(columnNode.getLocalName())))
        {
          ColumnInfo columnInfo = new ColumnInfo(aMapper, getName(), aNamespaceURI, columnNode);
          // A redeclared column name replaces the earlier entry, and a new declaration without a
          // property name inherits the old one. For example, column C first mapped to property p
          // and then redeclared without a property stays under p, now at the end of p's list.
          ColumnInfo removedColumnInfo = removeColumnInfo(columnInfo.getColumnName());
          if ((removedColumnInfo != null) && (!columnInfo.isPropertyNameSpecified())) {
            columnInfo.setPropertyName(removedColumnInfo.getPropertyName());
          }
          addColumnInfo(columnInfo);
        }
      }
    }
  }

  public ColumnInfo removeColumnInfo(String aColumnName) {
    ColumnInfo columnInfo = (ColumnInfo)ihmColumnInfosByName.remove(aColumnName);
    if (columnInfo != null) {
      List lColumns = (List)ihmColumnInfos.get(columnInfo.getPropertyName());
      if (lColumns != null) {
        lColumns.remove(columnInfo);
        if (lColumns.isEmpty())
          ihmColumnInfos.remove(columnInfo.getPropertyName());
      }
    }
    return columnInfo;
  }

  /**
   * Calls the mapper with the table name and ignores the result, so only the call's own effects
   * matter.
   */
  private void validate(MetadataMapper aMapper, String aTableName) {
    aMapper.getTablePropertyName(aTableName);
  }
}
