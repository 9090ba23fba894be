/*
 * Creates the objects of the project data model and converts its difficulty enumeration to and
 * from text. init returns the factory held by EMF's global package registry when one is there;
 * otherwise it falls back to a new instance. create reads an EClass's classifier ID and forwards
 * it to one of the typed create methods, each of which builds a new implementation object with
 * default values. createFromString and convertToString handle only data type IDs 38 and 39. They
 * route both IDs to the difficulty helpers, and the object-form helpers delegate to the plain-form
 * ones.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.DocumentRoot;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDifficultyType;
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ProjectFactoryImpl extends EFactoryImpl implements ProjectFactory {
	/**
	 * Looks up the factory registered for the package namespace in EPackage.Registry.INSTANCE. Any
	 * exception thrown during the lookup or the cast to ProjectFactory is caught, so callers
	 * always get a factory back. This method never registers the fallback instance it builds, so
	 * two calls that both reach the fallback return two distinct factories.
	 */
	public static ProjectFactory init() {
		try {
			ProjectFactory theProjectFactory = (ProjectFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.mycompany.com/xmlns/prod/commerce/9/project"); 
			if (theProjectFactory != null) {
				return theProjectFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged through the Ecore plugin and swallowed, so control falls
			// through to building a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory for the namespace (the lookup returned null) or
		// when the lookup threw.
		return new ProjectFactoryImpl();
	}

	public ProjectFactoryImpl() {
		super();
	}

	/**
	 * Maps classifier IDs 0 to 37 onto the typed create methods below, in the same order as those
	 * methods. For example, an EClass whose getClassifierID() is 29 gets a new ProjectTypeImpl,
	 * and ID 24 gets a ProjectIdentifierTypeImpl. The IDs must stay in step with the package's
	 * numbering: a renumbered class would silently produce the wrong object type.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgeProjectCollectionDataAreaType();
			case 1: return (EObject)createAcknowledgeProjectCollectionType();
			case 2: return (EObject)createAcknowledgeProjectDataAreaType();
			case 3: return (EObject)createAcknowledgeProjectType();
			case 4: return (EObject)createCatentryReferenceType();
			case 5: return (EObject)createChangeProjectCollectionDataAreaType();
			case 6: return (EObject)createChangeProjectCollectionType();
			case 7: return (EObject)createChangeProjectDataAreaType();
			case 8: return (EObject)createChangeProjectType();
			case 9: return (EObject)createDocumentRoot();
			case 10: return (EObject)createGetProjectCollectionDataAreaType();
			case 11: return (EObject)createGetProjectCollectionType();
			case 12: return (EObject)createGetProjectDataAreaType();
			case 13: return (EObject)createGetProjectType();
			case 14: return (EObject)createProcessProjectCollectionDataAreaType();
			case 15: return (EObject)createProcessProjectCollectionType();
			case 16: return (EObject)createProcessProjectDataAreaType();
			case 17: return (EObject)createProcessProjectType();
			case 18: return (EObject)createProjectCollectionExternalIdentifierType();
			case 19: return (EObject)createProjectCollectionIdentifierType();
			case 20: return (EObject)createProjectCollectionReferenceType();
			case 21: return (EObject)createProjectCollectionType();
			case 22: return (EObject)createProjectDescriptionType();
			case 23: return (EObject)createProjectExternalIdentifierType();
			case 24: return (EObject)createProjectIdentifierType();
			case 25: return (EObject)createProjectInstructionType();
			case 26: return (EObject)createProjectMaterialExternalIdentifierType();
			case 27: return (EObject)createProjectMaterialIdentifierType();
			case 28: return (EObject)createProjectMaterialType();
			case 29: return (EObject)createProjectType();
			case 30: return (EObject)createRespondProjectCollectionDataAreaType();
			case 31: return (EObject)createRespondProjectCollectionType();
			case 32: return (EObject)createRespondProjectDataAreaType();
			case 33: return (EObject)createRespondProjectType();
			case 34: return (EObject)createShowProjectCollectionDataAreaType();
			case 35: return (EObject)createShowProjectCollectionType();
			case 36: return (EObject)createShowProjectDataAreaType();
			case 37: return (EObject)createShowProjectType();
			// Any other ID throws, and so do the data type IDs 38 and 39, because data types go
			// through createFromString rather than create.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses literal text for the two difficulty data types only. Any other ID, including the
	 * class IDs 0 to 37, throws IllegalArgumentException naming the data type.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 38:
				return createProjectDifficultyTypeFromString(eDataType, initialValue);
			// ID 39 is the object form of the difficulty type. It yields the same
			// ProjectDifficultyType result as ID 38 and goes through the same validation.
			case 39:
				return createProjectDifficultyTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString for the same two IDs. For both IDs, a null value becomes null
	 * text and any other value becomes its toString().
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 38:
				return convertProjectDifficultyTypeToString(eDataType, instanceValue);
			case 39:
				return convertProjectDifficultyTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method builds a fresh implementation object with every feature at its
	 * default and attaches it to nothing. Nothing is cached, so two calls always return two
	 * distinct objects.
	 */
	public AcknowledgeProjectCollectionDataAreaType createAcknowledgeProjectCollectionDataAreaType() {
		AcknowledgeProjectCollectionDataAreaTypeImpl acknowledgeProjectCollectionDataAreaType = new AcknowledgeProjectCollectionDataAreaTypeImpl();
		return acknowledgeProjectCollectionDataAreaType;
	}

	public AcknowledgeProjectCollectionType createAcknowledgeProjectCollectionType() {
		AcknowledgeProjectCollectionTypeImpl acknowledgeProjectCollectionType = new AcknowledgeProjectCollectionTypeImpl();
		return acknowledgeProjectCollectionType;
	}

	public AcknowledgeProjectDataAreaType createAcknowledgeProjectDataAreaType() {
		AcknowledgeProjectDataAreaTypeImpl acknowledgeProjectDataAreaType = new AcknowledgeProjectDataAreaTypeImpl();
		return acknowledgeProjectDataAreaType;
	}

	public AcknowledgeProjectType createAcknowledgeProjectType() {
		AcknowledgeProjectTypeImpl acknowledgeProjectType = new AcknowledgeProjectTypeImpl();
		return acknowledgeProjectType;
	}

	public CatentryReferenceType createCatentryReferenceType() {
		CatentryReferenceTypeImpl catentryReferenceType = new CatentryReferenceTypeImpl();
		return catentryReferenceType;
	}

	public ChangeProjectCollectionDataAreaType createChangeProjectCollectionDataAreaType() {
		ChangeProjectCollectionDataAreaTypeImpl changeProjectCollectionDataAreaType = new ChangeProjectCollectionDataAreaTypeImpl();
		return changeProjectCollectionDataAreaType;
	}

	public ChangeProjectCollectionType createChangeProjectCollectionType() {
		ChangeProjectCollectionTypeImpl changeProjectCollectionType = new ChangeProjectCollectionTypeImpl();
		return changeProjectCollectionType;
	}

	public ChangeProjectDataAreaType createChangeProjectDataAreaType() {
		ChangeProjectDataAreaTypeImpl changeProjectDataAreaType = new ChangeProjectDataAreaTypeImpl();
		return changeProjectDataAreaType;
	}

	public ChangeProjectType createChangeProjectType() {
		ChangeProjectTypeImpl changeProjectType = new ChangeProjectTypeImpl();
		return changeProjectType;
	}

	/**
	 * Target of classifier ID 9 in create. The object it returns starts with no content, like
	 * every other create method here.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public GetProjectCollectionDataAreaType createGetProjectCollectionDataAreaType() {
		GetProjectCollectionDataAreaTypeImpl getProjectCollectionDataAreaType = new GetProjectCollectionDataAreaTypeImpl();
		return getProjectCollectionDataAreaType;
	}

	public GetProjectCollectionType createGetProjectCollectionType() {
		GetProjectCollectionTypeImpl getProjectCollectionType = new GetProjectCollectionTypeImpl();
		return getProjectCollectionType;
	}

	public GetProjectDataAreaType createGetProjectDataAreaType() {
		GetProjectDataAreaTypeImpl getProjectDataAreaType = new GetProjectDataAreaTypeImpl();
		return getProjectDataAreaType;
	}

	public GetProjectType createGetProjectType() {
		GetProjectTypeImpl getProjectType = new GetProjectTypeImpl();
		return getProjectType;
	}

	public ProcessProjectCollectionDataAreaType createProcessProjectCollectionDataAreaType() {
		ProcessProjectCollectionDataAreaTypeImpl processProjectCollectionDataAreaType = new ProcessProjectCollectionDataAreaTypeImpl();
		return processProjectCollectionDataAreaType;
	}

	public ProcessProjectCollectionType createProcessProjectCollectionType() {
		ProcessProjectCollectionTypeImpl processProjectCollectionType = new ProcessProjectCollectionTypeImpl();
		return processProjectCollectionType;
	}

	public ProcessProjectDataAreaType createProcessProjectDataAreaType() {
		ProcessProjectDataAreaTypeImpl processProjectDataAreaType = new ProcessProjectDataAreaTypeImpl();
		return processProjectDataAreaType;
	}

	public ProcessProjectType createProcessProjectType() {
		ProcessProjectTypeImpl processProjectType = new ProcessProjectTypeImpl();
		return processProjectType;
	}

	public ProjectCollectionExternalIdentifierType createProjectCollectionExternalIdentifierType() {
		ProjectCollectionExternalIdentifierTypeImpl projectCollectionExternalIdentifierType = new ProjectCollectionExternalIdentifierTypeImpl();
		return projectCollectionExternalIdentifierType;
	}

	public ProjectCollectionIdentifierType createProjectCollectionIdentifierType() {
		ProjectCollectionIdentifierTypeImpl projectCollectionIdentifierType = new ProjectCollectionIdentifierTypeImpl();
		return projectCollectionIdentifierType;
	}

	public ProjectCollectionReferenceType createProjectCollectionReferenceType() {
		ProjectCollectionReferenceTypeImpl projectCollectionReferenceType = new ProjectCollectionReferenceTypeImpl();
		return projectCollectionReferenceType;
	}

	public ProjectCollectionType createProjectCollectionType() {
		ProjectCollectionTypeImpl projectCollectionType = new ProjectCollectionTypeImpl();
		return projectCollectionType;
	}

	public ProjectDescriptionType createProjectDescriptionType() {
		ProjectDescriptionTypeImpl projectDescriptionType = new ProjectDescriptionTypeImpl();
		return projectDescriptionType;
	}

	public ProjectExternalIdentifierType createProjectExternalIdentifierType() {
		ProjectExternalIdentifierTypeImpl projectExternalIdentifierType = new ProjectExternalIdentifierTypeImpl();
		return projectExternalIdentifierType;
	}

	/**
	 * Target of classifier ID 24 in create. The returned ProjectIdentifierTypeImpl starts with a
	 * null uniqueID and a null externalIdentifier. Its constructor is protected, so it is
	 * reachable here only because both classes share a package.
	 */
	public ProjectIdentifierType createProjectIdentifierType() {
		ProjectIdentifierTypeImpl projectIdentifierType = new ProjectIdentifierTypeImpl();
		return projectIdentifierType;
	}

	public ProjectInstructionType createProjectInstructionType() {
		ProjectInstructionTypeImpl projectInstructionType = new ProjectInstructionTypeImpl();
		return projectInstructionType;
	}

	public ProjectMaterialExternalIdentifierType createProjectMaterialExternalIdentifierType() {
		ProjectMaterialExternalIdentifierTypeImpl projectMaterialExternalIdentifierType = new ProjectMaterialExternalIdentifierTypeImpl();
		return projectMaterialExternalIdentifierType;
	}

	public ProjectMaterialIdentifierType createProjectMaterialIdentifierType() {
		ProjectMaterialIdentifierTypeImpl projectMaterialIdentifierType = new ProjectMaterialIdentifierTypeImpl();
		return projectMaterialIdentifierType;
	}

	public ProjectMaterialType createProjectMaterialType() {
		ProjectMaterialTypeImpl projectMaterialType = new ProjectMaterialTypeImpl();
		return projectMaterialType;
	}

	/**
	 * Target of classifier ID 29, the last of the Project* entries before the Respond* types begin
	 * at 30.
	 */
	public ProjectType createProjectType() {
		ProjectTypeImpl projectType = new ProjectTypeImpl();
		return projectType;
	}

	public RespondProjectCollectionDataAreaType createRespondProjectCollectionDataAreaType() {
		RespondProjectCollectionDataAreaTypeImpl respondProjectCollectionDataAreaType = new RespondProjectCollectionDataAreaTypeImpl();
		return respondProjectCollectionDataAreaType;
	}

	public RespondProjectCollectionType createRespondProjectCollectionType() {
		RespondProjectCollectionTypeImpl respondProjectCollectionType = new RespondProjectCollectionTypeImpl();
		return respondProjectCollectionType;
	}

	public RespondProjectDataAreaType createRespondProjectDataAreaType() {
		RespondProjectDataAreaTypeImpl respondProjectDataAreaType = new RespondProjectDataAreaTypeImpl();
		return respondProjectDataAreaType;
	}

	/**
	 * Target of classifier ID 33, the last of the four Respond* types (IDs 30 to 33).
	 */
	public RespondProjectType createRespondProjectType() {
		RespondProjectTypeImpl respondProjectType = new RespondProjectTypeImpl();
		return respondProjectType;
	}

	public ShowProjectCollectionDataAreaType createShowProjectCollectionDataAreaType() {
		ShowProjectCollectionDataAreaTypeImpl showProjectCollectionDataAreaType = new ShowProjectCollectionDataAreaTypeImpl();
		return showProjectCollectionDataAreaType;
	}

	public ShowProjectCollectionType createShowProjectCollectionType() {
		ShowProjectCollectionTypeImpl showProjectCollectionType = new ShowProjectCollectionTypeImpl();
		return showProjectCollectionType;
	}

	public ShowProjectDataAreaType createShowProjectDataAreaType() {
		ShowProjectDataAreaTypeImpl showProjectDataAreaType = new ShowProjectDataAreaTypeImpl();
		return showProjectDataAreaType;
	}

	/**
	 * Target of classifier ID 37, the highest class ID create accepts. Any higher ID belongs to a
	 * data type or is rejected.
	 */
	public ShowProjectType createShowProjectType() {
		ShowProjectTypeImpl showProjectType = new ShowProjectTypeImpl();
		return showProjectType;
	}

	/**
	 * Looks up the enumerator through ProjectDifficultyType.get. A null result means the text
	 * matched no enumerator and is turned into an IllegalArgumentException quoting both the
	 * rejected text and the data type's name. The eDataType argument serves only to build that
	 * message, never to choose the enumerator.
	 */
	public ProjectDifficultyType createProjectDifficultyTypeFromString(EDataType eDataType, String initialValue) {
		ProjectDifficultyType result = ProjectDifficultyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Ignores eDataType. Null passes through as null; any other value is rendered by its own
	 * toString(), so the text produced is whatever the enumerator's toString returns.
	 */
	public String convertProjectDifficultyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Replaces the incoming eDataType with the package's PROJECT_DIFFICULTY_TYPE literal before
	 * delegating. As a result, a rejection message names the plain difficulty type rather than its
	 * object form.
	 */
	public ProjectDifficultyType createProjectDifficultyTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createProjectDifficultyTypeFromString(ProjectPackage.Literals.PROJECT_DIFFICULTY_TYPE, initialValue);
	}

	/**
	 * Makes the same data type substitution as the parsing side. The output is always identical to
	 * the plain form's output for the same value.
	 */
	public String convertProjectDifficultyTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertProjectDifficultyTypeToString(ProjectPackage.Literals.PROJECT_DIFFICULTY_TYPE, instanceValue);
	}

	/**
	 * Casts the package attached to this factory instance. The cast throws ClassCastException if
	 * that package is not a ProjectPackage.
	 */
	public ProjectPackage getProjectPackage() {
		return (ProjectPackage)getEPackage();
	}

	/**
	 * Static accessor that returns the ProjectPackage.eINSTANCE singleton without consulting any
	 * factory instance. getProjectPackage above, by contrast, reads the package attached to this
	 * particular factory.
	 */
	public static ProjectPackage getPackage() {
		return ProjectPackage.eINSTANCE;
	}

}
