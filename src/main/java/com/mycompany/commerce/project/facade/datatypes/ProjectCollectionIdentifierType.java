/*
 * Identifies a project collection by two separate values, a unique ID string and a
 * ProjectCollectionExternalIdentifierType, each with its own setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectCollectionIdentifierType' of the project package.
 */
public interface ProjectCollectionIdentifierType extends EObject {

	String getUniqueID();

	void setUniqueID(String value);

	ProjectCollectionExternalIdentifierType getExternalIdentifier();

	void setExternalIdentifier(ProjectCollectionExternalIdentifierType value);
}
