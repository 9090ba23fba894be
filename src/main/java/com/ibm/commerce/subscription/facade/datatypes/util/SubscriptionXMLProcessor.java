package com.ibm.commerce.subscription.facade.datatypes.util;

import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * @generated
 */
public class SubscriptionXMLProcessor extends XMLProcessor {

	/**
	 * Public constructor to instantiate the helper.  <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @generated
	 */
	public SubscriptionXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		SubscriptionPackage.eINSTANCE.eClass();
	}

	/**
	 * Register for "*" and "xml" file extensions the SubscriptionResourceFactoryImpl factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected Map getRegistrations() {
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new SubscriptionResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new SubscriptionResourceFactoryImpl());
		}
		return registrations;
	}

} //SubscriptionXMLProcessor
