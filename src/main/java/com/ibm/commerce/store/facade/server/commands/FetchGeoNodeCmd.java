package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * <p>
 * This class is used to fetch data for geonodes digging matching data from the WCS database and return the list of data bean of geonodes.
 * Standard List of data bean of geonode is then returned to the caller
 * </p>
 * 
 */
public interface FetchGeoNodeCmd extends AbstractFetchNounCmd
{
	/**
	 * Implementations expose their results only through getGeoNodes; this interface adds no way to
	 * set them.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	/**
	 * Returns List of GeoNodes
	 * 
	 * @return List of data beans of Noun data bean of type Geo Node,
	 */

	public List getGeoNodes();
}
