/*
 * One shared registry of method and path patterns is kept, and it answers whether a request's path
 * and method match any of them. Both sides lose leading and trailing slashes and are then compared
 * segment by segment, where a braced segment matches any single segment. Both public methods lock
 * the singleton, so registrations and checks from different threads do not interleave.
 */
package com.ibm.commerce.foundation.rest.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The resources of the REST web module that are to be reached over HTTPS only: each is an HTTP
 * method and a path (relative to the module, as the request's path is, for example
 * "store/{storeId}/person/@self"), where "{name}" stands for one path segment. None is
 * registered unless added.
 */
public class SecurityConfigManager {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final SecurityConfigManager INSTANCE = new SecurityConfigManager();

	/** The secure resources, each a pair of HTTP method (null for any) and path pattern. */
	private final List<String[]> iSecureResources = new ArrayList<String[]>();

	public static SecurityConfigManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Registers a resource that is to be reached over HTTPS only.
	 *
	 * @param astrMethod
	 *            the HTTP method, or null for any
	 * @param astrPath
	 *            the path of the resource, "{name}" for one segment
	 */
	public synchronized void addSecureResource(String astrMethod, String astrPath) {
		iSecureResources.add(new String[] { astrMethod, astrPath });
	}

	/**
	 * @param astrPath
	 *            the path of the request, relative to the web module
	 * @param astrMethod
	 *            the HTTP method of the request
	 * @return whether the requested resource is to be reached over HTTPS only
	 */
	public synchronized boolean isSecure(String astrPath, String astrMethod) {
		String path = trim(astrPath);
		for (String[] resource : iSecureResources) {
			// The method is matched ignoring case, and the first matching entry returns true, so
			// order and duplicates do not change the answer. For example,
			// store/{storeId}/person/@self matches /store/10101/person/@self/ but not
			// store/10101/person.
			if ((resource[0] == null || resource[0].equalsIgnoreCase(astrMethod)) && matches(trim(resource[1]), path)) {
				return true;
			}
		}
		return false;
	}

	private static String trim(String astrPath) {
		// A null path is treated as empty.
		String path = astrPath == null ? "" : astrPath;
		while (path.startsWith("/")) {
			path = path.substring(1);
		}
		while (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		return path;
	}

	private static boolean matches(String astrPattern, String astrPath) {
		// A double slash inside a path keeps an empty segment, which only a braced segment or
		// another empty segment matches. An empty path splits into one empty segment, so it
		// matches only an empty pattern.
		String[] pattern = astrPattern.split("/");
		String[] path = astrPath.split("/");
		if (pattern.length != path.length) {
			return false;
		}
		for (int i = 0; i < pattern.length; i++) {
			// A segment is a variable only if it begins with { and ends with }, so a partly braced
			// segment such as a{b} must match exactly.
			if (!(pattern[i].startsWith("{") && pattern[i].endsWith("}")) && !pattern[i].equals(path[i])) {
				return false;
			}
		}
		return true;
	}
}
