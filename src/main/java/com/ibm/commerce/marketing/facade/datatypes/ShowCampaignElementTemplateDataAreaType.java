/*
 * Data area pairing one show value with a raw, untyped list of campaign element templates.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowCampaignElementTemplateDataAreaType {
	ShowType getShow();
	void setShow(ShowType value);
	List getCampaignElementTemplate();
}
