package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.util.Array;

import java.io.PrintWriter;

/**
 * ProcedureCall Class
 *
 * This class wraps a procedure call (call a procedure defined
 * in a call statement)
 *
 */
public class ProcedureCall extends Part implements ParameterObject {

	static final String copyRight = "(C) Copyright Sample Vendor 1998";

	private Procedure procedure;
	private String procedureName;

public ProcedureCall(String name) {
	this.procedureName = name;
}
/**
 * Execution is performed by calling the procedures 'execute' method
 * and passing the values of the parameters on to the procedure
 * Note: performance could be gained here if the parameters
 *       were pre-evaluated at parse time and used for each
 *       procedure execution.
 */
public void process(PrintWriter out) throws MPGException {
Object[] stub;

	try {
		// Arguments are evaluated anew on each execution, in order.
		stub = new Object[parameters.size()];

		for (int i=0; i<parameters.size(); i++) 
			stub[i] = ((Part)parameters.elementAt(i)).evaluate();

		getProcedure().execute(out,stub);

	} catch (MPGException e) {
		// Errors of the language pass through unchanged; any other throwable is wrapped with the
		// procedure name.
		throw e;
	} catch (Throwable thr) {
		setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), thr));
	}
}
public final String getName() {
	return procedureName;
}
/**
 * Sets the procedure.
 */
public final void setProcedure(Procedure proc) {
	procedure = proc;
}
/**
 *  Returns the procedure; if not assigned, an exception is thrown.
 */
public final Procedure getProcedure() throws MPGException {
	// A call whose procedure was never set is reported as UNDEFINED_PROC.
	if (procedure == null) {
		setDebugInfo(new MPGException("UNDEFINED_PROC",procedureName));
	}
	return procedure;
}
/**
 * Add a parameter part under this call.
 */
public final void addParameter(Part parm) {
	parameters.addElement(parm);
}
/**
 * Array of parts which are the parameter list
 * passed to the procedure.
 */
private Array parameters = new Array(5,5);
}
