/*
 * Inserts a business policy in two steps. validateParameters rejects a missing name, type or
 * store. performExecute then optionally checks access, takes a new POLICY key, and writes the
 * POLICY row plus one POLICYCMD row per entry of commands, in ascending key order. The commands
 * and properties tables share keys: the class name and the properties under the same key go into
 * one row. The new id is exposed through getPolicyId only after every insert has succeeded.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Adds a business policy of a store: its POLICY row (a new key of the key manager's "policy" keys) and one POLICYCMD
 * row per command, in the commands' order. With the access check on, the caller must be allowed the command's
 * action (its interface name) on the store.
 */
public class PolicyAddCmdImpl extends TaskCommandImpl implements PolicyAddCmd {

	private static final String CLASSNAME = PolicyAddCmdImpl.class.getName();

	private static final String SQL_POLICY = "INSERT INTO POLICY (POLICY_ID, POLICYNAME, POLICYTYPE_ID, STOREENT_ID, PROPERTIES) VALUES (?, ?, ?, ?, ?)";

	private static final String SQL_COMMAND = "INSERT INTO POLICYCMD (POLICY_ID, SEQUENCE, CLASSNAME, PROPERTIES) VALUES (?, ?, ?, ?)";

	private String name;

	private String type;

	private Integer storeEntityId;

	private String commonProperty;

	/**
	 * This is never null because setCommands replaces a null table with an empty one. A policy
	 * without commands writes only its POLICY row.
	 */
	private Hashtable commands = new Hashtable();

	/**
	 * This is never null for the same reason as commands. A key that is missing here writes a null
	 * PROPERTIES value into that command's row.
	 */
	private Hashtable properties = new Hashtable();

	/**
	 * This is on by default, so the access check runs unless a caller turns it off.
	 */
	private boolean accCheck = true;

	/**
	 * This stays null until performExecute has inserted every row.
	 */
	private Long policyId;

	public void setBusinessPolicyName(String name) {
		this.name = name;
	}

	public void setBusinessPolicyType(String type) {
		this.type = type;
	}

	public void setStoreEntityId(Integer storeEntityId) {
		this.storeEntityId = storeEntityId;
	}

	public void setCommonProperty(String properties) {
		this.commonProperty = properties;
	}

	public void setCommands(Hashtable commands) {
		this.commands = commands == null ? new Hashtable() : commands;
	}

	public void setProperties(Hashtable properties) {
		this.properties = properties == null ? new Hashtable() : properties;
	}

	public void setAccCheck(boolean accCheck) {
		this.accCheck = accCheck;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void validateParameters() throws ECException {
		if (name == null || type == null || storeEntityId == null) {
			// Only the first missing value is named, checked in the order name, type, store. For
			// example, with both name and store null, the message names businessPolicyName.
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms(name == null ? "businessPolicyName" : type == null ? "businessPolicyType"
							: "storeEntityId"));
		}
	}

	public void performExecute() throws ECException {
		// The action checked is the interface name NAME, against the store of the command context,
		// not against storeEntityId.
		if (accCheck && !AccManager.singleton().isActionAllowed(getCommandContext(), NAME, getCommandContext().getStore())) {
			throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(NAME));
		}
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// Each run takes a new key for POLICY_ID, and the same id becomes the POLICY_ID of
			// every POLICYCMD row.
			Long id = ECKeyManager.singleton().getNextKey("policy");
			jdbc.executeParameterizedUpdate(SQL_POLICY, new Object[] { id, name, type, storeEntityId, commonProperty });
			// The keys are copied into a TreeSet so that rows are written in ascending key order.
			// For example, keys 2, 0 and 1 are inserted as sequences 0, 1 and 2.
			for (Iterator it = new TreeSet(commands.keySet()).iterator(); it.hasNext();) {
				Object order = it.next();
				// SEQUENCE is the key's text parsed as an Integer. A non-numeric key throws
				// NumberFormatException, which the catch below reports as an SQL system exception.
				jdbc.executeParameterizedUpdate(SQL_COMMAND, new Object[] { id, Integer.valueOf(order.toString()),
						commands.get(order), properties.get(order) });
			}
			// The id is published only here, after every insert has returned.
			policyId = id;
		} catch (Exception e) {
			// Every failure in the block, whether from SQL or not, is reported as an SQL
			// exception, and policyId is left unset.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
