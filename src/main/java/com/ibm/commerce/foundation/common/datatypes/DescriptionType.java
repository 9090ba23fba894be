package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Description Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getDescriptionType()
 */
public interface DescriptionType extends EObject {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     *
     * @return the value of the '<em>Value</em>' attribute.
     * @see #setValue(String)
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DescriptionType#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     * @see #getValue()
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Language</b></em>' attribute.
     *
     * @return the value of the '<em>Language</em>' attribute.
     * @see #setLanguage(String)
     */
    String getLanguage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.DescriptionType#getLanguage <em>Language</em>}' attribute.
     *
     * @param value the new value of the '<em>Language</em>' attribute.
     * @see #getLanguage()
     */
    void setLanguage(String value);

} // DescriptionType
