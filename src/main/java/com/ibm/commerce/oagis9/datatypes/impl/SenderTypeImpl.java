/*
 * Ties the SenderType interface to its EClass and declares no features of its own, so all
 * reflective access falls through to the defaults of EDataObjectImpl.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.SenderType;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>SenderType</b></em>'.
 */
public class SenderTypeImpl extends EDataObjectImpl implements SenderType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createSenderType()}.
	 */
	protected SenderTypeImpl() {
		super();
	}

	/**
	 * The only behaviour the class adds: it picks the EClass that reflective calls and type checks
	 * see.
	 */
	protected EClass eStaticClass() {
		return Oagis9Package.Literals.SENDER_TYPE;
	}
}
