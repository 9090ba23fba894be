/*
 * XML resource type for promotion documents; it adds nothing to XMLResourceImpl beyond taking the
 * URI.
 */
package com.ibm.commerce.promotion.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class PromotionResourceImpl extends XMLResourceImpl {

	public PromotionResourceImpl(URI uri) {
		super(uri);
	}

}
