/*
 * Defines a model object with no features of its own. Apart from the inherited EMF data-object
 * behaviour, it only reports its metadata class, so reflective lookups find nothing specific to
 * it.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.BODSuccessMessageType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>BODSuccessMessageType</b></em>'.
 */
public class BODSuccessMessageTypeImpl extends EDataObjectImpl implements BODSuccessMessageType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createBODSuccessMessageType()}.
	 */
	protected BODSuccessMessageTypeImpl() {
		super();
	}

	/**
	 * Ties every instance to its EClass in the package, which is what feature IDs and reflective
	 * calls are resolved against.
	 */
	protected EClass eStaticClass() {
		return Oagis9Package.Literals.BOD_SUCCESS_MESSAGE_TYPE;
	}
}
