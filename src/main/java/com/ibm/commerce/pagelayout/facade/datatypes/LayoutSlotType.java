/*
 * A GenericSlotType that also carries a LayoutSlotIdentifierType identifying the slot.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.LayoutSlotIdentifierType;

public interface LayoutSlotType extends GenericSlotType {
	LayoutSlotIdentifierType getSlotIdentifier();

	void setSlotIdentifier(LayoutSlotIdentifierType value);
}
