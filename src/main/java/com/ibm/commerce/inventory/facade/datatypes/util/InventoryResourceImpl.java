package com.ibm.commerce.inventory.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.commerce.inventory.facade.datatypes.util.InventoryResourceFactoryImpl
 * @generated
 */
public class InventoryResourceImpl extends XMLResourceImpl {
	/**
	 * <!-- begin-user-doc --> Creates an instance of the resource. <!--
	 * end-user-doc -->
	 * 
	 * @param uri
	 *            the URI of the new resource.
	 * @generated
	 */
	public InventoryResourceImpl(URI uri) {
		super(uri);
	}

}
