/*
 * Base for a configuration read from one component's own file, one instance per configuration
 * directory that holds the file. ComponentConfiguration creates each instance, sets its component
 * and file through setConfigurationSource, then calls loadConfig(File). That opens the file and
 * hands the stream to the subclass's loadConfig(InputStream). The two path getters only return
 * non-null values once the source has been set.
 */
package com.ibm.commerce.foundation.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * The base of the configurations that a component reads from its own configuration files. The
 * component configuration builds one instance per configuration directory of the component (the
 * base directory, then -fep, then -ext) and lists them under the interface name.
 */
public abstract class AbstractConfigurationImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The component whose configuration this is.
	 */
	private String iComponentId = null;

	/**
	 * The file that this configuration was read from.
	 */
	private File iConfigurationFile = null;

	/**
	 * Set by the component configuration before the file is read.
	 */
	void setConfigurationSource(String astrComponentId, File aConfigurationFile) {
		// ComponentConfiguration.load calls this before loadConfig, so a subclass reading its
		// stream can already use getComponentId and the file getters.
		iComponentId = astrComponentId;
		iConfigurationFile = aConfigurationFile;
	}

	/**
	 * @return the identifier of the component whose configuration this is
	 */
	public String getComponentId() {
		return iComponentId;
	}

	/**
	 * @return the full path of the file that this configuration was read from, for example
	 *         .../com.ibm.commerce.catalog-ext/wc-search.xml
	 */
	public String getConfigurationFileName() {
		// Null until setConfigurationSource has run; the path is absolute even when the File was
		// built from a relative directory.
		return iConfigurationFile == null ? null : iConfigurationFile.getAbsolutePath();
	}

	/**
	 * @return the URI of the file that this configuration was read from, the system identifier
	 *         against which the file's relative references resolve
	 */
	public String getConfigurationFilePath() {
		// A file URI such as file:/opt/config/com.ibm.commerce.catalog/wc-search.xml, built from
		// the absolute path.
		return iConfigurationFile == null ? null : iConfigurationFile.toURI().toString();
	}

	/**
	 * @return the name of the interface under which the component configuration lists this
	 *         configuration
	 */
	public abstract String getInterfaceName();

	/**
	 * @return whether another configuration class may take the place of this one
	 */
	public abstract boolean isOverridable();

	/**
	 * Reads the configuration from the contents of its file.
	 * 
	 * @param aConfigFile
	 *            the contents of the configuration file
	 * @throws Exception
	 *             when the file cannot be read
	 */
	protected abstract void loadConfig(InputStream aConfigFile) throws Exception;

	/**
	 * Reads the given configuration file; a missing file is not read.
	 * 
	 * @param aConfigFile
	 *            the configuration file
	 * @return true when the file was read
	 * @throws Exception
	 *             when the file cannot be read
	 */
	protected boolean loadConfig(File aConfigFile) throws Exception {
		// A null argument, a directory or a missing path all return false without calling the
		// subclass reader.
		if (aConfigFile != null && aConfigFile.isFile()) {
			InputStream in = new FileInputStream(aConfigFile);
			// The finally block closes the stream even when the subclass reader throws, and the
			// exception still reaches the caller.
			try {
				loadConfig(in);
			} finally {
				in.close();
			}
			return true;
		}
		return false;
	}
}
