/*
 * Builds the objects of the location entity model. The shared factory is found once through init,
 * which prefers one already in the EMF package registry. create then maps a model class to its
 * typed create method by classifier id, so reflective and typed creation make the same objects.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.Clientlocation;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityFactory;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationRoot;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the location entity model.
 */
public class LocationEntityFactoryImpl extends EFactoryImpl implements LocationEntityFactory {

	/**
	 * Returns the factory registered for the location entity namespace, or a new one.
	 */
	public static LocationEntityFactory init() {
		try {
			// Looks the factory up by the model's namespace URI; the cast fails if something else
			// is registered under it, and that failure is caught below.
			LocationEntityFactory theLocationEntityFactory = (LocationEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Location/entity");
			if (theLocationEntityFactory != null) {
				return theLocationEntityFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged, not thrown, so setting up eINSTANCE goes on with a new
			// factory instead.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new LocationEntityFactoryImpl();
	}

	public LocationEntityFactoryImpl() {
		super();
	}

	/**
	 * Creates an object of the class given, by its classifier ID in the package.
	 */
	public EObject create(EClass eClass) {
		// Example: an EClass whose classifier id equals LocationEntityPackage.POIDESC yields a new
		// PoidescImpl. An id outside the four cases throws IllegalArgumentException naming the
		// class.
		switch (eClass.getClassifierID()) {
			case LocationEntityPackage.LOCATION_ROOT: return (EObject)createLocationRoot();
			case LocationEntityPackage.CLIENTLOCATION: return (EObject)createClientlocation();
			case LocationEntityPackage.POIDESC: return (EObject)createPoidesc();
			case LocationEntityPackage.POINTOFINTEREST: return (EObject)createPointofinterest();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public LocationRoot createLocationRoot() {
		LocationRootImpl locationRoot = new LocationRootImpl();
		return locationRoot;
	}

	public Clientlocation createClientlocation() {
		ClientlocationImpl clientlocation = new ClientlocationImpl();
		return clientlocation;
	}

	public Poidesc createPoidesc() {
		PoidescImpl poidesc = new PoidescImpl();
		return poidesc;
	}

	public Pointofinterest createPointofinterest() {
		PointofinterestImpl pointofinterest = new PointofinterestImpl();
		return pointofinterest;
	}

	public LocationEntityPackage getLocationEntityPackage() {
		// The cast holds only while the package this factory is bound to is the location entity
		// package.
		return (LocationEntityPackage)getEPackage();
	}

	/**
	 * @deprecated use {@link LocationEntityPackage#eINSTANCE}
	 */
	public static LocationEntityPackage getPackage() {
		return LocationEntityPackage.eINSTANCE;
	}

}
