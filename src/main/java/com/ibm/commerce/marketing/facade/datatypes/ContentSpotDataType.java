package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A marketing spot data.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getMarketingContent <em>Marketing Content</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getContentSpotIdentifier <em>Content Spot Identifier</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getUserData <em>User Data</em>}</li></ul></p>
  * 
 */
public interface ContentSpotDataType {
	/**
 	 * Returns the value of the '<em><b>Marketing Content</b></em>' containment reference.
	 * <p>
	 * An marketing content in marketing spot.
	 * </p>
	 * @return the value of the '<em>Marketing Content</em>' containment reference.
	 */
	com.ibm.commerce.marketing.facade.datatypes.MarketingContentType getMarketingContent();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getMarketingContent <em>Marketing Content</em>}' containment reference.
	 *
	 * @param aMarketingContentType the new value of the '<em>Marketing Content</em>' containment reference.
	 */
	void setMarketingContent(com.ibm.commerce.marketing.facade.datatypes.MarketingContentType aMarketingContentType);

	/**
 	 * Returns the value of the '<em><b>Content Spot Identifier</b></em>' reference.
	 * <p>
	 * An identifier of marketing spot.
	 * </p>
	 * @return the value of the '<em>Content Spot Identifier</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType getContentSpotIdentifier();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getContentSpotIdentifier <em>Content Spot Identifier</em>}' reference.
	 *
	 * @param value the new value of the '<em>Content Spot Identifier</em>' reference.
	 */
	void setContentSpotIdentifier(com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' reference.
	 * <p>
	 * A generic set of user defined list of fields.
	 * </p>
	 * @return the value of the '<em>User Data</em>' reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType#getUserData <em>User Data</em>}' reference.
	 *
	 * @param value the new value of the '<em>User Data</em>' reference.
	 */
	void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType value);

}
