/*
 * Data area pairing one show value with a raw, untyped list of marketing trigger filters.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowMarketingTriggerFilterDataAreaType {
	ShowType getShow();
	void setShow(ShowType value);
	List getMarketingTriggerFilter();
}
