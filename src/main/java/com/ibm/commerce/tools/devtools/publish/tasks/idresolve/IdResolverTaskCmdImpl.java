/*
 * Builds a command line for IdResolve from the values set through the setters and runs it in
 * process. Each set, non-empty value becomes an option pair such as -infile data.xml, always in
 * the same order. Any exception from IdResolve, or a false result, becomes an ECSystemException
 * that names the input file.
 */
package com.ibm.commerce.tools.devtools.publish.tasks.idresolve;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.tools.devtools.util.messaging.ECDevtoolsMessage;
import com.ibm.wca.IdResGen.IdResolve;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the ID resolver (IdResolve) on the input file with the database, method, customizer,
 * properties file and schema that the caller set, writing the resolved file for the mass loader;
 * the records that do not resolve go to the error file beside the input.
 */
public class IdResolverTaskCmdImpl extends TaskCommandImpl implements IdResolverTaskCmd {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = IdResolverTaskCmdImpl.class.getName();

	/**
	 * All fields start null and are read only by performExecute.
	 */
	private String databaseName;
	private String databaseUser;
	private String databasePassword;
	private String schemaName;
	private String method;
	private String inputFilename;
	private String outputFilename;
	private String customizerFilename;
	private String propFilename;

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

	public void setOutputFilename(String outputFilename) {
		this.outputFilename = outputFilename;
	}

	public void setCustomizerFilename(String customizerFilename) {
		this.customizerFilename = customizerFilename;
	}

	public void setPropFilename(String propFilename) {
		this.propFilename = propFilename;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		// For example, with only the method mixed and the input file in.xml set, the array is
		// -method mixed -infile in.xml.
		List<String> args = new ArrayList<String>();
		add(args, "-dbname", databaseName);
		add(args, "-dbuser", databaseUser);
		add(args, "-dbpwd", databasePassword);
		add(args, "-schemaname", schemaName);
		add(args, "-method", method);
		add(args, "-infile", inputFilename);
		add(args, "-outfile", outputFilename);
		add(args, "-customizer", customizerFilename);
		add(args, "-propfile", propFilename);
		String[] argArray = args.toArray(new String[args.size()]);
		boolean finished;
		try {
			// The same array goes to the constructor and to execute; a false return means the
			// resolver did not finish and is treated as a failure.
			finished = new IdResolve(argArray).execute(argArray);
		} catch (Exception e) {
			// The cause is kept as the nested exception, and the input file name fills the
			// message.
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED, CLASSNAME, METHODNAME,
					new Object[] { inputFilename }, e);
		}
		if (!finished) {
			throw new ECSystemException(ECDevtoolsMessage._ERR_PUBLISH_IDRESOLVE_FAILED, CLASSNAME, METHODNAME,
					new Object[] { inputFilename });
		}
	}

	private static void add(List<String> args, String option, String value) {
		// A null or empty value drops the option and its value together, so the array always holds
		// whole pairs.
		if (value != null && value.length() > 0) {
			args.add(option);
			args.add(value);
		}
	}
}
