package com.ibm.commerce.price.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * The resource impl class
 */

public class PriceResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource impl.
	 */
	public PriceResourceImpl(URI uri) {
		// Only passes the URI up; all loading and saving behaviour comes from the options the
		// factory sets.
		super(uri);
	}
}
