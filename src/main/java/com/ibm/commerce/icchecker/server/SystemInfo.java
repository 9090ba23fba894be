/*
 * Gathers host, operating-system, product-path and instance facts for a commerce installation
 * checker, and runs checks on them, writing most results through the LogFiles writer held in lf.
 * Paths come from CMUtil and JNIAccess (with separate OS/400 branches), from setters, or from
 * static fields that all SystemInfo objects share. Some checks scan files here, such as
 * bootstrap.properties and the DB2, WebSphere and web server logs through parseLogFile. Others
 * hand the work to lf's verify methods, passing this object. initLogFile must run before any
 * method that logs, because writeChecker calls lf directly; the constructor only fixes the path
 * separator.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.server.ConfigInitFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Vector;

import javax.swing.JTextArea;

public class SystemInfo
{
	public String os = "";
	public String HostName = "";
	/**
	 * Static, so the install path set through one SystemInfo is seen by every other; on OS/400
	 * getWCSInstallPath refreshes it.
	 */
	public static String WCSInstallPath = "";
	public static String WCSInstancePath = "";
	public String DBInstallPath = "";
	public String instanceName = "";
	/**
	 * Set by the constructor from the file.separator property, and used to join every path this
	 * class builds.
	 */
	public String charSeparator;
	public String tiers = "";
	public String db = "";
	public String wcs = "";
	public String ws = "";
	public String pm ="";
	/**
	 * Static and shared; setWCVersion writes it and getWCVersion reads it.
	 */
	public static String VERSION = "";
	/**
	 * Stays null until initLogFile succeeds; writeChecker and every check delegating to lf depend
	 * on it.
	 */
	public LogFiles lf = null;
	/**
	 * checkLogFiles reads these names from WINNT_PATH.
	 */
	public String[] DB2LogArray = { "db2.log", "db2.mif" };
	public String WASInstallPath = "";
	public String wasLog = "was.log";
	public String WINNT_PATH = "C:\\WINNT\\";
	public String PMInstallPath = "";
	/**
	 * These two values match the searchMode cases 1 and -1 of the three-argument parseLogFile.
	 */
	static int PATTERN_EXISTS = 1;
	static int PATTERN_NON_EXISTING = -1;
	public boolean IBM_HTTP_SERVER = false;
	public boolean IBM_HTTP_ADMIN_SERVER = false;
	public JTextArea status = null;
	public static JTextArea errMsg;
	/**
	 * Filled by getInstanceName with the instance list, one String[] per instance whose element 0
	 * is the name.
	 */
	public Vector v = null;
	public String osVersion = "";
	public static String webServerHost = "";
	public boolean isPayManSelected = false;
	public static int INSTANCES = 0;
	public String target_os=null;
	public String target_osVersion = null;
	public String target_sysName=null;
	public String target_sysPwd = null;
	public String target_sysUid = null;
	public String wcDbUid = "";
	public String wcDbPwd = "";
	public String wcDbName = "";

	public String mallPwd = "";
	public String mallUid = "";

	/**
	 * Only the separator is set here, and no log is open yet, so a separator failure reaches
	 * writeChecker while lf is still null.
	 */
	public SystemInfo() throws IOException
	{
		setCharSeparator();
	}

	public void check51BELogFile(String logFileName, String searchStr)
	{
		lf.verify51BELogs(this, logFileName, searchStr);
	}

	/**
	 * Looks for the cache.lib line in WebSphere's properties/bootstrap.properties. It checks only
	 * on Windows and Solaris names; for any other os the search string stays null and the method
	 * returns after printing it.
	 */
	public void checkCacheEntry() throws IOException
	{
		File f;
		String filename = "";
		String errType = ICCheckerVars.INFO_MESSAGE;
		String searchArg = null;
		String msg = new StringBuffer("No error(s) found in file ").append(filename).toString();

		try
		{
			writeChecker("Checking Caching Entry in bootstrap.properties...", ICCheckerVars.INFO_MESSAGE, this);
	
			String WAS_PATH = getWASInstallPath();
			String WCS_PATH = getWCSInstallPath();

			String thePath = new StringBuffer(String.valueOf(WAS_PATH)).append(charSeparator).append("properties").toString();
			String bootFile = "bootstrap.properties";
			filename = new StringBuffer(thePath).append(charSeparator).append(bootFile).toString(); 
			System.out.println(new StringBuffer("bootfile path = ").append(filename).toString());

			// On Windows, backslashes become slashes and the text is lowercased, so the match
			// ignores case and slash style. Example: WCS_PATH "D:\WC\" gives
			// "cache.lib=d:/wc/bin/51cache.dll".
			if (os.toLowerCase().startsWith("win")) {
				searchArg = new StringBuffer("cache.lib=").append(WCS_PATH).append("bin").append(charSeparator).append("51cache.dll").toString();
				searchArg = searchArg.replace('\\','/').toLowerCase();
			}

			else if (os.toLowerCase().startsWith("sun")) {
				searchArg =  new StringBuffer("cache.lib=").append(WCS_PATH).append(charSeparator).append("bin").append(charSeparator).append("lib51cache.so").toString();

			}
			System.out.println(new StringBuffer("search string is: ").append(searchArg).toString());
			if (searchArg == null)
				return;
        	                 
			if((f = new File(filename)).exists())
			{
          	    	FileReader file = new FileReader(f);
            		BufferedReader buff = new BufferedReader(file);
            
				boolean findString = false;
    	    		String line = null;

		    // The line must start with the search string, so extra text after the library path
		    // still matches but leading spaces do not.
		    while((line =buff.readLine()) != null )
        		{
				// Lowercasing each line on Windows mirrors the lowercased search string above.
				if(os.toLowerCase().startsWith("win"))
				{
					line = line.toLowerCase();
				}
               			if(line.startsWith(searchArg))
		            	{
                        		//we found search argument
					findString = true;
					break;
                		}
            		}
			buff.close();
			msg = findString ? "Cache directive found" : "Cache directive not found";
    	        msg = new StringBuffer(msg).append(" in ").append(filename).toString();
			errType = findString ? ICCheckerVars.INFO_MESSAGE : ICCheckerVars.ERROR_MESSAGE;

        		writeChecker(msg, errType, this); 
			return;

		}
		writeChecker(new StringBuffer("File ").append(bootFile).append(" does not exist").toString(),
												ICCheckerVars.INFO_MESSAGE,this);

	}
	catch (IOException ioe)
	{
		ioe.printStackTrace();

	}
	}

	public void checkCreateDbLogFile()
	{
		lf.verifyCreateDbLog(this, "createdb.log");
	}

	public boolean checkInstanceXMLFile()
	{
		return lf.isInstanceXMLFile(this);
	}

	/**
	 * Does work only for a tiers value of 1 on a Windows os; every other combination returns
	 * without logging.
	 */
	public void checkLogFiles(int tiers) throws java.io.IOException
	{

		int i = 0;
		try
		{
			switch (tiers)
			{
				case 1 :
					if (os.toLowerCase().startsWith("win"))
					{
						writeChecker("Scanning DataBase Log File(s)...", ICCheckerVars.INFO_MESSAGE, this);
						// These calls refresh DBInstallPath and WASInstallPath, while the logs
						// themselves are read from WINNT_PATH.
						getDBInstallPath();
						for (i = 0; i < DB2LogArray.length; i++)
						{
							// Each DB2 log counts as clean if any line contains the success
							// marker, compared without regard to case.
							parseLogFile(new StringBuffer(String.valueOf(WINNT_PATH)).append(DB2LogArray[i]).toString(), "VALUE = \"SUCCESS\"");
						}
						getWASInstallPath();
						writeChecker("Scanning WebSphere Log File(s)...", ICCheckerVars.INFO_MESSAGE, this);
						parseLogFile(new StringBuffer(String.valueOf(WINNT_PATH)).append(wasLog).toString(), "ResultCode=0");
						writeChecker("Scanning WebServer Log File(s)...", ICCheckerVars.INFO_MESSAGE, this);
						// http.log is scanned only when the web server name contains "ibm http",
						// ignoring case.
						if (ws.toLowerCase().indexOf("ibm http") != -1)
							parseLogFile(new StringBuffer(String.valueOf(WINNT_PATH)).append("http.log").toString(), "ResultCode=0");
					}
					break;

				default :
					break;
			}
		}
		catch (FileNotFoundException e)
		{

			writeChecker(new StringBuffer("The specified file ").append(DB2LogArray[i]).append(" does not exist").toString(),
				ICCheckerVars.ERROR_MESSAGE,
				this);
		}

		catch (IOException e)
		{
			writeChecker(new StringBuffer("An IO Exception occurred while attempting to read file ").append(DB2LogArray[i]).toString(),
				ICCheckerVars.ERROR_MESSAGE,
				this);
		}
		catch (Exception e)
		{
			e.printStackTrace();

			
		}
	}

	public void checkPopulateDbLogFile(String fileName)
	{
		lf.verifyPopulateDbLogs(this, fileName);
	}

	public void checkWasWcsLogFile(String fileName)
	{
		lf.verifyWasWcsLogs(this, fileName);
	}

	public void checkWcsConfigLogFile()
	{
		lf.verifyWcsConfigLog(this, "WCSConfig.log");
	}

	/**
	 * Without an open log there is nothing to close, so it only prints a notice.
	 */
	public void closeChecker()
	{

		try
		{
			if (lf != null)
			{
				lf.closeICCheckerLog();
			}
			else
			{
				System.out.println("Closing open files");
			}
		}
		catch (NullPointerException e)
		{
			System.out.println("Closing files...");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public String getBrowserPath()
	{
		return "C:\\Program Files\\Internet Explorer";
	}

	public String getCharSeparator() throws IOException
	{

		return this.charSeparator;

	}

	/**
	 * The separator always comes from CMUtil whatever argument is passed; on failure it becomes
	 * empty, which would join path parts with nothing between them.
	 */
	public String getCharSeparator(String os) throws IOException
	{

		try
		{
			CMUtil cmUtil = new CMUtil();

			String ps = cmUtil.getFileSeparator();
			this.charSeparator = ps;
		}

		catch (Exception e)
		{
			writeChecker("SystemInfo::getCharSep", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
			this.charSeparator = "";
		}

		return charSeparator;
	}

	public String getDb()
	{

		return db;
	}

	/**
	 * Picks the lookup by the db name prefix: "db" uses the DB2 path and "ora" the Oracle path.
	 * Any other name leaves DBInstallPath unchanged.
	 */
	public void getDBInstallPath() throws IOException
	{
		try
		{

			JNIAccess jna = null;
			if (db.toLowerCase().startsWith("db"))
				this.DBInstallPath = jna.JNIgetDB2Path();

			if (db.toLowerCase().startsWith("ora"))
				this.DBInstallPath = jna.JNIGetOraclePath();
		}
		catch (Exception e)
		{
			writeChecker("ERROR Getting Database path", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first two characters of the WebSphere Commerce path, e.g. "D:\WC" gives "D:". A
	 * path shorter than two characters throws inside substring; that is caught and logged, and ""
	 * is returned.
	 */
	public String getDriveLetter() throws IOException
	{
		String driveLetter = "";
		try
		{
			String wcsPath = getWCSInstallPath();
			if (!wcsPath.trim().equals("") && !wcsPath.trim().equals(null))
			{
				driveLetter = wcsPath.substring(0, 2);
			}
		}
		catch (Exception e)
		{
			writeChecker("Exception raised while attempting to get Drive Letter", ICCheckerVars.ERROR_MESSAGE, this);
			writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, this);
		}
		return driveLetter;
	}

	/**
	 * Stores the resolved local host name in HostName and returns it, or logs and returns null
	 * when the lookup throws.
	 */
	public String getHostName()
	{
		try
		{
			InetAddress ina = null;
			HostName = InetAddress.getLocalHost().getHostName().toString();
		}
		catch (Exception e)
		{
			try
			{
				writeChecker("Could not resolve HostName", ICCheckerVars.ERROR_MESSAGE, this);

				e.printStackTrace();
			}
			catch (IOException e1)
			{
				e.printStackTrace();
			}
			return null;
		}

		return HostName;
	}

	/**
	 * On OS/400 a non-blank cached instanceName is logged and returned without reading any file.
	 */
	public String getInstanceName() throws IOException
	{
		String msg = "", instInfo[];
		ConfigInitFile cif;
		int i, d;
		if (CMUtil.isOS400())
		{
			if (!instanceName.trim().equals("") && instanceName.length() != 0)
			{
				writeChecker(new StringBuffer("Instance name: ").append(instanceName).toString(), ICCheckerVars.INFO_MESSAGE, this);
				return instanceName;
			}
		}

		try
		{
			if (CMUtil.isOS400())
			{
				cif = new ConfigInitFile("/qibm/userdata/webcommerce/instances/wcs_instances");
			}
			else
			{
				// Off OS/400 the instance list lives under <install path>/instances/wcs_instances,
				// so a blank install path is filled in first.
				if (this.WCSInstallPath.trim().equals(null) || this.WCSInstallPath.trim().equals(""))
				{
					this.WCSInstallPath = getWCSInstallPath();
				}
				cif = new ConfigInitFile(new StringBuffer(String.valueOf(this.WCSInstallPath)).append(charSeparator).append("instances").append(charSeparator).append("wcs_instances").toString());
			}

			v = cif.getInstanceList();
			if (!v.isEmpty())
			{

				d = v.size();

				// The loop leaves instanceName as the last entry. With two instances, "More than 1
				// instance detected" is logged once per entry, twice here, and the second name is
				// returned.
				for (i = 0; i < d; i++)
				{
					if (d > 1)
					{
						if (!CMUtil.isOS400())
						{
							writeChecker("More than 1 instance detected", ICCheckerVars.ERROR_MESSAGE, this);
						}
					}

					instInfo = (String[]) v.get(i);
					instanceName = instInfo[0];

					int displayNum = i + 1;

					writeChecker(new StringBuffer("Instance ").append(displayNum).append(" found : ").append(instInfo[0]).toString(),
								 ICCheckerVars.INFO_MESSAGE,
								 this);
				}

			}
			else
			{
				instanceName = "";
				msg = "No instance detected in the System";
				writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, this);

			}
		}
		catch (Exception e)
		{
			// Any failure clears the name, so callers get "" instead of a stale value.
			this.instanceName = "";
			writeChecker("Exception caught while attempting to get Instance Information", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}
		return this.instanceName;
	}

	/**
	 * Reads the OS name from CMUtil and stores it back there so CMUtil holds the same value. The
	 * else branch logs and ends the whole JVM with exit code 0.
	 */
	public String getOS()
	{
		try
		{
		    CMUtil osInfo = null;
		    os = CMUtil.getOSName();
		    if (!os.equals(null))
		    {
		        CMUtil.setOSName(os);
		        writeChecker(new StringBuffer("Operating System: ").append(os).toString(), ICCheckerVars.INFO_MESSAGE, this);
		    }
		    else
		    {
		        writeChecker("ERROR: Cannot get O/S Info\n", ICCheckerVars.ERROR_MESSAGE, this);
		        os = "";
		        System.exit(0);
		    }
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		}

		return os;
	}

	public void getPMInstallPath() throws IOException
	{
		try
		{
			// Reads the payment path through JNIAccess; on failure PMInstallPath is reset to "".
			this.PMInstallPath = JNIAccess.JNIGetPMPath();
			writeChecker(new StringBuffer("WCS Install Path : ").append(this.PMInstallPath).toString(),
				ICCheckerVars.INFO_MESSAGE,
				this);
		}
		catch (Exception e)
		{
			writeChecker("Could not detect WCS Install Path", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
			this.PMInstallPath = "";
		}
	}

	/**
	 * Returns a host name rather than a port. On Windows it comes from JNIAccess, elsewhere it is
	 * null, and it is null after any exception.
	 */
	public String getPortNumber()
	{
		String xmlFile = "";
		try
		{
			JNIAccess jna = null;
			if (os.toLowerCase().startsWith("win"))
			{
				HostName = jna.GetHostName();
				if (!WCSInstallPath.equals("") && !WCSInstallPath.equals(null))
				{
					// With a known install path, builds
					// <install>/instances/<instance>/xml/<instance>.xml from instanceName;
					// otherwise the install path is looked up.
					xmlFile = new StringBuffer(String.valueOf(WCSInstallPath)).append(charSeparator).append("instances").append(charSeparator).append(this.instanceName).toString();
					xmlFile = new StringBuffer(xmlFile).append(charSeparator).append("xml").append(charSeparator).append(this.instanceName).append(".xml").toString();
				}
				else
				{
					WCSInstallPath = getWCSInstallPath();
				}
			}
			else
			{
				HostName = null;
			}
		}

		catch (Exception e)
		{
			try
			{
				writeChecker("Could not resolve HostName", ICCheckerVars.ERROR_MESSAGE, this);

				e.printStackTrace();
			}
			catch (IOException e1)
			{
				e.printStackTrace();
			}
			return null;
		}

		return HostName;
	}

	/**
	 * OS/400 and other systems use different JNIAccess calls. On failure the previous
	 * WASInstallPath is kept and returned.
	 */
	public String getWASInstallPath() throws IOException
	{

		try
		{
			JNIAccess jna = null;

			if(CMUtil.isOS400())
			{
				this.WASInstallPath = jna.GetWebspherePath(); 

			}
			else
			{
				this.WASInstallPath = jna.JNIGetWebspherePath();
			}
		}
		catch (Exception e)
		{
			writeChecker("ERROR Getting WAS path", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}
		return this.WASInstallPath;
	}

	/**
	 * Off OS/400 this only returns whatever setWCInstallPath stored, which is "" until then.
	 */
	public String getWCSInstallPath() throws IOException
	{
		/*
		 * We need to differentiate between an OS400 and the rest of the supported Operating Systems. For this reason,
		 * the next 'if' block is included. The if block differentiates an IBMI from the rest of the supported operating
		 * systems
		 */

		if (CMUtil.isOS400())
		{
			WCSInstallPath = JNIAccess.GetInstallDir();
		}
		return WCSInstallPath;
	}

	public String getWCVersion() throws IOException
	{
		return VERSION;
	}

	public String getWebServerHost() throws IOException
	{
		return webServerHost;
	}

	/**
	 * Opens the checker log that writeChecker and the verify methods write to.
	 */
	public void initLogFile(String logName) throws NullPointerException, IOException
	{
		try
		{
			/*
			 * We need to differentiate between an OS400 and the rest of the supported Operating Systems. For this reason,
			 * the next 'if' block is included. The if block differentiates an IBMI from the rest of the supported operating
			 * systems
			 */

			if (CMUtil.isOS400())
			{
				// On OS/400 the log goes in the parent of the working directory, joined straight
				// to logName. Example: user.dir "/a/b/bin" and logName "/ic.log" give
				// "/a/b/ic.log", so logName needs its own leading slash.
				int lastIndex = System.getProperty("user.dir").lastIndexOf("/");

				String logPath = System.getProperty("user.dir").substring(0, lastIndex);

				this.lf = new LogFiles(new StringBuffer(logPath).append(logName).toString());
			}
			else
			{
				this.lf = new LogFiles(logName);
			}
		}
		catch (NullPointerException e)
		{
			// lf stays null after this warning, so later logging calls will fail.
			System.out.println(new StringBuffer("WARNING: Could not initialize ").append(logName).append(" file to open").toString());
		}

	}

	public boolean isAix()
	{
		return os.toLowerCase().startsWith("aix");
	}

	public boolean isSolaris()
	{
		return os.toLowerCase().startsWith("sun");
	}

	/**
	 * Always reports false.
	 */
	public boolean isWASdbPresent()
	{
		return false;
	}

	public boolean isWindows()
	{
		return os.toLowerCase().startsWith("win");
	}

	/**
	 * Reads lines until one contains searchStr, ignoring case, which reports "No error(s)".
	 * Otherwise each non-matching line sets a warning, so a file with no match warns. An empty
	 * file keeps the first message at INFO level.
	 */
	public void parseLogFile(String filename, String searchStr) throws IOException
	{

		String msg, errType;

		msg = "Found line with error in file ";
		errType = ICCheckerVars.INFO_MESSAGE;
		try
		{
			File f;
			if ((f = new File(filename)).exists())
			{
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);

				boolean eof = false;

				while (!eof)
				{
					String line = buff.readLine();

					if (line == null)
					{
						eof = true;
						break;
					}
					else
					{
						if (line.toUpperCase().indexOf(searchStr.toUpperCase()) != -1)
						{
							msg = "No error(s) found in file ";
							errType = ICCheckerVars.INFO_MESSAGE;
							eof = true;

						}
						else
						{
							msg = "Error(s) found in file ";
							errType = ICCheckerVars.WARNING_MESSAGE;
						}
					}
				}

				buff.close();
				writeChecker(new StringBuffer(msg).append(filename).toString(), errType, this);
			}

			else
			{
				writeChecker(new StringBuffer("File ").append(filename).append(" does not exist").toString(),
					ICCheckerVars.INFO_MESSAGE,
					this);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			writeChecker(new StringBuffer("An exception occurred while attempting to read file ").append(filename).toString(), ICCheckerVars.ERROR_MESSAGE, this);
		}

	}

	/**
	 * searchMode 1 stops with a warning at the first line lacking searchStr. Mode -1 stops with a
	 * warning at the first line containing it. Mode 0, or any other value, reads the whole file
	 * and logs with an empty message type.
	 */
	public void parseLogFile(String filename, String searchStr, int searchMode) throws IOException
	{

		String msg, errType;

		msg = "Found line with error in file ";
		errType = "";

		try
		{
			File f;

			if ((f = new File(filename)).exists())
			{
				boolean eof = false;
				FileReader file = new FileReader(f);
				BufferedReader buff = new BufferedReader(file);

				while (!eof)
				{

					String line = buff.readLine();

					if (line == null)
					{
						eof = true;
						break;
					}
					else
					{

						switch (searchMode)
						{
							case 0 : //no search argument specified
								break;
							case 1 : //search for match

								if (line.toUpperCase().indexOf(searchStr.toUpperCase()) != -1)
								{
									msg = "No errors found in file ";
									errType = ICCheckerVars.INFO_MESSAGE;

								}
								else
								{
									msg = new StringBuffer(" found error line in file ").toString();
									eof = true;
									errType = ICCheckerVars.WARNING_MESSAGE;
								}
								break;

							case -1 : //search for non-existing pattern

								if (line.toUpperCase().indexOf(searchStr.toUpperCase()) != -1)
								{
									msg = "Error(s) found in file ";
									errType = ICCheckerVars.WARNING_MESSAGE;
									eof = true;
								}
								else
								{
									msg = "No errors found in file ";
									errType = ICCheckerVars.INFO_MESSAGE;
								}
								break;
							default :

						} //switch
					}
				}
				buff.close();
				writeChecker(new StringBuffer(msg).append(filename).toString(), errType, this);
			}

			else
			{
				writeChecker(new StringBuffer("File ").append(filename).append(" does not exist").toString(),
					ICCheckerVars.INFO_MESSAGE,
					this);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			writeChecker(new StringBuffer("An exception occurred while attempting to read file ").append(filename).toString(), ICCheckerVars.ERROR_MESSAGE, this);
		}

	}

	/**
	 * Runs icchecker/bin/msinfo.bat with the output path under icchecker/log as its argument, then
	 * waits for it to end.
	 */
	public void runMsInfo32()
	{

		String msg = "Running MSInfo32...";

		try
		{
			if (this.HostName.trim().equals(""))
				this.HostName = getHostName();

			writeChecker(msg, ICCheckerVars.INFO_MESSAGE, this);

			Runtime rt = Runtime.getRuntime();

			String outFileStr = new StringBuffer(String.valueOf(this.WCSInstallPath)).append(charSeparator).append("icchecker").append(charSeparator).append("log").append(charSeparator).append("mysystem.nfo").toString();
			File outFile = new File(outFileStr);

			// The old report is deleted first, so a file found afterwards must come from this run.
			if (outFile.exists())
			{
				outFile.delete();
			}

			String batchFile = new StringBuffer(String.valueOf(this.WCSInstallPath)).append(charSeparator).append("icchecker").append(charSeparator).append("bin").append(charSeparator).append("msinfo.bat").toString();

			String startCmd = new StringBuffer(batchFile).append(" ").append(outFileStr).toString();

			Process child = rt.exec(startCmd);

			child.waitFor();

			// Success needs both exit code 0 and the report file, e.g. exit 0 with no file still
			// logs the warning.
			if (child.exitValue() == 0 && outFile.exists())
				writeChecker(new StringBuffer("MSInfo ran successfully. Process exit code is: ").append(child.exitValue()).toString(), ICCheckerVars.INFO_MESSAGE, this);
			else
				writeChecker("Could not run MSInfo...possible cause: Win2000 is not installed on drive C:", ICCheckerVars.WARNING_MESSAGE, this);
		}
		catch (Exception e)
		{
			try
			{
				writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, this);

			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}
	}

	/**
	 * Called by the constructor. The catch path logs through writeChecker, which needs lf to be
	 * already set.
	 */
	public void setCharSeparator() throws IOException
	{

		try
		{
			

			String ps = System.getProperty("file.separator");
			this.charSeparator = ps;
		}

		catch (Exception e)
		{
			writeChecker("SystemInfo::getCharSep", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
			this.charSeparator = "";
		}
	}

	/**
	 * Despite the name, stores the user id and password in mallUid and mallPwd, not in the wcDb
	 * fields.
	 */
	public void setDBParameters(String uid, String pwd)
	{

		this.mallUid = uid;
		this.mallPwd = pwd;
	}

	public void setHostName(String host)
	{
		this.HostName = host;
	}

	/**
	 * Does the same lookup as getWASInstallPath, without returning the path.
	 */
	public void setWASInstallPath() throws IOException
	{
		try
		{
			JNIAccess jna = null;

			if (CMUtil.isOS400())
			{
				this.WASInstallPath = jna.GetWebspherePath();
			}
			else
			{
				this.WASInstallPath = jna.JNIGetWebspherePath();
			}
		}
		catch (Exception e)
		{
			writeChecker("ERROR Getting WAS path", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}
	}

	/**
	 * The argument is used only off OS/400; on OS/400 the path always comes from JNIAccess.
	 */
	public void setWCInstallPath(String WCPath) throws IOException
	{
		try
		{

			if (CMUtil.isOS400())
			{
				this.WCSInstallPath = JNIAccess.GetInstallDir();
			}
			else
			{
				this.WCSInstallPath = WCPath;
			}
		}
		catch (Exception e)
		{
			writeChecker("ERROR Getting WAS path", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}

	}

	public void setWCVersion(String version)
	{

		// Writes the shared static field, so the version changes for every SystemInfo object.
		this.VERSION = version;

	}

	public void setWebServerHost(String webServerHostName) throws IOException
	{
		try
		{

			this.webServerHost = webServerHostName;
		}
		catch (Exception e)
		{
			writeChecker("ERROR Setting WebServer Hostname", ICCheckerVars.ERROR_MESSAGE, this);
			e.printStackTrace();
		}

	}

	/**
	 * The si argument is not used; this object is always passed to the log writer.
	 */
	public void writeChecker(String msg, String errorType, SystemInfo si) throws IOException
	{
		lf.writeICCheckerLog(msg, errorType, this);
	}

	public void checkISeriesLogFiles()
	{
		lf.verifyISeriesLogFiles(this);
	}

	/**
	 * Copies instance information into lf for the verify methods. The instance name is set only on
	 * OS/400, and the base instance path is the fixed OS/400 location.
	 */
	public void setLogFileVars()
	{
		try
		{
		if(CMUtil.isOS400())
		{
			lf.instName = getInstanceName();
		}

		lf.WCS_INSTANCE_PATH = this.WCSInstancePath;
		lf.BASE_WCS_INSTANCE_PATH = "/QIBM/UserData/WebCommerce/instances";
	}
	catch(IOException ioe)
	{
		ioe.printStackTrace();
	}
	}
}
