package com.mycompany.commerce.project.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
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
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method
 * for each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy
 * until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.mycompany.commerce.project.facade.datatypes.ProjectPackage
 */
public class ProjectSwitch {
	/**
	 * The cached model package
	 */
	protected static ProjectPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public ProjectSwitch() {
		// The package is cached once in a static field shared by every switch instance; the check
		// is not synchronized, but every thread assigns the same ProjectPackage.eINSTANCE, so a
		// race only repeats the same write.
		if (modelPackage == null) {
			modelPackage = ProjectPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// Dispatch always starts from the object's own EClass. A null argument fails here with a
		// NullPointerException before any case method runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Classifier IDs are only meaningful inside the package that defines them, so the int
		// switch is used only when the class belongs to this model's package. A class from another
		// package could share an ID number with an unrelated class here.
		if (theEClass.eContainer() == modelPackage) {
			// From here on, the classifier ID decides which case methods are tried and in what
			// order.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// For a class defined outside this package, such as a subclass in an extension model,
			// the walk climbs the first supertype until it reaches a class of this package. Only
			// index 0 is followed, so a match reachable only through a second supertype is never
			// found.
			List eSuperTypes = theEClass.getESuperTypes();
			// With no supertypes left, the root of a foreign hierarchy has been reached without
			// meeting this package, and defaultCase gives the result.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Case labels are the classifier IDs of the ProjectPackage classes
		switch (classifierID) {
			// Every case has the same shape: cast to the concrete interface, call its own case
			// method, then fall back to defaultCase on null. Each cast is sound only because the
			// classifier ID matched, so the ID numbers must stay aligned with ProjectPackage's
			// classifier IDs.
			case 0: {
				AcknowledgeProjectCollectionDataAreaType acknowledgeProjectCollectionDataAreaType = (AcknowledgeProjectCollectionDataAreaType)theEObject;
				Object result = caseAcknowledgeProjectCollectionDataAreaType(acknowledgeProjectCollectionDataAreaType);
				// Data area types extend no other model class handled here, so a null from their
				// own case method goes straight to defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AcknowledgeProjectCollectionType acknowledgeProjectCollectionType = (AcknowledgeProjectCollectionType)theEObject;
				Object result = caseAcknowledgeProjectCollectionType(acknowledgeProjectCollectionType);
				// Collection and message types also extend BusinessObjectDocumentType, so a
				// subclass can handle all of them in one place. The specific case is still tried
				// first and overrides the shared handler whenever it returns non-null.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeProjectCollectionType);
				// defaultCase is reached only after both the specific case and the
				// BusinessObjectDocumentType case returned null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AcknowledgeProjectDataAreaType acknowledgeProjectDataAreaType = (AcknowledgeProjectDataAreaType)theEObject;
				Object result = caseAcknowledgeProjectDataAreaType(acknowledgeProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AcknowledgeProjectType acknowledgeProjectType = (AcknowledgeProjectType)theEObject;
				Object result = caseAcknowledgeProjectType(acknowledgeProjectType);
				// Same fallback order as above: specific type first, then the shared
				// BusinessObjectDocumentType handler, then defaultCase.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				CatentryReferenceType catentryReferenceType = (CatentryReferenceType)theEObject;
				Object result = caseCatentryReferenceType(catentryReferenceType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ChangeProjectCollectionDataAreaType changeProjectCollectionDataAreaType = (ChangeProjectCollectionDataAreaType)theEObject;
				Object result = caseChangeProjectCollectionDataAreaType(changeProjectCollectionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ChangeProjectCollectionType changeProjectCollectionType = (ChangeProjectCollectionType)theEObject;
				Object result = caseChangeProjectCollectionType(changeProjectCollectionType);
				// Change messages keep the same three-step order, so an override of
				// caseChangeProjectCollectionType that returns null still lets the document-level
				// handler run.
				if (result == null) result = caseBusinessObjectDocumentType(changeProjectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ChangeProjectDataAreaType changeProjectDataAreaType = (ChangeProjectDataAreaType)theEObject;
				Object result = caseChangeProjectDataAreaType(changeProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ChangeProjectType changeProjectType = (ChangeProjectType)theEObject;
				Object result = caseChangeProjectType(changeProjectType);
				if (result == null) result = caseBusinessObjectDocumentType(changeProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				// The document root extends nothing else in the model, so only its own case and
				// defaultCase apply.
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				GetProjectCollectionDataAreaType getProjectCollectionDataAreaType = (GetProjectCollectionDataAreaType)theEObject;
				Object result = caseGetProjectCollectionDataAreaType(getProjectCollectionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				GetProjectCollectionType getProjectCollectionType = (GetProjectCollectionType)theEObject;
				Object result = caseGetProjectCollectionType(getProjectCollectionType);
				// The Get message types take the same BusinessObjectDocumentType fallback as the
				// other message types.
				if (result == null) result = caseBusinessObjectDocumentType(getProjectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				GetProjectDataAreaType getProjectDataAreaType = (GetProjectDataAreaType)theEObject;
				Object result = caseGetProjectDataAreaType(getProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				GetProjectType getProjectType = (GetProjectType)theEObject;
				Object result = caseGetProjectType(getProjectType);
				if (result == null) result = caseBusinessObjectDocumentType(getProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ProcessProjectCollectionDataAreaType processProjectCollectionDataAreaType = (ProcessProjectCollectionDataAreaType)theEObject;
				Object result = caseProcessProjectCollectionDataAreaType(processProjectCollectionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				ProcessProjectCollectionType processProjectCollectionType = (ProcessProjectCollectionType)theEObject;
				Object result = caseProcessProjectCollectionType(processProjectCollectionType);
				// Process message types use the same fallback chain; overriding
				// caseBusinessObjectDocumentType alone is enough to handle every message type
				// generically.
				if (result == null) result = caseBusinessObjectDocumentType(processProjectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ProcessProjectDataAreaType processProjectDataAreaType = (ProcessProjectDataAreaType)theEObject;
				Object result = caseProcessProjectDataAreaType(processProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ProcessProjectType processProjectType = (ProcessProjectType)theEObject;
				Object result = caseProcessProjectType(processProjectType);
				if (result == null) result = caseBusinessObjectDocumentType(processProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				ProjectCollectionExternalIdentifierType projectCollectionExternalIdentifierType = (ProjectCollectionExternalIdentifierType)theEObject;
				Object result = caseProjectCollectionExternalIdentifierType(projectCollectionExternalIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				ProjectCollectionIdentifierType projectCollectionIdentifierType = (ProjectCollectionIdentifierType)theEObject;
				Object result = caseProjectCollectionIdentifierType(projectCollectionIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ProjectCollectionReferenceType projectCollectionReferenceType = (ProjectCollectionReferenceType)theEObject;
				Object result = caseProjectCollectionReferenceType(projectCollectionReferenceType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				// Project types, identifiers, materials and references have no supertype case
				// here, so their own case method is the only hook before the default.
				ProjectCollectionType projectCollectionType = (ProjectCollectionType)theEObject;
				Object result = caseProjectCollectionType(projectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				ProjectDescriptionType projectDescriptionType = (ProjectDescriptionType)theEObject;
				Object result = caseProjectDescriptionType(projectDescriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ProjectExternalIdentifierType projectExternalIdentifierType = (ProjectExternalIdentifierType)theEObject;
				Object result = caseProjectExternalIdentifierType(projectExternalIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				ProjectIdentifierType projectIdentifierType = (ProjectIdentifierType)theEObject;
				Object result = caseProjectIdentifierType(projectIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				ProjectInstructionType projectInstructionType = (ProjectInstructionType)theEObject;
				Object result = caseProjectInstructionType(projectInstructionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ProjectMaterialExternalIdentifierType projectMaterialExternalIdentifierType = (ProjectMaterialExternalIdentifierType)theEObject;
				Object result = caseProjectMaterialExternalIdentifierType(projectMaterialExternalIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				ProjectMaterialIdentifierType projectMaterialIdentifierType = (ProjectMaterialIdentifierType)theEObject;
				Object result = caseProjectMaterialIdentifierType(projectMaterialIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ProjectMaterialType projectMaterialType = (ProjectMaterialType)theEObject;
				Object result = caseProjectMaterialType(projectMaterialType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				ProjectType projectType = (ProjectType)theEObject;
				Object result = caseProjectType(projectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				RespondProjectCollectionDataAreaType respondProjectCollectionDataAreaType = (RespondProjectCollectionDataAreaType)theEObject;
				Object result = caseRespondProjectCollectionDataAreaType(respondProjectCollectionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				RespondProjectCollectionType respondProjectCollectionType = (RespondProjectCollectionType)theEObject;
				Object result = caseRespondProjectCollectionType(respondProjectCollectionType);
				// Respond message types also fall back to BusinessObjectDocumentType before the
				// default.
				if (result == null) result = caseBusinessObjectDocumentType(respondProjectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				RespondProjectDataAreaType respondProjectDataAreaType = (RespondProjectDataAreaType)theEObject;
				Object result = caseRespondProjectDataAreaType(respondProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				RespondProjectType respondProjectType = (RespondProjectType)theEObject;
				Object result = caseRespondProjectType(respondProjectType);
				if (result == null) result = caseBusinessObjectDocumentType(respondProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				ShowProjectCollectionDataAreaType showProjectCollectionDataAreaType = (ShowProjectCollectionDataAreaType)theEObject;
				Object result = caseShowProjectCollectionDataAreaType(showProjectCollectionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				ShowProjectCollectionType showProjectCollectionType = (ShowProjectCollectionType)theEObject;
				Object result = caseShowProjectCollectionType(showProjectCollectionType);
				if (result == null) result = caseBusinessObjectDocumentType(showProjectCollectionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				ShowProjectDataAreaType showProjectDataAreaType = (ShowProjectDataAreaType)theEObject;
				Object result = caseShowProjectDataAreaType(showProjectDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				ShowProjectType showProjectType = (ShowProjectType)theEObject;
				Object result = caseShowProjectType(showProjectType);
				// This is the last listed ID, 37. Any higher ID, for example a class added to the
				// package without regenerating this switch, drops to the default branch.
				if (result == null) result = caseBusinessObjectDocumentType(showProjectType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Unknown IDs give defaultCase rather than an exception, so a stale switch quietly
			// returns the default result for new classes.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAcknowledgeProjectCollectionDataAreaType(AcknowledgeProjectCollectionDataAreaType object) {
		// Returning null means "not handled here" and lets dispatch continue, so a subclass that
		// must produce null as a real answer cannot tell it apart from falling through.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAcknowledgeProjectCollectionType(AcknowledgeProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAcknowledgeProjectDataAreaType(AcknowledgeProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAcknowledgeProjectType(AcknowledgeProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catentry Reference Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catentry Reference Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCatentryReferenceType(CatentryReferenceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChangeProjectCollectionDataAreaType(ChangeProjectCollectionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChangeProjectCollectionType(ChangeProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChangeProjectDataAreaType(ChangeProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChangeProjectType(ChangeProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGetProjectCollectionDataAreaType(GetProjectCollectionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGetProjectCollectionType(GetProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGetProjectDataAreaType(GetProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGetProjectType(GetProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProcessProjectCollectionDataAreaType(ProcessProjectCollectionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProcessProjectCollectionType(ProcessProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProcessProjectDataAreaType(ProcessProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProcessProjectType(ProcessProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Collection External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Collection External Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectCollectionExternalIdentifierType(ProjectCollectionExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Collection Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Collection Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectCollectionIdentifierType(ProjectCollectionIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Collection Reference Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Collection Reference Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectCollectionReferenceType(ProjectCollectionReferenceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectCollectionType(ProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Description Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Description Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectDescriptionType(ProjectDescriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project External Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectExternalIdentifierType(ProjectExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectIdentifierType(ProjectIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Instruction Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Instruction Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectInstructionType(ProjectInstructionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Material External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Material External Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectMaterialExternalIdentifierType(ProjectMaterialExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Material Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Material Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectMaterialIdentifierType(ProjectMaterialIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Material Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Material Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectMaterialType(ProjectMaterialType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProjectType(ProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRespondProjectCollectionDataAreaType(RespondProjectCollectionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRespondProjectCollectionType(RespondProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRespondProjectDataAreaType(RespondProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRespondProjectType(RespondProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Project Collection Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Project Collection Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseShowProjectCollectionDataAreaType(ShowProjectCollectionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Project Collection Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Project Collection Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseShowProjectCollectionType(ShowProjectCollectionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Project Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Project Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseShowProjectDataAreaType(ShowProjectDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Project Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Project Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseShowProjectType(ShowProjectType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		// Shared fallback for every message and collection type (IDs 1, 3, 6, 8, 11, 13, 15, 17,
		// 31, 33, 35, 37); it is never tried for data areas or the plain project types.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object defaultCase(EObject object) {
		// Reached for every class whose case chain returned null and for objects outside the
		// model. Because this returns null, doSwitch as a whole returns null unless some override
		// answers.
		return null;
	}

}
