/*
 * Creates instances of the four inventory entity classes from their EClass. init looks up the
 * factory registered for the package's namespace and falls back to a new instance, and create maps
 * each classifier ID to its matching create method.
 */
package com.ibm.commerce.inventory.facade.server.entity.datatypes.impl;

import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invavl;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnfrel;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityFactory;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryEntityPackage;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.InventoryRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class InventoryEntityFactoryImpl extends EFactoryImpl implements InventoryEntityFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static InventoryEntityFactory init() {
		// Any exception from the registry lookup is logged and handled like a missing
		// registration, so callers always get a factory back.
		try {
			InventoryEntityFactory theInventoryEntityFactory = (InventoryEntityFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Inventory/entity");
			if (theInventoryEntityFactory != null) {
				return theInventoryEntityFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when no factory is registered (lookup returned null) or the lookup threw.
		return new InventoryEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public InventoryEntityFactoryImpl() {
		super();
	}

	/**
	 * Classifier IDs: 0 InventoryRoot, 1 Invavl, 2 Invcnf, 3 Invcnfrel.
	 */
	@Override
	public EObject create(EClass eClass) {
		// For example, an EClass with classifier ID 3 yields a new InvcnfrelImpl; any ID outside 0
		// to 3 throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 0:
				return (EObject)createInventoryRoot();
			case 1:
				return (EObject)createInvavl();
			case 2:
				return (EObject)createInvcnf();
			case 3:
				return (EObject)createInvcnfrel();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public InventoryRoot createInventoryRoot() {
		InventoryRootImpl inventoryRoot = new InventoryRootImpl();
		return inventoryRoot;
	}

	public Invavl createInvavl() {
		InvavlImpl invavl = new InvavlImpl();
		return invavl;
	}

	public Invcnf createInvcnf() {
		InvcnfImpl invcnf = new InvcnfImpl();
		return invcnf;
	}

	/**
	 * The InvcnfrelImpl constructor is protected, so outside the package instances are obtained
	 * through this method.
	 */
	public Invcnfrel createInvcnfrel() {
		InvcnfrelImpl invcnfrel = new InvcnfrelImpl();
		return invcnfrel;
	}

	public InventoryEntityPackage getInventoryEntityPackage() {
		// The cast assumes the package attached to this factory is the inventory entity package.
		return (InventoryEntityPackage)getEPackage();
	}

	/**
	 * Returns the package singleton directly rather than the package attached to this factory
	 * instance.
	 */
	public static InventoryEntityPackage getPackage() {
		return InventoryEntityPackage.eINSTANCE;
	}

} // InventoryEntityFactoryImpl
