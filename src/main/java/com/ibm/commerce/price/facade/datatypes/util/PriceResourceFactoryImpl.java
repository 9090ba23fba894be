/*
 * Builds the XML resources for price data by wrapping the given URI in a PriceResourceImpl and
 * setting its default options, so that load and save both use extended metadata and encoded
 * attribute style, save writes a schema location, and load uses a lexical handler.
 */
package com.ibm.commerce.price.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The resource factory impl class
 */
public class PriceResourceFactoryImpl extends ResourceFactoryImpl 
{

	public Resource createResource(URI uri)
	{
		XMLResource xmlResource = new PriceResourceImpl(uri);

		// handle the processing of the extended meta-data.
		xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);	 
		xmlResource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE); // Enable comment processing
		
		return xmlResource;

	}


}
