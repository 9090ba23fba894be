/*
 * Declares the entity model's top object, which owns three lists, one per row kind.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes;

import java.util.List;

/**
 * The root of the location entity model, holding one list per entity kind: client locations,
 * point of interest descriptions and points of interest.
 */
public interface LocationRoot {

	List getClientlocation();

	List getPoidesc();

	List getPointofinterest();

}
