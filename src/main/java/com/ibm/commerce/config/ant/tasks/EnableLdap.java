/*
 * Switches an existing commerce instance to LDAP authentication from Ant. execute reads the
 * current MemberSubSystem settings from the instance tree and builds a second property set from
 * them. It overrides that set with LDAP values taken from the task attributes and hands both sets
 * to MemberSubSystem to configure. It then writes the instance XML and applies an SSL-dependent
 * delta file to it through CMMigration. The two password getters encrypt on read when encrypted is
 * "no" and otherwise return the value as given.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.MemberSubSystem;
import com.ibm.commerce.config.components.MemberSubSystemProperties;
import com.ibm.commerce.config.server.CMMigration;

import java.util.Vector;

import org.apache.tools.ant.BuildException;

/**
 * This class is called by the scripts when LDAP security is enabled for the instance 
 * during installation or deployment.
 *
 * Samples:
 * 
 * <enable_ldap ldaptype="SECUREWAY" basedn="o=example,c=us" encrypted="no" 
 * 		adminpassword="********" admindn="cn=root" ldaphost="ldap.example" ldapport="389" 
 * 		sslenabled="no" securityuserid="wasadmin" securityuserpassword="********"/>
 *
 * 
 */
public class EnableLdap extends ConfigureWCTask
{
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Used as the class tag in the entry and exit debug log lines of execute.
	 */
	private	static final	String	CLASS_ID	=
        "com.ibm.commerce.config.ant.tasks.EnableLdap";

	private String ldapType;
	private String baseDn;
	private String adminDn;
    private String adminPassword;
	private String ldapHost;
	private String ldapPort;
	private String sslEnabled;
	private String securityUserId;
    private String securityUserPassword;
    private String encrypted;
	private String wmmURL;
    private String wmmEJBName;

	public void execute() throws BuildException
	{
        writeLog("_DEBUG_METHOD_ENTRY", CLASS_ID, "execute");
		
		// SetUp the environment variables for profile execution.
		setProfileEnvironment();
		
		// A missing instance prints CP_INST_NO and fails the build with a message-less
		// BuildException before any property is read or changed.
		if(!instanceExists()){
			System.out.println(ConfigManagerString.get("CP_INST_NO", getInstanceName()));
			throw new BuildException();
		}
		else
		System.out.println(ConfigManagerString.get("CP_INST_YES", getInstanceName()));
	       
		// originalProperties holds the current MemberSubSystem values from the instance tree;
		// newProperties is constructed from it, and only the settings set below are overridden
		// before both sets go to MemberSubSystem.
		MemberSubSystemProperties originalProperties =
                       new MemberSubSystemProperties();
		originalProperties.setParameters(getInstanceTree().findSubTree("MemberSubSystem"));	
        MemberSubSystemProperties newProperties =
                       new MemberSubSystemProperties(originalProperties,null);
            
		newProperties.setAuthMode(MemberSubSystemProperties.AUTH_MODE_LDAP_VALUE);
	
		// ldapType is matched case-insensitively against four names; for any other value no
		// setLDAPType call is made, so newProperties keeps whatever LDAP type it was built with.
		if(ldapType.equalsIgnoreCase("SECUREWAY"))
			newProperties.setLDAPType(MemberSubSystemProperties.LDAP_TYPE_SECUREWAY_VALUE);
		else if(ldapType.equalsIgnoreCase("NETSCAPE"))
			newProperties.setLDAPType(MemberSubSystemProperties.LDAP_TYPE_NETSCAPE_VALUE);
		else if(ldapType.equalsIgnoreCase("ACTIVEDIR"))
			newProperties.setLDAPType(MemberSubSystemProperties.LDAP_TYPE_ACTIVEDIR_VALUE);
		else if(ldapType.equalsIgnoreCase("DOMINO"))
			newProperties.setLDAPType(MemberSubSystemProperties.LDAP_TYPE_DOMINO_VALUE);
        
		newProperties.setSingleSignon(MemberSubSystemProperties.USE_SINGLE_SIGNON);
		newProperties.setHost(getLdapHost());
			
		newProperties.setBaseDN(getBaseDn());
		newProperties.setPort(getLdapPort());
		newProperties.setLDAPAuthMode(MemberSubSystemProperties.LDAP_AUTH_MODE_SIMPLE_VALUE);
		newProperties.setAdminDN(getAdminDn());
		newProperties.setAdminPW(getAdminPassword());
		// The timeout is always passed as the fixed string "240", whatever the task attributes
		// say.
		newProperties.setTimeOut("240");
		
        // The component receives both property sets, the instance tree and the MemberSubSystem
        // subtree, and the portal and SSL flags, before ConfigureComponent runs; sslEnabled is
        // handed over as the raw attribute string.
        MemberSubSystem comp = new MemberSubSystem(originalProperties,
                                      newProperties);
        comp.setInstTree(getInstanceTree());
        
        comp.setAttributes(getInstanceTree().findSubTree("MemberSubSystem"));
     
        comp.setIsPortal(true);
		
		comp.setIsSslEnabled(sslEnabled);
		
        comp.ConfigureComponent();
		// The instance XML is written only after ConfigureComponent has run, and before the delta
		// file below is applied.
		writeXMLFile();
		
		// Both paths sit under the user install directory in instances/<instance name>; logFile is
		// given to CMMigration as its log.
		String logFile = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() +
					 	 "instances" + CMUtil.getFileSeparator() +
					 	 getInstanceName() + CMUtil.getFileSeparator() +
					 	 "logs" + CMUtil.getFileSeparator() +
					 	 "ldapConfiguration.log";
		String instanceXML = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() +
					 	     "instances" + CMUtil.getFileSeparator() +
					 	     getInstanceName() + CMUtil.getFileSeparator() +
					 	     "xml" + CMUtil.getFileSeparator() +
					 	     getInstanceName() + ".xml";	 
			
		
	
	    java.util.Vector vDeltaFile = new java.util.Vector();
	    String strIncludeFile = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + 
                     		    "xml" + CMUtil.getFileSeparator() + 
                     		    "config" + CMUtil.getFileSeparator() +
                     		    "cep" + CMUtil.getFileSeparator();
		    
		// Only "yes", in any case, selects addJNDIattr.xml; every other value, "no" included,
		// selects removeJNDIattr.xml. The one-entry vector is the delta list given to
		// migrateInstanceXML.
		if(sslEnabled.equalsIgnoreCase("yes"))
		     strIncludeFile += "addJNDIattr.xml";
		else
			strIncludeFile += "removeJNDIattr.xml";
		
		vDeltaFile.add(strIncludeFile);
		
		// Use forward slashes in the instance XML path
		instanceXML = instanceXML.replace('\\', '/');
		// The same path is given as both source and target, so the instance XML is updated in
		// place; setIsCEP(true) is set before the migration runs.
		CMMigration updateInstance = new CMMigration(instanceXML, instanceXML, logFile);
		updateInstance.setIsCEP(true);
	    updateInstance.migrateInstanceXML(vDeltaFile);

        writeLog("_DEBUG_METHOD_EXIT", CLASS_ID, "execute");
	}

	public String getAdminDn() {
		return adminDn;
	}

	public String getBaseDn() {
		return baseDn;
	}

	public String getEncrypted() {
		return encrypted;
	}

	public String getLdapHost() {
		return ldapHost;
	}

	public String getLdapPort() {
		return ldapPort;
	}

	public String getSecurityUserId() {
		return securityUserId;
	}

	/**
	 * Example: encrypted="no" with password "secret" returns CMUtil.encrypt("secret");
	 * encrypted="yes" returns the stored value unchanged.
	 */
	public String getSecurityUserPassword() {
		
		if(getEncrypted().equalsIgnoreCase("no"))
			return CMUtil.encrypt(securityUserPassword);
	
		return securityUserPassword;
	}
	
	public void setAdminDn(String inAdminDn) {
		adminDn = inAdminDn;
	}

    public String getSslEnabled()
    {
        return sslEnabled;
    }
    
    public void setSslEnabled(String enabled)
    {
        this.sslEnabled = enabled;
    }
    
	public void setBaseDn(String inBaseDn) {
		baseDn = inBaseDn;
	}

	public void setEncrypted(String inEncrypted) {
		encrypted = inEncrypted;
	}

	public void setLdapHost(String inLdapHost) {
		ldapHost = inLdapHost;
	}

	public void setLdapPort(String inLdapPort) {
		ldapPort = inLdapPort;
	}

	public void setSecurityUserId(String inSecurityUserId) {
		securityUserId = inSecurityUserId;
	}

	public void setSecurityUserPassword(
		String inSecurityUserPassword) {
		securityUserPassword = inSecurityUserPassword;
	}
	public String getLdapType() {
		return ldapType;
	}

	public void setLdapType(String inLdapType) {
		ldapType = inLdapType;
	}


	/**
	 * Gets the adminPassword, encrypted if it was not given encrypted
	 * @return Returns a String
	 */
	public String getAdminPassword() {
		// Same rule as getSecurityUserPassword: with encrypted="no" (any case) the plain value is
		// encrypted here, so setAdminPW always receives the encrypted form. Any other flag value
		// passes the attribute through as given.
		if(getEncrypted().equalsIgnoreCase("no"))
			return CMUtil.encrypt(adminPassword);
	
		return adminPassword;
	}
	/**
	 * Sets the adminPassword
	 * @param inAdminPassword The adminPassword to set
	 */
	public void setAdminPassword(String inAdminPassword) {
		adminPassword = inAdminPassword;
	}

}
