/*
 * Gives the ConfirmType metaclass a concrete EMF implementation. It has no features of its own, so
 * all state and reflective handling are inherited from ResponseVerbTypeImpl.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ConfirmType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>ConfirmType</b></em>'.
 */
public class ConfirmTypeImpl extends ResponseVerbTypeImpl implements ConfirmType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createConfirmType()}.
	 */
	protected ConfirmTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		// Reflective lookups resolve feature IDs against CONFIRM_TYPE because of this return.
		return Oagis9Package.Literals.CONFIRM_TYPE;
	}
}
