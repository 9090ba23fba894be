/*
 * Collects the loader settings in fields through the setters. In performExecute it turns each
 * setting that is set into an option and value pair of a MassLoad command line and runs the load.
 * Both a thrown exception and a false result become an ECSystemException naming the input file.
 * The setters must run before performExecute, which reads the fields only then.
 */
package com.ibm.commerce.tools.devtools.publish.tasks.massload;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.tools.devtools.util.messaging.ECDevtoolsMessage;
import com.ibm.wca.MassLoader.MassLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the mass loader (MassLoad) on a resolved file with the database, method (sqlimport, delete,
 * ...), customizer, schema and commit count that the caller set.
 */
public class MassLoaderTaskCmdImpl extends TaskCommandImpl implements MassLoaderTaskCmd {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = MassLoaderTaskCmdImpl.class.getName();

	/**
	 * Every setting stays null until its setter runs. A null or empty setting leaves its option
	 * out of the loader arguments.
	 */
	private String databaseName;
	private String databaseUser;
	private String databasePassword;
	private String schemaName;
	private String method;
	private String inputFilename;
	private String customizerFilename;
	private String commitCount;

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public void setDatabaseUser(String databaseUser) {
		this.databaseUser = databaseUser;
	}

	public void setDatabasePassword(String databasePassword) {
		this.databasePassword = databasePassword;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setInputFilename(String inputFilename) {
		this.inputFilename = inputFilename;
	}

	public void setCustomizerFilename(String customizerFilename) {
		this.customizerFilename = customizerFilename;
	}

	public void setCommitCount(String commitCount) {
		this.commitCount = commitCount;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		// Options go into the list in pairs, in this fixed order. For example, -dbname and its
		// value come first, then -dbuser and its value. A setting that is not set adds neither its
		// option nor a value.
		List<String> args = new ArrayList<String>();
		add(args, "-dbname", databaseName);
		add(args, "-dbuser", databaseUser);
		add(args, "-dbpwd", databasePassword);
		add(args, "-schemaname", schemaName);
		add(args, "-method", method);
		add(args, "-infile", inputFilename);
		add(args, "-customizer", customizerFilename);
		add(args, "-commitcount", commitCount);
		boolean loaded;
		try {
			// The loader reports its result as a boolean as well as through exceptions, so both
			// failure paths below are needed.
			loaded = new MassLoad(args.toArray(new String[args.size()])).load();
		} catch (Exception e) {
			// Any exception from building or running the loader is wrapped, with the input file as
			// the message parameter and the exception kept as the cause.
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_MASSLOAD_FAILED, CLASSNAME, METHODNAME,
					new Object[] { inputFilename }, e);
		}
		// A load that returns false without throwing still fails the command, with the same
		// message but no cause.
		if (!loaded) {
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_MASSLOAD_FAILED, CLASSNAME, METHODNAME,
					new Object[] { inputFilename });
		}
	}

	private static void add(List<String> args, String option, String value) {
		// An empty string counts as unset, so the loader never gets an option without its value.
		if (value != null && value.length() > 0) {
			args.add(option);
			args.add(value);
		}
	}
}
