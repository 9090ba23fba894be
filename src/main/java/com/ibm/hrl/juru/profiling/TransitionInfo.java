/*
 * Plain holder for one transition: the next state plus two action codes, with any value a
 * constructor does not take set to zero.
 */
package com.ibm.hrl.juru.profiling;

class TransitionInfo {
	int next_state;

	int action;

	int action2;

	public TransitionInfo() {
		this(0, 0, 0);
	}

	public TransitionInfo(int next_state) {
		this(0, 0, next_state);
	}

	public TransitionInfo(int action, int next_state) {
		this(action, 0, next_state);
	}

	public TransitionInfo(int action, int action2, int next_state) {
		this.action = action;
		this.action2 = action2;
		this.next_state = next_state;
	}
}
