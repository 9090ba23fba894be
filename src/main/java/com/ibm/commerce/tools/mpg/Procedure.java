/*
 * Represents one named template procedure: its body Part and its ordered parameter References.
 * execute binds each passed argument to the parameter at the same position, then processes the
 * body to the writer, and treats a ReturnException as a normal early exit.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.parts.constructs.ReturnException;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

//-----------------------------------------------------------------------------
//
//          P R O C E D U R E   C L A S S
//
//-----------------------------------------------------------------------------
/**
 * Represents a template procedure.
 */
public class Procedure {
	/** Copyright */
	static final String copyRight = "(C) Copyright Example Vendor 1998";
	//-------------------------------------------------------------------------
	//  C L A S S   V A R I A B L E S
	//-------------------------------------------------------------------------

	/** This procedure's body of code */
	private Part body;

	/** The name of this procedure */
	private String name;

	/**
	 * Procedure constructor
	 * @param   name The name of this procedure
	 */
	public Procedure(String name) {
		this.name = name;
	}

	/** Sets the body of this procedure */
	public void setBody(Part body) {
		this.body = body;

	}

	/** Adds a parameter to this procedure */
	public void addParameter(Reference ref) {
		// Parameters are bound by position, so the order of addParameter calls must match the
		// order of arguments.
		parameters.addElement(ref);
	}

	/** The list of procedure parameters */
	private Array parameters = new Array();

	/** Executes this procedure */
	public void execute(PrintWriter ps, Object[] params)
		throws MPGException {

		// Set the parameter list
		if(params != null) {
			for(int i = 0; i < params.length; i++) {
				// Argument i goes to parameter i, and a null slot is skipped. When params is null,
				// no reference is rebound.
				Reference ref = (Reference)parameters.elementAt(i);
				if(ref != null)
					ref.setTarget(params[i]);
			}
		}

		// Run the procedure
		try {
			// setBody must have been called first. A ReturnException thrown from the body ends the
			// procedure without error.
			body.process(ps);
		}
		catch(ReturnException re) {}
	}

	/**
	 * Gets the name of the procedure.
	 * @return  This procedure's name
	 */
	public String getName() {
		return name;
	}

}
