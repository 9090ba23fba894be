package com.ibm.commerce.location.facade.datatypes;

import java.util.List;

/**
 * This interface defines a dynamic Java representation of a LocationDataService complex type.
 *
 */
public interface LocationDataService  {
	/**
	 * Returns the value of the '<em><b>Points Of Interest</b></em>' containment reference list.
	 */
	List getPointsOfInterest();

	/**
	 * Returns the value of the '<em><b>Client Locations</b></em>' containment reference list.
	 */
	List getClientLocations();

} // LocationDataService
