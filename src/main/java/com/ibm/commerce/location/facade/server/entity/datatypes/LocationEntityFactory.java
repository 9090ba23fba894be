/*
 * Declares the factory that makes the four entity objects and names their package. eINSTANCE is
 * filled when this interface is first loaded, through LocationEntityFactoryImpl.init, which may
 * hand back a factory already in the package registry.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes;

import com.ibm.commerce.location.facade.server.entity.datatypes.impl.LocationEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the location entity model: a create method for each class of the model.
 */
public interface LocationEntityFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	LocationEntityFactory eINSTANCE = LocationEntityFactoryImpl.init();

	LocationRoot createLocationRoot();

	Clientlocation createClientlocation();

	Poidesc createPoidesc();

	Pointofinterest createPointofinterest();

	/**
	 * Returns the package supported by this factory.
	 */
	LocationEntityPackage getLocationEntityPackage();

}
