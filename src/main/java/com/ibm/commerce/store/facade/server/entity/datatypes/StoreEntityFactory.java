/*
 * EMF factory contract that creates each entity type of this package and returns the package's
 * metadata.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

import com.ibm.commerce.store.facade.server.entity.datatypes.impl.StoreEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StoreEntityFactory  extends EFactory {
	
	/**
	 * Set once, when the interface is initialized, from StoreEntityFactoryImpl.init().
	 */
	StoreEntityFactory eINSTANCE = StoreEntityFactoryImpl.init();

	StoreRoot createStoreRoot();
	Geondds createGeondds();
	Geonode createGeonode();
	Geotree createGeotree();
	Stloc createStloc();
	Stlocattr createStlocattr();
	Stlocds createStlocds();


	StoreEntityPackage getStoreEntityPackage();

}
