/*
 * Declares get/set pairs for an email template: its identifier, a JSP path, a property file, a
 * description, a status, a body type, nested email content and user data.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface MarketingEmailTemplateType {
	MarketingEmailTemplateIdentifierType getMarketingEmailTemplateIdentifier();
	void setMarketingEmailTemplateIdentifier(MarketingEmailTemplateIdentifierType value);

	String getJspPath();
	void setJspPath(String value);

	String getPropertyFile();
	void setPropertyFile(String value);

	String getDescription();
	void setDescription(String value);

	/**
	 * Status and body type are typed as Object, so callers must check the runtime type before
	 * casting.
	 */
	Object getStatus();
	void setStatus(Object value);

	Object getBodyType();
	void setBodyType(Object value);

	MarketingEmailContentType getMarketingEmailContent();
	void setMarketingEmailContent(MarketingEmailContentType value);

	UserDataType getUserData();
	void setUserData(UserDataType value);

}
