package com.ibm.commerce.marketing.facade.datatypes;

/**
 * A definition of marketing spot default content format.<p>The following features are supported:<ul><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getUniqueID <em>Unique ID</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getFormat <em>Format</em>}</li><li>{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getDisplaySequence <em>Display Sequence</em>}</li></ul></p>
  * 
 */
public interface DefaultContentDisplaySequenceType{
	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 * <p>
	 * A unique identifier of marketing spot.
	 * </p>
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 */
	java.lang.String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getUniqueID <em>Unique ID</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Unique ID</em>' attribute.
	 */
	void setUniqueID(java.lang.String value);

	/**
	 * Returns the value of the '<em><b>Format</b></em>' reference.
	 * <p>
	 * The format name of marketing spot.
	 * </p>
	 * @return the value of the '<em>Format</em>' reference.
	 */
	java.lang.String getFormat();

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getFormat <em>Format</em>}' reference.
	 *
	 * @param format the new value of the '<em>Format</em>' reference.
	 */
	void setFormat(java.lang.String format);

	/**
 	 * Returns the value of the '<em><b>Display Sequence</b></em>' reference.
	 * <p>
	 * The display sequence of this marketing spot.
	 * </p>
	 * @return the value of the '<em>Display Sequence</em>' reference.
	 */
	java.lang.String getDisplaySequence();

	/**
 	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType#getDisplaySequence <em>Display Sequence</em>}' reference.
	 *
	 * @param displaySequence the new value of the '<em>Display Sequence</em>' reference.
	 */
	void setDisplaySequence(java.lang.String displaySequence);

}
