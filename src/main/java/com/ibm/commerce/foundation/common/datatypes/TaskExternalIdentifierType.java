package com.ibm.commerce.foundation.common.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Task External Identifier Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getTaskExternalIdentifierType()
 */
public interface TaskExternalIdentifierType extends EObject {
    /**
     * Returns the value of the '<em><b>Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>Identifier</em>' attribute.
     * @see #setIdentifier(String)
     */
    String getIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaskExternalIdentifierType#getIdentifier <em>Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>Identifier</em>' attribute.
     * @see #getIdentifier()
     */
    void setIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Task Group Identifier</b></em>' containment reference.
     *
     * @return the value of the '<em>Task Group Identifier</em>' containment reference.
     * @see #setTaskGroupIdentifier(TaskGroupIdentifierType)
     */
    TaskGroupIdentifierType getTaskGroupIdentifier();

    /**
     * Sets the value of the '{@link com.ibm.commerce.foundation.common.datatypes.TaskExternalIdentifierType#getTaskGroupIdentifier <em>Task Group Identifier</em>}' containment reference.
     *
     * @param value the new value of the '<em>Task Group Identifier</em>' containment reference.
     * @see #getTaskGroupIdentifier()
     */
    void setTaskGroupIdentifier(TaskGroupIdentifierType value);

} // TaskExternalIdentifierType
