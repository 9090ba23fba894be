/*
 * Sets up an EMF XML processor that reads and writes inventory documents through the global
 * package registry and the inventory resource factory, building its extension-to-factory map
 * lazily on first request.
 */
package com.ibm.commerce.inventory.facade.datatypes.util;

import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class InventoryXMLProcessor extends XMLProcessor {
/**
	 * Public constructor to instantiate the helper.
	 */
	public InventoryXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		// Touching the package forces it to initialize and register before any parsing.
		InventoryPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the InventoryResourceFactoryImpl factory.
	 */
	@Override
	protected Map getRegistrations() {
		if (registrations == null) {
			// The base map is filled first so the two entries below take precedence.
			super.getRegistrations();
			registrations.put("xml", new InventoryResourceFactoryImpl());
			registrations.put("*", new InventoryResourceFactoryImpl());
		}
		return registrations;
	}

}
