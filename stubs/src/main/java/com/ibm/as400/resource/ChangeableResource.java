// Stand-in for the AS/400 toolbox's resource with readable attributes: reading one cannot reach the system.
package com.ibm.as400.resource;

import java.net.ConnectException;

import com.ibm.as400.access.AS400;

public abstract class ChangeableResource {

	private final AS400 system;

	protected ChangeableResource(AS400 system) {
		this.system = system;
	}

	public AS400 getSystem() {
		return system;
	}

	public Object getAttributeValue(Object attributeID) throws ResourceException {
		// Always throws, while the toolbox reads the attribute from the system.
		throw new ResourceException("Cannot read attribute " + attributeID + " of " + this, new ConnectException(
				"Cannot connect to the host servers of system " + system.getSystemName()));
	}
}
