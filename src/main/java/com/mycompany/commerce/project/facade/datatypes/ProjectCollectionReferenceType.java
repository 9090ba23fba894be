/*
 * Refers to a project collection through its identifier, the identifier of a store and a display
 * name; ProjectPackage numbers the three references 0 to 2, with a feature count of 3.
 */
package com.mycompany.commerce.project.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectCollectionReferenceType' of the project package.
 */
public interface ProjectCollectionReferenceType extends EObject {

	ProjectCollectionIdentifierType getProjectCollectionIdentifier();

	void setProjectCollectionIdentifier(ProjectCollectionIdentifierType value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);

	DescriptionType getDisplayName();

	void setDisplayName(DescriptionType value);
}
