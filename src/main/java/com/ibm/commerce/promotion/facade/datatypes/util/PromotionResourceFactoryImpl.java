/*
 * Creates PromotionResourceImpl XML resources for a URI and presets their default load and save
 * options, so promotion documents are read and written using the model's extended metadata.
 */
package com.ibm.commerce.promotion.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class PromotionResourceFactoryImpl extends ResourceFactoryImpl {

	public Resource createResource(URI uri) {
		Resource result = new PromotionResourceImpl(uri);
		// The cast holds because PromotionResourceImpl extends XMLResourceImpl; the options go
		// into the resource's default option maps, which its later load and save calls use.
		XMLResource xmlResource = (XMLResource) result;
		xmlResource.getDefaultSaveOptions().put(
				XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		xmlResource.getDefaultLoadOptions().put(
				XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		// Writing the schema location applies only when saving, and the lexical handler is set
		// only for loading.
		xmlResource.getDefaultSaveOptions().put(
				XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
		xmlResource.getDefaultLoadOptions().put(
				XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		xmlResource.getDefaultSaveOptions().put(
				XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
		xmlResource.getDefaultLoadOptions().put(
				XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
		return result;
	}

}
