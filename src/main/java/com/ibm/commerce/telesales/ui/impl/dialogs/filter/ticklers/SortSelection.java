package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import org.eclipse.jface.dialogs.IDialogSettings;

/**
 * This class is a custom data structure to hold information on the tickler parameter that is sorted
 * on plus if the sorting is ascending or descending.
 * 
 */
public class SortSelection { 

	/**
	 * Copyright Notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";  //$NON-NLS-1$

	/**
	 * The key to store the column index.
	 */
	public static final String COLUMN_INDEX_KEY = "columnIndex"; //$NON-NLS-1$
	/**
	 * The key to store the column name.
	 */
	public static final String PROPERTY_NAME_KEY = "propertyName"; //$NON-NLS-1$
	/**
	 * The key to store the order.
	 */
	public static final String ASCENDING_KEY = "ascending"; //$NON-NLS-1$
		
	/**
	 * -1 marks an index that was never set or loaded.
	 */
	private int columnIndex = -1; // instance field.
	private String propertyName = null; // instance field.
	private boolean ascending = true; // instance field.
		

	/**
	 * Returns true if the sorting is ascending, false if it is descending.
	 */
	public boolean getAscending() {

		return ascending;
	} // end getAscending()


	/**
	 * Sets whether the sorting is ascending.
	 */
	public void setAscending(boolean value) {

		ascending = value;
	} // end setAscending( value )
	
	
	/**
	 * Returns the index of the sort column.
	 */
	public int getColumnIndex() {

		return columnIndex;
	} // end getColumnIndex()


	/**
	 * Sets the index of the sort column.
	 */
	public void setColumnIndex(int index) {

		columnIndex = index;
	} // end setColumnIndex( index )

	
	/**
	 * Returns the property name of the sort column.
	 */
	public String getPropertyName() {

		return propertyName;
	} // end getPropertyName()


	/**
	 * Sets the property name of the sort column.
	 */
	public void setPropertyName(String name) {

		propertyName = name;
	} // end setPropertyName( name )
	
	
	/**
	 * Caches this object's state in the passed IDialogSettings.
	 * @param settings The dialog state cache.
	 */
	public void save(IDialogSettings settings) {

		// All three values are written every time, so a later load restores the complete state; a
		// null property name is stored too.
		settings.put( COLUMN_INDEX_KEY, getColumnIndex() );
		settings.put( PROPERTY_NAME_KEY, getPropertyName() );
		settings.put( ASCENDING_KEY, getAscending());
	} // end save( settings )

	
	/**
	 * Reads in and sets this object's state from the information in the passed IDialogSettings
	 * 
	 * @param settings The dialog state cache. NOT null.
	 */
	public void load(IDialogSettings settings) {

		// Get the column index.
		if (settings.get(COLUMN_INDEX_KEY) != null) {

			// getInt throws NumberFormatException when the stored value is not an integer.
			setColumnIndex(settings.getInt(COLUMN_INDEX_KEY));
		}
		
		// Get the property name.
		if ( settings.get( PROPERTY_NAME_KEY ) != null ) {

			setPropertyName( settings.get( PROPERTY_NAME_KEY ) );
		}
		
		if (settings.get(ASCENDING_KEY) != null) {

			setAscending(settings.getBoolean(ASCENDING_KEY));
		}
	} // end load( settings )
} // end class SortSelection
