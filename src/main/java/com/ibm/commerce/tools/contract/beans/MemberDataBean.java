/*
 * Resolves a member id to its type, its distinguished name and, for a member group, the group's
 * name and its owner's type and DN. populate first reads the member's type, then looks up the DN
 * in the table for that type. For a group it also reads MBRGRP and resolves the owner with the
 * same type-and-DN helper. setId must come before populate, and the getters return null until
 * populate has run.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A member for the contract tools: its type (O organization, U user, G member group) and
 * distinguished name, and for a member group its name and the type and distinguished name of
 * its owner.
 */
public class MemberDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The member type decides where the DN is found: ORGENTITY for O, USERS for U, and MBRGRP for
	 * G.
	 */
	private static final String TYPE_SQL = "SELECT TYPE FROM MEMBER WHERE MEMBER_ID = ?";
	private static final String ORG_DN_SQL = "SELECT DN FROM ORGENTITY WHERE ORGENTITY_ID = ?";
	private static final String USER_DN_SQL = "SELECT DN FROM USERS WHERE USERS_ID = ?";
	private static final String GROUP_SQL = "SELECT MBRGRPNAME, OWNER_ID, DN FROM MBRGRP WHERE MBRGRP_ID = ?";

	/** Member type of an organization. */
	public static final String TYPE_ORGANIZATION = "O";
	/** Member type of a user. */
	public static final String TYPE_USER = "U";
	/** Member type of a member group. */
	public static final String TYPE_MEMBER_GROUP = "G";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long id;
	private String memberType;
	private String memberDN;
	private String memberGroupName;
	private String memberGroupOwnerMemberType;
	private String memberGroupOwnerMemberDN;

	public MemberDataBean() {
	}

	public void setId(String id) {
		// Surrounding spaces are trimmed, and null or blank gives a null id. Non-numeric text
		// throws NumberFormatException.
		this.id = id == null || id.trim().length() == 0 ? null : Long.valueOf(id.trim());
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// The helper gives a DN only for O or U; a group's DN comes from MBRGRP below.
		String[] member = typeAndDN(jdbc, id);
		memberType = member[0];
		memberDN = member[1];
		// Cleared first, so populating again with another id keeps no group data from the previous
		// one.
		memberGroupName = null;
		memberGroupOwnerMemberType = null;
		memberGroupOwnerMemberDN = null;
		if (TYPE_MEMBER_GROUP.equals(memberType)) {
			Vector rows = jdbc.executeParameterizedQuery(GROUP_SQL, new Object[] { id });
			if (!rows.isEmpty()) {
				Vector row = (Vector) rows.elementAt(0);
				memberGroupName = string(row.elementAt(0));
				// Replaces the null DN that the helper returned for the group.
				memberDN = string(row.elementAt(2));
				// The owner is resolved only one level deep through the same helper. An owner that
				// is itself a group gets type G and a null DN.
				if (row.elementAt(1) != null) {
					String[] owner = typeAndDN(jdbc, Long.valueOf(row.elementAt(1).toString()));
					memberGroupOwnerMemberType = owner[0];
					memberGroupOwnerMemberDN = owner[1];
				}
			}
		}
	}

	/**
	 * @return {type, DN} of a member; the DN of a user or an organization only
	 */
	private static String[] typeAndDN(ServerJDBCHelperAccessBean jdbc, Long member) throws Exception {
		String type = null;
		String dn = null;
		Vector rows = jdbc.executeParameterizedQuery(TYPE_SQL, new Object[] { member });
		if (!rows.isEmpty()) {
			type = string(((Vector) rows.elementAt(0)).elementAt(0));
			// Types other than O and U run no DN query.
			String sql = TYPE_ORGANIZATION.equals(type) ? ORG_DN_SQL : TYPE_USER.equals(type) ? USER_DN_SQL : null;
			if (sql != null) {
				Vector dns = jdbc.executeParameterizedQuery(sql, new Object[] { member });
				if (!dns.isEmpty()) {
					dn = string(((Vector) dns.elementAt(0)).elementAt(0));
				}
			}
		}
		return new String[] { type, dn };
	}

	private static String string(Object o) {
		return o == null ? null : o.toString().trim();
	}

	/**
	 * @return O, U or G
	 */
	public String getMemberType() {
		return memberType;
	}

	public String getMemberDN() {
		return memberDN;
	}

	/**
	 * @return the name of the member group, or null when the member is no group
	 */
	public String getMemberGroupName() {
		return memberGroupName;
	}

	public String getMemberGroupOwnerMemberType() {
		return memberGroupOwnerMemberType;
	}

	public String getMemberGroupOwnerMemberDN() {
		return memberGroupOwnerMemberDN;
	}
}
