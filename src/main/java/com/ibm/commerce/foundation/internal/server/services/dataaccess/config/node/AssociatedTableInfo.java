package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

public class AssociatedTableInfo extends PropertyTableInfo {

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private boolean iUseAllColumns;

	/**
	 * Parse DOM node that represents a database table for an
	 * associated table.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aNamespaceURI - namespace URI of the element node.
	 * @param aElement - associated table node.
	 */
	public void parseElement(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{

		// Attributes have to load first, because loadColumnInfos reads the useAllColumns flag that
		// loadAttributes sets.
		loadAttributes(aMapper, aElement);
		loadColumnInfos(aMapper, aNamespaceURI, aElement);
	}
	
	/**
	 * Returns whether all columns in a database table for an associated table are used
	 * in a query.
	 * 
	 * @return true if so; false otherwise.
	 */
	public boolean isAllColumnsUsed() {
		return iUseAllColumns;
	}
	
	/**
	 * Load attributes.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aElement - associated table node.
	 */
	protected void loadAttributes(
		MetadataMapper aMapper,
		Element aElement)
	{

		super.loadAttributes(aMapper, aElement);
		// When the attribute is absent, the default is true, so every column the mapper knows for
		// the table is included.
		iUseAllColumns =
			XMLHelper.getBooleanAttribute(
				aElement,
				ConfigurationConstants.TABLE_USE_ALL_COLUMNS_ATTR,
				true);
	}

	/**
	 * Get column information from all columns in a database table for an associated table.
	 * 
	 * @param aMapper - metadata mapper.
	 * @param aNamespaceURI - namespace URI of the element node.
	 * @param aElement - associated table node.
	 */
	protected void loadColumnInfos(
		MetadataMapper aMapper,
		String aNamespaceURI,
		Element aElement)
	{
		
		// Mapper columns are added first and the explicitly configured columns after them. This is
		// the order the superclass then sees when it adds the explicit ones.
		if (isAllColumnsUsed()) {
			List columnDataList = aMapper.getColumnData(getName());
			Iterator iter = columnDataList.iterator();
			while (iter.hasNext()) {
				MetadataMapper.ColumnData columnData = (MetadataMapper.ColumnData) iter.next();
				ColumnInfo columnInfo =
					new ColumnInfo(
						getName(),
						columnData.getName(),
						columnData.getPropertyName());
				addColumnInfo(columnInfo);
			}
		}		
		super.loadColumnInfos(aMapper, aNamespaceURI, aElement);
	}	
}
