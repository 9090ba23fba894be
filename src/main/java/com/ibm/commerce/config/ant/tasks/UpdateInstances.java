/*
 * Applies XML delta files to the instance.xml of registered commerce instances, taking the
 * instance list from a wcs_instances file. With updateCEP set to no, it visits every instance, or
 * only the one named by instName. For each, it works out the fix-pack number from the instance
 * level, follows a chain of Include elements starting at BaseInstance.xml or FP<n>Instance.xml,
 * passes the collected files to CMMigration and then copies the rules templates. With updateCEP
 * set to yes, it applies CEPInstance.xml or removeCEP.xml to the single named instance, chosen by
 * the uninstall flag. validateProperties must pass before any instance is touched.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CompXMLFile;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.util.InstanceUtil;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UpdateInstances extends Task {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private static final String LOG_FILE = "updateInstance.log";
	private static final String CEP_LOG_FILE = "updateInstanceCEP.log";
	
	/**
	 * Cached list of String[] entries: element 0 is the instance name and element 1 is the path of
	 * its instance.xml. getInstanceList fills it on first use.
	 */
	private Vector vInstanceList = null;
	private String updateCEP;
	private String instName;
	/**
	 * Null means the property was never set; getUninstall then reports "no".
	 */
	private String uninstall = null;

	public UpdateInstances() {
	}

	public void execute() throws BuildException {

		boolean instFlag = false;
		// Only the logs directory prefix; the file name is appended below by mode, giving for
		// example <userInstallDir>/logs/updateInstanceCEP.log.
		String logFile = JNIAccess.GetUserInstallDir()
				+ CMUtil.getFileSeparator() + "logs"
				+ CMUtil.getFileSeparator();

		// An updateCEP value that is neither yes nor no, or is null, fails the "yes" test and so
		// prints the fix-pack usage.
		if (!this.validateProperties()) {

			if ("yes".equalsIgnoreCase(this.getUpdateCEP())) {
				this.displayUsageCEP();

			} else {
				this.displayUsageFP();
			}

			throw new BuildException();
		}

		if (this.getUpdateCEP().equalsIgnoreCase("yes")) {

			logFile = logFile + CEP_LOG_FILE;

		} else {
			logFile = logFile + LOG_FILE;
		}

		// A non-empty instName limits fix-pack mode to that instance, compared ignoring case; null
		// or empty means every instance.
		if ((this.getInstName() != null) && !(this.getInstName().equals(""))) {
			instFlag = true;

		}

		Enumeration e = getInstanceList().elements();
		while (e.hasMoreElements()) {
			// A CMSysException is caught per instance, so its stack trace is printed and the loop
			// goes on to the next instance.
			try {
				String[] instanceInfo = (String[]) e.nextElement();
				String instanceName = instanceInfo[0];
				String instanceXMLFile = instanceInfo[1];

				if (!this.getUpdateCEP().equalsIgnoreCase("yes")) {

					if (!instFlag
							|| (instFlag && instanceName
									.equalsIgnoreCase(getInstName()))) {
						System.out.println(ConfigManagerString.get("CP_UPDATE",
								instanceName));

						// Get the fix pack level associated with the instance
						String instanceLevel = InstanceUtil.getInstanceLevel(
								instanceName, null);
						String fixpack = instanceLevel.substring(instanceLevel
								.lastIndexOf(".") + 1);

						String cep = null;
						// Split the fixpack into fixpack number and CEPX
						if (fixpack.indexOf("_") != -1) {
							cep = fixpack.substring(fixpack.indexOf("_") + 1);
							fixpack = fixpack.substring(fixpack
									.lastIndexOf(".") + 1, fixpack.indexOf("_"));
						}

						System.out.println(ConfigManagerString.get("CP_LEVEL",
								fixpack));

						// Fix pack 0, or a value that fails to parse (its stack trace is printed),
						// keeps BaseInstance.xml. A level n > 0 selects FPnInstance.xml, so fix
						// pack 4 gives FP4Instance.xml.
						String filename = "BaseInstance.xml";
						try {
							int nFixpack = Integer.parseInt(fixpack);
							if (nFixpack > 0) {
								filename = "FP" + nFixpack + "Instance.xml";
							}
						} catch (NumberFormatException nfe) {
							nfe.printStackTrace();
						}

						String strIncludeFile = JNIAccess.GetInstallDir()
								+ CMUtil.getFileSeparator() + "xml"
								+ CMUtil.getFileSeparator() + "config"
								+ CMUtil.getFileSeparator() + filename;

						//Parse the file list to be updated to this fix pack level
						boolean bFound = true;
						File includeFile = new File(strIncludeFile);
						Vector vDeltaFile = new Vector();
						// Each existing file in the chain is added to the delta list in order, and
						// its InstFileUpdate children are scanned for Include elements. The last
						// Include found names the next file. The loop stops when a file has no
						// Include or the next file does not exist; if the first file is missing,
						// the list stays empty.
						while (includeFile.exists() && bFound) {
							vDeltaFile.add(strIncludeFile);
							Node instFileUpdateNode = null;

							CompXMLFile xmlFile = new CompXMLFile(
									strIncludeFile);
							instFileUpdateNode = xmlFile
									.getNodeByName("InstFileUpdate");

							bFound = false;
							NodeList nodes = instFileUpdateNode.getChildNodes();
							for (int i = 0; i < nodes.getLength(); i++) {
								Node currentNode = nodes.item(i);
								if (currentNode.getNodeName()
										.equals("Include")) {
									// The two substrings treat the attribute's string form as
									// file="value". For file="$WCS_INSTALL$/xml/a.xml", the first
									// keeps "\"$WCS_INSTALL$/xml/a.xml" without the closing quote.
									// The next step then cuts through the placeholder, leaving
									// "/xml/a.xml", which is prefixed with the install directory.
									strIncludeFile = currentNode
											.getAttributes()
											.getNamedItem("file").toString();
									strIncludeFile = strIncludeFile
											.substring(
													strIncludeFile
															.indexOf("=") + 1,
													strIncludeFile.length() - 1);
									String wcsInstallVar = "$WCS_INSTALL$";
									int index = strIncludeFile
											.indexOf(wcsInstallVar);
									strIncludeFile = JNIAccess.GetInstallDir()
											+ strIncludeFile.substring(index
													+ wcsInstallVar.length());
									bFound = true;
								}
							}
							includeFile = new File(strIncludeFile);
						}

						// Backslashes become forward slashes, and the same path is passed as both
						// CMMigration constructor paths.
						instanceXMLFile = instanceXMLFile.replace('\\', '/');
						
						CMMigration	updateInstance = new CMMigration(
								instanceXMLFile, instanceXMLFile, logFile);
		
						updateInstance.setIsCEP(true);
						updateInstance.migrateInstanceXML(vDeltaFile);

                        // Runs only in fix-pack mode, after each selected instance is migrated. A
                        // copy failure throws BuildException, which the CMSysException handler
                        // does not catch, so it ends the whole task.
                        copyRulesTemplate(instanceName);
					}
				} else {

					// validateProperties has already confirmed that instName matches a listed
					// instance when updateCEP is yes.
					if (instanceName.equalsIgnoreCase(getInstName())) {

						// Set Include File
						String strIncludeFile = JNIAccess.GetInstallDir()
								+ CMUtil.getFileSeparator() + "xml"
								+ CMUtil.getFileSeparator() + "config"
								+ CMUtil.getFileSeparator() + "cep"
								+ CMUtil.getFileSeparator();
						// getUninstall returns "no" when the property is unset, so this call never
						// dereferences null.
						if (this.getUninstall().equalsIgnoreCase("yes")) {
							strIncludeFile = strIncludeFile + "removeCEP.xml";

							System.out.println(ConfigManagerString.get(
									"CP_REMOVE", instanceName));
						} else {
							strIncludeFile = strIncludeFile + "CEPInstance.xml";

							System.out.println(ConfigManagerString.get(
									"CP_ADD", instanceName));

						}

						Vector vDeltaFile = new Vector();
						vDeltaFile.add(strIncludeFile);
						instanceXMLFile = instanceXMLFile.replace('\\', '/');
			
						CMMigration	updateInstance = new CMMigration(
								instanceXMLFile, instanceXMLFile, logFile);
						
						updateInstance.setIsCEP(true);
						updateInstance.migrateInstanceXML(vDeltaFile);

					}

				}
			} catch (CMSysException cmse) {
				cmse.printStackTrace();
			}
		}

	}

	/**
	 * The list is read once and reused by validateProperties and execute. On OS/400 wcs_instances
	 * is read under the user install directory; elsewhere it is read under the install directory.
	 */
	public Vector getInstanceList() {
		if (vInstanceList == null) {
			ConfigInitFile wcsInstances = null;

			if (CMUtil.isOS400()) {
				wcsInstances = new ConfigInitFile(JNIAccess.GetUserInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator() + "wcs_instances");
			} else {
				wcsInstances = new ConfigInitFile(JNIAccess.GetInstallDir()
						+ CMUtil.getFileSeparator() + "instances"
						+ CMUtil.getFileSeparator() + "wcs_instances");
			}
			vInstanceList = wcsInstances.getInstanceList();
		}


		return vInstanceList;

	}

	/**
	 * Checks the updateCEP, uninstall and instance name properties.
	 */
	public boolean validateProperties() {

		// updateCEP must be yes or no, ignoring case; null is rejected before any method is called
		// on it.
		if (this.getUpdateCEP() == null
				|| this.getUpdateCEP() == ""
				|| (!this.getUpdateCEP().equalsIgnoreCase("yes") && !this
						.getUpdateCEP().equalsIgnoreCase("no"))) {

			System.out.println(ConfigManagerString.get("CP_INVALID_PROP",
					"\"-DupdateCEP\""));
			return false;

		} else if (this.getUpdateCEP().equalsIgnoreCase("yes")) {

			// Verify that uninstall flag is set if updateCEP = yes
			if (this.getUninstall() == ""
					|| (!this.getUninstall().equalsIgnoreCase("yes") && !this
							.getUninstall().equalsIgnoreCase("no"))
					|| this.getUninstall() == null) {

				System.out.println(ConfigManagerString.get("CP_INVALID_PROP",
						"\"-Duninstall\""));
				return false;

			}

			// The named instance must equal an entry's name, ignoring case; otherwise CP_INST_NO
			// is printed and validation fails.
			Enumeration e = getInstanceList().elements();

			// verify if the entered instance name is valid
			while (e.hasMoreElements()) {
				String[] instanceInfo = (String[]) e.nextElement();
				if (this.getInstName()
						.equalsIgnoreCase(instanceInfo[0])) {
					return true;
				}
			}

			System.out.println(ConfigManagerString.get("CP_INST_NO", instName));
			return false;

		} else {

			// Fix-pack mode needs no further checks; an instName that matches no instance just
			// updates nothing in execute.
			return true;
		}
	}

	// Display Usage to add/remove CEP fixpack
	public static void displayUsageCEP() {
		// Message keys CP_USAGE1 to CP_USAGE6 describe adding or removing a CEP; the fix-pack
		// usage below shares CP_USAGE2 and CP_USAGE3.
		System.out.println("");
		System.out.println(ConfigManagerString.get("CP_USAGE1"));
		System.out.println("");
		System.out.println(ConfigManagerString.get("CP_USAGE2"));
		System.out.println(ConfigManagerString.get("CP_USAGE3"));
		System.out.println(ConfigManagerString.get("CP_USAGE4"));
		System.out.println(ConfigManagerString.get("CP_USAGE5"));
		System.out.println(ConfigManagerString.get("CP_USAGE6"));

	}

	// Display Usage to add fixpack
	public static void displayUsageFP() {
		System.out.println("");
		System.out.println(ConfigManagerString.get("CP_FP_USAGE1"));
		System.out.println("");
		System.out.println(ConfigManagerString.get("CP_USAGE2"));
		System.out.println(ConfigManagerString.get("CP_USAGE3"));

	}

	// Set instance name
	public void setInstName(String instanceName) {
		instName = instanceName;
	}

	public String getInstName() {
		return instName;
	}

	// Set isCEP flag
	public void setUpdateCEP(String updateCEPValue) {
		updateCEP = updateCEPValue;
	}

	public String getUpdateCEP() {
		return updateCEP;
	}

	// Set uninstall flag
	public void setUninstall(String uninstallValue) {
		uninstall = uninstallValue;
	}

	public String getUninstall() {

		if (uninstall == null) {
			return "no";
		}
		return uninstall;
	}
	
	/**
	 * Copy the rules template repository into the instance rules directory.
	 * 
	 * @param instanceName
	 */
	private static void copyRulesTemplate(String instanceName) {
		
		// Source is the default instance's rules/repository/templates under the install directory,
		// and the target is the same relative path for the named instance under the user install
		// directory. Both interruption and I/O failures print session_err_CopyFile and abort.
		String srcDir =
			JNIAccess.GetInstallDir()
		    + CMUtil.getFileSeparator() + "instances"
		    + CMUtil.getFileSeparator() + "default"
		    + CMUtil.getFileSeparator() + "rules"
		    + CMUtil.getFileSeparator() + "repository"
		    + CMUtil.getFileSeparator() + "templates";
		
		String destDir =
			JNIAccess.GetUserInstallDir()
			+ CMUtil.getFileSeparator() + "instances"
			+ CMUtil.getFileSeparator() + instanceName
			+ CMUtil.getFileSeparator() + "rules"
			+ CMUtil.getFileSeparator() + "repository"
			+ CMUtil.getFileSeparator() + "templates";
		
		System.out.println(ConfigManagerString.get("CP_COPY_FROM", srcDir));
		System.out.println(ConfigManagerString.get("CP_COPY_TO", destDir));

		try {
			CMUtil.copyFiles(srcDir, destDir);
		} catch (InterruptedException ie) {
			System.out.println(ConfigManagerString.get("session_err_CopyFile"));
			throw new BuildException();
		} catch (IOException io) {
			System.out.println(ConfigManagerString.get("session_err_CopyFile"));
			throw new BuildException();
		}
	}
}
