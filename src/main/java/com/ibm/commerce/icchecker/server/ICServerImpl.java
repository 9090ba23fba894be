/*
 * Runs an RMI server that lets a remote client set details of a commerce installation and then run
 * checks on it. main exports one instance on a port, which defaults to 9998 or comes from the only
 * argument, then creates a registry on that same port and binds the instance as "ICServer". Every
 * instance shares the static SystemInfo si, and each constructor replaces it. The client's setters
 * store values into si, and the check and log methods read from it. Most checks catch every
 * exception, print the stack trace and return a boolean where true means an error was found.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.MultiClientSocketFactory;
import com.ibm.commerce.config.server.MultiServerSocketFactory;
import com.ibm.commerce.icchecker.client.ICClientUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Locale;

public class ICServerImpl extends UnicastRemoteObject implements
		com.ibm.commerce.icchecker.server.ICServer
{
	private static ClientUpdate clUpdate = null;
	/**
	 * Holds the instance that main exports and binds in the registry.
	 */
	private static ICServerImpl psi;
	private static String protocol = "default";
	/**
	 * The same port is used both to export the remote object and to create the registry, so one
	 * free port is enough.
	 */
	private static int nPort = 9998;

	private static Locale clientLocale = Locale.getDefault();

	/**
	 * Shared by every instance and replaced by each constructor; if the very first SystemInfo
	 * construction throws IOException it stays null, which isSystemClassNull reports.
	 */
	public static SystemInfo si;
	/**
	 * Created once at class load and shared by all instances, unlike si.
	 */
	public static InstalledProducts cip = new InstalledProducts();
	/**
	 * Instance state set only by setPMUserSelection and not read by the shown methods.
	 */
	public boolean isPmInstalled;

	/**
	 * Exports on an anonymous port; an IOException from SystemInfo is only printed, so si keeps
	 * its previous value.
	 */
	protected ICServerImpl() throws RemoteException
	{
		try
		{
			si = new SystemInfo();

		}
		catch (java.io.IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	/**
	 * main uses this constructor, so the remote object listens on the same port as the registry.
	 */
	protected ICServerImpl(int port) throws RemoteException
	{
		super(port);
		try
		{
			si = new SystemInfo();

		}
		catch (java.io.IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	protected ICServerImpl(int port, RMIClientSocketFactory csf,
			RMIServerSocketFactory ssf) throws RemoteException
	{
		super(port, csf, ssf);
		try
		{
			si = new SystemInfo();

		}
		catch (java.io.IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	/**
	 * Constructs a ICServer object and exports it on an anonymous port using
	 * socket factories for the given protocol.
	 * 
	 */
	public ICServerImpl(String protocol) throws RemoteException
	{
		super(0, new MultiClientSocketFactory(protocol),
				new MultiServerSocketFactory(protocol));
		try
		{
			si = new SystemInfo();

		}
		catch (java.io.IOException ioe)
		{
			ioe.printStackTrace();
		}

	}

	/**
	 * Gets the detected version from Efixes and checks the applied fixes against it; an exception
	 * leaves the result false, so it reads as no error.
	 */
	public boolean checkEFixes() throws RemoteException
	{
		boolean errFound = false;
		try
		{
			Efixes efix = new Efixes(si);
			String wasVersion = efix.getWasVersion();
			errFound = efix.checkEfixesApplied(wasVersion);
			if (errFound)
				return errFound;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return errFound;
	}

	/**
	 * The while loop runs at most once because exitFlag is set at the end of the body; each stage
	 * returns true as soon as it finds an error.
	 */
	public boolean checkEFixesOld() throws RemoteException
	{
		boolean exitFlag = false;
		boolean errFound = false;
		boolean errAdminClient = false;
		boolean errXmlConfig = false;
		boolean errJspBatchComp = false;

		try
		{

			Efixes efix = new Efixes(si);

			while (!errFound && !exitFlag)
			{
				errFound = efix.checkAdminConfig(si);

				if (errFound)
					return errFound;

				if (SystemInfo.VERSION.equalsIgnoreCase("v51"))
				{
					errFound = efix.checkJavaSecurityFile();
				}
				if (errFound)
					return errFound;

				// All three checks run before their results are combined, so each one can log its
				// findings even if an earlier one has already failed.
				if (SystemInfo.VERSION.equalsIgnoreCase("v51be"))
				{
					errAdminClient = efix.checkAdminClientFiles(si);
					errXmlConfig = efix.checkXmlConfigFiles(si);
					errJspBatchComp = efix.checkJspBatchCompiler(si);
				}
				if (errAdminClient || errXmlConfig || errJspBatchComp)
				{
					errFound = true;
					return errFound;
				}

				exitFlag = true;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return errFound;
	}

	/**
	 * An exception counts as an error here, so the result is true.
	 */
	public boolean checkInstallRequirements() throws RemoteException
	{
		boolean errFound = false;
		try
		{

			errFound = cip.checkInstallRequirements(si);

		}
		catch (Exception e)
		{
			errFound = true;
			e.printStackTrace();
		}
		return errFound;
	}

	/**
	 * Log checks run only when the instance XML file check succeeds, and the set of logs depends
	 * on whether the host is OS/400.
	 */
	public void checkInstanceLogFiles() throws RemoteException
	{
		try
		{
			si.getInstanceName();

			boolean instFile = si.checkInstanceXMLFile();

			if (instFile)
			{
				if (CMUtil.isOS400())
				{
					// checks the iSeries log files
					si.setLogFileVars();
					si.checkISeriesLogFiles();
					si.checkWcsConfigLogFile();
					si.checkWasWcsLogFile("WASConfig.log");
					si.checkWasWcsLogFile("wcs.log");

				}
				else
				{
					// checks the non iSeries log files
					si.checkPopulateDbLogFile("populatedbnl.log");
					si.checkPopulateDbLogFile("populatedb.log");
					si.checkCreateDbLogFile();
					si.checkWcsConfigLogFile();
					si.checkWasWcsLogFile("WASConfig.log");
					si.checkWasWcsLogFile("wcs.log");

				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();

		}
	}

	/**
	 * Delegates directly, so exceptions from ISeriesServices are not caught here.
	 */
	public boolean checkISeriesConnt(String system, String user, String pwd)
			throws RemoteException
	{
		return ISeriesServices.checkISeriesConnt(system, user, pwd);
	}

	/**
	 * Unlike checkServices, an exception here yields false, meaning no error is reported.
	 */
	public boolean checkJavaSecurity() throws RemoteException
	{
		boolean errFound = false;

		try
		{
			Security security = new Security();
			errFound = security.checkJavaSecurityFile(si);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			errFound = false;
		}

		return errFound;
	}

	public void checkLogFiles(int noOfTiers) throws RemoteException
	{
		try
		{
			si.checkLogFiles(noOfTiers);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * An exception is treated as an error and returns true.
	 */
	public boolean checkServices(int noOfTiers) throws RemoteException
	{
		boolean errFound = false;
		try
		{
			errFound = cip.checkServices(noOfTiers);

		}
		catch (Exception e)
		{
			errFound = true;
			e.printStackTrace();
		}
		return errFound;

	}

	public void checkWas35Ptf4Logs() throws RemoteException
	{
		try
		{

			// Runs only for VERSION "Version5.1BE"; each PTF log is searched for the same success
			// text.
			if (SystemInfo.VERSION.equalsIgnoreCase("Version5.1BE"))
			{
				String searchArg = "Installation completed with no errors";

				si.check51BELogFile("was35_ptf_4.log", searchArg);
				si.check51BELogFile("jsk_ptf_4.log", searchArg);
				si.check51BELogFile("ihs_ptf_4.log", searchArg);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes an info line to the checker log before checking, and returns whatever
	 * isWASSecurityEnabled reports; an exception yields false.
	 */
	public boolean checkWasSecurity() throws RemoteException
	{
		boolean errFound = false;

		try
		{
			si.writeChecker("Checking WAS Security... ", ICCheckerVars.INFO_MESSAGE,
					si);
			Security sec = new Security();
			errFound = sec.isWASSecurityEnabled(si);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return errFound;
	}

	public void closeICCheckerLog() throws RemoteException
	{
		try
		{
			si.closeChecker();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Ends the whole JVM, including the registry that main created in this process.
	 */
	public void exit() throws RemoteException
	{
		System.exit(0);
	}

	public String getDetectedWCEdition() throws RemoteException
	{
		
		return "test";
	}

	public String getFileSeparator() throws RemoteException
	{
		return si.charSeparator;
	}

	/**
	 * Falls back to "localhost" when the local host name can't be resolved.
	 */
	public String getHostName() throws RemoteException
	{
		String HostName = "localhost";
		
		try
		{
			InetAddress ina = null;
			HostName = InetAddress.getLocalHost().getHostName().toString();
			
			
		}
		catch (UnknownHostException uh)
		{
			uh.printStackTrace();
		}
		return HostName;
		
	}

	public String getOsName() throws RemoteException
	{
		return si.os;
	}

	public String getPayManSelection() throws RemoteException
	{
		return si.pm;
	}

	/**
	 * Returns the static buffer shared with ICUtil; setScreenErrorMsg empties it.
	 */
	public StringBuffer getScreenErrorMsg() throws RemoteException
	{
		return ICUtil.screenErrorMsg;
	}

	public StringBuffer getScreenStatusMsg() throws RemoteException
	{
		return ICUtil.screenStatusMsg;
	}

	public SystemInfo getSystemInfoObj() throws RemoteException
	{
		return si;
	}

	public String getWasPath() throws RemoteException
	{
		return JNIAccess.JNIGetWebspherePath();
	}

	public String getWebServerHost() throws RemoteException
	{
		return SystemInfo.webServerHost;
	}

	public String getWebServerName() throws RemoteException
	{
		return si.ws;
	}

	public void initLog(String fileName) throws RemoteException
	{
		try
		{
			si.initLogFile(fileName);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public boolean isOS400() throws RemoteException
	{
		return CMUtil.isOS400();
	}

	public boolean isPayManSelected() throws RemoteException
	{
		return si.isPayManSelected;
	}

	/**
	 * Lets a client find out whether SystemInfo failed to build in the constructor before it calls
	 * methods that dereference si.
	 */
	public boolean isSystemClassNull() throws RemoteException
	{
		boolean retVal = false;
		try
		{
			if (si == null)
			{
				retVal = true;
			}
			else
			{
				retVal = false;
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return retVal;
	}

	/**
	 * ExportException is a subclass of RemoteException, so it must be caught first to give the
	 * port-in-use message.
	 */
	public static void main(String args[])
	{
		try
		{
			// Only exactly one argument changes the port; with any other count the default 9998 is
			// used.
			if (args.length == 1)
			{
				nPort = java.lang.Integer.parseInt(args[0]);
			}
			System.out.println("Initializing server");

			// Exported before the registry exists, and then bound under "ICServer" once the
			// registry is created.
			psi = new ICServerImpl(nPort);

			Registry registry = LocateRegistry.createRegistry(nPort);
			
			System.out.println("Registry created.");
			registry.rebind("ICServer", psi);

			System.out.println("ICServer bound in registry on port " + nPort);

			CMUtil.setOSName(System.getProperty("os.name"));		
			
		}
		catch (ExportException ee)
		{
			System.out.println("Port " + nPort
					+ " already in use.  Free the port and "
					+ "try starting the server again");
			ee.printStackTrace();
			System.exit(0);
		}
		catch (NumberFormatException e)
		{
			System.out
					.println("Port number must be an integer.  Please try again.");
			System.exit(0);
		}
		catch (RemoteException re)
		{
			System.out.println("Error: " + re);
			System.exit(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * This and the following setters only store the value in si without validating it.
	 */
	public void setDb(String dbName) throws RemoteException
	{
		si.db = dbName;
	}

	public void setFileSeparator(String fileSep) throws RemoteException
	{
		si.charSeparator = fileSep;
	}

	public void setHostName(String hostName) throws RemoteException
	{
		si.HostName = hostName;
	}

	public void setInstanceName(String instanceNameStr) throws RemoteException
	{
		si.instanceName = instanceNameStr;
	}

	/**
	 * Parses the count into the static SystemInfo.INSTANCES; for example "3" on a non-OS/400 host
	 * stores 3 and logs a warning, while "1" stores 1 silently.
	 */
	public void setInstanceNumber(String instanceNumberStr)
			throws RemoteException
	{
		try
		{
			int Instances = Integer.parseInt(instanceNumberStr);

			SystemInfo.INSTANCES = Instances;

			if (Instances > 1 && !CMUtil.isOS400())
			{
				writeToICCheckerLog(
						"Please contact your IBM Support centre for multiple instance settings",
						ICClientUtil.WARNING_MESSAGE);
			}

		}
		catch (java.lang.NullPointerException e)
		{
			SystemInfo.INSTANCES = 0;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setISeriesVars(String targetOsVersion, String sysName,
			String sysUid, String sysPwd) throws RemoteException
	{
		try
		{

			// target_os is set only on OS/400 and otherwise keeps its previous value; the system
			// name and credentials are stored on every host.
			if (CMUtil.isOS400())
			{
				si.target_os = "ISeries";
			}

			si.target_sysName = sysName;
			si.target_sysUid = sysUid;
			si.target_sysPwd = sysPwd;

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setNumberOfTiers(int tiers) throws RemoteException
	{
		// Stored as a decimal string, so 2 becomes "2".
		si.tiers = java.lang.Integer.toString(tiers);
	}

	public void setOsName(String osName) throws RemoteException
	{
		si.os = osName;
	}

	public void setOsVersion(String osVer) throws RemoteException
	{
		si.osVersion = osVer;
	}

	public void setPayMan(boolean pmSelected) throws RemoteException
	{
		si.isPayManSelected = pmSelected;
	}

	public void setPayManSelection(String pmName) throws RemoteException
	{
		si.pm = pmName;
	}

	public void setPMUserSelection(boolean pmInstalled) throws RemoteException
	{
		isPmInstalled = pmInstalled;
	}

	/**
	 * Empties the shared error buffer instead of assigning it, so holders of the same StringBuffer
	 * see it cleared.
	 */
	public void setScreenErrorMsg() throws RemoteException
	{
		ICUtil.screenErrorMsg.delete(0, ICUtil.screenErrorMsg.length());
	}

	public void setScreenStatusMsg() throws RemoteException
	{
		ICUtil.screenStatusMsg.delete(0, ICUtil.screenStatusMsg.length());
	}

	public void setWcDbName(String wcDbName) throws RemoteException
	{
		si.wcDbName = wcDbName;
	}

	public void setWCInstallPath(String wcPath) throws RemoteException
	{

		// Static, so the path is shared class-wide rather than kept per SystemInfo object.
		SystemInfo.WCSInstallPath = wcPath;

	}

	public void setWCProductName(String wcsName) throws RemoteException
	{
		si.wcs = wcsName;
	}

	public void setWcPwd(String wcPwd) throws RemoteException
	{
		si.wcDbPwd = wcPwd;
	}

	public void setWcUid(String wcUid) throws RemoteException
	{
		si.wcDbUid = wcUid;
	}

	public void setWCVersion(String wcVersion) throws RemoteException
	{
		si.setWCVersion(wcVersion);
	}

	public void setWebServerHost(String wsHost) throws RemoteException
	{
		try
		{
			si.setWebServerHost(wsHost);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void setWebServerName(String wsName) throws RemoteException
	{
		si.ws = wsName;
	}

	public void writeToICCheckerLog(String msg, String msgType)
			throws java.rmi.RemoteException
	{
		try
		{
			si.writeChecker(msg, msgType, si);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads the install directory through JNI, using a different call on OS/400; any exception
	 * prints a message and returns null, and SystemInfo.WCSInstallPath is not updated.
	 */
	public String getWCInstallPath() throws RemoteException
	{
		try
		{
			String WCSInstallPath = null;
			JNIAccess jna = null;
			
			if (CMUtil.isOS400())
			{
				WCSInstallPath = JNIAccess.GetInstallDir();
			}
			else
			{	
				WCSInstallPath = JNIAccess.JNIGetInstallDir();
			}
			
			return WCSInstallPath;
		}
		catch (Exception e)
		{
			System.out.println("ERROR Getting WC install path");
			e.printStackTrace();
			return null;
		}
	}
}
