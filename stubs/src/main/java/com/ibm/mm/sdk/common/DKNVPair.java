// Stand-in for the content manager API's name and value pair, used for options.
package com.ibm.mm.sdk.common;

public class DKNVPair {

	private final String name;
	private final Object value;

	public DKNVPair(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
