/*
 * Provides an XML processor on the global package registry that uses the price resource factory
 * for XML files and any other extension.
 */
package com.ibm.commerce.price.facade.datatypes.util;

import com.ibm.commerce.price.facade.datatypes.PricePackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * The xml processor class
 */
public class PriceXMLProcessor extends XMLProcessor
{
	public PriceXMLProcessor() 
	{
		super(EPackage.Registry.INSTANCE);
		PricePackage.eINSTANCE.eClass();

	}

	@Override
	protected Map getRegistrations() 
	{
		if (registrations == null) 
		{
			// The base map is filled first and then both entries are replaced; later calls find
			// the map set and return it as is.
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new PriceResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new PriceResourceFactoryImpl());
		}

		return registrations;
	}

}
