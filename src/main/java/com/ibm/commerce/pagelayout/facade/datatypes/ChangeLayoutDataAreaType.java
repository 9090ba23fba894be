/*
 * Data area of a change-layout document: a change verb plus a raw list of layouts.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeLayoutDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	List getLayout();
}
