package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds each MappingInfo in a list and indexes it twice, by every mapping key it declares and by
 * its upper-cased base table name.
 */
public class MappingConfigurationImpl implements MappingConfiguration {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";


    private static final String _STR_NL = System.getProperty("line.separator");

    private List ilMappings = new ArrayList();
    private HashMap ihmMappingsByKey = new HashMap();
    private HashMap ihmMappingsByBaseTable = new HashMap();

    /**
     * This one shared empty list is returned by getSubtypeTableColumns on every miss, so callers
     * must not add to it.
     */
    private static Collection emptyCollection = new ArrayList();

    private final static int _TRC_BUFF_SZ = 400;

    /**
     * The new instance gets its own list and maps, but the MappingInfo objects they hold are
     * shared with the source, not copied.
     */
    private MappingConfigurationImpl(
            List alMappings,
            HashMap ahmMappingsByKey,
                HashMap ahmMappingsByBaseTable) {
        ilMappings.addAll(alMappings);
        ihmMappingsByKey.putAll(ahmMappingsByKey);
        ihmMappingsByBaseTable.putAll(ahmMappingsByBaseTable);
    }
    /**
     * Load the specification of tables, columns and their associations
     * that relate properties with the backing store implementation details
     *
     * @param aParentElement The top part of the element we're looking for
     */
    public MappingConfigurationImpl(MetadataMapper aMapper, String aNamespaceURI, Element aParentElement) {

        // Every "mapping" element below the parent in the namespace is loaded, at any depth, in
        // document order.
        NodeList mappingList = aParentElement.getElementsByTagNameNS(aNamespaceURI, "mapping");

        for ( int i = 0; i < mappingList.getLength(); i++) {
            Element mapping = (Element) mappingList.item(i);

            MappingInfo mappingInfo = new MappingInfo(aMapper, aNamespaceURI, mapping);

            // Add mapping to list
            ilMappings.add(mappingInfo);

            // Map the base table name to the mapping info
            ihmMappingsByBaseTable.put(mappingInfo.getBaseTableInfo().getName().toUpperCase(), mappingInfo);

            // Get mapping keys, map the key to the mapping info
            List keys = mappingInfo.getKeys();
            for ( Iterator iter = keys.iterator(); iter.hasNext(); ) {
                String key = (String) iter.next();
                // A key declared by more than one mapping resolves to the mapping read last.
                ihmMappingsByKey.put(key, mappingInfo);
            }
        }
    }



    /**
     * Get the MappingInfo object that contains the table and column information associated with an
     * event key
     *
     * @param aKey A string describing the event key in which the information is relevant
     * @return The MappingInfo object
     */
    public final MappingInfo getMappingInfo(String aKey) {
        return (MappingInfo) ihmMappingsByKey.get(aKey);
    }

    /**
     * Allows quick lookup of mapping by base table name
     * @param astrBaseTableName name of the base table to be searched
     * @return the MappingInfo that includes the specified base table, null
     * if not found
     */
    public final MappingInfo getMappingInfoByBaseTable(String astrBaseTableName)
    {
        // The name is looked up exactly as given, unlike getSubtypeTables and
        // getSubtypeTableColumns, so a caller must pass it upper-cased to match the stored keys.
        return (MappingInfo) ihmMappingsByBaseTable.get(astrBaseTableName);
    }


    /**
     * Finds the column info for a given attribute of a mapping, looking first in
     * the base table, then in the associated tables, then in the subtype tables.
     *
     * @param astrMappingKey The key of the mapping
     * @param astrAttributeName The name of the attribute we are looking for
     * @param astrType The subtype to look in
     * @param abMustBeSearchable if true, make sure the column info is searchable
     * @return The ColumnInfo value for the attribute or null
     * if not found.
     */
    public ColumnInfo getAttributeColumn(String astrMappingKey, String astrAttributeName, String astrType, boolean abMustBeSearchable)
    {
        ColumnInfo columnInfo = null;

        if (astrAttributeName != null)
        {
            MappingInfo mappingInfo = getMappingInfo(astrMappingKey);

            if (mappingInfo != null)
            {
                // The search order is base table, then associated tables, then subtype tables; the
                // first usable column wins, so an attribute found in the base table hides any
                // columns of the same name elsewhere.
                columnInfo = getColumnInfoFromBaseTable(mappingInfo, astrAttributeName, abMustBeSearchable);
                if (columnInfo == null)
                {
                    columnInfo = getColumnInfoFromAssociatedTables(mappingInfo, astrAttributeName, abMustBeSearchable);
                    if (columnInfo == null)
                    {
                        columnInfo = getColumnInfoFromSubTypeTables(mappingInfo, astrAttributeName, astrType, abMustBeSearchable);
                    }
                }
            }
        }
        return columnInfo;
    }

    /**
     * Determines if a given attribute is store in the base table for a given
     * mapping and if so, returns the column info value for that attribute.
     *
     * @param aMapping The mapping we are looking for
     * @param astrAttributeName The name of the attribute we are looking for
     * @param abMustBeSearchable if true, make sure the column info is searchable
     * @return The ColumnInfo value for an attribute in the Base table or null
     * if not found.
     */
    private ColumnInfo getColumnInfoFromBaseTable(MappingInfo aMapping, String astrAttributeName, boolean abMustBeSearchable)
    {
        ColumnInfo columnInfo = aMapping.getColumnInfoFromBaseTable(astrAttributeName);

        if (columnInfo != null && (!abMustBeSearchable || columnInfo.isSearchable()))
            return columnInfo;
        else
            return null;
    }

    /**
     * Determines if a given attribute is stored in an associated table for a given
     * mapping and if so, returns the column info value for that attribute.
     *
     * @param aMapping The mapping we are looking for
     * @param astrAttributeName The name of the attribute we are looking for
     * @param abMustBeSearchable if true, make sure the column info is searchable
     * @return The ColumnInfo value for an attribute in an associated table or null
     * if not found.
     */
    private ColumnInfo getColumnInfoFromAssociatedTables(MappingInfo aMapping, String astrAttributeName, boolean abMustBeSearchable)
    {
        // An attribute may be in more than one associated table;
        // the first matching column is used.
        ColumnInfo matchingColumInfo = null;
        List lColumnInfos = aMapping.getColumnInfoFromAssociatedTables(astrAttributeName);
        for (Iterator itr = lColumnInfos.iterator(); itr.hasNext();)
        {
            ColumnInfo ci = (ColumnInfo) itr.next();
            // A column that is not searchable is skipped when searchable is required, so a later
            // associated table may still supply the column.
            if (!abMustBeSearchable || ci.isSearchable())
            {
                matchingColumInfo = ci;
                break;
            }
        }

        return matchingColumInfo;
    }

    /**
     * Determines if a given attribute is stored in a subtype table for a given
     * mapping and if so, returns the column info value for that attribute.
     *
     * @param aMapping The mapping we are looking for
     * @param astrAttributeName The name of the attribute we are looking for
     * @param astrSubType The subtype to look in
     * @param abMustBeSearchable if true, make sure the column info is searchable
     * @return The ColumnInfo value for an attribute in a subtype table or null
     * if not found.
     */
    private ColumnInfo getColumnInfoFromSubTypeTables(MappingInfo aMapping, String astrAttributeName, String astrSubType, boolean abMustBeSearchable)
    {
        ColumnInfo columnInfo = aMapping.getColumnInfoFromSubTypeTables(astrAttributeName, astrSubType);

        if (columnInfo != null && (!abMustBeSearchable || columnInfo.isSearchable()))
            return columnInfo;
        else
            return null;
    }

    /**
     * get a list of PropertyTableInfo objects for the mapping
     * @param astrMappingKey the key of the mapping
     * @return a list of PropertyTableInfo objects
     */
    public List getPropertyTables(String astrMappingKey) {

        List lPropertyTables = null;

        MappingInfo mappingInfo = getMappingInfo(astrMappingKey);
        if (mappingInfo != null)
        {
            lPropertyTables = mappingInfo.getBaseTableInfo().getPropertyTableInfos();
        }

        // Returns null, not an empty list, for an unknown mapping key.
        return lPropertyTables;

    }

    /**
     * get the base table information for the mapping
     * @param astrMappingKey the key of the mapping
     * @return the BaseTableInfo, or null if not found
     */
    public BaseTableInfo getBaseTable(String astrMappingKey)
    {
        BaseTableInfo baseTable = null;

        MappingInfo mappingInfo = getMappingInfo(astrMappingKey);
        if (mappingInfo != null) {
            baseTable = mappingInfo.getBaseTableInfo();
        }

        return baseTable;
    }

    /**
     * get the base table information by base table name
     * @param astrBaseTableName the name of the base table
     * @return the BaseTableInfo, or null if not found
     */
    public BaseTableInfo getBaseTableByName(String astrBaseTableName)
    {
        BaseTableInfo baseTable = null;

        MappingInfo mappingInfo = getMappingInfoByBaseTable(astrBaseTableName);
        if (mappingInfo != null) {
            baseTable = mappingInfo.getBaseTableInfo();
        }

        return baseTable;
    }

    /**
     * get the subtype tables for the base table
     * @param astrBaseTable the name of the base table
     * @return a list of SubTypeTableInfo objects, which contain the relationship, bindings and columns of interest
     */
    public List getSubtypeTables(String astrBaseTable)
    {
        List lSubtypeTables = null;

        // The name is upper-cased to match the stored keys; a null name throws
        // NullPointerException.
        MappingInfo mappingInfo = (MappingInfo)ihmMappingsByBaseTable.get(astrBaseTable.toUpperCase());

        if (mappingInfo != null) {
            lSubtypeTables = mappingInfo.getBaseTableInfo().getSubTypeTableInfos();
        }
        else
            lSubtypeTables = new ArrayList();

        return lSubtypeTables;
    }


    /**
     * Gets the set of mapping keys
     */
    public Set getMappingKeys()
    {
    	// The returned set is the live key set of the map, so adding a mapping afterwards changes
    	// it.
    	return ihmMappingsByKey.keySet();
    }

    public Collection getSubtypeTableColumns(String astrBaseTable, String astrSubtypeTable)
    {
        MappingInfo mappingInfo = (MappingInfo)ihmMappingsByBaseTable.get(astrBaseTable.toUpperCase());

        Collection columnInfos = emptyCollection;

        if (mappingInfo != null) {
            SubTypeTableInfo subtypeTableInfo = mappingInfo.getBaseTableInfo().getSubTypeInfoByTableName(astrSubtypeTable);
            if (subtypeTableInfo != null) {
                columnInfos = subtypeTableInfo.getColumnInfos();
            }
        }

        return columnInfos;
    }

    /**
     * Get the collection of ColumnInfo objects that represent context sensitive columns, based
     * on the specific table that the columns live in.
     *
     * @param astrTableName
     */
    public Collection getContextSensitiveColumns(String astrMappingKey, String astrTableName)
    {
        Collection csColumns = null;

        MappingInfo mappingInfo = getMappingInfo(astrMappingKey);

        if (mappingInfo != null) {
            csColumns = mappingInfo.getContextSenstiveColumnsForTable(astrTableName);
        }

        // Returns null when the mapping key is unknown.
        return csColumns;
    }

    /**
     * Get a string version of the mapping info
     * @return the map info as a big string
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(_TRC_BUFF_SZ );

        // Iterates over keys, so a mapping with several keys is printed once under each key, in
        // HashMap order.
        for (Iterator itr = ihmMappingsByKey.keySet().iterator(); itr.hasNext(); ) {
            String strMappingKey = (String) itr.next();

            MappingInfo mappingInfo = (MappingInfo) ihmMappingsByKey.get(strMappingKey);

            sb.append(_STR_NL).append(new StringBuilder(" *** MAPPING KEY '").append(strMappingKey).append("' *** ").toString()).append(_STR_NL);
            sb.append(mappingInfo.toString()).append(_STR_NL);
        }

        return sb.toString();
    }

    /*
     * Return a copy of this MappingConfiguration instance
     * @see java.lang.Object#clone()
     */
    public Object clone() {

        return new MappingConfigurationImpl(ilMappings, ihmMappingsByKey, ihmMappingsByBaseTable);
    }

    /**
     * The mapping is indexed by key and by base table but is not added to the mapping list, so
     * clone copies it only through the two maps.
     */
    public void addMappingInfo(String astrMappingKey, MappingInfo aMappingInfo) {

        ihmMappingsByKey.put(astrMappingKey, aMappingInfo);
        // Base table names are stored in upper case.
        String baseTableName = aMappingInfo.getBaseTableInfo().getName().toUpperCase();
        ihmMappingsByBaseTable.put(baseTableName, aMappingInfo);
    }

}
