package com.ibm.commerce.promotion.facade.datatypes.util;

import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc -->
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- end-user-doc -->
 */
public class PromotionXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.
	 */
	public PromotionXMLProcessor() {
		// Lookups go through the global package registry, so any package registered there can be
		// resolved during parsing, not only this one.
		super((EPackage.Registry.INSTANCE));
		// Touching the package forces its initialization and registration before any document is
		// processed.
		PromotionPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the PromotionResourceFactoryImpl factory.
	 */
	protected Map getRegistrations() {
		// The registrations map is built only once. The parent call creates it before the two
		// factories are added.
		if (registrations == null) {
			super.getRegistrations();
			// Both the xml extension and the wildcard map to this model's resource factory, so any
			// file name loads with the promotion model.
			registrations.put("xml", new PromotionResourceFactoryImpl());
			registrations.put("*", new PromotionResourceFactoryImpl());
		}
		return registrations;
	}

} //PromotionXMLProcessor
