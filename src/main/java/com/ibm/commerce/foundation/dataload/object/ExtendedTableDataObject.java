package com.ibm.commerce.foundation.dataload.object;

/**
 * A table row of a table mapping, handed to the column handlers that make its column values.
 */
public class ExtendedTableDataObject extends TableDataObject {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * A new row, to be inserted.
	 * 
	 * @param astrTableName
	 *            the table
	 */
	public ExtendedTableDataObject(String astrTableName) {
		super(astrTableName);
	}
}
