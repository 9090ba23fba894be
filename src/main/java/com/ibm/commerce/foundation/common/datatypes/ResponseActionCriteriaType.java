package com.ibm.commerce.foundation.common.datatypes;

import java.util.List;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Response Action Criteria Type</b></em>'.
 *
 * @see com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage#getResponseActionCriteriaType()
 */
public interface ResponseActionCriteriaType extends com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType, EObject {
    /**
     * Returns the value of the '<em><b>Metadata</b></em>' containment reference list. The list contents are of type {@link com.ibm.commerce.foundation.common.datatypes.MetadataType}.
     *
     * @return the value of the '<em>Metadata</em>' containment reference list.
     */
    List getMetadata();

} // ResponseActionCriteriaType
