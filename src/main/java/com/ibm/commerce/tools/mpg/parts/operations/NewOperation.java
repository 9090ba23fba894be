package com.ibm.commerce.tools.mpg.parts.operations;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.MPGMessages;
import com.ibm.commerce.tools.mpg.interfaces.ParameterObject;
import com.ibm.commerce.tools.mpg.parts.Part;
import com.ibm.commerce.tools.mpg.parts.constructs.ReferenceBase;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.mpg.util.Counter;
import com.ibm.commerce.tools.util.HttpConnection;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

/**
 * A new operation creates an Object with the designated type specified in the constructor
 * @see Part
 */
public class NewOperation extends ReferenceBase implements ParameterObject {
	
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Constant to represents a Stack
	 */
	public static final int STACK = 1;

	/**
	 * Constant to represents a List
	 */
	public static final int LIST = 2;

	/**
	 *  Constant to represents a Counter
	 */
	public static final int COUNTER = 3;
	
	/**
	 * Constant to represents an HTTP connection to a URL
	 */
	public static final int URL = 4;

	private int type;

	private Array parameters;
	
	/**
	 * Creates a new object with the type as one of the constants defined in this class.
	 * @param type new type
	 */
	public NewOperation(int type) {
		super();
		this.type = type;
	}

	/**
	 * Returns a new object depending on the type constant specified in the constructor
	 * @return java.lang.Object
	 */
	public Object evaluate() throws MPGException {
		switch (type) {
			case STACK :
				{
					return getScope().wrapObject(new Stack());
				}
			case LIST :
				{
					return getScope().wrapObject(new Vector());
				}
			case COUNTER :
				{
					Counter counter = new Counter();

					// A counter with no parameters is returned without calling initialize.
					if (parameters == null) {
						return counter;
					}

					// The parameters are positional: start, increment, then stop. Any left out
					// keep the Counter defaults.
					if (parameters.size() > 0) {
						counter.setStartExpr(getParameter(0));
					}
					if (parameters.size() > 1) {
						counter.setIncrementExpr(getParameter(1));
					}
					if (parameters.size() > 2) {
						counter.setStopExpr(getParameter(2));
					}
					counter.initialize();
					return counter;
				}
			case URL :
				{
					// The URL type requires at least one parameter; without one, parameters is
					// null and this throws.
					String surl = getParameter(0).evaluate().toString();
					try {
						if (surl.startsWith("https")) {
							return MPGMessages.get("UNSUPPORTED_PROTOCOL", "https");
						}
								
						// This object is only built to make a malformed URL throw
						// MalformedURLException before any connection is set up.
						URL url = new URL(surl);
					
						HttpConnection con = new HttpConnection(new java.net.URL(surl));
						// Every session cookie is copied onto the new connection; the cookie keys
						// and values are cast to String.
						if (getScope().getSession() != null) {
							Hashtable cookies = getScope().getSession().getCookies();
							Enumeration keys = cookies.keys();
							while (keys.hasMoreElements()) {
								String cookie = (String)keys.nextElement();
								con.addCookie(cookie, (String)cookies.get(cookie));
							}
						}
						return con;

					} catch (MalformedURLException exception) {
						// A malformed URL is reported by returning the exception text as the
						// result, not by throwing.
						return exception.toString();
					}		
				}
			default :
				{
					return "null";
				}
		}
	}
	
	/**
	 * Adds a parameter used to build the new object
	 */
	public final void addParameter(Part parameter) {
		// The array is created lazily, so parameters stays null until the first call; evaluate
		// relies on this for the COUNTER case.
		if (parameters == null) {
			parameters = new Array();
		}
		parameters.addElement(parameter);
	}

	/**
	 * Get a parameter used to build the new object
	 */
	private final Part getParameter(int index) {
		return (Part) parameters.elementAt(index);
	}

}
