/*
 * Adds a query phrase's type code to the SentTerm it builds on, passing the offset up to the
 * SentTerm constructor; the type is set once and read back through getType.
 */
package com.ibm.hrl.juru.profiling;

/**
 * A phrase of a query: its words (AutoWord objects, in phrase order, as
 * QueryContext.addPhrases adds them) and its type, one of
 * QueryContext.TYPE_SIMPLE, TYPE_MUST (1) or TYPE_MUST_NOT (2).
 */
public class QueryPhrase extends SentTerm {

	private int type;

	public QueryPhrase(int offset, int type) {
		super(offset);
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
