package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Application Area Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getApplicationAreaType()
 */
public interface ApplicationAreaType extends com.ibm.commerce.oagis9.datatypes.ApplicationAreaType, EObject {
    /**
     * Returns the value of the '<em><b>Business Context</b></em>' containment reference.
     *
     * @return the value of the '<em>Business Context</em>' containment reference.
     * @see #setBusinessContext(BusinessContextType)
     */
    BusinessContextType getBusinessContext();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType#getBusinessContext <em>Business Context</em>}' containment reference.
     *
     * @param value the new value of the '<em>Business Context</em>' containment reference.
     * @see #getBusinessContext()
     */
    void setBusinessContext(BusinessContextType value);

} // ApplicationAreaType
