package com.mycompany.commerce.project.facade.datatypes.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc --> The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.mycompany.commerce.project.facade.datatypes.util.ProjectResourceFactoryImpl
 * @generated
 */
public class ProjectResourceImpl extends XMLResourceImpl {
	/**
	 * Creates an instance of the resource. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public ProjectResourceImpl(URI uri) {
		super(uri);
	}
} //ProjectResourceImpl
