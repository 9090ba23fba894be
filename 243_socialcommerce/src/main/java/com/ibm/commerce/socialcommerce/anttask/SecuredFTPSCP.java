package com.ibm.commerce.socialcommerce.anttask;

import com.ibm.commerce.util.nc_crypt;

import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.apache.tools.ant.taskdefs.optional.ssh.Scp;

/**
 * This class defines an ANT task that runs a nested FTP or SCP task whose password is
 * supplied in encrypted form and decrypted with nc_crypt before use.
 * 
 */

public class SecuredFTPSCP extends Task {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	private Task t = null;
	private String encryptedPassword = null;

	/**
	 * Accessor method returning the encrypted password.
	 * @return Password
	 */
	public String getEncryptedPassword() {
		return encryptedPassword;
	}
	
	/**
	 * Accessor method of the encrypted password.
	 * @param pw Encrypted Password
	 */
	public void setEncryptedPassword(String pw) {
		encryptedPassword = pw;
	}
	
	/**
	 * This method can be used to add an FTP job Ant task.
	 * @param ftp  FTP job Ant task
	 */
	public void addConfiguredFtp(FTP ftp) {
		// Decrypts when Ant hands over the configured nested element, so the encryptedPassword
		// attribute must already be set on this task by then.
		ftp.setPassword(nc_crypt.decrypt(getEncryptedPassword(), null));
		ftp.setVerbose(true);
		// Only one nested task is kept; a later ftp or scp element replaces an earlier one.
		t = ftp;
	}
	
	/**
	 * This method can be used to add an SCP job Ant task.
	 * @param scp  SCP job Ant task
	 */
	public void addConfiguredScp(Scp scp) {
		// Unlike the FTP case, verbose output is left at the Scp default.
		scp.setPassword(nc_crypt.decrypt(getEncryptedPassword(), null));
		t = scp;
	}
	
	/**
	 * This method executes the Ant task.
	 */
	public void execute() {
		// Needs one nested ftp or scp element, since t starts as null.
		getProject().log("Executing " + t.getTaskName() + "...");
        // perform() fires Ant's task start and finish events around execute.
        t.perform();
	}
}
