package com.ibm.commerce.giftcenter.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.commerce.giftcenter.facade.datatypes.util.GiftCenterResourceFactoryImpl
 */
public class GiftCenterResourceImpl extends XMLResourceImpl {

	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @param uri
	 *            the URI of the new resource.
	 */
	public GiftCenterResourceImpl(URI uri) {
		// All loading and saving behaviour comes from XMLResourceImpl; the options set by the
		// factory are only the defaults for this resource.
		super(uri);
	}

} // GiftCenterResourceImpl
