package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Column;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Relationship;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;

/**
 * JDBC data mediator metadata is designed for generalized access. The
 * meta data is structured into a hierachical model usable for any relational
 * database. To make access more convenient, this class produces a simplified
 * view of the meta data specific to this data service component.
 */
public class MetadataMapperImpl 
    implements MetadataMapper
{
	/**
	 * Holds the copyright statement.
	 */
    private final static String COPYRIGHT =
        "(c) Copyright Example Systems Inc. 1996,2008";
        
    /**
     * Holds the name of the class for logging.
     */
    private final static String CLASSNAME = MetadataMapperImpl.class.getName();
    /**
     * Holds the logger for this class.
     */
    private final static Logger LOGGER =
        LoggingHelper.getLogger(MetadataMapperImpl.class);  
        
    /**
     * Holds the JDBC data mediator metadata.
     */
    private Metadata metadata;
    
    /**
     * Immutable snapshot of one metadata column; the values are copied when it is built, so later
     * changes to the metadata model do not show through it.
     */
    private class ColumnDataImpl implements ColumnData{
    	private String name;
    	private String propertyName;
    	private int inType; 
    	
   	
    	/**
    	 * Private so that only the mapper creates instances, each from a metadata Column in
    	 * getColumnData.
    	 */
    	private ColumnDataImpl(String aName, String aPropertyName, int anType) {
			super();
			name = aName;
			propertyName = aPropertyName;
			inType = anType;
		}
		/*
		 * (non-Javadoc)
		 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper.ColumnData#getName()
		 */
		public String getName() {
			return name;
		}
		/*
		 * (non-Javadoc)
		 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper.ColumnData#getPropertyName()
		 */
		public String getPropertyName() {
			return propertyName;
		}
		/*
		 * (non-Javadoc)
		 * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper.ColumnData#getType()
		 */
		public int getType() {
			return inType;
		}    
    }
    
    /**
     * Constructs an instance and initializes it with the provided JDBC
     * component meta data configuration.
     *
     * @param aComponentMetadata The JDBC component meta data configuration.
     */
    public MetadataMapperImpl(ComponentMetadata aComponentMetadata) {
    	// Only the metadata model is kept; every lookup below reads it on each call and no results
    	// are cached, so changes to that model are seen by later calls.
    	metadata = aComponentMetadata.getMetadata();
    }
    
    /**
     * Gets the table name based on the internal attribute name.
     *
     * @param astrTablePropertyName The internal table attribute name.
     *
     * @return String The table name.
     */
    public String getTableName(String astrTablePropertyName) {
		final String METHODNAME = "getTableName";

        Table table = metadata.getTableByPropertyName(astrTablePropertyName);
        if (table == null) {
            // No table is defined for the given property name.
            throw new ConfigurationException(
                "CWXFD0016E", 
                astrTablePropertyName,
                CLASSNAME,
                METHODNAME);
        }
        return table.getName();
    }

    /**
     * Gets the column name based on the table name and the internal column
     * attribute name.
     *
     * @param astrTableName The table name.
     * @param astrColumnPropertyName The internal column attribute name.
     *
     * @return String The column name.
     */
    public String getColumnName(
        String astrTableName, 
        String astrColumnPropertyName)
    {
    	final String METHODNAME = "getColumnName";

        Table table = metadata.getTable(astrTableName);
        if (table == null) {
            // The table does not exist in the meta data.
            throw new ConfigurationException(
                "CWXFD0015E", 
                astrTableName,
                CLASSNAME,
                METHODNAME);
        }
        
        // Columns are matched by property name here, not by column name as in findColumnByName.
        EList columns = table.getColumns();
		String columnName = null;
        if (columns != null) {           
        	boolean found = false;
        	Column column;
        	// Stops at the first match, so if two columns share a property name the earlier one in
        	// the list wins.
        	for (int i = 0; i < columns.size() && !found; i++) { 
        		// match the column property name
				column = (Column)(columns.get(i));
        		// Calls equals on the column's property name, so a column with no property name
        		// throws a NullPointerException instead of being skipped.
        		if (!column.getPropertyName().equals(astrColumnPropertyName)) {
        			continue;
        		}
        		else {
					columnName = column.getName(); 
					found = true;
        		}
        	} // end for: columns iteration
        } // end if: columns != null  
        // Unlike findColumnByName, a missing column yields null here rather than a
        // ConfigurationException; callers must check for null.
        return columnName;    	
	} 
    /**
     * Gets a list of primary key column names based on the given table name.
     *
     * @param astrTableName The table name.
     *
     * @return List The primary key column list.
     */
    public List getPrimaryKey(String astrTableName) {
		final String METHODNAME = "getPrimaryKey";

        // An empty list is never returned for a missing key; a missing table or key throws
        // instead.
        List columnNames = new ArrayList();
        Table table = metadata.getTable(astrTableName);
        
        if (table == null) {
            // The table does not exist in the meta data.
            throw new ConfigurationException(
                "CWXFD0015E", 
                astrTableName,
                CLASSNAME,
                METHODNAME);
        }

        Key key = table.getPrimaryKey();

        if (key == null)
            // Primary key is missing in the table.
            throw new ConfigurationException(
                "CWXFD0014E", 
                astrTableName,
                CLASSNAME,
            	METHODNAME);
        
        // Unlike getColumns, the key column list is used without a null check.
        EList keyColumns = key.getColumns();
        
        // Keeps the column order of the key definition, which matters when the names are paired
        // with values or with the foreign key columns.
        for (int i = 0; i < keyColumns.size(); ++ i) {
            Column column = (Column) keyColumns.get(i);
            columnNames.add(column.getName());
        }
        return columnNames;
    }

    /**
     * Gets a list of column names based on the given table name.
     *
     * @param tableName The table name.
     *
     * @return List The column name list.
     */
    public List getColumns(String tableName) {
    	final String METHODNAME = "getColumns";
        // A table whose column list is null or empty yields an empty list, not an exception.
        List columnNames = new ArrayList();
        Table table = metadata.getTable(tableName);
        if (table == null) {
            // The table does not exist in the meta data.
            throw new ConfigurationException(
                "CWXFD0015E", 
                tableName,
                CLASSNAME,
            	METHODNAME);        	
        }
        EList columns = table.getColumns();
        if (columns != null) {
        	int size = columns.size();
        	Column column = null;
        	for (int i = 0; i < size; i++) {
        		column = (Column) columns.get(i);
        		columnNames.add(column.getName());
        	}
        }
        return columnNames;        
    }

    /**
     * Gets a list of column data (name, property name and type) based on
     * the given table name.
     *
     * @param tableName The table name.
     *
     * @return List The column data list.
     */
    public List getColumnData(String tableName) {
    	final String METHODNAME = "getColumnData";
    	// Each entry is a ColumnData holding name, property name and the mediator type code, in
    	// the table's column order.
    	List columnDataList = new ArrayList();
        Table table = metadata.getTable(tableName);
        if (table == null) {
            // The table does not exist in the meta data.
            throw new ConfigurationException(
                "CWXFD0015E", 
                tableName,
                CLASSNAME,
            	METHODNAME);        	
        }
        EList columns = table.getColumns();
        if (columns != null) {
        	int size = columns.size();
        	Column column = null;
        	for (int i = 0; i < size; i++) {
        		column = (Column) columns.get(i);
        		ColumnDataImpl columnData = new ColumnDataImpl(
        				column.getName(), column.getPropertyName(), column.getType());
        		columnDataList.add(columnData);
        	}
        }
        return columnDataList;        
    }

    /**
     * Gets a parent-child key pair for the give parent and child table names.
     *
     * @param astrParentTable The parent table name.
     * @param astrChildTable The child table name.
     *
     * @return ParentChildKeyPair The parent-child key pair.
     */
    public ParentChildKeyPair getForeignKey(
        String astrParentTable, String astrChildTable)
    {
		final String METHODNAME = "getForeignKey";

        // A linear scan over all relationships in the model; the first match wins if several
        // relationships join the same two tables.
        EList relationships = metadata.getRelationships();
        Iterator relIterator = relationships.iterator();

        ParentChildKeyPair parentChildKeyPair = null;

        while (relIterator.hasNext()) {
            Relationship rel = 
                (Relationship) relIterator.next();

            // Table names are compared case-insensitively here, while getTable and
            // findColumnByName take the name as given. A relationship with a missing key or table
            // throws a NullPointerException.
            if (  rel.getParentKey().getTable().getName().equalsIgnoreCase(
                    astrParentTable)
               && rel.getChildKey().getTable().getName().equalsIgnoreCase(
                       astrChildTable) )
            {
                // The names come from the metadata, not from the arguments, so the pair carries
                // the metadata's spelling and case.
                String parentTableName = 
                    rel.getParentKey().getTable().getName();
                String childTableName = rel.getChildKey().getTable().getName();
                
                // The parent and child column lists keep their metadata order, so the column at
                // index i of the parent key matches the column at index i of the child key.
                List pColumnNameList = new ArrayList();
                List pColumnList = rel.getParentKey().getColumns();
                for ( int i = 0; i<pColumnList.size(); i++ ){
                	Column column = (Column)pColumnList.get(i);
                	pColumnNameList.add(column.getName());
                }
                
                List cColumnNameList = new ArrayList();
                List cColumnList =rel.getChildKey().getColumns();
                for ( int i = 0; i<cColumnList.size(); i++ ){
                	Column column = (Column)cColumnList.get(i);
                	cColumnNameList.add(column.getName());
                }                
                
                parentChildKeyPair = new ParentChildKeyPair(
                    new KeyInfo(parentTableName, pColumnNameList),
                    new KeyInfo(childTableName, cColumnNameList) );
                break;
            }
        }

        // The direction counts: a relationship defined from the child to the parent does not match
        // and leads to this exception.
        if (parentChildKeyPair == null) {
            // Missing foreign key between the parent and the child table.
            throw new ConfigurationException(
                "CWXFD0011E", 
                astrChildTable, 
                astrParentTable, 
	            CLASSNAME,
		    	METHODNAME);            
        }
        return parentChildKeyPair;
    }
    
    
    
    /**
     * Returns true if the column with the given column name
     * within the given table is numeric.
     *
     * @param astrTableName The table name.
     * @param astrColumnName The column name.
     *
     * @return true if the column with the given column name
     * within the given table is numeric.
     */
    public boolean isNumeric(String astrTableName, String astrColumnName) {
    	// Throws a ConfigurationException if the table or column is missing, so the switch below
    	// always has a column.
    	Column column = findColumnByName(astrTableName, astrColumnName);

        // The starting true is always overwritten by the switch.
        boolean bNumeric = true;
        // type codes of the JDBC mediator metadata column
        switch (column.getType()) {
        // The numeric codes are exactly the union of the integer codes (0, 3, 6) and the floating
        // point codes (5, 7, 9). Keep the three switches consistent when a code is added.
        case 0:
        case 3:
        case 5:
        case 6:
        case 7:
        case 9:
            bNumeric = true;
            break;

        default: // Not numeric column
            bNumeric = false;
            break;
        }
    	return bNumeric;
    }

    /**
     * Returns true if the column with the given column name
     * within the given table is integer.
     *
     * @param astrTableName The table name.
     * @param astrColumnName The column name.
     *
     * @return true if the column with the given column name
     * within the given table is integer.
     */
    public boolean isInteger(String astrTableName, String astrColumnName) {
        Column column = findColumnByName(astrTableName, astrColumnName);

        boolean bInteger = true;
        // type codes of the JDBC mediator metadata column
        switch (column.getType()) {
        // Must remain a subset of the numeric codes in isNumeric.
        case 0:
        case 3:
        case 6:
            bInteger = true;
            break;

        default: // Not an integer column
            bInteger = false;
            break;
        }
        return bInteger;
    }

    /**
     * Returns true if the column with the given column name
     * within the given table is a floating point number.
     *
     * @param astrTableName The table name.
     * @param astrColumnName The column name.
     *
     * @return true if the column with the given column name
     * within the given table is a floating point number.
     */
    public boolean isFloatingPointNumber(
        String astrTableName, String astrColumnName)
    {
    	Column column = findColumnByName(astrTableName, astrColumnName);

        boolean bFloatingPointNumber = true;
        // type codes of the JDBC mediator metadata column
        switch (column.getType()) {
        // Must remain a subset of the numeric codes in isNumeric, and share no code with
        // isInteger.
        case 5:
        case 7:
        case 9:
            bFloatingPointNumber = true;
            break;

        default: // Not a floating point column
            bFloatingPointNumber = false;
            break;
        }
        return bFloatingPointNumber;
    }
    
    /**
     * Methods finds a column with the given name inside the 
     * meta data model.
     * 
     * @param astrTableName The name of the table the column is 
     *                      located in.
     * @param astrColumnName The name of the column to search.
     * @return Column The searched column.
     */
    private Column findColumnByName(
    		String astrTableName, 
    		String astrColumnName) {
		final String METHODNAME = "findColumnByName";

        Column searchedColumn = null;
        Table table = metadata.getTable(astrTableName);
        if (table == null) {
           // The table does not exist in the meta data.
           throw new ConfigurationException(
               "CWXFD0015E", 
               astrTableName,
               CLASSNAME,
               METHODNAME
           );
        }
        Column col = null;
        // Compares by exact, case-sensitive column name, and stops at the first match.
        for (Iterator cItr = table.getColumns().iterator();
             cItr.hasNext();)
        {
            col = (Column) cItr.next();
            if (col.getName().equals(astrColumnName)) {
                searchedColumn = col;
                break;
            }
        }

        // A missing column always ends in an exception, so this method never returns null.
        if (searchedColumn == null) {
            // The table does not have the column.
            throw new ConfigurationException(
                "CWXFD0010E", 
                astrTableName,
                astrColumnName,
	            CLASSNAME,
	            METHODNAME);
        }    	
        return searchedColumn;
    }
	
	/**
	 * gets the primary key as a property name.
	 * <p>Note: only a primary key of one column is supported.
	 * 
	 * @param aTableName The table name.
	 * @return The property name of the primary key column, or null if the
	 *         primary key has no or more than one column.
	 */
	public String getPropertyNameOfPrimaryKey(String aTableName) {
		final String METHODNAME = "getPropertyNameOfPrimaryKey";
        LOGGER.entering(CLASSNAME,
				"getPropertyNameOfPrimaryKey",
				aTableName);		

        String primaryKeyPropertyName = null;
        Table table = metadata.getTable(aTableName);
        if (table == null) {
            // The table does not exist in the meta data.
            throw new ConfigurationException(
                "CWXFD0015E", 
                aTableName,
                CLASSNAME,
            	METHODNAME);            
        }
        Key primaryKey = table.getPrimaryKey();
        if (primaryKey == null) {
            // Primary key is missing in the table.
            throw new ConfigurationException(
                "CWXFD0014E", 
                aTableName,
                CLASSNAME,
		    	METHODNAME);            
        }

        EList list = primaryKey.getColumns();
        // Only a single-column key yields a value. A composite or empty key returns null after a
        // FINE log entry, while a missing key throws.
        if (list.size() == 1) {
        	Column primaryKeyColumn = (Column)list.get(0);
        	primaryKeyPropertyName = primaryKeyColumn.getPropertyName();
        }
        else if (list.size() > 1) {
        	LOGGER.logp(Level.FINE, CLASSNAME, "getPropertyNameOfPrimaryKey", "the primary key is composed by more than one column"); 
        	
        } else {
        	// No separator is added before the table name, so the log text runs straight into it.
        	LOGGER.logp(Level.FINE, CLASSNAME, "getPropertyNameOfPrimaryKey", "There is no primary key defined for the table" +aTableName ); 
        }
		LOGGER.exiting(CLASSNAME,
				"getPropertyNameOfPrimaryKey",
				primaryKeyPropertyName);		    
        
        return primaryKeyPropertyName;
	}

    /**
	 * Returns the table property name for the table.
	 * 
	 * @param aTableName The table name.
	 * @return String The table property name.
	 */
	public String getTablePropertyName(String aTableName) {
		final String METHODNAME = "getTablePropertyName";
		LOGGER.entering(CLASSNAME, "getTablePropertyName", aTableName);

		String tablePropertyName = null;
		Table table = metadata.getTable(aTableName);
		if (table == null) {
			// The table does not exist in the meta data.
			throw new ConfigurationException("CWXFD0015E", aTableName, CLASSNAME, METHODNAME);
		}
      
		tablePropertyName = table.getPropertyName();

		LOGGER.exiting(CLASSNAME, "getTablePropertyName", tablePropertyName);

		return tablePropertyName;
	}

	/**
	 * Gets the primary key property name of the table with the given
	 * internal table attribute name.
	 * 
	 * @param astrTablePropertyName
	 *            The internal table attribute name.
	 * 
	 * @return String The property name of the primary key.
	 */
	public String getPropertyName(String astrTablePropertyName) {
		// Resolves property name to table name, then table name to key; either step can throw a
		// ConfigurationException. Returns null for a composite key.
		String tableName = getTableName(astrTablePropertyName);
		return getPropertyNameOfPrimaryKey(tableName);
	}	

	/**
     * Gets the column property name based on the table name and the internal column name.
     *
     * @param aTableName The table name.
     * @param aColumnName The column name.
     *
     * @return The column property name. If column is not existing exception is thrown.
     */
	public String getColumnPropertyName(String aTableName, String aColumnName) {
		// Throws instead of returning null when the table or column is missing; use isColumnExist
		// to test first.
		Column column = findColumnByName(aTableName, aColumnName);
		return column.getPropertyName();
	}

	/**
	 * Whether table is existing.
	 * 
	 * @param atableName The table name.
	 * @return boolean
	 */
	public boolean isTableExist(String atableName) {
		// The non-throwing counterpart of the table lookups above.
		Table table = metadata.getTable(atableName);
        if (table == null) {
            // The table does not exist in the meta data.
            return false;
        }	
        return true;
	}

	/**
	 * Whether column is existing in a given table.
	 * 
	 * @param atableName The table name.
	 * @param acolumnName The column name.
	 * @return boolean
	 */
	public boolean isColumnExist(String atableName, String acolumnName) {
		Table table = metadata.getTable(atableName);
        if (table == null) {
            // The table is not exist.
            return false;
        }
	
        // Uses the model's getColumn lookup rather than the name loop in findColumnByName, so
        // matching follows that library call.
        Column column = table.getColumn(acolumnName);
        if (column==null) {
        	return false;
        }
        else {
        	return true;
        }
	}
	
}
