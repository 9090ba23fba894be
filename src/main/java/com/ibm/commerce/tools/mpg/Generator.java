/*
 * Holds one parsed template as a Scope and runs its procedures. A caller first calls clear with
 * the template file to reset the scope and record its path, then calls parse to fill that scope,
 * and then calls any generate overload to run a named procedure. Output goes to the session's
 * PrintWriter or to a given one. The TemplateParser from the latest parse collects errors, which
 * getErrors and printErrors expose. TemplateFile calls clear and parse and skips both when the
 * file has not changed.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.mpg.parser.TemplateParser;
import com.ibm.commerce.tools.mpg.parts.Scope;
import com.ibm.commerce.tools.request_management.Session;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The Generator class represents an MPG engine.  It can be used to transform
 * a data source and a template into a HTML file.
 */
public class Generator {
	/** Copyright */
	static final String copyRight = "(C) Copyright Example Vendor 1998";
	//-------------------------------------------------------------------------
	//  C L A S S   V A R I A B L E S
	//-------------------------------------------------------------------------

	/** The current scope (the root scope by default) */
	private Scope scope = new Scope();

	/** Parser instance */
	private TemplateParser parser;

	/**
	 * Default constructor
	 */
	public Generator() {
	}

	/**
	 * Clear out the current scope and parser and reinitialize for a new
	 * template file.
	 * @param   file A <CODE>File</CODE> object representing the template file
	 *          to use.
	 * @see     Scope
	 * @see     TemplateParser
	 */
	public final void clear(File file) {
		// Replacing the scope drops procedures from a previously parsed template. Creating the
		// parser here gives parse(null) and getErrors one to use.
		scope = new Scope();
		parser = new TemplateParser(this);
		scope.setFilename(file.getAbsolutePath());
	}

	/**
	 * Parses a File object into the current scope and parser
	 * @param   file A File object representing a template file.
	 * @return  If a template was successfully parsed.
	 */
	public final boolean parse(File file) {
		// Validate the parameter
		if(file == null) {
			// Reports through the existing parser, so clear or an earlier parse must have run
			// first; otherwise parser is null and this throws.
			parser.addError(MPGMessages.get("TEMPLATE_NOT_FOUND"));
			return false;
		}

		// Create a new parser object
		boolean errors = false;
		// A fresh parser on each parse means getErrors shows only this call's errors. The scope is
		// not reset here; clear does that.
		parser = new TemplateParser(this);
		FileInputStream fis = null;
		try {
			// Attempt to open the file
			fis = new FileInputStream(file);

			// Parse the template file
			parser.setInputStream(fis, file.getAbsolutePath());
			boolean result = parser.parse(scope);
			// A false result from the parser and a missing file both end as a false return, with
			// the details kept in the parser's error list.
			errors = (result) ? false : true;
		}
		catch(FileNotFoundException fnfe) {
			parser.addError(MPGMessages.get("TEMPLATE_NOT_FOUND"));
			errors = true;
		}
		finally {
			// Close the file stream
			try {
				// This could potentially cause a NullPointerException,
				// which is why we are checking the variable
				// before using it.
				if(fis != null)
					fis.close();
			}
			catch(Throwable t) {}
		}
		return (errors) ? false : true;
	}

	/**
	 * Checks for the existance of a procedure in the current scope
	 * @param   name The name of the procedure to search for.
	 * @return  If the procedure is defined.
	 * @see     Procedure
	 */
	public final boolean containsProcedure(String name) {
		// Looks only in the current scope, so the answer reflects the most recently cleared and
		// parsed template.
		Procedure proc = scope.getProcedure(name);
		if(proc == null) {
			return false;
		}
		return true;
	}

	/**
	 * Executes a procedure within the current scope.
	 * @param   ds The session object.
	 * @param   name The name of the procedure to execute
	 * @exception MPGException If a error occurs while executing the procedure.
	 * @see     Session
	 * @see     Procedure
	 */
	public final void generate(Session ds, String name)
		throws MPGException {

		// Overloads without a PrintWriter write to the session's writer. Overloads without params
		// pass null, which Procedure.execute treats as binding no parameters.
		generate(ds, ds.getPrintWriter(), name, null);
	}

	/**
	 * Executes a procedure within the current scope.
	 * @param   ds The session object.
	 * @param   ps The PrintWriter where text will be written.
	 * @param   name The name of the procedure to execute
	 * @exception MPGException If a error occurs while executing the procedure.
	 * @see     Session
	 * @see     Procedure
	 */
	public final void generate(Session ds, PrintWriter ps, String name)
		throws MPGException {

		generate(ds, ps, name, null);
	}

	/**
	 * Executes a procedure within the current scope with parameters.
	 * @param   ds The session object.
	 * @param   name The name of the procedure to execute
	 * @param   params The parameter list to pass to the procedure.  The
	 *          parameter list is represented as an array of Objects.
	 * @exception MPGException If a error occurs while executing the procedure.
	 * @see     Session
	 * @see     Procedure
	 */
	public final void generate(Session ds, String name,
								Object[] params) throws MPGException {

		generate(ds, ds.getPrintWriter(), name, params);
	}

	/**
	 * Executes a procedure within the current scope with parameters.
	 * @param   ds The session object.
	 * @param   ps The PrintWriter where text will be written.
	 * @param   name The name of the procedure to execute
	 * @param   params The parameter list to pass to the procedure.  The
	 *          parameter list is represented as an array of Objects.
	 * @exception MPGException If a error occurs while executing the procedure.
	 * @see     Session
	 * @see     Procedure
	 */
	public final void generate(Session ds, PrintWriter ps, String name,
								Object[] params) throws MPGException {
		// Initialize the scope
		scope.setSession(ds);
		// Binding the session, initializing and processing are redone on every call, and all of
		// them come before executeProcedure, so the procedure runs in a freshly prepared scope.
		scope.initialize();
		scope.process(ps);

		// Execute the procedure
		scope.executeProcedure(ps, name, params);
	}

	/**
	 * Gets the list of errors returned by the parser
	 * @return  The list of errors returned by the parser.
	 */
	public final Vector getErrors() {
		// Reads the latest parser; calling this before any clear or parse throws
		// NullPointerException.
		return parser.getErrors();
	}

	/**
	 * Prints the parser's list of errors.
	 * @param   ps The PrintWriter where text will be written.
	 */
	public final void printErrors(PrintWriter ps) {
		parser.printErrors(ps);
	}
}
