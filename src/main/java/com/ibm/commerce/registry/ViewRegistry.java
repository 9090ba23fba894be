package com.ibm.commerce.registry;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * The registry of the views that commands and actions forward to. It holds the sources of view
 * entries (the Struts forward sources of the web applications) and asks them in the order they
 * were added.
 */
public class ViewRegistry {

	private static final String CLASSNAME = ViewRegistry.class.getName();

	private static ViewRegistry singleton = new ViewRegistry();

	/** The sources; iteration works on a snapshot, so sources can be added while lookups run. */
	private final List iViewRegistrySourceList = new CopyOnWriteArrayList();

	/**
	 * @return the view registry
	 */
	public static ViewRegistry singleton() {
		return singleton;
	}

	/**
	 * Adds a source of view entries; a null source is ignored.
	 * @param viewRegistrySource the source to add
	 */
	public void addViewRegistrySource(ViewRegistrySource viewRegistrySource) {
		if (viewRegistrySource != null) {
			iViewRegistrySourceList.add(viewRegistrySource);
		}
	}

	/**
	 * Finds the entry of a view: the first source, in the order they were added, that knows the
	 * view for the store and device format gives it.
	 * @param name the view name
	 * @param storeId the store of the request, or null
	 * @param deviceFormatId the device format of the request, or null
	 * @return the entry, or null if no source knows the view
	 * @exception ECException if the lookup fails
	 */
	public ViewRegistryEntry find(String name, Integer storeId, Integer deviceFormatId) throws ECException {
		final String METHODNAME = "find(String name, Integer storeId, Integer deviceFormatId)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { name, storeId, deviceFormatId });
		}
		ViewRegistryEntry entry = null;
		Iterator itr = iViewRegistrySourceList.iterator();
		while (entry == null && itr.hasNext()) {
			entry = ((ViewRegistrySource) itr.next()).findViewEntry(name, storeId, deviceFormatId);
		}
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, entry);
		}
		return entry;
	}

	/**
	 * As find, asking only the sources of store web applications, and of those only the one the
	 * request belongs to when a request is given.
	 * @param name the view name
	 * @param storeId the store of the request, or null
	 * @param deviceFormatId the device format of the request, or null
	 * @param request the request, or null
	 * @return the entry, or null if no store source knows the view
	 * @exception ECException if the lookup fails
	 */
	public ViewRegistryEntry findForStore(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request)
			throws ECException {
		final String METHODNAME = "findForStore(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request)";
		boolean traceEnabled = ECTrace.traceEnabled(0L);
		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { name, storeId, deviceFormatId });
		}
		ViewRegistryEntry entry = null;
		Iterator itr = iViewRegistrySourceList.iterator();
		while (entry == null && itr.hasNext()) {
			entry = ((ViewRegistrySource) itr.next()).findStoreViewEntry(name, storeId, deviceFormatId, request);
		}
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME, entry);
		}
		return entry;
	}

	/**
	 * Names the directory of the store whose JSP files show a view: the directory of the store
	 * whose view was found, or, when that is the site profile store, the directory of the
	 * request's store; "" for the site profile itself or a store that cannot be read.
	 * @param viewStoreId the store whose view was found, or null for the request's store
	 * @param storeId the store of the request
	 * @return the store directory, never null
	 */
	public static String determineJspStoreDir(Integer viewStoreId, Integer storeId) {
		final String METHODNAME = "determineJspStoreDir(Integer,Integer)";
		if (viewStoreId == null) {
			viewStoreId = storeId;
		}
		Integer dirStoreId = viewStoreId;
		if (ECConstants.EC_SITE_PROFILE_STOREID.equals(viewStoreId)) {
			dirStoreId = ECConstants.EC_SITE_PROFILE_STOREID.equals(storeId) ? null : storeId;
		}
		String result = null;
		if (dirStoreId != null) {
			try {
				StoreAccessBean store = StoreRegistry.singleton().find(dirStoreId);
				if (store != null) {
					result = store.getDirectory();
				}
			} catch (Exception e) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "store " + dirStoreId + " not read: " + e);
			}
		}
		return result == null ? "" : result;
	}
}
