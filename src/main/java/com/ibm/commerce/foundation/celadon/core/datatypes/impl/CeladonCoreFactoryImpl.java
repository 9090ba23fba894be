/*
 * Builds the objects of this package's model: init finds a factory to use and the create methods
 * make new instances. init first asks the EMF package registry for the factory registered under
 * the package's namespace URI and returns that one when it exists. If the lookup or the cast
 * throws, the exception is logged through EcorePlugin and a new CeladonCoreFactoryImpl is returned
 * instead. The reflective create takes an EClass's classifier ID and calls the matching typed
 * create method, and each of those builds its own Impl class.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCoreFactory;
import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CeladonCoreFactoryImpl extends EFactoryImpl implements CeladonCoreFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CeladonCoreFactory init() {
		try {
			// A registered factory that is not a CeladonCoreFactory fails this cast with a
			// ClassCastException, which the catch below logs before the method falls back.
			CeladonCoreFactory theCeladonCoreFactory = (CeladonCoreFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core");
			if (theCeladonCoreFactory != null) {
				return theCeladonCoreFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CeladonCoreFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CeladonCoreFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// classifier IDs of the package's classes
		switch (eClass.getClassifierID()) {
			// These IDs have to match the classifier IDs that the package gives its classes; for
			// example, an EClass with ID 5 gets a new DocumentRootImpl.
			case 0: return (EObject)createDataObjectListType();
			case 1: return (EObject)createDataServiceEventListenerType();
			case 2: return (EObject)createDataServiceEventType();
			case 3: return (EObject)createDataServiceExceptionInfoType();
			case 4: return (EObject)createDataServiceStatusReportType();
			case 5: return (EObject)createDocumentRoot();
			// Any ID outside 0 to 5 ends here, and the IllegalArgumentException names the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public DataObjectListType createDataObjectListType() {
		DataObjectListTypeImpl dataObjectListType = new DataObjectListTypeImpl();
		return dataObjectListType;
	}

	public DataServiceEventListenerType createDataServiceEventListenerType() {
		DataServiceEventListenerTypeImpl dataServiceEventListenerType = new DataServiceEventListenerTypeImpl();
		return dataServiceEventListenerType;
	}

	public DataServiceEventType createDataServiceEventType() {
		DataServiceEventTypeImpl dataServiceEventType = new DataServiceEventTypeImpl();
		return dataServiceEventType;
	}

	public DataServiceExceptionInfoType createDataServiceExceptionInfoType() {
		DataServiceExceptionInfoTypeImpl dataServiceExceptionInfoType = new DataServiceExceptionInfoTypeImpl();
		return dataServiceExceptionInfoType;
	}

	public DataServiceStatusReportType createDataServiceStatusReportType() {
		DataServiceStatusReportTypeImpl dataServiceStatusReportType = new DataServiceStatusReportTypeImpl();
		return dataServiceStatusReportType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public CeladonCorePackage getCeladonCorePackage() {
		// Returns the package this factory is attached to, typed as CeladonCorePackage.
		return (CeladonCorePackage)getEPackage();
	}

	public static CeladonCorePackage getPackage() {
		// Static route to the package singleton that needs no factory instance.
		return CeladonCorePackage.eINSTANCE;
	}

} //CeladonCoreFactoryImpl
