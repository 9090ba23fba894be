/*
 * Holds a body of Parts and prints them in order, after initialize has bound each external
 * reference to a value from the session's model. Scopes form a parent chain, and lookups of
 * references, procedures, session and filename fall back to the parent when nothing is found
 * locally. wrapObject always passes up to the root scope, so one registry holds all wrappers.
 * Procedure calls are collected while building, then bound by resolveProcedureCalls, which
 * recurses into child scopes and so should run after every procedure has been added.
 */
package com.ibm.commerce.tools.mpg.parts;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.Procedure;
import com.ibm.commerce.tools.mpg.parts.constructs.ProcedureCall;
import com.ibm.commerce.tools.mpg.parts.constructs.Reference;
import com.ibm.commerce.tools.mpg.parts.constructs.ReferenceBase;
import com.ibm.commerce.tools.mpg.util.Array;
import com.ibm.commerce.tools.mpg.util.ArrayWrapper;
import com.ibm.commerce.tools.mpg.util.VectorWrapper;
import com.ibm.commerce.tools.request_management.Model;
import com.ibm.commerce.tools.request_management.Session;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class Scope extends Part {

	final static String copyRight = "(C) Copyright Example Vendor 1998";

	private Hashtable allReferences;
	private Hashtable procedures;
	private Vector procedureCalls;
	private Array references;
	private Array childScopes;
	private Array externalReferences;
	private Array body = new Array(100, 50);
	private Hashtable wrapperRegistry;
	private Scope parent;
	private Session session;
	private String filename;

	public Scope() {
		super();
	}

	/**
	 * The child registers with its parent here so that resolveProcedureCalls can reach it; a null
	 * parent throws NullPointerException.
	 */
	public Scope(Scope parent) {
		this.parent = parent;
		parent.addChildScope(this);
	}

	/**
	 * initialize runs on every pass, so external references take the model values current at that
	 * time.
	 */
	public void process(PrintWriter out)
	throws MPGException{
		// setup...
		initialize();

		for(int i = 0; i < body.size(); i++) {
			Part p = (Part)body.elementAt(i);
			p.process(out);
		}
	}

	public final void addPart(Part p) {
		body.addElement(p);
	}

	public final void setSession(Session session) {
		this.session = session;
	}

	public final Session getSession() {
		if(session == null && parent != null) {
			return parent.getSession();
		} else {
			return session;
		}
	}

	public final void setFilename(String filename) {
		this.filename = filename;
	}

	public final String getFilename() {
		if(filename == null && parent != null) {
			return parent.getFilename();
		} else {
			return filename;
		}
	}

	public final void addProcedureCall(ProcedureCall call) {
		if(procedureCalls == null) {
			procedureCalls = new Vector();
		}
		procedureCalls.addElement(call);
	}

	/**
	 * Each call is bound through getProcedure, so a name not defined anywhere up the chain is
	 * bound to null; child scopes are then resolved depth first.
	 */
	public final void resolveProcedureCalls() {
		if(procedureCalls != null) {
			ProcedureCall call = null;
			Enumeration enumeration = procedureCalls.elements();
			while(enumeration.hasMoreElements()) {
				call = (ProcedureCall) enumeration.nextElement();
				call.setProcedure(this.getProcedure(call.getName()));
			}
		}

		if(childScopes == null) { return; }
		for(int i = 0; i < childScopes.size(); i++) {
			Scope s = (Scope) childScopes.elementAt(i);
			s.resolveProcedureCalls();
		}
	}

	public final void addReference(ReferenceBase r) {
		if(allReferences == null) {
			allReferences = new Hashtable();
			references = new Array();
		}

		allReferences.put(r.getName(), r);
		references.addElement(r);
		r.setScope(this);
	}

	/**
	 * The alias is only the lookup key, but the reference is also appended to references, so
	 * adding one reference under both its name and an alias lists it twice.
	 */
	public final void addReferenceAlias(ReferenceBase r, String alias) {
		if(allReferences == null) {
			allReferences = new Hashtable();
			references = new Array();
		}

		allReferences.put(alias, r);
		references.addElement(r);
		r.setScope(this);
	}

	/**
	 * An external reference is looked up like any other, and is also kept aside so that initialize
	 * can fetch its target from the model.
	 */
	public final void addExternalReference(Reference r) {
		addReference(r);

		if(externalReferences == null) {
			externalReferences = new Array();
		}
		externalReferences.addElement(r);
	}

	/**
	 * A null allReferences means nothing is declared locally. A local name hides the same name in
	 * any ancestor.
	 */
	public final ReferenceBase getReference(String refName) {
		if(allReferences == null) {
			if(parent == null) {
				return null;
			} else {
				return parent.getReference(refName);
			}
		}

		ReferenceBase r = (ReferenceBase) allReferences.get(refName);
		if(r == null && parent != null) {
			return parent.getReference(refName); // recurse up the scope chain
		} else {
			return r;
		}
	}

	/**
	 * A second procedure with the same name replaces the first in this scope.
	 */
	public final void addProcedure(Procedure p) {
		if(procedures == null) {
			procedures = new Hashtable();
		}
		procedures.put(p.getName(), p);
	}

	public final com.ibm.commerce.tools.mpg.Procedure getProcedure(String name) {
		if(procedures == null) {
			if(parent == null) {
				return null;
			} else {
				return parent.getProcedure(name);
			}
		}

		Procedure p = (Procedure) procedures.get(name);
		if(p == null && parent != null) {
			return parent.getProcedure(name);
		} else {
			return p;
		}
	}

	/**
	 * An MPGException gets this scope's filename, which may come from an ancestor, and is rethrown
	 * without the part's line and column.
	 */
	public final void executeProcedure(PrintWriter out, String name, Object[] args)
	throws MPGException  {
		Procedure p = this.getProcedure(name);
		if(p == null) {
			throw new MPGException("UNDEFINED_PROC", name);
		} else {
			try {
				p.execute(out, args);
			} catch (MPGException pe) {
				pe.setFilename(this.getFilename());
				throw pe; // don't set the XML location
			}
		}
	}

	/**
	 * Only Vector, Stack and Object[] are wrapped; anything else is returned unchanged. The
	 * Hashtable matches keys with equals, so two Vectors with equal contents share one wrapper.
	 */
	public final Object wrapObject(Object o) {
		if(parent != null) { // don't hang local wrappers off child scopes, send them up the scope chain.
			return parent.wrapObject(o);
		} else {
			Object wrappedObject = o; // default ret

			if(o instanceof Vector || o instanceof Stack || o instanceof Object[]) {

				// assume that scope and wrappedObject go away together, so set up a wrapper registry in the scope.

				if(wrapperRegistry == null) {
					wrapperRegistry = new Hashtable();
				}

				wrappedObject = wrapperRegistry.get(o);

				if(wrappedObject == null) {
					if(o instanceof Vector || o instanceof Stack) {
						wrappedObject = new VectorWrapper((Vector)o);
					} else if(o instanceof Object[]) {
						wrappedObject = new ArrayWrapper((Object[])o);
					}

					wrapperRegistry.put(o, wrappedObject);
				}
			}

			return wrappedObject;
		}
	}

	private final void addChildScope(Scope child) {
		if(childScopes == null) {
			childScopes = new Array(5,10);
		}
		childScopes.addElement(child);
	}

	/**
	 * When there are external references, getSession must resolve to a non-null session through
	 * the chain. A null namespace selects the one-argument model lookup, and any failure is
	 * rethrown as ERROR_INIT_MODEL.
	 */
	public final void initialize()
	throws MPGException  {
		if(externalReferences != null) {
			Model model = null;
			model = getSession().getModel();
			for(int i = 0; i<externalReferences.size(); i++) {
				Object target = null;
				Reference r = (Reference) externalReferences.elementAt(i);
				try {
					String nameSpace = r.getNameSpace();
					String name = r.getName();
					if(nameSpace==null) {
							target = model.get(name);
					} else {
						target = model.get(nameSpace, name);
					}
				} catch (Throwable t) {
					throw new MPGException("ERROR_INIT_MODEL", r.getName(), t);
				}

				// For example, a missing reference named total gets the text UNDEFINED(total) as
				// its target instead of null.
				if(target == null) {
					// just send in a string - we may not need this at this time
					r.setTarget("UNDEFINED(" + r.getName() + ")");
				} else {
					r.setTarget(target);
				}
			}
		}

		// Only the root ever creates a registry, and replacing it here drops wrappers left from an
		// earlier pass.
		if(wrapperRegistry != null) {
			wrapperRegistry = new Hashtable();
		}
	}
}
