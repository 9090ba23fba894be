/*
 * Declares one create method for every class of the project model, each giving an object of that
 * interface type, plus access to ProjectPackage. The shared instance comes from
 * ProjectFactoryImpl.init() when the interface is first initialized. The create methods follow the
 * class ids 0 to 37 of ProjectPackage in order; ProjectDifficultyType, at ids 38 and 39, has no
 * create method, since its values are its own fixed constants.
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the project model: creates each of its classes.
 */
public interface ProjectFactory extends EFactory {

	/**
	 * As an interface field it is final and set once, so every caller reaching the factory through
	 * eINSTANCE gets the same object.
	 */
	ProjectFactory eINSTANCE = com.mycompany.commerce.project.facade.datatypes.impl.ProjectFactoryImpl.init();

	AcknowledgeProjectCollectionDataAreaType createAcknowledgeProjectCollectionDataAreaType();

	AcknowledgeProjectCollectionType createAcknowledgeProjectCollectionType();

	AcknowledgeProjectDataAreaType createAcknowledgeProjectDataAreaType();

	AcknowledgeProjectType createAcknowledgeProjectType();

	CatentryReferenceType createCatentryReferenceType();

	ChangeProjectCollectionDataAreaType createChangeProjectCollectionDataAreaType();

	ChangeProjectCollectionType createChangeProjectCollectionType();

	ChangeProjectDataAreaType createChangeProjectDataAreaType();

	ChangeProjectType createChangeProjectType();

	/**
	 * DocumentRoot is class id 9; its features, listed in ProjectPackage, are the top-level
	 * elements of a document together with its namespace details.
	 */
	DocumentRoot createDocumentRoot();

	GetProjectCollectionDataAreaType createGetProjectCollectionDataAreaType();

	GetProjectCollectionType createGetProjectCollectionType();

	GetProjectDataAreaType createGetProjectDataAreaType();

	GetProjectType createGetProjectType();

	ProcessProjectCollectionDataAreaType createProcessProjectCollectionDataAreaType();

	ProcessProjectCollectionType createProcessProjectCollectionType();

	ProcessProjectDataAreaType createProcessProjectDataAreaType();

	ProcessProjectType createProcessProjectType();

	ProjectCollectionExternalIdentifierType createProjectCollectionExternalIdentifierType();

	ProjectCollectionIdentifierType createProjectCollectionIdentifierType();

	ProjectCollectionReferenceType createProjectCollectionReferenceType();

	ProjectCollectionType createProjectCollectionType();

	ProjectDescriptionType createProjectDescriptionType();

	ProjectExternalIdentifierType createProjectExternalIdentifierType();

	ProjectIdentifierType createProjectIdentifierType();

	ProjectInstructionType createProjectInstructionType();

	ProjectMaterialExternalIdentifierType createProjectMaterialExternalIdentifierType();

	ProjectMaterialIdentifierType createProjectMaterialIdentifierType();

	ProjectMaterialType createProjectMaterialType();

	ProjectType createProjectType();

	RespondProjectCollectionDataAreaType createRespondProjectCollectionDataAreaType();

	RespondProjectCollectionType createRespondProjectCollectionType();

	RespondProjectDataAreaType createRespondProjectDataAreaType();

	RespondProjectType createRespondProjectType();

	ShowProjectCollectionDataAreaType createShowProjectCollectionDataAreaType();

	ShowProjectCollectionType createShowProjectCollectionType();

	ShowProjectDataAreaType createShowProjectDataAreaType();

	ShowProjectType createShowProjectType();

	/**
	 * Gives the package whose class ids these create methods follow.
	 */
	ProjectPackage getProjectPackage();
}
