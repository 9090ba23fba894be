/*
 * Base for work a cassette queues to run later, made either from a request to carry out again or
 * from a bare job token, and always tied to the cassette that must do it.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.supervisor.WorkItem;

/**
 * Work that a cassette queues for later: a request to carry out again (a pending operation, a
 * batch close), or a job of the cassette named by a token (for example 1208, the automatic
 * batch close).
 */
public abstract class CassetteWorkItem implements WorkItem {

	private CassetteRequest request = null;
	private int token = 0;
	private Cassette cassette;

	protected CassetteWorkItem(CassetteRequest request, Cassette cassette) {
		this.request = request;
		this.cassette = cassette;
		// A null request leaves the token at 0.
		if (request != null) {
			this.token = request.getToken();
		}
	}

	protected CassetteWorkItem(int token, Cassette cassette) {
		this.token = token;
		this.cassette = cassette;
	}

	/**
	 * The cassette the work is for.
	 */
	public Cassette getCassette() {
		return cassette;
	}

} // CassetteWorkItem
