/*
 * One business flow, as found by BusinessFlowManager.getFlow, holding its id and flow type id.
 * getBusinessFlowType reads the type's identifier from FLOWTYPE on each call. It never caches the
 * result and turns every failure into ObjectNotFoundException.
 */
package com.ibm.commerce.ubf.registry;

import java.util.Vector;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * A business flow (FLOW) and its flow type.
 */
public class BusinessFlow {

	/**
	 * Only the identifier is selected, because the type id is already known.
	 */
	private static final String TYPE_SQL = "SELECT IDENTIFIER FROM FLOWTYPE WHERE FLOWTYPE_ID = ?";

	private Long flowId;
	private Integer flowTypeId;

	/**
	 * Package-private, so flows are built by the registry classes rather than by callers.
	 */
	BusinessFlow(Long flowId, Integer flowTypeId) {
		this.flowId = flowId;
		this.flowTypeId = flowTypeId;
	}

	public Long getFlowId() {
		return flowId;
	}

	/**
	 * @return the type of the flow
	 * @throws ObjectNotFoundException where the flow's type is not there
	 */
	public BusinessFlowType getBusinessFlowType() throws ObjectNotFoundException {
		Vector rows;
		try {
			// A flow with no type gives an empty row set without a query, and so reaches the
			// not-found path below.
			rows = flowTypeId == null ? new Vector()
					: new ServerJDBCHelperAccessBean().executeParameterizedQuery(TYPE_SQL, new Object[] { flowTypeId });
		} catch (Exception e) {
			// A query failure is reported as the same checked exception as a missing row, with the
			// cause's text in the message.
			throw new ObjectNotFoundException("FLOWTYPE " + flowTypeId + ": " + e);
		}
		if (rows.isEmpty()) {
			throw new ObjectNotFoundException("FLOWTYPE " + flowTypeId);
		}
		// The first column of the first row; any further rows are ignored.
		Object identifier = ((Vector) rows.elementAt(0)).elementAt(0);
		// The identifier is trimmed, which drops the padding a fixed-width column may return; a
		// null identifier stays null.
		return new BusinessFlowType(flowTypeId, identifier == null ? null : identifier.toString().trim());
	}
}
