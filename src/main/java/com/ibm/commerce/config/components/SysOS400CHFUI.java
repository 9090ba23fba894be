package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;

import java.io.IOException;

/**
 * Static helpers that call IBM i system APIs through PCML documents or work on IFS files through
 * the IBM Toolbox for Java, against the local system or a signed-on remote one.
 */
public class SysOS400CHFUI { 

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private static final String QTOCRTVTCPA = "com.ibm.commerce.config.components.QtocRtvTCPA";

	private static final String RECEIVETCPAAPI = "QtocRtvTCPA";

	private static final String HOSTNAMEVALUE = "QtocRtvTCPA.databuf.tcpa0300.hostname";

	private static final String DOMAINVALUE = "QtocRtvTCPA.databuf.tcpa0300.domainname";

	private static final int MAXPATHLENGTH = 512;

	public static boolean ChkUsrPf(String instanceName) {

		boolean rc = false;

		// Redirects the whole JVM's standard error to standard output, so printed stack traces
		// appear in the same stream as the messages. This stays in effect after the method
		// returns.
		System.setErr(System.out);

		boolean bRet = false;

		AS400 as400System = new AS400();

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"qsyrusri");

			pcml.setValue("qsyrusri.user_profile_name", instanceName);

			// A successful call means the user profile could be retrieved, which is taken as the
			// profile existing. The messages are read here but not printed.
			rc = pcml.callProgram("qsyrusri");

			if (!rc) {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("qsyrusri");

				for (int m = 0; m < msgs.length; m++) {

					msgId = msgs[m].getID();

					msgText = msgs[m].getText();
				}

				bRet = false;
			} else {

				bRet = true;
			}
		} catch (PcmlException e) {

			System.out.println(e.getLocalizedMessage());

			e.printStackTrace();

			bRet = false;

		}

		return bRet;
	}

	public static boolean RunApi(String instanceName) {

		boolean rc = false;

		System.setErr(System.out);

		boolean bRet = false;

		AS400 as400System = new AS400();

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"qsychfui");

			pcml.setValue("qsychfui.functionUsage.user_profile_name",
					instanceName);

			// Tells the API how large the receiver is by giving it the output size of the
			// functionUsage structure. It must be set after the structure is defined and before
			// the call.
			pcml.setValue("qsychfui.length", new Integer(pcml
					.getOutputsize("qsychfui.functionUsage")));

			rc = pcml.callProgram("qsychfui");

			if (!rc) {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("qsychfui");

				for (int m = 0; m < msgs.length; m++) {

					msgId = msgs[m].getID();

					msgText = msgs[m].getText();

					System.out.println("    " + msgId + " - " + msgText);
				}

				bRet = false;

			} else {

				bRet = true;

			}

		} catch (PcmlException e) {

			System.out.println(e.getLocalizedMessage());

			e.printStackTrace();

			bRet = false;

		}

		return bRet;

	}

	public static boolean ChkSchema(String instanceName, String remoteSystem,
			String userPwd, boolean bRemote) {

		boolean rc = false;

		System.setErr(System.out);

		boolean bRet = false;

		AS400 as400System;

		if (bRemote) {

			as400System = new AS400(remoteSystem, instanceName, userPwd);

		} else {

			as400System = new AS400();

		}

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"qlirlibd");

			pcml.setValue("qlirlibd.library_name", instanceName);

			// The library lookup runs on the local or remote system, depending on bRemote, and the
			// instance name is used as the library name. A successful call means the library
			// exists.
			rc = pcml.callProgram("qlirlibd");

			if (!rc) {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("qlirlibd");

				for (int m = 0; m < msgs.length; m++) {

					msgId = msgs[m].getID();

					msgText = msgs[m].getText();

				}

				bRet = false;

			} else {

				bRet = true;
			}
		} catch (PcmlException e) {

			System.out.println(e.getLocalizedMessage());

			e.printStackTrace();

			bRet = false;

		}

		return bRet;

	}

	/**
	 * This method is used to create Apache server instance.
	 * 
	 * @param instanceName
	 *            the name of server instance.
	 * @param instanceRootPath
	 *            the root of instance path.
	 * @param configPath
	 *            the path of instance configuration file.
	 * @return true - server instance has been created<br>
	 *         false - server instance creating is failed.
	 */
	public static boolean createApacheServer(String instanceName,
			String instanceRootPath, String configPath, String sysName,
			String userName, String userPwd) {

		boolean rc = false;

		System.setErr(System.out);

		boolean bRet = false;

		AS400 as400System;
		// If any credential is null or empty, the method uses a default AS400 object for the local
		// system. Remote sign-on is used only when all three credentials are present.
		if (sysName == null || sysName.equals("") || userName == null
				|| userName.equals("") || userPwd == null
				|| userPwd.equals("")) {
			as400System = new AS400();
		} else {
			as400System = new AS400(sysName, userName, userPwd);
		}

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"qzuicreateinstance");

			pcml.setValue("qzuicreateinstance.name", instanceName);

			// pad the paths with NULs to the fixed field length
			String confFile = configPath;
			// Pads with NULs up to MAXPATHLENGTH, so a 20-character path gets 492 NULs and becomes
			// 512 characters. A path of 512 or more characters gets no padding, and a null path
			// throws and is reported by the generic catch, leaving the result false.
			for (int i = 0; i < MAXPATHLENGTH - configPath.length(); i++) {
				confFile += "\0";
			}

			pcml.setValue("qzuicreateinstance.idata.confFile", confFile);

			String root = instanceRootPath;
			for (int i = 0; i < MAXPATHLENGTH - instanceRootPath.length(); i++) {
				root += "\0";
			}
			pcml.setValue("qzuicreateinstance.idata.serverRoot", root);

			rc = pcml.callProgram("qzuicreateinstance");

			if (!rc) {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("qzuicreateinstance");

				if (msgs != null) {

					for (int m = 0; m < msgs.length; m++) {

						msgId = msgs[m].getID();

						msgText = msgs[m].getText();

						System.out.println("    " + msgId + " - " + msgText);
					}
				}

				bRet = false;

			} else {

				bRet = true;

			}

		} catch (PcmlException e) {

			System.out.println("PcmlException: " + e.getMessage());
			e.printStackTrace();
		} catch (Exception ex) {

			System.out.println("Exception: " + ex.getMessage());
			ex.printStackTrace();

		}

		// Runs after both catch blocks, so the connection is released whether the call succeeded,
		// failed or threw.
		as400System.disconnectAllServices();

		return bRet;

	}

	/**
	 * This method is used to check the Apache server status.
	 * 
	 * @param instanceName
	 *            the instance server name.
	 * @param sysName
	 *            the remote machine name.
	 * @param userName
	 *            the username for the remote machine.
	 * @param userPwd
	 *            the password for the remote machine.
	 * @return 2 - instance server is running.<br>
	 *         1 - instance server is not running.<br>
	 *         0 - instance server not found.<br>
	 *         -1 - something wrong in the checking.
	 */
	public static int checkApacheServer(String instanceName, String sysName,
			String userName, String userPwd) {

		boolean rc = false;

		System.setErr(System.out);

		int nRet = 0;

		AS400 as400System;
		if (sysName == null || sysName.equals("") || userName == null
				|| userName.equals("") || userPwd == null || userPwd.equals("")) {
			as400System = new AS400();
		} else {
			as400System = new AS400(sysName, userName, userPwd);
		}

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"QzuiGetInstanceNames");

			rc = pcml.callProgram("QzuiGetInstanceNames");

			if (rc) {

				int nCount = pcml
						.getIntValue("QzuiGetInstanceNames.count");

				int i = 0;

				// One index array is reused to address element i of the buf array on each pass
				// through the loop.
				int[] indices = new int[1];
				indices[0] = 0;

				// Scans the instance list in order and stops at the first name that matches,
				// ignoring case, after the requested name is trimmed. If nothing matches, nRet
				// stays 0, meaning the instance was not found.
				while (i < nCount) {

					indices[0] = i;

					String strServerName = (String) pcml.getValue(
							"QzuiGetInstanceNames.buf.instance_name", indices);

					if (strServerName.equalsIgnoreCase(instanceName.trim())) {

						int nRunning = pcml
								.getIntValue(
										"QzuiGetInstanceNames.buf.running_status",
										indices);

						// A running_status of 1 maps to return code 2 (running). Any other status
						// maps to 1 (not running).
						if (nRunning == 1) {

							nRet = 2;

						} else {

							nRet = 1;

						}

						break;
					}

					i++;

				}

			} else {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("QzuiGetInstanceNames");

				if (msgs != null) {

					for (int m = 0; m < msgs.length; m++) {

						msgId = msgs[m].getID();

						msgText = msgs[m].getText();

						System.out.println("    " + msgId + " - " + msgText);

					}

				}

				nRet = -1;

			}

		} catch (PcmlException e) {

			System.out.println("PcmlException: " + e.getMessage());
			e.printStackTrace();

			nRet = -1;

		} catch (Exception ex) {

			System.out.println("Exception: " + ex.getMessage());
			ex.printStackTrace();

			nRet = -1;

		}

		as400System.disconnectAllServices();

		return nRet;

	}

	/**
	 * This method is used to delete Apache server instance.
	 * 
	 * @param instanceName
	 *            the server instance name.
	 * @param sysName
	 *            the remote maching name.
	 * @param userName
	 *            the username for the remote machine.
	 * @param userPwd
	 *            the password for the remote machine.
	 * @return true - server instance deleting is success.<br>
	 *         false - server instance deleting is failed.
	 */
	public static boolean deleteApacheServer(String instanceName,
			String sysName, String userName, String userPwd) {

		boolean rc = false;

		boolean bRet = false;

		System.setErr(System.out);

		AS400 as400System;

		if (sysName == null || sysName.equals("") || userName == null
				|| userName.equals("") || userPwd == null || userPwd.equals("")) {
			as400System = new AS400();
		} else {

			as400System = new AS400(sysName, userName, userPwd);
		}

		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400System,
					"QzhbDeleteInstance");

			pcml.setValue("QzuiDeleteInstance.name", instanceName);

			rc = pcml.callProgram("QzuiDeleteInstance");

			if (!rc) {

				String msgId = "";

				String msgText = "";

				AS400Message[] msgs = pcml.getMessageList("QzuiDeleteInstance");

				if (msgs != null) {

					for (int m = 0; m < msgs.length; m++) {

						msgId = msgs[m].getID();

						msgText = msgs[m].getText();

						System.out.println("    " + msgId + " - " + msgText);

					}

				}

				bRet = false;

			} else {

				bRet = true;

			}

		} catch (PcmlException e) {

			System.out.println("PcmlException!");

			System.out.println(e.getLocalizedMessage());

			e.printStackTrace();

		} catch (Exception ex) {
			System.out.println("Exception!");

			ex.getMessage();

			ex.printStackTrace();

		}

		as400System.disconnectAllServices();

		return bRet;

	}

	/**
	 * This method is used to backup Apache server configuration file.
	 * 
	 * @param filename
	 *            the file to be backuped.
	 * @param sysName
	 *            the remote machine name.
	 * @param userName
	 *            the username for the remote machine.
	 * @param userPwd
	 *            the password for the remote machine.
	 */
	public static void backup400File(String filename, String sysName,
			String userName, String userPwd) {

		AS400 as400System;

		if (sysName == null || sysName.equals("") || userName == null
				|| userName.equals("") || userPwd == null || userPwd.equals("")) {

			as400System = new AS400();

		} else {

			as400System = new AS400(sysName, userName, userPwd);

		}

		IFSJavaFile fp = new IFSJavaFile(as400System, filename);

		IFSJavaFile fpbackup = new IFSJavaFile(as400System, filename + ".bak");

		// If the source file does not exist, nothing is changed. Otherwise any old ".bak" file is
		// deleted first so the rename has a free target, and only one backup is ever kept.
		if (fp.exists()) {

			if (fpbackup.exists()) {

				fpbackup.delete();

			}

			fp.renameTo(fpbackup);

		}

		as400System.disconnectAllServices();
	}

	/**
	 * This method is used to check the Apache server configuration file
	 * properties.
	 * 
	 * @param filename
	 *            the file to check, or "validateSignon" to only validate the
	 *            sign-on.
	 * @param condition
	 *            bit mask of the properties to check.
	 * @return boolean - true : OK, the one of items that user provided is
	 *         properly configured. false : ERROR, the items that user provided
	 *         is NOT properly configured.
	 */
	public static boolean check400FileProperties(String filename,
			String sysName, String userName, String userPwd, int condition) {

		boolean bRet = false;

		// If any credential is null, the check runs locally through CMUtil. Empty strings are not
		// treated as missing here, so empty credentials still attempt a remote sign-on.
		if (sysName == null || userName == null || userPwd == null) {

			return CMUtil.checkFileProperties(filename, condition);

		}

		AS400 sys;

		try {

			sys = new AS400(sysName, userName, userPwd);

			sys.validateSignon();

			// A filename of "validateSignon" is a sentinel: the method returns true once sign-on
			// succeeds and checks no file.
			if (filename.equals("validateSignon")) {

				return true;

			}

		} catch (Exception e) {

			System.out.println(e.getMessage());

			return false;

		}

		IFSJavaFile checkFile = new IFSJavaFile(sys, filename);

		if (checkFile == null) {

			return false;

		}

		// Condition bits are tested in order 1, 2, 4, 8, 0x10, 0x20, and the first bit whose test
		// passes returns true. Bits 4 and 0x20 create a directory or file as a side effect, but
		// only if no earlier bit has already returned.
		if (((condition & 1) != 0) && (checkFile.isFile()))
			return true;

		if (((condition & 2) != 0)
				&& (checkFile.isDirectory()))
			return true;

		if (((condition & 4) != 0) && (checkFile.mkdirs()))
			return true;

		if (((condition & 8) != 0) && (checkFile.exists()))
			return true;

		if (((condition & 0x10) != 0) && (checkFile.canRead()))
			return true;

		try {

			if (((condition & 0x20) != 0)
					&& (checkFile.createNewFile()))
				return true;

		} catch (IOException e) {

			// bRet is already false, so a failed createNewFile leaves the result false.
			bRet &= false;

		}

		// Reached only when every requested check failed, so in that case the method returns
		// false.
		sys.disconnectAllServices();

		return bRet;

	}

	public static void delete400File(String filename, String system,
			String user, String pwd) {

		AS400 sys = null;

		try {

			// If the AS400 object cannot be built, the method returns silently without deleting
			// anything.
			sys = new AS400(system, user, pwd);

		}

		catch (Exception e) {

			return;

		}

		IFSJavaFile f = new IFSJavaFile(sys, filename);

		if (f.exists()) {

			f.delete();

		}

		return;
	}

	/**
	 * Returns the string "true" when sign-on succeeds. Otherwise it returns the exception's
	 * message, which may be null.
	 */
	public static String validateSign(String system, String user, String pwd) {

		try {

			AS400 sys = new AS400(system, user, pwd);

			sys.validateSignon();

			return "true";

		} catch (Exception e) {

			System.out.println(e.getMessage());

			return e.getMessage();

		}

	}

	public static int get400CCSID() {

		AS400 sys = new AS400();

		// Reports the CCSID of the local system's default AS400 object.
		return sys.getCcsid();

	}

	/**
	 * This method fetches the system's full hostname using the QtocRtvTCPA
	 * API call with the PCML library.
	 * 
	 * @return the hostname and domain name, or null if the API call fails
	 */
	public static String getFullHostname400(String targetmachine, String userId,
			String pwd) {
		String msgId ="";
		String msgText = "";

	    String fullHostname = null;


		AS400 as400 = new AS400(targetmachine, userId, pwd);
		try {

			ProgramCallDocument pcml = new ProgramCallDocument(as400,
					QTOCRTVTCPA);
			boolean calledOk = pcml.callProgram(RECEIVETCPAAPI);

			if (!calledOk) {

				AS400Message[] msgs = pcml.getMessageList(RECEIVETCPAAPI);

				for (int m = 0; m < msgs.length; m++) {

					msgId = msgs[m].getID();

					msgText = msgs[m].getText();

					System.out.println("    " + msgId + " - " + msgText);

				}

				// When the call fails, the API messages are printed and the method returns null.
				// If a PcmlException is thrown, fullHostname also stays null.
				return null;
			}

			else {

				/* get HostName and DomainName */

				String hostname = pcml.getStringValue(HOSTNAMEVALUE, 0);

				String domainname = pcml.getStringValue(DOMAINVALUE, 0);

				// Each part is trimmed before joining, so "host " and " example.com" become
				// "host.example.com".
				if (hostname != null) {

					hostname = hostname.trim();

				}

				if (domainname != null) {

					domainname = domainname.trim();

				}

				fullHostname = hostname + "." + domainname;

			}

		} catch (PcmlException pe) {

			System.out.println(pe.getLocalizedMessage());

		}

		return fullHostname;

	}

}
