package com.ibm.commerce.experimentation.objimpl;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * The experiment JDBC helper's methods: the rule XML of an experiment, read and written apart
 * from the experiment's other columns.
 */
public interface ExperimentJDBCHelperBase {

	/** The rule XML of the experiment; null when it has none. */
	String findExperimentRuleXml(Integer experimentId) throws NamingException, SQLException, RemoteException;

	/** The rule XML of the experiment; flush says whether pending changes are written first. */
	String findExperimentRuleXml(Integer experimentId, boolean flush)
			throws NamingException, SQLException, RemoteException;

	/** Stores the rule XML of the experiment; gives the number of rows written. */
	int updateExperimentRuleXml(Integer experimentId, String ruleXml)
			throws NamingException, SQLException, RemoteException;

	/** Stores the rule XML of the experiment; flush says whether pending changes are written first. */
	int updateExperimentRuleXml(Integer experimentId, String ruleXml, boolean flush)
			throws NamingException, SQLException, RemoteException;
}
