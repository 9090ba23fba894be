package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Metadata Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getMetadataType()
 */
public interface MetadataType extends EObject {
    /**
     * Returns the value of the '<em><b>Object Reference</b></em>' attribute.
     *
     * @return the value of the '<em>Object Reference</em>' attribute.
     * @see #setObjectReference(String)
     */
    String getObjectReference();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.MetadataType#getObjectReference <em>Object Reference</em>}' attribute.
     *
     * @param value the new value of the '<em>Object Reference</em>' attribute.
     * @see #getObjectReference()
     */
    void setObjectReference(String value);

    /**
     * Returns the value of the '<em><b>Property</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.MetadataPropertyType}.
     *
     * @return the value of the '<em>Property</em>' containment reference list.
     */
    List getProperty();

    /**
     * Returns the value of the '<em><b>Usage</b></em>' attribute.
     *
     * @return the value of the '<em>Usage</em>' attribute.
     * @see #setUsage(String)
     */
    String getUsage();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.MetadataType#getUsage <em>Usage</em>}' attribute.
     *
     * @param value the new value of the '<em>Usage</em>' attribute.
     * @see #getUsage()
     */
    void setUsage(String value);

} // MetadataType
