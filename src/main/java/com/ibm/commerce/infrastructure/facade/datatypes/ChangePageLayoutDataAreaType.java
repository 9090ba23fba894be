/*
 * Data area pairing a change action header with a raw list of page layouts.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangePageLayoutDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	List getPageLayout();

}
