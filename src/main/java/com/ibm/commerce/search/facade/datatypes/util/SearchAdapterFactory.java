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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.search.facade.datatypes.SearchPackage
 * @generated
 */
public class SearchAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static SearchPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SearchAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SearchPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
      else {
				return false;
			}
		}
    else {
			return false;
		}
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SearchSwitch modelSwitch =
		new SearchSwitch() {
			public Object caseAcknowledgeSearchTermAssociationDataAreaType(AcknowledgeSearchTermAssociationDataAreaType object) {
				return createAcknowledgeSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeSearchTermAssociationType(AcknowledgeSearchTermAssociationType object) {
				return createAcknowledgeSearchTermAssociationTypeAdapter();
			}
			public Object caseChangeSearchTermAssociationDataAreaType(ChangeSearchTermAssociationDataAreaType object) {
				return createChangeSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseChangeSearchTermAssociationType(ChangeSearchTermAssociationType object) {
				return createChangeSearchTermAssociationTypeAdapter();
			}
			public Object caseDocumentRoot(DocumentRoot object) {
				return createDocumentRootAdapter();
			}
			public Object caseGetSearchTermAssociationDataAreaType(GetSearchTermAssociationDataAreaType object) {
				return createGetSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseGetSearchTermAssociationType(GetSearchTermAssociationType object) {
				return createGetSearchTermAssociationTypeAdapter();
			}
			public Object caseProcessSearchTermAssociationDataAreaType(ProcessSearchTermAssociationDataAreaType object) {
				return createProcessSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseProcessSearchTermAssociationType(ProcessSearchTermAssociationType object) {
				return createProcessSearchTermAssociationTypeAdapter();
			}
			public Object caseRespondSearchTermAssociationDataAreaType(RespondSearchTermAssociationDataAreaType object) {
				return createRespondSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseRespondSearchTermAssociationType(RespondSearchTermAssociationType object) {
				return createRespondSearchTermAssociationTypeAdapter();
			}
			public Object caseSearchTermAssociationType(SearchTermAssociationType object) {
				return createSearchTermAssociationTypeAdapter();
			}
			public Object caseShowSearchTermAssociationDataAreaType(ShowSearchTermAssociationDataAreaType object) {
				return createShowSearchTermAssociationDataAreaTypeAdapter();
			}
			public Object caseShowSearchTermAssociationType(ShowSearchTermAssociationType object) {
				return createShowSearchTermAssociationTypeAdapter();
			}
			public Object caseStatisticsType(StatisticsType object) {
				return createStatisticsTypeAdapter();
			}
			public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
				return createBusinessObjectDocumentTypeAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType <em>Acknowledge Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType <em>Acknowledge Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType
	 * @generated
	 */
	public Adapter createAcknowledgeSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType <em>Change Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createChangeSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType <em>Change Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType
	 * @generated
	 */
	public Adapter createChangeSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType <em>Get Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createGetSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType <em>Get Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType
	 * @generated
	 */
	public Adapter createGetSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType <em>Process Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createProcessSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType <em>Process Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType
	 * @generated
	 */
	public Adapter createProcessSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType <em>Respond Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createRespondSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType <em>Respond Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType
	 * @generated
	 */
	public Adapter createRespondSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType <em>Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType
	 * @generated
	 */
	public Adapter createSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType <em>Show Search Term Association Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType
	 * @generated
	 */
	public Adapter createShowSearchTermAssociationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType <em>Show Search Term Association Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType
	 * @generated
	 */
	public Adapter createShowSearchTermAssociationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.search.facade.datatypes.StatisticsType <em>Statistics Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.search.facade.datatypes.StatisticsType
	 * @generated
	 */
	public Adapter createStatisticsTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //SearchAdapterFactory
