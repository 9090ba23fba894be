/*
 * Pairs a Get verb with a raw List of email templates; with no setter, the list can only be
 * changed through the returned list.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetMarketingEmailTemplateDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getMarketingEmailTemplate();
}
