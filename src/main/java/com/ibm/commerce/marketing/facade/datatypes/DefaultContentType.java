package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A definition of marketing spot default content.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getUniqueID <em>Unique ID</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getStoreIdentifier <em>Store Identifier</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getContentUniqueID <em>Content Unique ID</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getFormat <em>Format</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getDisplaySequence <em>Display Sequence</em>}</li></ul></p>
  * 
 */
public interface DefaultContentType{
	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 * <p>
	 * A unique identifier of marketing spot.
	 * </p>
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 */
	java.lang.String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getUniqueID <em>Unique ID</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Unique ID</em>' attribute.
	 */
	void setUniqueID(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Store Identifier</b></em>' container reference.
	 * <p>
	 * 
	 * </p>
	 * @return the value of the '<em>Store Identifier</em>' container reference.
	 */
	com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType getStoreIdentifier();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getStoreIdentifier <em>Store Identifier</em>}' container reference.
	 *
	 * @param value the new value of the '<em>Store Identifier</em>' container reference.
	 */
	void setStoreIdentifier(com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Content Unique ID</b></em>' attribute.
	 * <p>
	 * A unique identifier of content.
	 * </p>
	 * @return the value of the '<em>Content Unique ID</em>' attribute.
	 */
	java.lang.String getContentUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getContentUniqueID <em>Content Unique ID</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Content Unique ID</em>' attribute.
	 */
	void setContentUniqueID(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Format</b></em>' attribute.
	 * <p>
	 * The content format name.
	 * </p>
	 * @return the value of the '<em>Format</em>' attribute.
	 */
	java.lang.String getFormat();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getFormat <em>Format</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Format</em>' attribute.
	 */
	void setFormat(java.lang.String value);

	/**
 	 * Returns the value of the '<em><b>Display Sequence</b></em>' reference.
	 * <p>
	 * The display sequence of this content.
	 * </p>
	 * @return the value of the '<em>Display Sequence</em>' reference.
	 */
	double getDisplaySequence();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getDisplaySequence <em>Display Sequence</em>}' reference.
	 *
	 * @param value the new value of the '<em>Display Sequence</em>' reference.
	 */
	void setDisplaySequence(double value);

	/**
	 * Unsets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getDisplaySequence <em>Display Sequence</em>}' attribute.
	 * 
	 * @see #isSetDisplaySequence()
	 * @see #getDisplaySequence()
	 * @see #setDisplaySequence(double)
	 */
	void unsetDisplaySequence();

	/**
	 * Returns whether the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType#getDisplaySequence <em>Display Sequence</em>}' attribute is set.
	 * 
	 * @return whether the value of the '<em>Display Sequence</em>' attribute is set.
	 * @see #unsetDisplaySequence()
	 * @see #getDisplaySequence()
	 * @see #setDisplaySequence(double)
	 */
	boolean isSetDisplaySequence();

}
