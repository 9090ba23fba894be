/*
 * Declares how to create each of the six model object types in this package and how to reach the
 * package metadata that describes them. The shared instance is obtained from the implementation
 * class's init method, once, when this interface is first initialized.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

import com.ibm.commerce.foundation.celadon.core.datatypes.impl.CeladonCoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CeladonCoreFactory extends EFactory {

	public static final CeladonCoreFactory eINSTANCE = CeladonCoreFactoryImpl.init();

	public DataObjectListType createDataObjectListType();
	public DataServiceEventListenerType createDataServiceEventListenerType();
	public DataServiceEventType createDataServiceEventType();
	public DataServiceExceptionInfoType createDataServiceExceptionInfoType();
	public DataServiceStatusReportType createDataServiceStatusReportType();
	public DocumentRoot createDocumentRoot();
	public CeladonCorePackage getCeladonCorePackage();

}
