package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Modifies the java.security file in the java/jre/lib/security directory
 */

public class ModifyJDK extends Task
{
	/** th copyright notice */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Installation Directory for WAS & JDK
	 */
	private String wasInstallDir;

	/*
	 * Path parts, backup suffix and provider entries of the security file
	 */
	private final static String SECURITY_PROVIDER = "security.provider.";
	private final static String JRE = "jre";
	private final static String BAK = ".bak";
	private final static String LIB = "lib";
	private final static String SECURITY = "security";
	private final static String SECURITY_FILE = "java.security";
	private final static String SEC_LIB = "com.ibm.jsse.IBMJSSEProvider";

	/**
	 * Number of "security.provider." lines counted by readFile; execute compares its running count
	 * against this to find the last provider line.
	 */
	private int num = 0;

	/**
	 * Cleared by readFile when any provider line already names the JSSE provider, so running the
	 * task again adds nothing.
	 */
	private boolean bAdd = true;

	private String wasProfilePath;


	/*
	 * Constructor for the ModifyJDK object
	 *
	 */
	public ModifyJDK()
	{
		super();
	}


	/*
	 * Executes the ModifyJDK object
	 *
	 * @exception BuildException		Thrown if an exception occured
	 */
	public void execute() throws BuildException
	{
		String pathToFile = "";

		// On iSeries the file lives under the profile's properties directory instead of the JDK
		// tree under the install directory.
		if (CMUtil.isOS400()) { // if on iSeries, the file to edit is different
			pathToFile = CMUtil.removeLastSlash(wasProfilePath) + CMUtil.getFileSeparator() +"properties"+ CMUtil.getFileSeparator() +SECURITY_FILE;
		} else{
			pathToFile = CMUtil.removeLastSlash(wasInstallDir) + CMUtil.getFileSeparator()
						+"java" + CMUtil.getFileSeparator()
						+JRE + CMUtil.getFileSeparator()
						+LIB + CMUtil.getFileSeparator()
						+SECURITY + CMUtil.getFileSeparator()
						+SECURITY_FILE;
		}

		// readFile must run before editing: it sets num and bAdd, which the rewrite depends on.
		if (!readFile(pathToFile))
		{
			System.out.println(ConfigManagerString.get("CP_ABORT", pathToFile));
			throw new BuildException();
		}

		if ( bAdd ) { // only edit the file if the provider is not listed yet
			BufferedReader in = null;
			PrintWriter out = null;
			try
			{
				String line;

				// The original is copied to ".bak" and then rewritten from that copy; every line
				// is written trimmed.
				CMUtil.copyFile(pathToFile, pathToFile + BAK);

				in = new BufferedReader(new FileReader(pathToFile + BAK ));

				out = new PrintWriter(new FileOutputStream(pathToFile));

				int count = 0;

				while ((line = in.readLine()) != null) {
					line = line.trim();

					if (line.startsWith(SECURITY_PROVIDER)) {
						count++;
					}

					out.println(line);

					// after the last provider line, append the new provider
					if (count == num) {
						// Takes the sequence number from the last provider line. For
						// "security.provider.5=X" this gives 5, and the line
						// "security.provider.6=com.ibm.jsse.IBMJSSEProvider" is appended after it.
						// A provider line without '=' throws here.
						String seqNum = line.substring(SECURITY_PROVIDER.length(), line.indexOf('='));
						Integer seqNumber = new Integer(seqNum.trim());

						out.println(SECURITY_PROVIDER + (seqNumber.intValue() + 1) + '=' + SEC_LIB);
						// Resetting num stops another append when count stays equal to num on the
						// lines that follow.
						num = 0;
					}
				}
			}
			catch (IOException ioe)
			{
				System.out.println(ConfigManagerString.get("CP_IO_ERR1", pathToFile));
				throw new BuildException();
			}
			finally
			{
				try
				{
					in.close();
					out.close();
				}
				catch(Exception belowAreMyAneurysms)
				{
					System.out.println(ConfigManagerString.get("CP_IO_ERR2", pathToFile));
					throw new BuildException();
				}
			}
		}
	}

	/*
	 * Get method for the wasInstallDir object
	 *
	 * @return String		The wasInstallDir object
	 */
	public String getWASInstallDir() {
		return wasInstallDir;
	}

	/*
	 * Set method for the wasInstallDir object
	 *
	 * @param wasPath		The Installation Directory of WAS
	 */
	public void setWASInstallDir(String wasPath)
	{
		wasInstallDir = wasPath;
	}

	// Get the WebSphere profile path
	public String getWasProfilePath()
	{
		return wasProfilePath;
	}

	// Set the WebSphere profile path
	public void setWasProfilePath(String wasProfilePath)
	{
		this.wasProfilePath = wasProfilePath;
	}


	/*
	 * Verifies that the supplied file exists and is readable, counts the
	 * security providers and checks whether the JSSE provider is already listed.
	 *
	 * @param   filePath  such as /usr/WebSphere/AppServer/java/jre/lib/security/java.security
	 * @return  true  if the file was read
	 *          false if the file is missing or not readable
	 */
	private boolean readFile(String filePath)
	{

		File f = null;
		BufferedReader br = null;

		try {
			f = new File(filePath);

			// Returning false, rather than throwing, lets execute report the abort with the file
			// path.
			if ( !f.exists() || !f.canRead() || !f.isFile() )
			{
				return false;
			}

			String strTemp = "";
			br = new BufferedReader(new FileReader(f));
			while ((strTemp = br.readLine()) != null) {
				strTemp = strTemp.trim();
				// Only trimmed lines starting with the prefix count, so commented-out
				// "#security.provider." lines are ignored.
				if ( strTemp.trim().startsWith(SECURITY_PROVIDER) ) {
					num++;

					if (strTemp.indexOf(SEC_LIB) != -1) {
						bAdd &= false;
					}
				}
			}
			br.close();
		}catch(FileNotFoundException e){
			System.out.println(ConfigManagerString.get("CP_ABORT", filePath));
			throw new BuildException();
		} catch(IOException e) {
			System.out.println(ConfigManagerString.get("CP_IO_ERR1", filePath));
			throw new BuildException();
		}finally{
			try {
				if (br != null)
					br.close();
			} catch(Exception belowAreMyAneurysms) {
				System.out.println(ConfigManagerString.get("CP_IO_ERR2", filePath));
				throw new BuildException();
			}
		}
		return true;
	}
}
