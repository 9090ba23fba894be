/*
 * Callback the automaton runs for each character, given the context, the character and its buffer
 * index.
 */
package com.ibm.hrl.juru.profiling;

public interface Action {
	void doAction(Context cntx, char c, int pos);
}
