/*
 * Wraps an existing ConfirmBOD through the superclass constructor; with no empty constructor, one
 * is always built from another confirmation.
 */
package com.ibm.commerce.giftregistry.service.businessobjects;

import com.ibm.commerce.component.bod.ConfirmBOD;

/**
 * The gift registry service's confirmation of a gift registry's update, cancellation or sync.
 */
public class ConfirmGiftRegistryBOD extends ConfirmBOD {

	private static final long serialVersionUID = 1L;

	/** The typed confirmation of the confirmation that the service's command answered. */
	public ConfirmGiftRegistryBOD(ConfirmBOD confirmBOD) {
		super(confirmBOD);
	}
}
