/*
 * Reads and writes one experiment's rule XML over JDBC for a stateless session bean. Each find or
 * update first opens a connection with makeConnection and binds the experiment id, plus the XML
 * for updates, into its statement. It then runs the statement through the base helper with the
 * flush flag and closes the connection in finally, so the connection is released even when the
 * statement fails. The shorter overloads pass flush false, and the lifecycle callbacks do nothing
 * because the session context is the bean's only state.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * The experiment JDBC helper session bean's work: the rule XML of an experiment (the RULEXML
 * column of EXPERIMENT), read and written apart from the experiment's other columns.
 */
public class ExperimentJDBCHelperBeanBase extends BaseJDBCHelper {

	/** Reads the rule XML of an experiment; parameter: the experiment id. */
	public static final String findExperimentRuleXmlSQL =
		"SELECT RULEXML FROM EXPERIMENT WHERE EXPERIMENT_ID = ?";

	/** Writes the rule XML of an experiment; parameters: the rule XML, the experiment id. */
	public static final String updateExperimentRuleXmlSQL =
		"UPDATE EXPERIMENT SET RULEXML = ? WHERE EXPERIMENT_ID = ?";

	/**
	 * Transient, so the context is not serialized with the bean; the container sets it through
	 * setSessionContext.
	 */
	private transient SessionContext mySessionCtx;

	public ExperimentJDBCHelperBeanBase() {
		super();
	}

	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	public String findExperimentRuleXml(Integer experimentId) throws NamingException, SQLException {
		return findExperimentRuleXml(experimentId, false);
	}

	/**
	 * The rule XML of the experiment; null when the experiment has none or does not exist.
	 * flush true runs the query against the database instead of a cached result.
	 */
	public String findExperimentRuleXml(Integer experimentId, boolean flush)
			throws NamingException, SQLException {
		String ruleXml = null;
		try {
			makeConnection();
			PreparedStatement ps = getPreparedStatement(findExperimentRuleXmlSQL);
			// A null experimentId throws NullPointerException here, after the connection is made;
			// finally still closes it.
			ps.setInt(1, experimentId.intValue());
			ResultSet rs = executeQuery(ps, flush);
			// No row leaves ruleXml null; only the first row is read, and a SQL NULL column also
			// yields null.
			if (rs.next()) {
				ruleXml = rs.getString(1);
			}
		} finally {
			closeConnection();
		}
		return ruleXml;
	}

	public int updateExperimentRuleXml(Integer experimentId, String ruleXml)
			throws NamingException, SQLException {
		return updateExperimentRuleXml(experimentId, ruleXml, false);
	}

	/**
	 * Stores the rule XML of the experiment; gives the number of rows written (0 when the
	 * experiment does not exist).
	 */
	public int updateExperimentRuleXml(Integer experimentId, String ruleXml, boolean flush)
			throws NamingException, SQLException {
		int rowCount = -1;
		try {
			makeConnection();
			PreparedStatement ps = getPreparedStatement(updateExperimentRuleXmlSQL);
			ps.setString(1, ruleXml);
			// Index 2 is the WHERE parameter and the XML takes index 1, following the
			// SET-then-WHERE order of the statement.
			ps.setInt(2, experimentId.intValue());
			rowCount = executeUpdate(ps, flush);
		} finally {
			closeConnection();
		}
		return rowCount;
	}
}
