/*
 * Reads the CALCODEMGP links between a calculation code and member groups with plain JDBC, through
 * the data source from BaseJDBCHelper rather than an entity manager. findByCalculationCodeId runs
 * one query and turns each row into a new bean holding the code id and the member group id. The
 * public no-argument instance serves only to call the finder, and its own fields stay null.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Access bean of a relation of a calculation code to a member group (CALCODEMGP): the calculation
 * code applies to the members of the group.
 */
public class CalculationCodeMemberGroupAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * ORDER BY MBRGRP_ID fixes the returned order: groups 30, 10 and 20 come back as 10, 20, 30.
	 */
	private static final String SQL_FIND_BY_CALCULATION_CODE_ID = "SELECT CALCODE_ID, MBRGRP_ID FROM CALCODEMGP WHERE CALCODE_ID = ? ORDER BY MBRGRP_ID";

	private Integer calculationCodeId = null;

	private Long memberGroupId = null;

	public CalculationCodeMemberGroupAccessBean() {
	}

	private CalculationCodeMemberGroupAccessBean(Integer calculationCodeId, Long memberGroupId) {
		this.calculationCodeId = calculationCodeId;
		this.memberGroupId = memberGroupId;
	}

	/**
	 * @param calculationCodeId the calculation code
	 * @return the relations of the calculation code to member groups, in the order of the groups'
	 *         ids: each a CalculationCodeMemberGroupAccessBean
	 */
	public Enumeration findByCalculationCodeId(Integer calculationCodeId) throws SQLException, NamingException {
		Vector result = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement ps = connection.prepareStatement(SQL_FIND_BY_CALCULATION_CODE_ID);
			try {
				// A null calculationCodeId throws NullPointerException here, and both finally
				// blocks still close the statement and the connection.
				ps.setInt(1, calculationCodeId.intValue());
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					// JDBC getInt and getLong return 0 for SQL NULL, so a null column would show
					// up as 0 rather than null.
					result.addElement(new CalculationCodeMemberGroupAccessBean(Integer.valueOf(rs.getInt(1)), Long.valueOf(rs.getLong(2))));
				}
				rs.close();
			} finally {
				ps.close();
			}
		} finally {
			connection.close();
		}
		return result.elements();
	}

	public String getCalculationCodeId() {
		// The String forms return null for an unset field, as on the no-argument instance; the
		// InEJBType getters return the boxed values unchanged.
		return calculationCodeId == null ? null : calculationCodeId.toString();
	}

	public Integer getCalculationCodeIdInEJBType() {
		return calculationCodeId;
	}

	public String getMemberGroupId() {
		return memberGroupId == null ? null : memberGroupId.toString();
	}

	public Long getMemberGroupIdInEJBType() {
		return memberGroupId;
	}
}
