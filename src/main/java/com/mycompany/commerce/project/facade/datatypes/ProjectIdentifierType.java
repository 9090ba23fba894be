/*
 * Identifies a project by a unique ID string and by a ProjectExternalIdentifierType, each with its
 * own setter.
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectIdentifierType' of the project package.
 */
public interface ProjectIdentifierType extends EObject {

	String getUniqueID();

	void setUniqueID(String value);

	ProjectExternalIdentifierType getExternalIdentifier();

	void setExternalIdentifier(ProjectExternalIdentifierType value);
}
