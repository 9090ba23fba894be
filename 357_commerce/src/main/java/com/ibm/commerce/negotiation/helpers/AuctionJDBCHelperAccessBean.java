package com.ibm.commerce.negotiation.helpers;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

/**
 * JDBC access of the auction component that goes past its entity beans: the rule text of a
 * control (bid) rule, which is kept outside the rule's container-managed fields.
 */
public class AuctionJDBCHelperAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SQL_FIND_RULE_TEXT =
		"SELECT RULETEXT FROM CONTRLRULE WHERE CONTRLRULE_ID = ?";

	private static final String SQL_UPDATE_RULE_TEXT =
		"UPDATE CONTRLRULE SET RULETEXT = ? WHERE CONTRLRULE_ID = ?";

	public AuctionJDBCHelperAccessBean() {
	}

	/**
	 * @return the rule text of the control rule, or null where it has none
	 */
	public String findControlRuleRuleText(Long controlRuleId)
			throws CreateException, NamingException, RemoteException, SQLException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_FIND_RULE_TEXT);
			try {
				statement.setLong(1, controlRuleId.longValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					return resultSet.next() ? BaseJDBCHelper.getCharacterStreamFromResultSet(resultSet, 1) : null;
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Replaces the rule text of the control rule.
	 */
	public void updateControlRuleRuleText(Long controlRuleId, String ruleText)
			throws CreateException, NamingException, RemoteException, SQLException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_UPDATE_RULE_TEXT);
			try {
				statement.setString(1, ruleText);
				statement.setLong(2, controlRuleId.longValue());
				statement.executeUpdate();
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}
}
