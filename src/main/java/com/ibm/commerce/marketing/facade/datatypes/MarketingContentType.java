/*
 * Declares get/set access to one marketing content record: identifier, format, URL, MIME type,
 * attachment, spot behavior, three BigInteger fields and user data. Click action and input option
 * also have unset/isSet methods, which let callers tell an absent value from one that was set.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.math.BigInteger;
import java.util.List;

public interface MarketingContentType {
	MarketingContentIdentifierType getMarketingContentIdentifier();
	void setMarketingContentIdentifier(MarketingContentIdentifierType value);

	/**
	 * Only a getter is declared for this raw List and for the image map List below, so the
	 * interface gives no way to replace either list as a whole.
	 */
	List getMarketingContentDescription();

	MarketingContentFormatType getMarketingContentFormat();
	void setMarketingContentFormat(MarketingContentFormatType value);

	ClickActionEnumerationType getClickAction();
	void setClickAction(ClickActionEnumerationType value);
	void unsetClickAction();
	boolean isSetClickAction();

	InputOptionEnumerationType getInputOption();
	void setInputOption(InputOptionEnumerationType value);
	void unsetInputOption();
	boolean isSetInputOption();

	String getUrl();
	void setUrl(String value);

	List getMarketingContentImageMap();

	String getMimeType();
	void setMimeType(String value);

	AttachmentReferenceType getAttachment();
	void setAttachment(AttachmentReferenceType value);

	String getMarketingSpotBehavior();
	void setMarketingSpotBehavior(String value);

	BigInteger getUIDisplayable();
	void setUIDisplayable(BigInteger value);

	BigInteger getManagingTool();
	void setManagingTool(BigInteger value);

	BigInteger getOvrMktLimit();
	void setOvrMktLimit(BigInteger value);

	UserDataType getUserData();
	void setUserData(UserDataType value);

}
