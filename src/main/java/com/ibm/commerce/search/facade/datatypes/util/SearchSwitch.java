package com.ibm.commerce.search.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.StatisticsType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.search.facade.datatypes.SearchPackage
 * @generated
 */
public class SearchSwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SearchPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchSwitch() {
		if (modelPackage == null) {
			modelPackage = SearchPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
    else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SearchPackage.ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				AcknowledgeSearchTermAssociationDataAreaType acknowledgeSearchTermAssociationDataAreaType = (AcknowledgeSearchTermAssociationDataAreaType)theEObject;
				Object result = caseAcknowledgeSearchTermAssociationDataAreaType(acknowledgeSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_TYPE: {
				AcknowledgeSearchTermAssociationType acknowledgeSearchTermAssociationType = (AcknowledgeSearchTermAssociationType)theEObject;
				Object result = caseAcknowledgeSearchTermAssociationType(acknowledgeSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.CHANGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				ChangeSearchTermAssociationDataAreaType changeSearchTermAssociationDataAreaType = (ChangeSearchTermAssociationDataAreaType)theEObject;
				Object result = caseChangeSearchTermAssociationDataAreaType(changeSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.CHANGE_SEARCH_TERM_ASSOCIATION_TYPE: {
				ChangeSearchTermAssociationType changeSearchTermAssociationType = (ChangeSearchTermAssociationType)theEObject;
				Object result = caseChangeSearchTermAssociationType(changeSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(changeSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.DOCUMENT_ROOT: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.GET_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				GetSearchTermAssociationDataAreaType getSearchTermAssociationDataAreaType = (GetSearchTermAssociationDataAreaType)theEObject;
				Object result = caseGetSearchTermAssociationDataAreaType(getSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.GET_SEARCH_TERM_ASSOCIATION_TYPE: {
				GetSearchTermAssociationType getSearchTermAssociationType = (GetSearchTermAssociationType)theEObject;
				Object result = caseGetSearchTermAssociationType(getSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(getSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.PROCESS_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				ProcessSearchTermAssociationDataAreaType processSearchTermAssociationDataAreaType = (ProcessSearchTermAssociationDataAreaType)theEObject;
				Object result = caseProcessSearchTermAssociationDataAreaType(processSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.PROCESS_SEARCH_TERM_ASSOCIATION_TYPE: {
				ProcessSearchTermAssociationType processSearchTermAssociationType = (ProcessSearchTermAssociationType)theEObject;
				Object result = caseProcessSearchTermAssociationType(processSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(processSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.RESPOND_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				RespondSearchTermAssociationDataAreaType respondSearchTermAssociationDataAreaType = (RespondSearchTermAssociationDataAreaType)theEObject;
				Object result = caseRespondSearchTermAssociationDataAreaType(respondSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.RESPOND_SEARCH_TERM_ASSOCIATION_TYPE: {
				RespondSearchTermAssociationType respondSearchTermAssociationType = (RespondSearchTermAssociationType)theEObject;
				Object result = caseRespondSearchTermAssociationType(respondSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(respondSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.SEARCH_TERM_ASSOCIATION_TYPE: {
				SearchTermAssociationType searchTermAssociationType = (SearchTermAssociationType)theEObject;
				Object result = caseSearchTermAssociationType(searchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.SHOW_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE: {
				ShowSearchTermAssociationDataAreaType showSearchTermAssociationDataAreaType = (ShowSearchTermAssociationDataAreaType)theEObject;
				Object result = caseShowSearchTermAssociationDataAreaType(showSearchTermAssociationDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.SHOW_SEARCH_TERM_ASSOCIATION_TYPE: {
				ShowSearchTermAssociationType showSearchTermAssociationType = (ShowSearchTermAssociationType)theEObject;
				Object result = caseShowSearchTermAssociationType(showSearchTermAssociationType);
				if (result == null) result = caseBusinessObjectDocumentType(showSearchTermAssociationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SearchPackage.STATISTICS_TYPE: {
				StatisticsType statisticsType = (StatisticsType)theEObject;
				Object result = caseStatisticsType(statisticsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeSearchTermAssociationDataAreaType(AcknowledgeSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseAcknowledgeSearchTermAssociationType(AcknowledgeSearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeSearchTermAssociationDataAreaType(ChangeSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseChangeSearchTermAssociationType(ChangeSearchTermAssociationType object) {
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
	 * @generated
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetSearchTermAssociationDataAreaType(GetSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseGetSearchTermAssociationType(GetSearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessSearchTermAssociationDataAreaType(ProcessSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseProcessSearchTermAssociationType(ProcessSearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondSearchTermAssociationDataAreaType(RespondSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseRespondSearchTermAssociationType(RespondSearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseSearchTermAssociationType(SearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Search Term Association Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Search Term Association Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowSearchTermAssociationDataAreaType(ShowSearchTermAssociationDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Search Term Association Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Search Term Association Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseShowSearchTermAssociationType(ShowSearchTermAssociationType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Statistics Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Statistics Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object caseStatisticsType(StatisticsType object) {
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
	 * @generated
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //SearchSwitch
