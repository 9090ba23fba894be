/*
 * Identifies a project material by a name string, its only feature (ProjectPackage count 1).
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object 'ProjectMaterialExternalIdentifierType' of the project package.
 */
public interface ProjectMaterialExternalIdentifierType extends EObject {

	String getName();

	void setName(String value);
}
