/*
 * Checks, changes and adds user passwords kept in an XML password file, usable both as a class and
 * as a command-line tool. The constructor loads a table of encrypted passwords through
 * PasswordXML, keyed by user id alone or by user id joined with role when password-manager mode is
 * on. checkUserPassword and modifyPassword look users up in that table, and changes are written
 * back with PasswordXML.print. Most settings are static, so each constructor call and flag setter
 * overwrites values shared by every instance and by main, which parses arguments into them before
 * building an instance. modifyDefaultAdminPassword works on its own, rewriting the file line by
 * line.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class PasswordChecker implements Serializable
{
	public static final String PswdFile			= "PwdMgr.xml";
	
	/**
	 * Minimum password length, enforced both by main and by modifyDefaultAdminPassword.
	 */
	private static int					MIN_PASSWORD_LENGTH = 8;
	/**
	 * User, passwords, file paths and role are static, so the latest constructor call or
	 * command-line parse decides what every instance reads.
	 */
	private static String				m_strUser 			= "";
	private static String				m_strPswd 			= "";
	private static String				m_strNewPswd 		= "";
	private static String				m_strPswdFile		= "";
	private static String				m_strPswdXML		= "";
	private static String				m_userRole			= "";

	/**
	 * Action flags are set either by parseCommandLine or by the setters below; being static, they
	 * are shared by every instance.
	 */
	private static boolean				bAddPassword		= false;
	private static boolean				bCheckPassword		= false;
	private static boolean				bDeletePassword		= false;
	private static boolean				bModifyPassword		= false;
	private static boolean				bEncryptFlag		= false;
	private static boolean				bIgnoreDefaultPwd	= false;

	/**
	 * Lookup key mapped to the stored encrypted password; ReadPswdXML replaces the whole table
	 * rather than merging into it.
	 */
	private Hashtable 					ht_users = null;
	private PasswordXML 				pwdFile;
	private CMTreeNode				 	pwdNode;
	/**
	 * Chooses both the key form (user plus role, or user alone) and which table PasswordXML
	 * supplies.
	 */
	private boolean						bPwdMgr;
	
	public Vector					 	userPwd;


	/**
	 * Loads the table immediately, so the file must be readable here; otherwise the table stays
	 * empty, pwdFile is never set, and the methods that call pwdFile cannot be used.
	 */
	public PasswordChecker(String strUser, String strPswd, String role, String strPswdFile, String strNewPswd, boolean bPwdMgr)
	{
		m_strUser 		= strUser;
		m_strPswd 		= strPswd;
		m_userRole  	= role;
		m_strPswdXML 	= strPswdFile;
		m_strNewPswd	= strNewPswd;
		
		ht_users 	= new Hashtable();
		// Assigned before ReadPswdXML because it picks which table that method loads.
		this.bPwdMgr = bPwdMgr;

		ReadPswdXML(m_strPswdXML);
	}

	public PasswordChecker(String strUser, String strPswd, String role, String strPswdFile, boolean bPwdMgr)
	{
		// Same as the main constructor with an empty new password, for callers that only check or
		// read.
		this(strUser, strPswd, role, strPswdFile, "", bPwdMgr);
	}

	/**
	 * Returns false without touching the table when the path is not an existing, readable regular
	 * file. It returns true even when PasswordXML throws CMSysException, and then the table is
	 * left cleared.
	 */
	private boolean ReadPswdXML(String strFile)
	{
		File f = new File(strFile);
		if (!f.exists() || !f.canRead() || !f.isFile())
		{
			return false;
		}
		else
		{
			if (ht_users == null)
			{
				ht_users = new Hashtable();
			}
			else
			{
				ht_users.clear();
			}
			
			try
			{
				pwdFile = new PasswordXML(strFile);

				if (bPwdMgr)
					ht_users = pwdFile.getUserRolePwd();
				else
					ht_users = pwdFile.getAdminPwd();
			}
			catch (CMSysException cmse)
			{
			}	
		}
		
		return true;
	}
		

	public void setAddFlag(boolean bAdd)
	{
		this.bAddPassword  = bAdd;
	}

	public void setCheckFlag(boolean bCheck)
	{
		this.bCheckPassword = bCheck;
	}

	public void setDeleteFlag(boolean bDelete)
	{
		this.bDeletePassword = bDelete;
	}

	public void setModifyFlag(boolean bModify)
	{
		this.bModifyPassword = bModify;
	}

	public void setEncryptFlag(boolean bEncrypt)
	{
		this.bEncryptFlag = bEncrypt;
	}
	
	public void setIgnorePwdFlag(boolean bIgnore)
	{
		this.bIgnoreDefaultPwd = bIgnore;
	}

	/**
	 * Builds the key, for example user "alice" with role "Administrator" gives
	 * "aliceAdministrator" in password-manager mode and "alice" otherwise. With the encrypt flag
	 * set, m_strPswd is taken as already encrypted and compared directly; without it, it is
	 * encrypted with CMUtil.encrypt first. An unknown key prints a message and returns false.
	 */
	public boolean checkUserPassword()
	{	
		String strKey;
		if (bPwdMgr)
			strKey = new StringBuffer(String.valueOf(m_strUser)).append(m_userRole).toString();
		else
			strKey = m_strUser;

		if (ht_users.containsKey(strKey))
		{
			String strEncryptPswd = (String)ht_users.get(strKey);
			boolean bCheck         = false;
					
			if (bEncryptFlag)
			{
				// this is encrypt password
				// compare two encrypted password
				bCheck = strEncryptPswd.equals(m_strPswd);
			}
			else
			{
				// this is unencrypted password
				// encrypt it and compare with the stored password
				bCheck = strEncryptPswd.equals(CMUtil.encrypt(m_strPswd));
			}

			return bCheck;
		}
		else
		{
			if (bPwdMgr)
				System.out.println("The specified user : " + m_strUser + " with role: " + m_userRole + " does not exist.");
			else
				System.out.println("The specified user : " + m_strUser + " does not exist.");
		}
		
		return false;
	}

	public Vector getAllUserRole()
	{
		return pwdFile.getAllUsersRole();
	}

	/**
	 * Uses the static user and role from the most recent constructor call or parse.
	 */
	public Hashtable getUserInfo()
	{
		return pwdFile.getUserProperties(m_strUser, m_userRole);
	}

	/**
	 * Looks the user up exactly as checkUserPassword does. The change goes through when the
	 * current password matches, or regardless of it when the ignore flag is set. On success the
	 * whole table is printed back to the file given to the constructor.
	 */
	public boolean modifyPassword()
	{
		String strKey;
		if (bPwdMgr)
			strKey = new StringBuffer(String.valueOf(m_strUser)).append(m_userRole).toString();
		else
			strKey = m_strUser;

		if (ht_users.containsKey(strKey))
		{
			String strEncryptPswd = (String)ht_users.get(strKey);
			boolean bCheck         = false;

			if (bEncryptFlag)
			{
				// this is encrypt password
				// compare two encrypted password
				bCheck = strEncryptPswd.equals(m_strPswd);
			}
			else
			{
				// this is unencrypted password
				// encrypt it and compare with the stored password
				bCheck = strEncryptPswd.equals(CMUtil.encrypt(m_strPswd));
			}

			if (bCheck || bIgnoreDefaultPwd)
			{
				pwdFile.modifyLoginPassword(m_strUser,m_userRole, m_strNewPswd);

				pwdFile.print(m_strPswdXML);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			System.out.println("The specified user : " + m_strUser + " does not exist.");
		}

		return false;
	}

	/**
	 * The file is rewritten only when createUser reports success.
	 */
	public boolean addUser(Hashtable attrs)
	{
		if (pwdFile.createUser(attrs))
		{
			pwdFile.print(m_strPswdXML);
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Ends the process with status 0 after printing, so no caller code runs past a call to this
	 * method.
	 */
	private static void displayUsage()
	{
		System.out.println("");
		System.out.println("Usage : java PasswordChecker -action [action type]");
		System.out.println("\t\t\t -pwfile [password file]");
		System.out.println("\t\t\t -userid [userid]");
		System.out.println("\t\t\t -password [user password]");
		System.out.println("\t\t\t [ -newpassword [new user password] ]");
		System.out.println("");
		System.out.println("where action type is (Add, Check, Delete, Modify).");
		System.out.println("where pwfile is the location of the password file.");
		System.out.println("where userid is the id of the user.");
		System.out.println("where password is the password of the user specified.");
		System.out.println("where new password is specified is action is modify.");

		System.exit(0);
	}

	/**
	 * Case-sensitive match on the static role.
	 */
	public boolean isAdmin()
	{
		if ( m_userRole.equals("Administrator") )
			return true;
		else
			return false;
	}

	public Hashtable listAllUsers()
	{
		return pwdFile.listAllUsers();
	}

	/**
	 * Options that take a value consume the next argument by advancing i. Several -action options
	 * can be given, and each one sets its own flag.
	 */
	private static void parseCommandLine(String[] args)
	{
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].equals("-help") || args[i].equalsIgnoreCase("-h") || args[i].equals("-?"))
			{
				displayUsage();
			}
			else if (args[i].equals("-action"))
			{
				if (args[i+1].equalsIgnoreCase("Add"))
				{
					bAddPassword = true;
				}
				else if (args[i+1].equalsIgnoreCase("Check"))
				{
					bCheckPassword = true;
				}
				else if (args[i+1].equalsIgnoreCase("Delete"))
				{
					bDeletePassword = true;
				}
				else if (args[i+1].equalsIgnoreCase("Modify"))
				{
					bModifyPassword = true;
				}
				else
				{
					System.out.println("Unknown option : " + args[i+1]);
					displayUsage();
				}
				// Skips the action name that was just read.
				i++;
			}
			else if (args[i].equals("-pwfile"))
			{
				m_strPswdFile = new String(args[++i]);
			}
			else if (args[i].equals("-userid"))
			{
				m_strUser = new String(args[++i]);
			}
			else if (args[i].equals("-password"))
			{
				m_strPswd = new String(args[++i]);
			}
			else if (args[i].equals("-newpassword"))
			{
				m_strNewPswd = new String(args[++i]);
			}
			else
			{
				System.out.println("Unknown option" + args[i]);
				displayUsage();
			}
		}
		
		if (!bAddPassword && !bCheckPassword && !bDeletePassword && !bModifyPassword)
		{
			System.out.println("An action must be specified.");
			displayUsage();
		}

		// Compares references against the empty literal the fields start with, so it detects
		// options that were never supplied.
		if (m_strUser == "" || m_strPswd == "")
		{
			System.out.println("A user and password must be specified.");
			displayUsage();
		}

		if (bModifyPassword && m_strNewPswd == "")
		{
			System.out.println("You must specify a new password.");
			displayUsage();
		}
	}
	
    /**
     * Uses PwdMgr.xml in the working directory unless -pwfile is given. The role stays empty and
     * password-manager mode is off, so keys are plain user ids, and the encrypt flag is false, so
     * command-line passwords are encrypted before they are compared.
     */
    public static void main(String[] args)
	{
		PasswordChecker pc;
		m_strPswdFile 			= PswdFile;

		parseCommandLine(args);
		
		// Arguments go in positionally as user, password, role, file and new password.
		if (!bModifyPassword)
		{
			pc = new PasswordChecker(m_strUser, m_strPswd, m_userRole, m_strPswdFile, "C:\\WebSphere\\CommerceServer\\instances\\PwdMgr.xml", false);
		}
		else
		{
			pc = new PasswordChecker(m_strUser, m_strPswd, m_userRole, m_strPswdFile, m_strNewPswd, false);
		}

		pc.setAddFlag(bAddPassword);
		pc.setCheckFlag(bCheckPassword);
		pc.setDeleteFlag(bDeletePassword);
		pc.setModifyFlag(bModifyPassword);
		pc.setEncryptFlag(false);

		// When several action flags are set, only the first one in the order add, check, modify is
		// acted on.
		if (bAddPassword)
		{
			if (m_strPswd.equals("configibm"))
			{
				System.err.println("Cannot use the default password : configibm");
				System.exit(0);
			}
			else if (m_strPswd.equals(m_strUser))
			{
				System.err.println("Password cannot be the same as the user : " + m_strUser);
				System.exit(0);
			}
			else if (m_strPswd.length() < MIN_PASSWORD_LENGTH)							  
			{
				System.err.println("Password must be at least " + MIN_PASSWORD_LENGTH + " characters.");
				System.exit(0);
			}
		}
		else if (bCheckPassword)
		{
			if (!pc.checkUserPassword())
				System.err.println("Incorrect password.");
			else
				System.err.println("Correct password !!");
		}
		else if (bModifyPassword)
		{
			if (m_strNewPswd == "")
			{
				System.err.println("A new password must be specified.");
				System.exit(0);
			}
			else if (m_strNewPswd.equals("configibm"))
			{
				System.err.println("Cannot use the default password : configibm");
				System.exit(0);
			}
			else if (m_strNewPswd.equals(m_strUser))
			{
				System.err.println("Password cannot be the same as the user : " + m_strUser);
				System.exit(0);
			}
			else if (m_strNewPswd.length() < MIN_PASSWORD_LENGTH)							  
			{
				System.err.println("Password must be at least " + MIN_PASSWORD_LENGTH + " characters.");
				System.exit(0);
			}
			else if (!CMUtil.checkPasswordStrength(m_strNewPswd))
			{
				System.err.println("Password is weak.");
				System.exit(0);
			}
			else
			{
				if (!pc.modifyPassword())
				{
					System.err.println("Cannot modify password");
				}
				else
				{
					System.err.println("Successfully modified password !!");
				}
			}
		}

    }
	
	// //////////////////////////////////////////////////////////
	//
	//	This method will modify the password of the given admin user, returns:
	//  0 - password modified successfully
	//	1 - error processing password file
	//	2 - new password cannot be the same as the user id.
	//	3 - new password must be at lease MIN_PASSWORD_LENGTH long.
	//  4 - new password is not strong enough
	//
	// //////////////////////////////////////////////////////////
	public static int modifyDefaultAdminPassword(String installDir, String adminId, String newPwd)
	{
		boolean isDefaultAdminUser = false;
		BufferedReader br = null;
		BufferedWriter bw = null;
		String line = null;
		boolean bWritten = false;
		
		// Builds installDir/instances/PwdMgr.xml with the platform separator, for example
		// "/opt/wc" gives "/opt/wc/instances/PwdMgr.xml".
		String strPswdFile = new StringBuffer(String.valueOf(installDir)).append(CMUtil.getFileSeparator()).append("instances").append(CMUtil.getFileSeparator()).append(PswdFile).toString();
		
		File srcFile;
		File destFile;
		
		// The rules are checked in order, so a seven-character password equal to the id returns 2,
		// not 3.
		if (newPwd.equals(adminId))
		{
			// new password cannot be the same as the user id
			return 2;
		}
		else if (newPwd.length() < MIN_PASSWORD_LENGTH)
		{
			// new password cannot be less than MIN_PASSWORD_LENGTH characters long
			return 3;
		}
		else if (!CMUtil.checkPasswordStrength(newPwd))
		{
			// Password is not strong enough
			return 4;
		}
		else
		{
			// The original is copied to a .orig file, which is then read while the real file is
			// overwritten.
			srcFile = new File(new StringBuffer(strPswdFile).append(".orig").toString());
			destFile = new File(strPswdFile);

			try
			{
				CMUtil.copyFile(strPswdFile, new StringBuffer(strPswdFile).append(".orig").toString());
				br = new BufferedReader(new FileReader(srcFile));
				bw = new BufferedWriter(new FileWriter(destFile));

				// Each "<User id=" line switches isDefaultAdminUser on or off, and the following
				// LoginPassword lines are replaced until the next User line.
				while ((line = br.readLine()) != null)
				{
					// will read the whole XML file and just replace the password field in the right place.
					if (line.indexOf("<LoginPassword>") != -1 && isDefaultAdminUser)
					{
						// The whole line is replaced with fixed four-space indentation, so
						// anything else on the original line is dropped.
						bw.write(new StringBuffer("    <LoginPassword>").append(CMUtil.encrypt(newPwd)).append("</LoginPassword>").toString());
					}
					else
					{
						if (line.indexOf("<User id=") != -1)
						{
							// Matches the id with its quotes, so adminId "admin" matches
							// "\"admin\"" but not "\"admin2\"".
							if (line.indexOf(new StringBuffer("\"").append(adminId).append("\"").toString()) != -1)
							{
								// got the admin user here
								isDefaultAdminUser = true;
							}
							else
							{
								// some other user
								isDefaultAdminUser = false;
							}
						}
						bw.write(line);
					}
					bw.newLine();
				}

				// flush output buffer
				bw.flush();
				// Set only after the whole file has been written and flushed, so any earlier
				// exception leaves it false.
				bWritten = true;
			}
			catch (FileNotFoundException fnfe)
			{
				fnfe.printStackTrace();
				return 1;
			}
			catch (IOException io)
			{
				io.printStackTrace();
				return 1;
			}
			finally
			{
				try
				{
					br.close();
					bw.close();
					
					// restore the original password file if the rewrite did not complete
					if (!bWritten)
						CMUtil.copyFile(srcFile.getPath(), strPswdFile);
					
					// remove the temporary copies of the password file
					CMUtil.deleteFile(new StringBuffer(strPswdFile).append(".orig").toString());
					CMUtil.deleteFile(new StringBuffer(strPswdFile).append(".orig.bak").toString());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					// A return inside finally overrides whatever value the try block returned.
					return 1;
				}
			}
		}
		
		return 0;
	}

}
