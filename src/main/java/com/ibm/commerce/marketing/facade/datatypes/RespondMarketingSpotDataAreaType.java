/*
 * Data area pairing one respond value with a raw, untyped list of marketing spots.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondMarketingSpotDataAreaType {
	RespondType getRespond();
	void setRespond(RespondType value);
	List getMarketingSpot();
}
