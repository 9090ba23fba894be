package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Business Context Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getBusinessContextType()
 */
public interface BusinessContextType extends EObject {
    /**
     * Returns the value of the '<em><b>Context Data</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.ContextDataType}.
     *
     * @return the value of the '<em>Context Data</em>' containment reference list.
     */
    List getContextData();

    /**
     * Returns the value of the '<em><b>Intent</b></em>' attribute.
     *
     * @return the value of the '<em>Intent</em>' attribute.
     * @see #setIntent(String)
     */
    String getIntent();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.BusinessContextType#getIntent <em>Intent</em>}' attribute.
     *
     * @param value the new value of the '<em>Intent</em>' attribute.
     * @see #getIntent()
     */
    void setIntent(String value);

} // BusinessContextType
