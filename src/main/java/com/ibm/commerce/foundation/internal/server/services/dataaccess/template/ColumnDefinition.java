/*
 * Holds a named group of column names tied to one table name. The group is built through the
 * constructors or addColumnName, and printHelper writes it field by field to the FINE log. The
 * column list is the only collection here. The constructors that take no list start it empty,
 * while the three-argument constructor keeps the reference it is given.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ColumnDefinition {
    /**
     * This constant specifies the copyright message.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /**
     * The Class name.
     */
    private static final String CLASSNAME = ColumnDefinition.class.getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ColumnDefinition.class);

    private String name;

    private String tableName;

    private List columnNames;

    public ColumnDefinition() {
        name = null;
        tableName = null;
        columnNames = new ArrayList();
    }

    public ColumnDefinition(String aname, String atableName) {
        name = aname;
        tableName = atableName;
        columnNames = new ArrayList();
    }

    /**
     * The list is stored by reference, not copied, so later addColumnName calls and the caller's
     * own edits change the same list. It must not be null if addColumnName or printHelper is
     * called later, since both call methods on it.
     */
    public ColumnDefinition(String aname, String atableName, List aColumnNames) {
        name = aname;
        tableName = atableName;
        columnNames = aColumnNames;
    }

    public List getColumnNames() {
        return columnNames;
    }

    /**
     * Replaces the list reference outright, with the same reference sharing as the three-argument
     * constructor.
     */
    public void setColumnNames(List names) {
        columnNames = names;
    }

    public void addColumnName(String columnName) {
        columnNames.add(columnName);
    }

    public String getName() {
        return name;
    }

    public void setName(String aName) {
        name = aName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String aName) {
        tableName = aName;
    }

    public void printHelper() {
        final String METHODNAME = "printHelper";
        LOGGER.entering(CLASSNAME, METHODNAME);

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t Name:" + this.getName());

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t Table Name:" + this.getTableName());

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t Column Names:");
        List values = this.getColumnNames();

        // Each element is cast to String, so the list must hold only strings. Each name goes out
        // as its own FINE record with a trailing space, not as one joined line.
        for(Iterator valuesIterator = values.iterator(); valuesIterator.hasNext(); ) {
            String value = (String)valuesIterator.next();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, value + " ");
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
