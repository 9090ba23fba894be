package com.ibm.commerce.store.facade.server.entity.datatypes.util;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The Adapter Factory for the model. It provides an
 * adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage
 * @generated
 */
public class StoreEntityAdapterFactory extends AdapterFactoryImpl {

	/**
	 * @generated
	 */
	protected static StoreEntityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public StoreEntityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = StoreEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the
	 * object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected StoreEntitySwitch modelSwitch = new StoreEntitySwitch() {
		@Override
		public Object caseStoreRoot(StoreRoot object) {
			return createStoreRootAdapter();
		}

		@Override
		public Object caseGeondds(Geondds object) {
			return createGeonddsAdapter();
		}

		@Override
		public Object caseGeonode(Geonode object) {
			return createGeonodeAdapter();
		}

		@Override
		public Object caseGeotree(Geotree object) {
			return createGeotreeAdapter();
		}

		@Override
		public Object caseStloc(Stloc object) {
			return createStlocAdapter();
		}

		@Override
		public Object caseStlocattr(Stlocattr object) {
			return createStlocattrAdapter();
		}

		@Override
		public Object caseStlocds(Stlocds object) {
			return createStlocdsAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot
	 * <em>Root</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot
	 * @generated
	 */
	public Adapter createStoreRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Geondds
	 * <em>Geondds</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Geondds
	 * @generated
	 */
	public Adapter createGeonddsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Geonode
	 * <em>Geonode</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Geonode
	 * @generated
	 */
	public Adapter createGeonodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Geotree
	 * <em>Geotree</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Geotree
	 * @generated
	 */
	public Adapter createGeotreeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Stloc
	 * <em>Stloc</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Stloc
	 * @generated
	 */
	public Adapter createStlocAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr
	 * <em>Stlocattr</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr
	 * @generated
	 */
	public Adapter createStlocattrAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds
	 * <em>Stlocds</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds
	 * @generated
	 */
	public Adapter createStlocdsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
