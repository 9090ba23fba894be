/*
 * Type-safe enumeration of the four input kinds as fixed shared instances, so values can be
 * compared with ==.
 */
package com.ibm.commerce.tools.devtools.publish.refs;

/**
 * How the store publish wizard takes the value of a store archive's parameter: typed in (text),
 * shown only (readonly), passed on unseen (hidden) or chosen among the organizations that may own
 * the store (member).
 */
public final class StoreParamInputType {

	public static final StoreParamInputType TEXT = new StoreParamInputType("text");
	public static final StoreParamInputType READONLY = new StoreParamInputType("readonly");
	public static final StoreParamInputType HIDDEN = new StoreParamInputType("hidden");
	public static final StoreParamInputType MEMBER = new StoreParamInputType("member");

	/**
	 * Sets the lookup order of forName; a new type needs an entry here, or forName never returns
	 * it.
	 */
	private static final StoreParamInputType[] ALL = { TEXT, READONLY, HIDDEN, MEMBER };

	private final String name;

	private StoreParamInputType(String name) {
		this.name = name;
	}

	/**
	 * @param name text, readonly, hidden or member, in any case
	 * @return the input type of the name; text for none or another name
	 */
	public static StoreParamInputType forName(String name) {
		for (int i = 0; i < ALL.length; i++) {
			// The name is trimmed and case is ignored, so " Hidden " gives HIDDEN; null is
			// compared as an empty string and matches no type.
			if (ALL[i].name.equalsIgnoreCase(name == null ? "" : name.trim())) {
				return ALL[i];
			}
		}
		return TEXT;
	}

	public String toString() {
		return name;
	}
}
