/*
 * Concrete EMF model class for the RespondType verb; it keeps no state of its own, takes every
 * feature from ResponseVerbTypeImpl, and only names its own metaclass.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.RespondType;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RespondType</b></em>'.
 */
public class RespondTypeImpl extends ResponseVerbTypeImpl implements RespondType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createRespondType()}.
	 */
	protected RespondTypeImpl() {
		super();
	}

	/**
	 * Overrides the parent's metaclass so that reflective EMF calls on these objects resolve to
	 * RESPOND_TYPE.
	 */
	protected EClass eStaticClass() {
		return Oagis9Package.Literals.RESPOND_TYPE;
	}
}
