package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Task Group External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getTaskGroupExternalIdentifierType()
 */
public interface TaskGroupExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     *
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType#getName <em>Name</em>}' attribute.
     *
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Container Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Container Identifier</em>' containment reference.
     * @see #setContainerIdentifier(ContainerIdentifierType)
     */
    ContainerIdentifierType getContainerIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType#getContainerIdentifier <em>Container Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Container Identifier</em>' containment reference.
     * @see #getContainerIdentifier()
     */
    void setContainerIdentifier(ContainerIdentifierType value);

} // TaskGroupExternalIdentifierType
