package com.ibm.commerce.foundation.celadon.core.datatypes.util;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * @see com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage
 * @generated
 */
public class CeladonCoreAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static CeladonCorePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CeladonCoreAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CeladonCorePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!--
	 * begin-user-doc --> This implementation returns <code>true</code> if the object
	 * is either the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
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
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected CeladonCoreSwitch modelSwitch = new CeladonCoreSwitch() {
		@Override
		public Object caseDataObjectListType(DataObjectListType object) {
			return createDataObjectListTypeAdapter();
		}

		@Override
		public Object caseDataServiceEventListenerType(DataServiceEventListenerType object) {
			return createDataServiceEventListenerTypeAdapter();
		}

		@Override
		public Object caseDataServiceEventType(DataServiceEventType object) {
			return createDataServiceEventTypeAdapter();
		}

		@Override
		public Object caseDataServiceExceptionInfoType(DataServiceExceptionInfoType object) {
			return createDataServiceExceptionInfoTypeAdapter();
		}

		@Override
		public Object caseDataServiceStatusReportType(DataServiceStatusReportType object) {
			return createDataServiceStatusReportTypeAdapter();
		}

		@Override
		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc
	 * --> This default implementation returns null. <!-- end-user-doc
	 * -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType
	 * <em>Data Object List Type</em>}'. <!-- begin-user-doc --> This can be
	 * used to create an adapter for a class, while ignoring / avoiding cases
	 * that are handled in parent classes. Simply return null in the cases you
	 * want to handle in the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType
	 * @generated
	 */
	public Adapter createDataObjectListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType
	 * <em>Data Service Event Listener Type</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class, while ignoring /
	 * avoiding cases that are handled in parent classes. Simply return null in
	 * the cases you want to handle in the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType
	 * @generated
	 */
	public Adapter createDataServiceEventListenerTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType <em>Data Service Event Type</em>}'.
	 * <!-- begin-user-doc --> This can be used to create an adapter for a
	 * class, while ignoring / avoiding cases that are handled in parent
	 * classes. Simply return null in the cases you want to handle in
	 * the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType
	 * @generated
	 */
	public Adapter createDataServiceEventTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType
	 * <em>Data Service Exception Info Type</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class, while ignoring /
	 * avoiding cases that are handled in parent classes. Simply return null in
	 * the cases you want to handle in the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType
	 * @generated
	 */
	public Adapter createDataServiceExceptionInfoTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType
	 * <em>Data Service Status Report Type</em>}'. <!-- begin-user-doc -->
	 * This can be used to create an adapter for a class, while ignoring /
	 * avoiding cases that are handled in parent classes. Simply return null in
	 * the cases you want to handle in the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType
	 * @generated
	 */
	public Adapter createDataServiceStatusReportTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot
	 * <em>Document Root</em>}'. <!-- begin-user-doc --> This can be used
	 * to create an adapter for a class, while ignoring / avoiding cases that
	 * are handled in parent classes. Simply return null in the cases you want
	 * to handle in the parent. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CeladonCoreAdapterFactory
