/*
 * Sets up an EMF XML processor for member data, mapping xml and wildcard extensions to the member
 * resource factory.
 */
package com.ibm.commerce.member.facade.datatypes.util;

import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class MemberXMLProcessor extends XMLProcessor
{
	/**
	 * Public constructor to instantiate the helper.
	 * 
	 */
	public MemberXMLProcessor() {
		super((EPackage.Registry.INSTANCE));
		// Accessing eINSTANCE initializes the member package so the registry passed above can
		// resolve it.
		MemberPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the MemberResourceFactoryImpl factory.
	 * 
	 */
	protected Map getRegistrations() {
		// The map is built only on the first call, so later calls reuse it and the factories are
		// added once.
		if (registrations == null) {
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new MemberResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new MemberResourceFactoryImpl());
		}
		return registrations;
	}

}
