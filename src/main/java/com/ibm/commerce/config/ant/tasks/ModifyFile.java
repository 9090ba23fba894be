package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.tools.ant.BuildException;

/**
 * Modifies files by substituting variables.
 */
public class ModifyFile extends ConfigureWCTask
{
	/* The copyright notice */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Path of the file edited in place; its previous content is read back from the same path with
	 * ".bak" appended.
	 */
	private String pathToFile;
	private String varList;
	private String subList;
	/**
	 * Built lazily from varList and subList on first use; entries are paired by position, so both
	 * lists must have the same number of tokens.
	 */
	private Vector vVarList = null;
	private Vector vSubList = null;
	private String startsWith;

	/**
	 * Default delimiter for ";"
	 */
	private static final String LIST_DELIMITER = ";";

	/**
	 * Main task method
	 */
	public void execute() throws BuildException
	{
		// A missing file ends the task without failing the build.
		if (!(new File(pathToFile)).exists())
		{
			// Config scripts of the other platform may be missing without a message
			if(CMUtil.isOSWin32() && (!pathToFile.endsWith("WCSconfig.sh") &&
					 !pathToFile.endsWith("WPSconfig.sh")) ||
				!CMUtil.isOSWin32() && (!pathToFile.endsWith("WCSconfig.bat") &&
									    !pathToFile.endsWith("WPSconfig.bat")))
			System.out.println(pathToFile + " " + ConfigManagerString.get("CP_FILE_MISSING"));

			return;
		}

		BufferedReader in = null;
		PrintWriter out = null;

		try
		{
			String line;

			// Writing reads from the ".bak" copy, so the backup must exist before the original is
			// truncated when opened for output.
			CMUtil.backupFile(pathToFile);

			in = new BufferedReader(new FileReader(
				new StringBuffer().append(pathToFile).append(".bak").toString() ));

			out = new PrintWriter(new FileOutputStream(pathToFile));

			while ((line = in.readLine()) != null)
			{
				// Variables are applied in list order, so a later variable can match text inserted
				// by an earlier substitution.
				for (int i = 0; i < getVVarList().size(); i++)
				{
					int fromIndex = 0; // Start searching at the begining of the line

					while (true) // Keep replacing the variable until there are none left
					{
						String var = (String)getVVarList().elementAt(i);
						String sub = (String)getVSubList().elementAt(i);

						// Search for the variable in this line
						int index = line.indexOf(var, fromIndex);

						if (index != -1) // If we find the variable
						{
							// An unset startsWith is treated as false, so every occurrence is
							// replaced.
							if (!"true".equalsIgnoreCase(getStartsWith()))
							{
								// Always perform the replacement
								// Replace the variable and adjust the next place to begin searching
								// That way we do not try to substitute on anything that was substituted
								line = new StringBuffer().append(line.substring(0, index)).append(sub).append(line.substring(index + var.length())).toString();
								// Searching resumes after the inserted text, so a substitution
								// that contains its own variable does not loop forever. With "@A@"
								// replaced by "x@A@", the next search starts past "x@A@".
								fromIndex = index + sub.length();
							}
							else
							{
								/* only do the substitution at the beggining of the line */
								if (line.startsWith(var))
									line = line.substring(0, index) + sub;

								// In starts-with mode the rest of the line after the variable is
								// dropped and only the line start is checked, once per variable.
								break;
							}
						}
						else // If we do not we are finished with this variable and move on
							break;
					}
				}

				// Output the results
				out.println(line);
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
				// If the backup or open failed, in or out is null and this throws a
				// NullPointerException, which is reported as a close error.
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

	/**
	 * Standard getter/setter methods
	 */
	public String getPathToFile()
	{
		return pathToFile;
	}
	public String getSubList()
	{
		return subList;
	}
	public String getVarList()
	{
		return varList;
	}

	public String getStartsWith()
	{
		return startsWith;
	}

	public Vector getVSubList()
	{
		if(vSubList == null)
		{
			vSubList = new Vector();
			// StringTokenizer skips empty tokens, so ";;" or a leading ";" does not yield an empty
			// entry, and that can shift the pairing with the other list.
			StringTokenizer st = new StringTokenizer(getSubList(), ModifyFile.LIST_DELIMITER);
			while (st.hasMoreElements())
				vSubList.add(st.nextToken());
		}

		return vSubList;
	}

	public Vector getVVarList()
	{
		if(vVarList == null)
		{
			vVarList = new Vector();
			StringTokenizer st = new StringTokenizer(getVarList(), ModifyFile.LIST_DELIMITER);
			while (st.hasMoreElements())
				vVarList.add(st.nextToken());
		}

		return vVarList;
	}

	public void setPathToFile(String inPathToFile)
	{
		pathToFile = inPathToFile;
	}
	public void setSubList(String inSubList)
	{
		subList = inSubList;
	}
	public void setVarList(String inVarList)
	{
		varList = inVarList;
	}
	public void setStartsWith(String inStartswith)
	{
		startsWith = inStartswith;
	}
	public void setVSubList(Vector inVSubList)
	{
		vSubList = inVSubList;
	}
	public void setVVarList(Vector inVVarList)
	{
		vVarList = inVVarList;
	}
}
