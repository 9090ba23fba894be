/*
 * Identifies a project material by a unique ID string and a ProjectMaterialExternalIdentifierType,
 * each settable on its own.
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectMaterialIdentifierType' of the project package.
 */
public interface ProjectMaterialIdentifierType extends EObject {

	String getUniqueID();

	void setUniqueID(String value);

	ProjectMaterialExternalIdentifierType getExternalIdentifier();

	void setExternalIdentifier(ProjectMaterialExternalIdentifierType value);
}
