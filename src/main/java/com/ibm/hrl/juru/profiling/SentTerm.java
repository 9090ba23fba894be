/*
 * Holds one sentence: its start offset, a length field this class never assigns, and the AutoWord
 * entries that callers append to words.
 */
package com.ibm.hrl.juru.profiling;

import java.util.Vector;

public class SentTerm {

	 protected int length;

	public int offset;

	/**
	 * contains AutoWord objects
	 */
	public Vector words;

	public SentTerm(int offset) {
		this.offset=offset;
		words = new Vector();
	}
	public int getLength() {
		return length;
	}
	public int getOffset() {
		return offset;
	}
	public Vector getWords() {
		return words;
	}
}
