/*
 * Creates the XML resources this model is loaded from and saved to; createResource wraps each URI
 * in a MemberResourceImpl and presets its default options, so every resource made here reads and
 * writes with the same settings.
 */
package com.ibm.commerce.member.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <code>Resource</code> Factory to create instances of <code>MemberResourceImpl</code>.
 * 
 * @see org.eclipse.emf.ecore.resource.Resource
 */
public class MemberResourceFactoryImpl extends ResourceFactoryImpl {

	/**
	 * Creates a new <code>MemberResourceFactoryImpl</code>.
	 * 
	 */
	public MemberResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates a new <code>Resource</code>.
	 * 
	 */
	public Resource createResource(URI uri) {
		XMLResource result = new MemberResourceImpl(uri);
		// Extended metadata is set for both save and load, so names written out are matched the
		// same way when read back.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// Schema location is a save-only option; it does not change how loading works.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

}
