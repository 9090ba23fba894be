/*
 * Confirmation document type that adds nothing to BOD; its copy constructor, like BOD's, shares
 * the source's data area and context.
 */
package com.ibm.commerce.component.bod;

/**
 * The confirmation a component service answers for a request document: its data area is the
 * business object as the request left it. A typed confirmation of a service is made from the
 * confirmation its command answered.
 */
public class ConfirmBOD extends BOD {

	private static final long serialVersionUID = 1L;

	public ConfirmBOD() {
	}

	/** A confirmation with the data area and the context of the other. */
	public ConfirmBOD(ConfirmBOD other) {
		super(other);
	}
}
