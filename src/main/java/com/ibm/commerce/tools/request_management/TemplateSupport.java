package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.mpg.Generator;
import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.TemplateDirectory;
import com.ibm.commerce.tools.mpg.TemplateFile;

import java.io.PrintWriter;

/** 
 * A <code>TemplateSupport</code> object is used for
 * retrieving and associating a specific page template with
 * a task.  The page template is used to build server-side
 * responses.

 * @see TaskMetaInfo#getTemplate
 * @see TaskMetaInfo#setTemplate
 */

public final class TemplateSupport {

	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	  
	/**
	 *  The constructor creates a new instance according to
	 *  the specified template name.
	 *  @param name  The template name, which in turn accesses
	 *  a specific MPG template file from the disk.
	 */
	public TemplateSupport(String name) {
		template = TemplateDirectory.lookup(name);
	}

	/**
	 *  This method generates the HTML page's stream, uses the
	 *  session passed in to write the data out.
	 *  @param session The session that the data will be written
	 *  to.
	 *  @throws TaskException
	 */
	public final void generate(Session session, String proc)
	throws TaskException {
		generate(session,session.getPrintWriter(), proc);
	}

	/**
	 *  This method generates the HTML page's stream, uses the
	 *  print writer passed in to write the data out.
	 *  @param out The location where the data will be written out.
	 *  @throws TaskException
	 */
	public final void generate(Session session, PrintWriter out, String proc)
	throws TaskException {
		try { 
			// serialize generation
			synchronized(generator) {
				// if parse is successful, generate html
				if (parse(session, out))
					generator.generate(session, out, proc);
			}
		}
		catch (MPGException e) {
			Throwable aTarget = e.getTargetException();
			// rethrow a TaskException if passed to us
			if (aTarget instanceof TaskException) {
				throw (TaskException) aTarget;
			}

			// log message
			Log.error(Errors.get("ERROR_GEN_PAGE"), e);

			// Other generation errors are written into the page output instead of being thrown.
			out.println(e.getMessage());
			if (aTarget != null) {
				Log.error("Target exception:", aTarget);
			}
		}
		catch (Throwable e) {
			// log message
			Log.error(Errors.get("ERROR_GEN_PAGE"), e);
		}
	}

	/**
	 *  This method reads the template file, parsing and
	 *  building a MPG object model.  Once the object model
	 *  is built, it stores the reference in the template's
	 *  private <code>generator</code> object.
	 *  @param session Session object used to write the errors
	 *  to.
	 *  @return true if the template is parsed.
	 *  @see Generator
	 */
	public final boolean parse(Session session) {
		return parse(session, session.getPrintWriter());
	}

	/**
	 *  This method reads the template's file, parsing and
	 *  building a MPG object model.  Once the object model
	 *  is built, it stores the reference in the template's
	 *  private <code>generator</code> object.
	 *  @param out PrintWriter that any error messages will
	 *  be written to.
	 *  @return true if the template is parsed.
	 *  @see Generator
	 */
	public final boolean parse(Session session, PrintWriter out) {
		try {
		    // In development mode the template is parsed again on every call so file edits are
		    // picked up.
		    if (!parsed || Configuration.isDevelopmentMode()) {
		        // parse the template
			    if (template.parse(generator) == false) {
					// unsuccessful, copy the errors over
					generator.printErrors(out);
					parsed = false;
			    }
			    else {
			        parsed = true;
			    }
		    }
		}
		catch (MPGException e) {
		    // On a parse exception, parsed keeps its earlier value, so a previously successful
		    // parse still reports true.
		    Log.error(Errors.get("ERROR_GEN_PARSE"), e);
		}
		return parsed;
	}

	/**
	 * This method returns true if the procedure is defined in the
	 * MPG file.
	 * @param proc The procedure name to look for.
	 * @return true if the procedure exists.
	 * @see Generator#containsProcedure
	 */
	public final boolean containsProcedure(String proc) {
		return generator.containsProcedure(proc);
	}

	private Generator generator = new Generator();
	private boolean parsed = false;
	private TemplateFile template;
}
