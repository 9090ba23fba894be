/*
 * Pairs a Get verb with a raw List of campaigns; the list has no setter, so it can only be changed
 * through the returned list.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetCampaignDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getCampaign();
}
