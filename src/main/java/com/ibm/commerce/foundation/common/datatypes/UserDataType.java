package com.ibm.commerce.foundation.common.datatypes;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>User Data Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getUserDataType()
 */
public interface UserDataType extends EObject {
    /**
     * Returns the value of the '<em><b>User Data Field</b></em>' map. The key is of type {@link java.lang.String}, and the value is of
     * type {@link java.lang.String}.
     *
     * @return the value of the '<em>User Data Field</em>' map.
     */
    Map getUserDataField();

} // UserDataType
