/*
 * Runs as a task command. The setters fill the fields, validateParameters checks that the store,
 * related store and type name are set, and performExecute resolves the type name to its
 * STRELTYP_ID and inserts one STOREREL row. Sequence defaults to 0 and state to active. A null
 * passed to either setter falls back to the same default when the row is inserted.
 */
package com.ibm.commerce.store.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.server.ECConstants;

import java.util.Vector;

/**
 * Relates a store to another store (STOREREL) for the relationship type named (STRELTYP), with its sequence and
 * state (active unless given).
 */
public class AddStoreRelationshipCmdImpl extends TaskCommandImpl implements AddStoreRelationshipCmd {

	private static final String CLASSNAME = AddStoreRelationshipCmdImpl.class.getName();

	private static final String SQL_TYPE = "SELECT STRELTYP_ID FROM STRELTYP WHERE NAME = ?";

	private static final String SQL_INSERT = "INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (?, ?, ?, ?, ?)";

	private Integer storeId;

	private Integer relatedStoreId;

	private String typeName;

	private Float sequence = Float.valueOf(0);

	private Integer state = ECConstants.EC_STOREREL_ACTIVE;

	public void setStore(Integer storeId) {
		this.storeId = storeId;
	}

	public void setRelatedStore(Integer relatedStoreId) {
		this.relatedStoreId = relatedStoreId;
	}

	public void setStoreRelationshipType(String storeRelationshipTypeName) {
		this.typeName = storeRelationshipTypeName;
	}

	public void setSequence(Float sequence) {
		this.sequence = sequence;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public void validateParameters() throws ECException {
		// Reports only the first missing parameter, checking in the order store, related store,
		// then type.
		if (storeId == null || relatedStoreId == null || typeName == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms(storeId == null ? "store" : relatedStoreId == null ? "relatedStore"
							: "storeRelationshipType"));
		}
	}

	public void performExecute() throws ECException {
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// The type name must match exactly; no match raises an application error that names
			// the type.
			Vector types = jdbc.executeParameterizedQuery(SQL_TYPE, new Object[] { typeName });
			if (types == null || types.isEmpty()) {
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_REL_TYPE, CLASSNAME, "performExecute",
						new Object[] { typeName, "StoreRelationship" });
			}
			// Reads the first column of the first row as a Number so any numeric JDBC type works;
			// if several rows share the name, only the first is used.
			Integer typeId = Integer.valueOf(((Number) ((Vector) types.firstElement()).firstElement()).intValue());
			// The parameter order follows the INSERT column list: type, related store, store,
			// sequence, state. The Float sequence is widened to a Double.
			jdbc.executeParameterizedUpdate(SQL_INSERT, new Object[] { typeId, relatedStoreId, storeId,
					Double.valueOf(sequence == null ? 0 : sequence.doubleValue()), state == null ? ECConstants.EC_STOREREL_ACTIVE : state });
		} catch (ECException e) {
			// Rethrown unchanged, so the missing-type error is not wrapped as an SQL error.
			throw e;
		} catch (Exception e) {
			// Every other failure, such as a constraint violation on insert, becomes a system
			// error that carries the exception text.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
