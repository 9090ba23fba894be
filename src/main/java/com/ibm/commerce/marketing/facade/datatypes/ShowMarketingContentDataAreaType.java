/*
 * Data area pairing one show value with a raw, untyped list of marketing content.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowMarketingContentDataAreaType {
	ShowType getShow();
	void setShow(ShowType value);
	List getMarketingContent();
}
