package com.ibm.commerce.inventory.facade.server.entity.datatypes.util;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage
 * @generated
 */
public class InventoryEntityAdapterFactory extends AdapterFactoryImpl {
	/**
	 * <!-- begin-user-doc -->
	 * The cached model package.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static InventoryEntityPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the adapter factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InventoryEntityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = InventoryEntityPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- end-user-doc -->
	 * @param object the object to check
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
			return false;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InventoryEntitySwitch modelSwitch = new InventoryEntitySwitch() {
		public Object caseInventoryRoot(InventoryRoot object) {
			return createInventoryRootAdapter();
		}

		public Object caseInvavl(Invavl object) {
			return createInvavlAdapter();
		}

		public Object caseInvcnf(Invcnf object) {
			return createInvcnfAdapter();
		}

		public Object caseInvcnfrel(Invcnfrel object) {
			return createInvcnfrelAdapter();
		}

		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot <em>Inventory Root</em>}'.
	 * <!-- end-user-doc -->
	 * <p>
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot
	 * @generated
	 */
	public Adapter createInventoryRootAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl <em>Invavl</em>}'.
	 * <!-- end-user-doc -->
	 * <p>
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl
	 * @generated
	 */
	public Adapter createInvavlAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf <em>Invcnf</em>}'.
	 * <!-- end-user-doc -->
	 * <p>
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf
	 * @generated
	 */
	public Adapter createInvcnfAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel <em>Invcnfrel</em>}'.
	 * <!-- end-user-doc -->
	 * <p>
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel
	 * @generated
	 */
	public Adapter createInvcnfrelAdapter() {
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for the default case.
	 * <!-- end-user-doc -->
	 * <p>
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //InventoryEntityAdapterFactory
