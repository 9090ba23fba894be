package com.ibm.commerce.store.facade;

import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;

/**
 * Facade for retrieving geo nodes. Geo nodes are a grouped arrangement of
 * geographical regions, each node representing a geographic location such as
 * a continent, a country or a city.
 */
public interface GeoNodeFacade {

	/**
	 * Constant fields in an interface are implicitly public, static and final, so this marker is
	 * inherited by every implementing class.
	 */
	String COPYRIGHT = "(c) Copyright Acme Software 1996,2008"; //$NON-NLS-1$

	/**
	 * Returns the geo nodes matching the given request.
	 * 
	 * @param getGeoNodeType
	 *            request describing the geo nodes to retrieve.
	 * @return the matching geo nodes.
	 */
	public ShowGeoNodeType getGeoNode(GetGeoNodeType getGeoNodeType);

}
