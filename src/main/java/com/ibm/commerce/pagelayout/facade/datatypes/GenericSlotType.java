/*
 * A slot with an internal ID, a slot type string and a raw map of position properties.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import java.util.Map;

public interface GenericSlotType {
	String getInternalSlotId();

	void setInternalSlotId(String value);

	Map getPositionProperty();

	String getSlotType();

	void setSlotType(String value);
}
