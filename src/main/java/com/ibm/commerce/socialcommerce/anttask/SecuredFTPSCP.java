package com.ibm.commerce.socialcommerce.anttask;

import com.ibm.commerce.util.nc_crypt;

import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.optional.net.FTP;
import org.apache.tools.ant.taskdefs.optional.ssh.Scp;

/**
 * This task provides a generic method to hide password-dependent tasks used in build scripts such as FTP and Scp.
 */
public class SecuredFTPSCP extends Task {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

/**
 * Holds only the most recently added nested task. With several nested ftp or scp elements, only
 * the last one is run by execute().
 */
private Task task = null;
  //variable for password.
  private String encryptedPassword=null;
  
  public String getEncryptedPassword() {
	return encryptedPassword;
}

public void setEncryptedPassword(String encryptedPassword) {
	  System.out.println("While executing encrypted password.");
	try
	  {
	  if(encryptedPassword==null){
		  System.out.println("encryptedPassword is null.");
	  }else{
		  System.out.println("encryptedPassword is : " + encryptedPassword);
	  }
	    this.encryptedPassword = encryptedPassword;
	  }
	catch (Exception e)
	  {
	  e.printStackTrace();
	  }
}

  /**
   * Add a <code>FTP</code> task to the generic wrapper.
   *
   * @param task the <code>FTP</code> task to add.
   */
  public void addConfiguredFtp(FTP task) {
  	 System.out.println("In addConfiguredFtp(),While addConfiguredFtp.");
    // Ant sets this wrapper's attributes before it configures nested elements, so the
    // encryptedPassword attribute is already stored when this runs. A null from decrypt selects
    // the fallback branch.
    if(nc_crypt.decrypt(getEncryptedPassword(), null)!=null){
	  
    task.setPassword(nc_crypt.decrypt(getEncryptedPassword(), null));
    System.out.println("nc_crypt.decrypt(getEncryptedPassword(), null) : ********");
     	}
     else{
    	  task.setPassword("<default-password>");  
    	  System.out.println("setting default password.");
      }
    
    // Verbose is forced on for every wrapped FTP task, whatever the build script sets.
    task.setVerbose(true);
    this.task = task;
  }

  /**
   * Add a <code>Scp</code> task to the generic wrapper.
   *
   * @param task the <code>Scp</code> task to add.
   */
  public void addConfiguredScp(Scp task) {
	  System.out.println("In addConfiguredScp method.");
    // Same decryption rule as the FTP case. The decrypted value is only handed to the nested task.
    if(nc_crypt.decrypt(getEncryptedPassword(), null)!=null){
    task.setPassword(nc_crypt.decrypt(getEncryptedPassword(), null));
    System.out.println("nc_crypt.decrypt(getEncryptedPassword(), null) : ********");
    	}
    else{
  	  task.setPassword("<default-password>");  
  	  System.out.println("setting default password.");
    }
    this.task = task;
  }

  /**
   * Execute the stored password-dependent task through its perform() method; any exception it throws is printed.
   */
  public void execute() {
    getProject().log("Executing " + task.getTaskName() + "...");
    System.out.println("In execute method.");
    try {
      // perform() runs the wrapped task's full lifecycle. Failures are printed rather than
      // rethrown, so the build continues after a failed transfer.
      task.perform();
    } catch (Exception e) {
      System.out.println("In catchBlock");
      e.printStackTrace();
    }
  }
}
