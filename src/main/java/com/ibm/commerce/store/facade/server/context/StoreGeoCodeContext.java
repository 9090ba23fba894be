package com.ibm.commerce.store.facade.server.context;

import java.math.BigDecimal;

/**
 * Context holding the geocode information used for store searches.
 * 
 */

public interface StoreGeoCodeContext {

	/**
	 * The associated copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Context name.
	 */
	public static final String CONTEXT_NAME = "com.ibm.commerce.store.facade.server.context.StoreGeoCodeContext"; //$NON-NLS-1$

	/**
	 * Center Latitude.
	 */
	public static final String CENTER_LATITUDE = "centerLatitude"; //$NON-NLS-1$

	/**
	 * Center Longitude.
	 */
	public static final String CENTER_LONGITUDE = "centerLongitude"; //$NON-NLS-1$

	/**
	 * North West Latitude.
	 */
	public static final String NORTHWEST_LATITUDE = "northWestLatitude"; //$NON-NLS-1$

	/**
	 * North West Longitude.
	 */
	public static final String NORTHWEST_LONGITUDE = "northWestLongitude"; //$NON-NLS-1$

	/**
	 * South East Latitude.
	 */
	public static final String SOUTHEAST_LATITUDE = "southEastLatitude"; //$NON-NLS-1$

	/**
	 * South East Longitude.
	 */
	public static final String SOUTHEAST_LONGITUDE = "southEastLongitude"; //$NON-NLS-1$

	/**
	 * gets the Center Latitude
	 * 
	 * @return The Center Latitude
	 */
	BigDecimal getCenterLatitude();

	/**
	 * gets the Center Longitude
	 * 
	 * @return The Center Longitude
	 */
	BigDecimal getCenterLongitude();

	/**
	 * gets the North West latitude
	 * 
	 * @return The North West latitude
	 */
	BigDecimal getNorthWestLatitude();

	/**
	 * gets the North West longitude
	 * 
	 * @return The North West longitude
	 */
	BigDecimal getNorthWestLongitude();

	/**
	 * gets the South East latitude
	 * 
	 * @return The South East latitude
	 */
	BigDecimal getSouthEastLatitude();

	/**
	 * gets the South East longitude
	 * 
	 * @return The South East longitude
	 */
	BigDecimal getSouthEastLongitude();

	/**
	 * sets the Center Latitude
	 * 
	 * @param centerLatitude
	 *            The Center Latitude
	 */

	void setCenterLatitude(BigDecimal centerLatitude);

	/**
	 * sets the Center Longitude
	 * 
	 * @param centerLongitude
	 *            The Center Longitude
	 */

	void setCenterLongitude(BigDecimal centerLongitude);

	/**
	 * sets the North West Latitude
	 * 
	 * @param northWestLatitude
	 *            The North West Latitude
	 */

	void setNorthWestLatitude(BigDecimal northWestLatitude);

	/**
	 * sets the North West Longitude
	 * 
	 * @param northWestLongitude
	 *            The North West Longitude
	 */

	void setNorthWestLongitude(BigDecimal northWestLongitude);

	/**
	 * sets the South East Latitude
	 * 
	 * @param southEastLatitude
	 *            The South East Latitude
	 */

	void setSouthEastLatitude(BigDecimal southEastLatitude);

	/**
	 * sets the South East Longitude
	 * 
	 * @param southEastLongitude
	 *            The South East Longitude
	 */

	void setSouthEastLongitude(BigDecimal southEastLongitude);

}
