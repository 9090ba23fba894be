/*
 * Gives each installed cassette an optional query class that adds the cassette's data to queried
 * framework objects. loadCassettes walks the cassette administration entries, derives each query
 * class name from the cassette's class, creates one instance by reflection and registers it in a
 * static table under the name the instance reports. Subclasses supply that name through the
 * protected constructor and implement query.
 */
package com.ibm.etill.framework.cassette.query;

import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.xdm.QueryRequest;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The query part of a cassette: adds the cassette's own data to the framework
 * objects (orders, payments, accounts, ...) that a client queries. A cassette
 * com.x.FooCassette has its query part in the class com.x.FooCassetteQuery.
 */
public abstract class CassetteQuery {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** The loaded query parts, keyed by cassette name. */
	private static Hashtable cassetteQueries = new Hashtable();

	private String cassetteName;

	protected CassetteQuery(String cassetteName) {
		this.cassetteName = cassetteName;
	}

	public String getCassetteName() {
		return cassetteName;
	}

	/**
	 * Queries the cassette's data for the request and adds it to the framework
	 * objects in the vector.
	 */
	public abstract void query(QueryRequest request, Vector frameworkObjects) throws ETillAbortOperation;

	/**
	 * Loads the query part of every installed cassette. A cassette without a
	 * query class has no data of its own to add and is skipped.
	 */
	public static void loadCassettes() {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "CassetteQuery.loadCassettes");
		}
		Enumeration cassettes = CassetteAdmin.cassetteCollection.elements();
		while (cassettes.hasMoreElements()) {
			Cassette cassette = ((CassetteAdmin) cassettes.nextElement()).getCassette();
			// An admin entry with no cassette object has no class to derive a name from, so it is
			// passed over.
			if (cassette == null) {
				continue;
			}
			// For com.x.FooCassette this gives com.x.FooCassetteQuery, in the same package.
			String queryClassName = cassette.getClass().getName() + "Query";
			try {
				// newInstance needs a public no-argument constructor; the table is keyed by the
				// name the instance reports, so a second class reporting the same name replaces
				// the first.
				CassetteQuery cassetteQuery = (CassetteQuery) Class.forName(queryClassName).newInstance();
				cassetteQueries.put(cassetteQuery.getCassetteName(), cassetteQuery);
				if (Trace.isAnyoneTracing()) {
					Trace.traceDebug("MPF", "CassetteQuery.loadCassettes: loaded " + queryClassName);
				}
			} catch (ClassNotFoundException e) {
				if (Trace.isAnyoneTracing()) {
					Trace.traceDebug("MPF", "CassetteQuery.loadCassettes: no query class " + queryClassName);
				}
			} catch (Exception e) {
				if (Trace.isAnyoneTracing()) {
					Trace.traceDebug("MPF", "CassetteQuery.loadCassettes: cannot load " + queryClassName + ": " + e.toString());
				}
			}
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "CassetteQuery.loadCassettes");
		}
	}

} // CassetteQuery
