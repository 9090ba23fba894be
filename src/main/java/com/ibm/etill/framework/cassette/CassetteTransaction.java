package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.archive.Archivable;

/**
 * A cassette's own part of a payment or credit, made by Cassette.newCassettePayment,
 * newCassetteCredit or their resurrect methods.
 */
public interface CassetteTransaction extends Archivable {

	/** Returns the transaction to its state before the operation that is being undone. */
	public void resetTransaction();

} // CassetteTransaction
