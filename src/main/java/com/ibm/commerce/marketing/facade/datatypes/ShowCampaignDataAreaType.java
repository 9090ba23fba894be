/*
 * Data area pairing one show value with a raw list of campaigns.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowCampaignDataAreaType {
	ShowType getShow();
	void setShow(ShowType value);
	List getCampaign();
}
