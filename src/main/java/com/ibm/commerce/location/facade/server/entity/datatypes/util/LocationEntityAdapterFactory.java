package com.ibm.commerce.location.facade.server.entity.datatypes.util;

import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage
 * @generated
 */
public class LocationEntityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static LocationEntityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public LocationEntityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = LocationEntityPackage.eINSTANCE;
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
			if (((EObject)object).eClass().getEPackage() == modelPackage)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LocationEntitySwitch modelSwitch =
		new LocationEntitySwitch() {
			public Object caseLocationRoot(LocationRoot object) {
				return createLocationRootAdapter();
			}
			public Object caseClientlocation(Clientlocation object) {
				return createClientlocationAdapter();
			}
			public Object casePoidesc(Poidesc object) {
				return createPoidescAdapter();
			}
			public Object casePointofinterest(Pointofinterest object) {
				return createPointofinterestAdapter();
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
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot <em>Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot
	 * @generated
	 */
	public Adapter createLocationRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation <em>Clientlocation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation
	 * @generated
	 */
	public Adapter createClientlocationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc <em>Poidesc</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc
	 * @generated
	 */
	public Adapter createPoidescAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest <em>Pointofinterest</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest
	 * @generated
	 */
	public Adapter createPointofinterestAdapter() {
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

} //LocationEntityAdapterFactory
