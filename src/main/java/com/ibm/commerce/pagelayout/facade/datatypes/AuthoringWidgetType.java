/*
 * Adds to WidgetType a reference to a parent widget and a raw list of child slots.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;

import java.util.List;

public interface AuthoringWidgetType extends WidgetType {
	WidgetIdentifierType getParentWidget();

	void setParentWidget(WidgetIdentifierType value);

	List getChildSlot();
}
