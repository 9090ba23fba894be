/*
 * Holds table and column metadata: a list of table names and four maps, all supplied at
 * construction and returned unchanged by the getters. Nothing is copied or checked, so null or
 * shared collections pass straight through to callers.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import java.util.List;
import java.util.Map;

/**
 * Holds table and column metadata: table names, table property names,
 * column names, column data types and column property names.
 */
public class FileTableColumnMetadata {

    private static final String COPYRIGHT =      
            "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private List tableNames = null;
    private Map tablePropNames = null;
    private Map columnNames = null;
    private Map columnDataTypes = null;
    private Map columnPropNames = null;

    /**
     * The class has no setters, so these references are fixed after construction, though whoever
     * holds the collections can still modify them.
     */
    public FileTableColumnMetadata(List aTableNames, Map aTablePropNames, Map aColumnNames, Map aColumnDataTypes, Map aColumnPropNames) {
        this.tableNames = aTableNames;
        this.tablePropNames = aTablePropNames;
        this.columnNames = aColumnNames;
        this.columnDataTypes = aColumnDataTypes;
        this.columnPropNames = aColumnPropNames;
    }

    public List getTableNames() {
        return tableNames;
    }

    public Map getTablePropertyNames() {
        return tablePropNames;
    }

    public Map getColumnDataTypes() {
        return columnDataTypes;
    }

    public Map getColumnNames() {
        return columnNames;
    }

    public Map getColumnPropertyNames() {
        return columnPropNames;
    }

}
