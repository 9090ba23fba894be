package com.ibm.commerce.context.content.resources.publish;

import com.ibm.commerce.context.content.objects.ContentSchemaUtility;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Column names and JDBC types of a target table, kept only for columns that appear in a sample
 * record and are not generated. Indexes are 1-based, like ResultSetMetaData, so a loop runs from 1
 * to getColumnCount().
 */
public class PublishingTargetMetaData {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	private String columnName[] = null;
	private Integer columnType[] = null;
	
	public PublishingTargetMetaData (String tableName, HashMap oneRecord, Connection conn ) throws SQLException {

		// The column lookup is scoped to the connection's current schema, so the table has to be
		// visible there under that exact name.
		String tableSchema = ContentSchemaUtility.getCurrentSchema(conn);
		// fill the table meta data column name and type with db's meta data
		ArrayList colName = new ArrayList();
		ArrayList colType = new ArrayList();
			
		// read the column names and column types from database meta data and save them in the array lists
		DatabaseMetaData dbmd = conn.getMetaData();
		// getColumns matches the table name as given, and many databases store it upper case. A
		// name in the wrong case returns no rows, which leaves both arrays empty.
		ResultSet rset = dbmd.getColumns(null, tableSchema, tableName, "%");
		
		// Generated columns are skipped because the database fills them in, so they can never be
		// written.
		Set generatedColumns = QuickPublishHelper.getGeneratedColumnNames (tableName, conn, tableSchema);
	    int numOfGeneratedColumns = generatedColumns.size();
	    
		while ( rset.next()) {
		    // skip generated columns
		    String columnName = rset.getString("COLUMN_NAME");
		    // The map lookup is case-sensitive. A record key whose case differs from the metadata
		    // name drops that column.
		    if (numOfGeneratedColumns > 0 && generatedColumns.contains(columnName)) continue;
		    
            if (oneRecord.containsKey(columnName)){
            	colName.add(rset.getString("COLUMN_NAME"));
            	colType.add(new Integer(rset.getInt("DATA_TYPE")));
            }
		}
		rset.close();

		// Both arrays are filled in the same pass, so index i in one always matches index i in the
		// other.
		columnName = (String[]) colName.toArray(new String[colName.size()]);
		columnType = (Integer[]) colType.toArray(new Integer[colType.size()]);
	}
	
	public int getColumnCount() {
		return columnName.length;
	}

	/**
	 * 1-based: getColumnLabel(1) returns the first kept column.
	 */
	public String getColumnLabel(int i) {
		return columnName[i-1];
	}

	/**
	 * Auto-unboxes the stored Integer, which holds a java.sql.Types code.
	 */
	public int getColumnType(int i) {
		return columnType[i-1];
	}

	
	/**
	 * @param resourceKeyArray
	 * @return boolean
	 */
	private boolean isColumnNameInResourceKeyArray (String[] resourceKeyArray, String columnName) {
		boolean foundColumnName = false;
		for (int j=0; j<resourceKeyArray.length; j++) {
			if (resourceKeyArray[j].equalsIgnoreCase(columnName)) {
				foundColumnName = true;
				break;
			}
		}
		return foundColumnName;
	}
	
	/**
	 * @param resourceKeyArray
	 * @return String[]
	 */
	public String[] alignResourceKeyArrayWithDatabaseMetaData (String[] resourceKeyArray) {
		String alignedResourceKeyArray[] = resourceKeyArray;
		if (this.getColumnCount() > 1) {
			alignedResourceKeyArray = new String[resourceKeyArray.length];
			int count = 0;
			
			// reposition the key array columns to be in the same order as the database meta data
			for (int i=1; i<=this.getColumnCount(); i++) {
            	if (isColumnNameInResourceKeyArray(resourceKeyArray, this.getColumnLabel(i)))
                    	alignedResourceKeyArray[count++] = this.getColumnLabel(i);
			}
			
			// keys that match no kept column follow the matched ones in their given order
			for (int j=0; j<resourceKeyArray.length && count<alignedResourceKeyArray.length; j++) {
				boolean placed = false;
				for (int k=0; k<count; k++) {
					if (alignedResourceKeyArray[k].equalsIgnoreCase(resourceKeyArray[j])) {
						placed = true;
						break;
					}
				}
				if (!placed)
					alignedResourceKeyArray[count++] = resourceKeyArray[j];
			}
			
			return alignedResourceKeyArray;
		}
		else {
			return alignedResourceKeyArray;
		}
	}
}
