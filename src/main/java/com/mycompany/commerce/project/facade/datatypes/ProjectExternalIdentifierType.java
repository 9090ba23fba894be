/*
 * Identifies a project by a name string together with a store identifier, both single values read
 * and set by their own methods.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectExternalIdentifierType' of the project package.
 */
public interface ProjectExternalIdentifierType extends EObject {

	String getName();

	void setName(String value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);
}
