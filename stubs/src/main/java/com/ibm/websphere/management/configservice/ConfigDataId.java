// Stand-in for the application server's ConfigDataId: the id of a configuration object in the repository.
package com.ibm.websphere.management.configservice;

import java.io.Serializable;

public class ConfigDataId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public ConfigDataId(String id) {
		this.id = id;
	}

	public String toString() {
		return id;
	}
}
