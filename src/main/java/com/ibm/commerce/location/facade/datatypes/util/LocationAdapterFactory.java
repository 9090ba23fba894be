package com.ibm.commerce.location.facade.datatypes.util;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationDataService;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * @see com.ibm.commerce.location.facade.datatypes.LocationPackage
 * @generated
 */
public class LocationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static LocationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public LocationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = LocationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected LocationSwitch modelSwitch = new LocationSwitch() {
		public Object caseAcknowledgeClientLocationDataAreaType(AcknowledgeClientLocationDataAreaType object) {
			return createAcknowledgeClientLocationDataAreaTypeAdapter();
		}

		public Object caseAcknowledgeClientLocationType(AcknowledgeClientLocationType object) {
			return createAcknowledgeClientLocationTypeAdapter();
		}

		public Object caseAcknowledgePointOfInterestDataAreaType(AcknowledgePointOfInterestDataAreaType object) {
			return createAcknowledgePointOfInterestDataAreaTypeAdapter();
		}

		public Object caseAcknowledgePointOfInterestType(AcknowledgePointOfInterestType object) {
			return createAcknowledgePointOfInterestTypeAdapter();
		}

		public Object caseChangeClientLocationDataAreaType(ChangeClientLocationDataAreaType object) {
			return createChangeClientLocationDataAreaTypeAdapter();
		}

		public Object caseChangeClientLocationType(ChangeClientLocationType object) {
			return createChangeClientLocationTypeAdapter();
		}

		public Object caseChangePointOfInterestDataAreaType(ChangePointOfInterestDataAreaType object) {
			return createChangePointOfInterestDataAreaTypeAdapter();
		}

		public Object caseChangePointOfInterestType(ChangePointOfInterestType object) {
			return createChangePointOfInterestTypeAdapter();
		}

		public Object caseClientLocationType(ClientLocationType object) {
			return createClientLocationTypeAdapter();
		}

		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		public Object caseGetClientLocationDataAreaType(GetClientLocationDataAreaType object) {
			return createGetClientLocationDataAreaTypeAdapter();
		}

		public Object caseGetClientLocationType(GetClientLocationType object) {
			return createGetClientLocationTypeAdapter();
		}

		public Object caseGetPointOfInterestDataAreaType(GetPointOfInterestDataAreaType object) {
			return createGetPointOfInterestDataAreaTypeAdapter();
		}

		public Object caseGetPointOfInterestType(GetPointOfInterestType object) {
			return createGetPointOfInterestTypeAdapter();
		}

		public Object caseLocationDataService(LocationDataService object) {
			return createLocationDataServiceAdapter();
		}

		public Object casePointOfInterestDescriptionType(PointOfInterestDescriptionType object) {
			return createPointOfInterestDescriptionTypeAdapter();
		}

		public Object casePointOfInterestExternalIdentifierType(PointOfInterestExternalIdentifierType object) {
			return createPointOfInterestExternalIdentifierTypeAdapter();
		}

		public Object casePointOfInterestIdentifierType(PointOfInterestIdentifierType object) {
			return createPointOfInterestIdentifierTypeAdapter();
		}

		public Object casePointOfInterestType(PointOfInterestType object) {
			return createPointOfInterestTypeAdapter();
		}

		public Object caseProcessClientLocationDataAreaType(ProcessClientLocationDataAreaType object) {
			return createProcessClientLocationDataAreaTypeAdapter();
		}

		public Object caseProcessClientLocationType(ProcessClientLocationType object) {
			return createProcessClientLocationTypeAdapter();
		}

		public Object caseProcessPointOfInterestDataAreaType(ProcessPointOfInterestDataAreaType object) {
			return createProcessPointOfInterestDataAreaTypeAdapter();
		}

		public Object caseProcessPointOfInterestType(ProcessPointOfInterestType object) {
			return createProcessPointOfInterestTypeAdapter();
		}

		public Object caseRespondClientLocationDataAreaType(RespondClientLocationDataAreaType object) {
			return createRespondClientLocationDataAreaTypeAdapter();
		}

		public Object caseRespondClientLocationType(RespondClientLocationType object) {
			return createRespondClientLocationTypeAdapter();
		}

		public Object caseRespondPointOfInterestDataAreaType(RespondPointOfInterestDataAreaType object) {
			return createRespondPointOfInterestDataAreaTypeAdapter();
		}

		public Object caseRespondPointOfInterestType(RespondPointOfInterestType object) {
			return createRespondPointOfInterestTypeAdapter();
		}

		public Object caseShowClientLocationDataAreaType(ShowClientLocationDataAreaType object) {
			return createShowClientLocationDataAreaTypeAdapter();
		}

		public Object caseShowClientLocationType(ShowClientLocationType object) {
			return createShowClientLocationTypeAdapter();
		}

		public Object caseShowPointOfInterestDataAreaType(ShowPointOfInterestDataAreaType object) {
			return createShowPointOfInterestDataAreaTypeAdapter();
		}

		public Object caseShowPointOfInterestType(ShowPointOfInterestType object) {
			return createShowPointOfInterestTypeAdapter();
		}

		public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType <em>Acknowledge Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType <em>Acknowledge Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType
	 * @generated
	 */
	public Adapter createAcknowledgeClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType <em>Acknowledge Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgePointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType <em>Acknowledge Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType
	 * @generated
	 */
	public Adapter createAcknowledgePointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType <em>Change Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createChangeClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType <em>Change Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType
	 * @generated
	 */
	public Adapter createChangeClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType <em>Change Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createChangePointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType <em>Change Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType
	 * @generated
	 */
	public Adapter createChangePointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ClientLocationType <em>Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ClientLocationType
	 * @generated
	 */
	public Adapter createClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.DocumentRoot <em>Document Root</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType <em>Get Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createGetClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.GetClientLocationType <em>Get Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.GetClientLocationType
	 * @generated
	 */
	public Adapter createGetClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType <em>Get Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createGetPointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType <em>Get Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType
	 * @generated
	 */
	public Adapter createGetPointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.LocationDataService <em>Data Service</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.LocationDataService
	 * @generated
	 */
	public Adapter createLocationDataServiceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType <em>Point Of Interest Description Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType
	 * @generated
	 */
	public Adapter createPointOfInterestDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType <em>Point Of Interest External Identifier Type</em>}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType
	 * @generated
	 */
	public Adapter createPointOfInterestExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType <em>Point Of Interest Identifier Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType
	 * @generated
	 */
	public Adapter createPointOfInterestIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.PointOfInterestType <em>Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.PointOfInterestType
	 * @generated
	 */
	public Adapter createPointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType <em>Process Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createProcessClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType <em>Process Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType
	 * @generated
	 */
	public Adapter createProcessClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType <em>Process Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createProcessPointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType <em>Process Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType
	 * @generated
	 */
	public Adapter createProcessPointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType <em>Respond Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createRespondClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.RespondClientLocationType <em>Respond Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.RespondClientLocationType
	 * @generated
	 */
	public Adapter createRespondClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType <em>Respond Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createRespondPointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType <em>Respond Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType
	 * @generated
	 */
	public Adapter createRespondPointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType <em>Show Client Location Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType
	 * @generated
	 */
	public Adapter createShowClientLocationDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ShowClientLocationType <em>Show Client Location Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ShowClientLocationType
	 * @generated
	 */
	public Adapter createShowClientLocationTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType <em>Show Point Of Interest Data Area Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
	 * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType
	 * @generated
	 */
	public Adapter createShowPointOfInterestDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType <em>Show Point Of Interest Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType
	 * @generated
	 */
	public Adapter createShowPointOfInterestTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
	 * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
