package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmd;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;

/**
 * Resolves the given ClientLocation.
 */
public interface ResolveClientLocationCmd extends CeladonPipelineCmd 
{
	
	static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008"; 
	
	/**
	 * Match the nearest point of interest within the geometric area.
	 */
	static final int POINT_OF_INTEREST_MATCH_NEAREST_WITHIN_GEOMETRIC_AREA=1;
	
	/**
	 * Match all points of interest within the geometric area.
	 */
	static final int POINT_OF_INTEREST_MATCH_ALL_WITHIN_GEOMETRIC_AREA=2;	

	/**
	 * Match the point of interest with the highest precedence within the
	 * geometric area.
	 */
	static final int POINT_OF_INTEREST_MATCH_BY_HIGHEST_PRECEDENCE_WITHIN_GEOMETRIC_AREA=3;	

	/**
	 * Are the two given ClientLocations the same? Return true if they are the
	 * same, false otherwise.
	 */
	boolean clientLocationsMatch(ClientLocationType source,
							  ClientLocationType target);

}
