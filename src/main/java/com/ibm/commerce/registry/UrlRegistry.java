/*
 * Looks up URL entries by asking UrlRegistrySource objects in the order they were added, and
 * returns the first entry that is not null. The sources sit in a copy-on-write list, so a source
 * added while a lookup runs does not disturb the running iteration. refresh passes the call on to
 * every source, and initialize only traces.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The registry of the URLs that the web controller runs. It holds the sources of URL entries
 * (the Struts action sources of the web applications) and asks them in the order they were added.
 */
public class UrlRegistry {

	private static final String CLASSNAME = UrlRegistry.class.getName();

	/**
	 * Created at class load and shared by every caller through singleton().
	 */
	private static UrlRegistry singleton = new UrlRegistry();

	/** The sources; iteration works on a snapshot, so sources can be added while lookups run. */
	private final List iUrlRegistrySourceList = new CopyOnWriteArrayList();

	/**
	 * @return the URL registry
	 */
	public static UrlRegistry singleton() {
		return singleton;
	}

	/**
	 * Called once as part of the system initialization. The sources add themselves when their
	 * web applications start, so there is nothing to load here.
	 * @exception Exception if an error occurs
	 */
	public synchronized void initialize() throws Exception {
		ECTrace.entry(0L, CLASSNAME, "initialize");
		ECTrace.exit(0L, CLASSNAME, "initialize");
	}

	/**
	 * Refreshes every source, so each reloads the configuration its entries come from.
	 * @exception Exception if a source fails to refresh
	 */
	public synchronized void refresh() throws Exception {
		final String METHODNAME = "refresh";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// Iterates the copy from getUrlRegistrySources, so a source added during this refresh is
		// not refreshed by this call. The first source that throws ends the loop, and the sources
		// after it are not refreshed.
		Iterator itr = getUrlRegistrySources().iterator();
		while (itr.hasNext()) {
			((UrlRegistrySource) itr.next()).refresh();
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * Adds a source of URL entries; a null source is ignored.
	 * @param urlRegistrySource the source to add
	 */
	public void addUrlRegistrySource(UrlRegistrySource urlRegistrySource) {
		// Dropping null here means find and refresh never meet a null element when they cast and
		// call each source.
		if (urlRegistrySource != null) {
			iUrlRegistrySourceList.add(urlRegistrySource);
		}
	}

	/**
	 * @return a copy of the list of sources, in the order they were added
	 */
	public List getUrlRegistrySources() {
		return new ArrayList(iUrlRegistrySourceList);
	}

	/**
	 * Finds the entry of a URL: the first source, in the order they were added, that knows the
	 * URL gives it.
	 * @param name the URL name, without a leading slash
	 * @param storeId the store of the request
	 * @return the entry, or null if no source knows the URL
	 * @exception ECException if the lookup fails
	 */
	public UrlRegistryEntry find(String name, Integer storeId) throws ECException {
		final String METHODNAME = "find(String name, Integer storeId)";
		// Checked once, so the argument array for entry tracing is built only while tracing is on.
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { name, storeId });
		}
		UrlRegistryEntry entry = null;
		Iterator itr = iUrlRegistrySourceList.iterator();
		// Stops at the first source that gives a non-null entry. If sources A then B both know
		// "Logon", A's entry is returned and B is never asked, so the order in which sources were
		// added decides overlaps.
		while (entry == null && itr.hasNext()) {
			entry = ((UrlRegistrySource) itr.next()).findUrlEntry(name, storeId);
		}
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, entry);
		}
		return entry;
	}
}
