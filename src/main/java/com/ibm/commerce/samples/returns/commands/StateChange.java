/*
 * Holds one allowed transition as a pair of state codes, from and to, set by the constructor and
 * read through two getters.
 */
package com.ibm.commerce.samples.returns.commands;

	class StateChange {
	
    private static final String COPYRIGHT = "(c) Copyright Acme Software 2000,2001";

    String	iFromState, iToState;

    public StateChange( String fromState, String toState ) {
	super();

	this.iFromState = fromState;
	this.iToState = toState;
    }

    public String getFromState() {
	return iFromState;
    }

    public String getToState() {
	return iToState;
    }

}
