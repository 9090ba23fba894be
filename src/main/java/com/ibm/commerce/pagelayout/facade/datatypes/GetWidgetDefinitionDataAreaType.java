/*
 * Data area of a get-widget-definition request: a get verb plus a raw list of widget definitions.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetWidgetDefinitionDataAreaType {
	List getWidgetDefinition();

	GetType getGet();

	void setGet(GetType value);
}
