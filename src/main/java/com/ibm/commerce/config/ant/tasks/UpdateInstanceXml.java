package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMMigration;

import java.util.Vector;

import org.apache.tools.ant.BuildException;

/**
 * Updates the instance.xml file of a WebSphere Commerce instance by applying
 * the given delta file to it.
 */
public class UpdateInstanceXml extends ConfigureWCTask {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	private static final String CLASS_ID = "com.ibm.commerce.config.ant.tasks.UpdateInstanceXml";
	private static final String LOG_FILE = "updateInstXML.log";

	private String deltaFile;

	/**
	 * Default constructor
	 */
	public UpdateInstanceXml() {

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {

		writeLog("_DEBUG_METHOD_ENTRY", CLASS_ID, "execute");

		setProfileEnvironment();

		/**
		 * Check to see the instance exists
		 */
		if (!instanceExists()) {

			System.out
					.println(ConfigManagerString.get("CP_INST_NO",
							this.getInstanceName()));

			// The message goes to standard output, so the BuildException itself carries no text.
			throw new BuildException();
		}

		// The log goes under the instance's own logs directory inside the user install dir, not
		// the product install dir.
		String logFile = getUserInstallDir() + CMUtil.getFileSeparator()
				+ "instances" + CMUtil.getFileSeparator()
				+ this.getInstanceName() + CMUtil.getFileSeparator() + "logs"
				+ CMUtil.getFileSeparator() + LOG_FILE;

		Vector vDeltaFile = new Vector();
		vDeltaFile.add(getDeltaFile());

		/**
		 * Run migration instance XML
		 */
		String instanceXMLFile = this.getInstanceXMLFile().replace('\\', '/');
		
		// The same path is both the input and the output, so the delta file is applied to
		// instance.xml in place.
		CMMigration cepMigration = new CMMigration(instanceXMLFile, instanceXMLFile, logFile);
		cepMigration.setIsCEP(true);
		cepMigration.migrateInstanceXML(vDeltaFile);

		writeLog("_DEBUG_METHOD_EXIT", CLASS_ID, "execute");

	}

	/**
	 * Get and Set methods
	 */
	/**
	 * Method getDeltaFile.
	 *
	 * @return String
	 */
	public String getDeltaFile() {
		return deltaFile;
	}

	/**
	 * Method setDeltaFile.
	 *
	 * @param deltaFileName
	 */
	public void setDeltaFile(String deltaFileName) {
		deltaFile = deltaFileName;
	}

}
