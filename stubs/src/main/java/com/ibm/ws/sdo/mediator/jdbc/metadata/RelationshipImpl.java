// Stand-in for the application server's JDBC mediator metadata relationship: the parent's many-valued property (name) and the child's single-valued one (oppositeName).
package com.ibm.ws.sdo.mediator.jdbc.metadata;

import org.eclipse.emf.ecore.impl.EObjectImpl;

import com.ibm.websphere.sdo.mediator.jdbc.metadata.Key;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Relationship;

public class RelationshipImpl extends EObjectImpl implements Relationship {

	private final String name;
	private final String oppositeName;
	private final Key parentKey;
	private final Key childKey;

	public RelationshipImpl(String name, String oppositeName, Key parentKey, Key childKey) {
		this.name = name;
		this.oppositeName = oppositeName;
		this.parentKey = parentKey;
		this.childKey = childKey;
	}

	public String getName() {
		return name;
	}

	public String getOppositeName() {
		return oppositeName;
	}

	public Key getParentKey() {
		return parentKey;
	}

	public Key getChildKey() {
		return childKey;
	}
}
