/*
 * Declares lookups over the table and column mapping configuration, reached either by mapping key
 * or by base table name, plus string and copy forms of the whole configuration.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface MappingConfiguration {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    public abstract ColumnInfo getAttributeColumn(String mappingKey, String attributeName, String type, boolean mustBeSearchable);

    public abstract List getPropertyTables(String mappingKey);

    public abstract BaseTableInfo getBaseTable(String mappingKey);

    /**
     * Looks up by base table name rather than by mapping key, so callers need not know which keys
     * share that table.
     */
    public abstract BaseTableInfo getBaseTableByName(String aBaseTableName);

    public abstract List getSubtypeTables(String baseTable);

    public abstract Set getMappingKeys();

    public Collection getSubtypeTableColumns(String astrBaseTable, String astrSubType);

    public abstract Collection getContextSensitiveColumns(String astrMappingKey, String astrTableName);

    public abstract String toString();

    public abstract Object clone();

}
