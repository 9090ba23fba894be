/*
 * Registry entry point that reads business flows and flow types straight from the database through
 * parameterized queries. getFlow reads a flow's type id and returns a BusinessFlow.
 * getFlowTypeByIdentifier reads a type's id and identifier and returns a BusinessFlowType. No
 * state is kept between calls, so each call runs a fresh query.
 */
package com.ibm.commerce.ubf.registry;

import java.util.Vector;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * The business flows of the instance (FLOW), each an instance of a flow type (FLOWTYPE) that an
 * approval or another business process follows, found by ID; and the flow types, found by their
 * identifiers.
 */
public class BusinessFlowManager {

	private static final String FLOW_SQL = "SELECT FLOWTYPE_ID FROM FLOW WHERE FLOW_ID = ?";

	private static final String TYPE_SQL = "SELECT FLOWTYPE_ID, IDENTIFIER FROM FLOWTYPE WHERE IDENTIFIER = ?";

	/**
	 * A single shared instance; the class holds no mutable state, so sharing it needs no locking.
	 */
	private static final BusinessFlowManager INSTANCE = new BusinessFlowManager();

	private BusinessFlowManager() {
	}

	public static BusinessFlowManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @param flowId a business flow
	 * @return the flow
	 * @throws ObjectNotFoundException where there is no such flow
	 */
	public BusinessFlow getFlow(Long flowId) throws Exception {
		// Any database error propagates unwrapped, since the method declares Exception.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(FLOW_SQL, new Object[] { flowId });
		if (rows.isEmpty()) {
			throw new ObjectNotFoundException("FLOW " + flowId);
		}
		// The flow's type id, as the JDBC helper returns it.
		Object type = ((Vector) rows.elementAt(0)).elementAt(0);
		// The type value is trimmed and parsed, so a value whose text is "12" becomes the Integer
		// 12. A null type stays null, and getBusinessFlowType later reports it as not found.
		return new BusinessFlow(flowId, type == null ? null : Integer.valueOf(type.toString().trim()));
	}

	/**
	 * @param identifier the identifier of a flow type, such as OrderProcess
	 * @return the flow type
	 * @throws ObjectNotFoundException where there is no such flow type
	 */
	public BusinessFlowBase getFlowTypeByIdentifier(String identifier) throws Exception {
		// The identifier is matched exactly by the database; it is not trimmed or case-folded
		// here.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(TYPE_SQL, new Object[] { identifier });
		if (rows.isEmpty()) {
			throw new ObjectNotFoundException("FLOWTYPE " + identifier);
		}
		Vector row = (Vector) rows.elementAt(0);
		// Only the first matching row is used. Both columns are trimmed, and the id is parsed from
		// its text form.
		return new BusinessFlowType(Integer.valueOf(row.elementAt(0).toString().trim()), row.elementAt(1).toString().trim());
	}
}
