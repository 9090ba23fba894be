/*
 * Gathers instance settings from a configuration tree into string fields and reports them as text.
 * setupParameters reads, in order, the instance name, the active database node, the web server
 * host and port, and the payment manager node, each found by subtree name in the tree given to the
 * constructor. toString prints whatever has been gathered, shows null for fields not yet set and
 * masks the database password.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Enumeration;
import java.util.Properties;

import javax.swing.tree.DefaultMutableTreeNode;

public class SysNonOS400CreatePM
{
	/**
	 * Every value the setters read comes from subtrees of this tree that are located with
	 * findSubTree.
	 */
	private com.ibm.commerce.config.server.CMTreeNode instanceTree = null;

	private String InstanceName = null;
	private String InstancePassword = "webibm";
	private String DBName = null;
	private String DBUser = null;
	private String DBPswd = null;
	private String DBAName = null;
	private String DBAPswd = null;
	private String DBRemote = null;
	private String DBType = null;
	private String DBRemoteServerPort = null;
	private String WCSHostName = null;
	private String WCSWebServerPort = null;
	private String PMUsePayment = null;
	private String PMUseRemote = null;
	private String PMRemoteName = null;
	private String PMUseNonSSL = null;
	private String PMHostName = null;
	private String PMNonSSLWebServerPort = null;
	private String PMSSLWebServerPort = null;

	private Properties pmProperties = null;
	private String DBDriver = null;
	private String jdbcURL = null;

	private String WASAdminNode = null;

	public SysNonOS400CreatePM(com.ibm.commerce.config.server.CMTreeNode anInstanceTree)
	{
		instanceTree = anInstanceTree;
	}

	public void createLocalPMInstance()
	{

	}

	public void createPMInstance()
	{

		createLocalPMInstance();
	}

	/**
	 * Get currently selected database node.
	 */
	public com.ibm.commerce.config.server.CMTreeNode getSelectedDBNode()
	{
		// Returns the first child of the Database subtree whose active attribute is "true", and
		// null when the subtree is missing or no child is active; each child needs an active
		// attribute, because equals is called on it directly.
		DefaultMutableTreeNode dbNodeList = instanceTree.findSubTree("Database");
		if (dbNodeList == null)
			return null;
		else
		{
			for (Enumeration dbNodeEnum = dbNodeList.children();  dbNodeEnum.hasMoreElements(); )
			{
				// Children are cast to CMTreeNode, so the subtree must hold only that type.
				CMTreeNode dbNode = (CMTreeNode)dbNodeEnum.nextElement();
				if (((String)dbNode.getAttrs().get("active")).equals("true"))
					return dbNode;
			}
			return null;
		}
	}

	/**
	 * Get database related property from instance tree. Assign values to
	 * those global variables.
	 */
	public void setDBProperty()
	{
		// There is no null check here, so when getSelectedDBNode finds no active node the first
		// getAttrs call throws NullPointerException.
		CMTreeNode selectedDBNode = getSelectedDBNode();
		DBName = (String)selectedDBNode.getAttrs().get("name");
		DBUser = (String)selectedDBNode.getAttrs().get("DBUserID");
		DBPswd = (String)selectedDBNode.getAttrs().get("DBUserPwd");
		// The password is kept decrypted in the field; toString masks it.
		DBPswd = CMUtil.decrypt(DBPswd);
		DBRemote = (String)selectedDBNode.getAttrs().get("RemoteDB");
		DBType = (String)selectedDBNode.getAttrs().get("DBMSName");

		// RemoteDB must be present; for a local database the server port field keeps its earlier
		// value, which is null on a new object.
		if (DBRemote.equalsIgnoreCase("true"))
			DBRemoteServerPort = (String)selectedDBNode.getAttrs().get("DBServerPort");
	}

	/**
	 * Get instance name from instance tree.
	 */
	public void setInstanceProperty()
	{
		// Requires an Instance subtree, because its attributes are read without a null check.
		InstanceName = (String)instanceTree.findSubTree("Instance").getAttrs().get("InstanceName");
	}

	/**
	 * Get Payment Manager settings from instance tree.
	 */
	public void setPMProperty()
	{
		CMTreeNode pmNode = instanceTree.findSubTree("PaymentManager");
		PMUsePayment = (String) pmNode.getAttrs().get("UsePayment");
		PMUseRemote = (String) pmNode.getAttrs().get("UseRemote");
		PMRemoteName = (String) pmNode.getAttrs().get("RemoteName");
		PMUseNonSSL = (String) pmNode.getAttrs().get("UseNonSSLPMClient");
		// The payment manager ports are fixed at 443 and 80 rather than read from the tree.
		PMSSLWebServerPort = String.valueOf(443);
		PMNonSSLWebServerPort = String.valueOf(80);
		PMHostName = (String) pmNode.getAttrs().get("Hostname");
	}

	/**
	 * Get WCS websphere host name and server port number.
	 */
	public void setWCSProperty()
	{
		CMTreeNode hsNode = instanceTree.findSubTree("WebServer");
		// This node uses the key HostName, while the payment node uses Hostname.
		WCSHostName = (String)hsNode.getAttrs().get("HostName");
		WCSWebServerPort = (String)hsNode.getAttrs().get("ServerPort");
	}

	public void setupParameters()
	{
		// A failure in setDBProperty, such as a missing active database node, stops the web server
		// and payment settings from being read.
		setInstanceProperty();
		setDBProperty();
		setWCSProperty();
		setPMProperty();
	}

	public void setupProperty()
	{
	}

	/**
	 * Returns all instance parameters as text.
	 */
	public String toString()
	{
		Object obj = null;
		StringBuffer strBuf = new StringBuffer();

		strBuf.append("InstanceName: " + InstanceName + "\n");
		strBuf.append("InstancePassword: " + InstancePassword + "\n");
		strBuf.append("DBName: " + DBName + "\n");
		strBuf.append("DBUser: " + DBUser + "\n");
		// Prints null when no password has been read and otherwise a fixed mask, so the password's
		// length is not revealed.
		strBuf.append("DBPassword: " + (DBPswd == null ? null : "********") + "\n");
		strBuf.append("DBRemote: " + DBRemote + "\n");
		strBuf.append("DBType: " + DBType + "\n");
		strBuf.append("WCSHostName: " + WCSHostName + "\n");
		strBuf.append("WCSWebServerPort: " + WCSWebServerPort + "\n");
		strBuf.append("PMUsePayment: " + PMUsePayment + "\n");
		strBuf.append("PMUseRemote: " + PMUseRemote + "\n");
		strBuf.append("PMRemoteName: " + PMRemoteName + "\n");
		strBuf.append("PMUseNonSSL: " + PMUseNonSSL + "\n");
		strBuf.append("PMNonSSLWebServerPort: " + PMNonSSLWebServerPort + "\n");
		strBuf.append("PMSSLWebServerPort: " + PMSSLWebServerPort + "\n");
		strBuf.append("PMHostName: " + PMHostName + "\n");
		strBuf.append("PMProperties: " + pmProperties + "\n");

		return new String(strBuf);
	}
}
