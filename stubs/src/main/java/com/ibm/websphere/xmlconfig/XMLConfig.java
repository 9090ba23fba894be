// Stand-in for the application server's XMLConfig: imports and exports configuration through a node's administration server; none runs beside this program, so connecting fails.
package com.ibm.websphere.xmlconfig;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;

import org.w3c.dom.Document;

public class XMLConfig {

	private static Hashtable variableReplacementPairs = new Hashtable();

	private final String serverDescription;
	private final Vector warnings = new Vector();
	private final Vector errors = new Vector();

	/** Connects to the administration server of the node; there is none to connect to. */
	public XMLConfig(String nodeName, boolean advanced, String host, int port) throws NamingException {
		serverDescription = "node " + nodeName + " at " + host + ":" + port;
		throw new NamingException("No administration server for " + serverDescription);
	}

	/** Sets the name-value pairs substituted into the documents of later imports and exports. */
	public static synchronized void setVariableReplacementPairs(Hashtable pairs) {
		variableReplacementPairs = pairs;
	}

	public void importFromFile(File file) throws InvalidArgumentException {
		throw new InvalidArgumentException("No administration server for " + serverDescription + " to import "
				+ file + " into");
	}

	public Document executePartialExport(File file) throws InvalidArgumentException {
		throw new InvalidArgumentException("No administration server for " + serverDescription + " to export "
				+ file + " from");
	}

	public void generatePluginCfg() throws Exception {
		throw new InvalidArgumentException("No administration server for " + serverDescription
				+ " to generate the plug-in configuration");
	}

	public int getNoOfWarnings() {
		return warnings.size();
	}

	public Vector getWarnings() {
		return warnings;
	}

	public int getNoOfErrors() {
		return errors.size();
	}

	public Vector getErrors() {
		return errors;
	}
}
