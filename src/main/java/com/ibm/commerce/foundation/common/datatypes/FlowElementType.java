package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Flow Element Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getFlowElementType()
 */
public interface FlowElementType extends EObject {
    /**
     * Returns the value of the '<em><b>Element Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Element Identifier</em>' containment reference.
     * @see #setElementIdentifier(FlowElementIdentifierType)
     */
    FlowElementIdentifierType getElementIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType#getElementIdentifier <em>Element Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Element Identifier</em>' containment reference.
     * @see #getElementIdentifier()
     */
    void setElementIdentifier(FlowElementIdentifierType value);

    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     *
     * @return the value of the '<em>Description</em>' attribute.
     * @see #setDescription(String)
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType#getDescription <em>Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Description</em>' attribute.
     * @see #getDescription()
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Parent Element Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Parent Element Identifier</em>' containment reference.
     * @see #setParentElementIdentifier(FlowElementIdentifierType)
     */
    FlowElementIdentifierType getParentElementIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType#getParentElementIdentifier <em>Parent Element Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Parent Element Identifier</em>' containment reference.
     * @see #getParentElementIdentifier()
     */
    void setParentElementIdentifier(FlowElementIdentifierType value);

    /**
     * Returns the value of the '<em><b>Element Sequence</b></em>' attribute.
     *
     * @return the value of the '<em>Element Sequence</em>' attribute.
     * @see #setElementSequence(String)
     */
    String getElementSequence();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType#getElementSequence <em>Element Sequence</em>}' attribute.
     *
     * @param value the new value of the '<em>Element Sequence</em>' attribute.
     * @see #getElementSequence()
     */
    void setElementSequence(String value);

    /**
     * Returns the value of the '<em><b>Element Attribute</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType}.
     *
     * @return the value of the '<em>Element Attribute</em>' containment reference list.
     */
    List getElementAttribute();

    /**
     * Returns the value of the '<em><b>User Data</b></em>' containment reference.
     *
     * @return the value of the '<em>User Data</em>' containment reference.
     * @see #setUserData(UserDataType)
     */
    UserDataType getUserData();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.FlowElementType#getUserData <em>User Data</em>}' containment reference.
     *
     * @param value the new value of the '<em>User Data</em>' containment reference.
     * @see #getUserData()
     */
    void setUserData(UserDataType value);

} // FlowElementType
