/*
 * Turns on security for an existing commerce instance from Ant. execute first checks that the
 * instance exists. It then builds a WCSSecurityProperties set from the instance tree's Security
 * subtree and derives a new set with security enabled, LDAP authentication and the run-as user and
 * password. Both sets are passed to WCSSecurity to configure, and the instance XML is written
 * afterwards.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.MemberSubSystemProperties;
import com.ibm.commerce.config.components.WCSSecurity;
import com.ibm.commerce.config.components.WCSSecurityProperties;

import org.apache.tools.ant.BuildException;

/**
 * This class is called by the scripts when the instance is secure during 
 * installation or deployment.
 *
 * Samples:
 * 
 * <enable_security encrypted="no" securityUserId="wasadmin" securityUserPassword="********"/>
 *
 * 
 */
public class EnableSecurity extends ConfigureWCTask
{
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2006";

	private	static final	String	CLASS_ID	=
        "com.ibm.commerce.config.ant.tasks.EnableSecurity";

	/**
	 * Compared case-insensitively with the encrypted attribute in getSecurityUserPassword.
	 */
	private static final String YES = "yes";
	
    private String securityUserId;
    private String securityUserPassword;
    private String encrypted;

	public void execute() throws BuildException
	{
        writeLog("_DEBUG_METHOD_ENTRY", CLASS_ID, "execute");
		
		// SetUp the environment variables for profile execution.
		setProfileEnvironment();
		
		// A missing instance prints CP_INST_NO and fails the build with a message-less
		// BuildException before the Security subtree is read.
		if(!instanceExists()){
			System.out.println(ConfigManagerString.get("CP_INST_NO", getInstanceName()));
			throw new BuildException();
		}
		else
		System.out.println(ConfigManagerString.get("CP_INST_YES", getInstanceName()));
		
	
		WCSSecurityProperties originalProperties =
                       new WCSSecurityProperties();
		originalProperties.setParameters(getInstanceTree().findSubTree("Security"));
        
        MemberSubSystemProperties userSystemProperties =
                       new MemberSubSystemProperties();
        userSystemProperties.setParameters(getInstanceTree().findSubTree("MemberSubSystem"));
        
		// Built from originalProperties; only the enable flag, the auth mode (always "LDAP"), the
		// run-as id and the run-as password are set here.
		WCSSecurityProperties newProperties =
                       new WCSSecurityProperties(originalProperties,null);
            
		newProperties.setEnable(true);
		newProperties.setAuthMode("LDAP");
		newProperties.setRunAsID(securityUserId);
		// The password goes through the getter, so an encrypted attribute is decrypted before it
		// reaches the properties.
		newProperties.setRunAsPwd(getSecurityUserPassword());
	
        WCSSecurity comp = new WCSSecurity(originalProperties, newProperties);

        comp.setInstTree(getInstanceTree());
        
        comp.setAttributes(getInstanceTree().findSubTree("Security"));
     
        
        comp.ConfigureComponent();
		writeXMLFile();
		
        writeLog("_DEBUG_METHOD_EXIT", CLASS_ID, "execute");
	}

	public String getEncrypted() {
		return encrypted;
	}

	public String getSecurityUserId() {
		return securityUserId;
	}

	/**
	 * This is the opposite of EnableLdap, which encrypts on "no": here encrypted="yes" (any case)
	 * returns CMUtil.decrypt of the stored value, and any other value returns it unchanged.
	 */
	public String getSecurityUserPassword() {
		
		if(getEncrypted().equalsIgnoreCase(YES))
			return CMUtil.decrypt(securityUserPassword);
	
		return securityUserPassword;
	}
	
	public void setEncrypted(String _encrypted) {
		encrypted = _encrypted;
	}

	public void setSecurityUserId(String _securityUserId) {
		securityUserId = _securityUserId;
	}

	public void setSecurityUserPassword(
		String _securityUserPassword) {
		securityUserPassword = _securityUserPassword;
	}

}
