package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.archive.Archivable;

/**
 * A cassette's own part of a batch, made by Cassette.newCassetteBatch or resurrectCassetteBatch.
 */
public interface CassetteBatch extends Archivable {

	/** The cassette the batch belongs to. */
	public Cassette cassette();

} // CassetteBatch
