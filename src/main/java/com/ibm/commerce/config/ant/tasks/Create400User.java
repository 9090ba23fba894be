package com.ibm.commerce.config.ant.tasks;

import com.ibm.as400.access.AS400;
import com.ibm.as400.resource.RUser;
import com.ibm.as400.resource.ResourceException;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.SysOS400CHFUI;

import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant Task to create a user profile on the System i
 *  
 * Samples:
 * <createuser username="${db.user}" password="${db.password}" defaultlang="${db.deployed.language}" remote="${db.remote}" installdir="${server.root}"/>
 * 
 *
 */
public class Create400User extends Task
{
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2006";

	// User name
	private String userName;

	// User password
	private String userPassword;

	// Default Language id from deployment file
	private String defaultLang;

	// LanguageId to use for user profile
	private String langId = "";

	// CountryId to use for user profile
	private String cntryId = "";

	// CCSID to use for user profile
	private String ccsid = "";

	// Locale to use for user profile
	private String locale = "";
	
	// instance dir
	private String instDir;
	
	// is remote database
	private String isRemote;
	
	/**
	 * Fails the build before any profile work starts; every attribute is required, since execute
	 * and the helpers dereference each one without further null checks.
	 */
	protected void validate() {
    	if (userName == null) {
    		throw new BuildException("The user name must be specified");
    	}
    	if (userPassword == null) {
    		throw new BuildException("The user password must be specified");
    	}
        if (defaultLang == null) {
            throw new BuildException("The default language must be specified");
        } 
        if (instDir == null) {
        	throw new BuildException("The instance directory must be specified");
        }
    	if (isRemote == null) {
    		throw new BuildException("The remote db property must be specified");
    	}
	}

	public void execute() throws BuildException {
		
		validate();
		
		// Profile names are checked in upper case; a new profile is created, while an existing one
		// is only brought into line with the expected settings.
		if(!SysOS400CHFUI.ChkUsrPf(getUserName().toUpperCase())) {
			if(!createDBUser()) {
				throw new BuildException("Cannot create instance user profile : " + getUserName());
			}
		} else {
			if(!verifyUserProfile()) {
				throw new BuildException("Cannot validate instance user profile : " + getUserName());
			}
		}
	}
	
	/**
	 * This method creates the WC instance user profile on the iSeries.
	 */
	public boolean createDBUser()
	{
		String Msg_Id = null;
			
		// Runs before the command string is built because it fills langId, cntryId, ccsid and
		// locale; without it the CRTUSRPRF parameters would be empty strings.
		setupHomeDirectory();
		
		getUserPassword();
			
		String Cmd = "CRTUSRPRF USRPRF(" + getUserName() + ") " + "PASSWORD(" + getUserPassword() + ") " + "GRPPRF(QEJBSVR) " + "LANGID(" + langId + ") " +
		"CNTRYID(" + cntryId + ") " + "CCSID(" + ccsid + ") " + "LOCALE('" + locale + "') " + "HOMEDIR('" + getInstDir() + "/Home') " + "PWDEXPITV(*NOMAX) " +
		"TEXT('WebSphere Commerce instance user profile')";
			
		/* Issue the command here to create the instance user; the password is masked in the log */
		log("Creating user cmd : " + Cmd.replace("PASSWORD(" + getUserPassword() + ")", "PASSWORD(*****)"), 3);
			
		Msg_Id = CMUtil.run400Cmd(Cmd);
		// Only the literal result "Error" counts as failure; any other message id is treated as
		// success.
		if(Msg_Id.equals("Error"))	
		{
			return false;
		}
		log("Successfully created instance user profile : " + getUserName(), 3);
		return true;
	}
	
	/**
	 * Picks the profile language settings for the default language, creates the
	 * instance home directory and copies the matching SystemDefault.properties into it.
	 */
	public void setupHomeDirectory() {

		String ListedLang = getDefaultLang();
		String encodingFile = JNIAccess.GetInstallDir() + "/config/SystemDefault.properties";
	
		// Codes -1 to -10 map to one language each; any other value leaves langId, cntryId, ccsid
		// and locale at their current values (empty on a fresh task) and keeps the default
		// properties file.
		if (ListedLang.equalsIgnoreCase("-1")) {		/* *ENU */
			langId = "ENU";
			cntryId = "US";
			ccsid = "37";
			locale = "/QSYS.LIB/EN_US.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-2")) { /* *FRA */
			langId = "FRA";
			cntryId = "FR";
			ccsid = "297";
			locale = "/QSYS.LIB/FR_FR.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-3")) { /* *DEU */
			langId = "DEU";
			cntryId = "DE";
			ccsid = "273";
			locale = "/QSYS.LIB/DE_DE.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-4")) { /* *ITA */
			langId = "ITA";
			cntryId = "IT";
			ccsid = "280";
			locale = "/QSYS.LIB/IT_IT.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-5")) { /* *ESP */
			langId = "ESP";
			cntryId = "ES";
			ccsid = "284";
			locale = "/QSYS.LIB/ES_ES.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-6")) { /* *PTB */
			langId = "PTB";
			cntryId = "BR";
			ccsid = "37";
			locale = "/QSYS.LIB/PT_BR.LOCALE";
		} else if (ListedLang.equalsIgnoreCase("-7")) { /* *CHS */
			langId = "CHS";
			cntryId = "CN";
			ccsid = "935";
			locale = "/QSYS.LIB/ZH_CN.LOCALE";
			// Only the double-byte languages (-7 to -10) copy a language-specific properties file,
			// and these paths use the short install directory.
			encodingFile = JNIAccess.GetShortInstallDir()
					+ "/config/SystemDefault_CN.properties";
		} else if (ListedLang.equalsIgnoreCase("-8")) { /* *CHT */
			langId = "CHT";
			cntryId = "TW";
			ccsid = "937";
			locale = "/QSYS.LIB/ZH_TW.LOCALE";
			encodingFile = JNIAccess.GetShortInstallDir()
					+ "/config/SystemDefault_TW.properties";
		} else if (ListedLang.equalsIgnoreCase("-9")) { /* *KOR */
			langId = "KOR";
			cntryId = "KR";
			ccsid = "933";
			locale = "/QSYS.LIB/KO_KR.LOCALE";
			encodingFile = JNIAccess.GetShortInstallDir()
					+ "/config/SystemDefault_KR.properties";
		} else if (ListedLang.equalsIgnoreCase("-10")) { /* *JPN */
			langId = "JPN";
			cntryId = "JP";
			ccsid = "5035";
			locale = "/QSYS.LIB/JA_5035.LOCALE";
			encodingFile = JNIAccess.GetShortInstallDir()
					+ "/config/SystemDefault_JP.properties";
		}
		
		// The trailing "dummy" segment makes the Home directory itself part of the created path.
		CMUtil.createPathToFile(getInstDir()
				+ "/Home/dummy");

		String cpyCmd = "COPY OBJ('" + encodingFile + "') " + "TOOBJ('" + getInstDir()
				+ "/Home/SystemDefault.properties')";

		// The copy result is ignored, so a failed copy does not stop profile creation.
		CMUtil.run400Cmd(cpyCmd);
		
	}
	
	/**
	 * This method verifies the WC instance user profile on the iSeries and updates it where needed.
	 * For a local database the current library is set to the instance user name when the instance
	 * schema exists, or to *CRTDFT when it does not. The password expiration interval is set to *NOMAX.
	 * If there is no group profile, QEJBSVR becomes the group profile; otherwise QEJBSVR is added to
	 * the supplemental groups if it is not already there. Finally the profile text is updated.
	 */
	public boolean verifyUserProfile()
	{
		boolean ret = false;
		String newCurrentLib = null;
		
		// Connects as the instance user itself, so the supplied password must match the existing
		// profile.
		AS400 system = new AS400("localhost", getUserName().toUpperCase(), getUserPassword());
		RUser user = new RUser(system, getUserName().toUpperCase());
		
		try
		{
			String strCurrentLib = ((String) user.getAttributeValue("CURRENT_LIBRARY_NAME"));
			Integer nPwdExpInt = (Integer) user.getAttributeValue("PASSWORD_EXPIRATION_INTERVAL");
			
			// Group profile may be *NONE or some other group
			String strGroupProf = (String) user.getAttributeValue("GROUP_PROFILE_NAME");
			
			String[] strSubGroups = (String[])user.getAttributeValue("SUPPLEMENTAL_GROUPS"); // Existing supplemental groups, kept when QEJBSVR is added
			Vector vSupGroups = new Vector();
			// The copied list is used only for the contains check below; the array itself builds
			// the new list.
			if(strSubGroups.length != 0)
			{
				for(int i=0;i<strSubGroups.length;i++)
				{
					vSupGroups.add(strSubGroups[i]);
				}
			}
			
			if( !isRemote() ) // only change the current library if the database is not remote
			{
				boolean bDBExist = SysOS400CHFUI.ChkSchema(getUserName().toUpperCase(), null, null, false); // To keep a check if the DB exists or not
				// With the schema present, the current library is changed only when it differs
				// from the user name; with no schema it is always reset to *CRTDFT.
				if(!strCurrentLib.equalsIgnoreCase(getUserName()) && bDBExist)
				{
					newCurrentLib = getUserName().toUpperCase();
				}
				else if(!bDBExist) // no instance schema: use *CRTDFT as the current library
				{
					newCurrentLib = "*CRTDFT";
				}
			}
			
			String newPwdExtInt = null;
			// -1 is compared against the Integer returned for the expiration interval, so any
			// other value is changed to *NOMAX.
			if(!(nPwdExpInt.equals(-1)))
			{
				newPwdExtInt = "*NOMAX";
			}
			
			String newGroupProf = null;
			String[] newSubGroups = null;
			int length= 0;
			// Group handling has three cases: *NONE gets QEJBSVR as the group, QEJBSVR already as
			// the group needs nothing, any other group gets QEJBSVR appended to the supplemental
			// groups unless it is already listed.
			if(strGroupProf.equalsIgnoreCase("*NONE"))
			{
				newGroupProf = "QEJBSVR";
			}
			else if(!strGroupProf.equalsIgnoreCase("QEJBSVR"))
			{
				if(!vSupGroups.contains("QEJBSVR"))
				{
					vSupGroups.add("QEJBSVR");
					
					// Example: existing groups {A, B} give length 3 and the list {A, B, QEJBSVR}.
					length = strSubGroups.length + 1;
					newSubGroups = new String[length];
					if(strSubGroups.length != 0)
					{
						for(int i=0; i<strSubGroups.length;i++)
						{
							newSubGroups[i] = strSubGroups[i];
						}
						newSubGroups[strSubGroups.length] = "QEJBSVR";
					}
					else
					{
						newSubGroups[0] = "QEJBSVR";
					}
				}
			}
			
			// Returns early when nothing differs, so the profile text is only rewritten when at
			// least one other change is made.
			if((newCurrentLib == null) & (newPwdExtInt == null) & (newSubGroups==null) & (newGroupProf== null)){
				ret= true;
				return ret;
			}
			
			if(newCurrentLib != null)
			{
				String strUpdateUserCmd = "CHGUSRPRF USRPRF(" + getUserName().toUpperCase() + ") " + "CURLIB(" + newCurrentLib + ")";
				CMUtil.run400Cmd(strUpdateUserCmd);
			}
			
			if(newPwdExtInt != null)
			{
				String strUpdateUserCmd = "CHGUSRPRF USRPRF(" + getUserName().toUpperCase() + ") " + "PWDEXPITV(" + newPwdExtInt + ")";
				CMUtil.run400Cmd(strUpdateUserCmd);
			}
			
			if(newGroupProf != null)
			{
				String strUpdateUserCmd = "CHGUSRPRF USRPRF(" + getUserName().toUpperCase() + ") " + "GRPPRF(" + newGroupProf + ")";
				CMUtil.run400Cmd(strUpdateUserCmd);
			}
			
			/* Updating USRPRF with the supplemental group list that now includes QEJBSVR */
			if(newSubGroups != null)
			{
				String strUpdateUserCmd = "CHGUSRPRF USRPRF(" + getUserName().toUpperCase() + ") " + "SUPGRPPRF(";
				
				// Group names are joined with single spaces, e.g. "SUPGRPPRF(A B QEJBSVR)".
				for(int i=0;i<length;i++)
				{
					strUpdateUserCmd = strUpdateUserCmd + newSubGroups[i];
					
					if(i != (length -1))
					{
						strUpdateUserCmd += " ";
					}
				}
				
				strUpdateUserCmd += ")";
				
				CMUtil.run400Cmd(strUpdateUserCmd); 
			}
			
			// Set the user profile description text
			String strUpdateUserCmd = "CHGUSRPRF USRPRF(" + getUserName().toUpperCase() + ") " + "TEXT('WebSphere Commerce instance user profile')";
			CMUtil.run400Cmd( strUpdateUserCmd );
			
			ret = true;
		} 
		catch(ResourceException rse)
		{
			// A failed attribute read leaves ret false, which makes execute fail the build.
			rse.printStackTrace();
		}
		return ret;
		
	}

	public String getUserName()
	{
		return userName;
	}
	
	public String getUserPassword()
	{
		return userPassword;
	}
	
	public String getDefaultLang()
	{
		return defaultLang;
	}
	
	public String getInstDir()
	{
		return instDir;
	}
	
	public boolean isRemote()
	{
		// Any value other than "true" (in any case) means a local database; a null value throws
		// here.
		if(isRemote.equalsIgnoreCase("true"))
			return true;
		return false;
	}
	
	public void setUserName(String name)
	{
		userName = name;
	}
	
	public void setUserPassword(String password)
	{
		userPassword = password;
	}
	
	public void setDefaultLang(String lang)
	{
		defaultLang = lang;
	}
	
	public void setInstDir(String dir)
	{
		instDir = dir;
	}
	
	public void setIsRemote(String remote)
	{
		isRemote = remote;
	}
}
