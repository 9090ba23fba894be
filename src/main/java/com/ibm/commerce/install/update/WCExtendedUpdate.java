/*
 * Runs a fix-pack action chosen by its first argument, driven by an input file named in its second
 * argument. "backup" copies every file listed in the input file to a sibling with a ".fp2" suffix
 * and copies its owner, group and permissions; "update" checks the input file with
 * WCPTFHelper.checkFile, parses it, then passes each file's lines to a WCPTFHelper. process must
 * be the entry point, because it sets installRoot, inputFile and the static logger that the other
 * methods use, and it closes the logger when it finishes. In the input file a line such as
 * "#bin/a.sh#" starts a section, and the lines after it up to the next such line are that file's
 * values.
 */
package com.ibm.commerce.install.update;

import com.ibm.websphere.update.delta.ExtendedUpdateAction;
import com.ibm.websphere.update.delta.POProcessor;
import com.ibm.websphere.update.delta.UnixFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class WCExtendedUpdate extends ExtendedUpdateAction
{
    private String inputFile = null;
    /**
     * Maps the absolute target path to a Vector of its value lines.
     */
    private Hashtable inputData = new Hashtable();
    private String installRoot = null;
    /**
     * Static, so every instance shares it; each process call opens a new log and closes it.
     */
    public static WCPTFLogger logger = null;

    /**
     * Returns 0 only if all three steps succeed, and 1 at the first step that fails.
     */
    protected int update()
    {
	if (WCPTFHelper.checkFile(inputFile) == false)
        {
	    logger.log("checkFile failed");
	    return 1;
	}

	if (loadInputData() == false)
        {
	    logger.log("Failed to load input data");
	    return 1;
	}

	if (updateValuesforFiles() == false)
        {
	    return 1;
	}

	return 0;
    }

    /**
     * Reads the Input File loading the data into a Hashtable
     *
     * @return boolean pass or fail
     */

    protected boolean loadInputData()
    {
	// With installRoot /opt/wc, the lines "#bin/a.sh#", "x=1" and "y=2" give the key
	// "/opt/wc/bin/a.sh" mapped to ["x=1", "y=2"].
	BufferedReader in = null;
	String aLine = null;
	String aKey = null;
	try
        {
	    in = new BufferedReader(new FileReader(inputFile));
	    Vector aValue = new Vector();
	    while ((aLine = in.readLine()) != null)
            {
		if (aLine.startsWith("#"))
                {
		    // The finished section is stored before the new key starts; if a header repeats, the
		    // later section replaces the earlier one.
		    if (aKey != null)
                    {
			inputData.put(aKey, aValue);
			aValue = new Vector();
		    }
		    StringBuffer sb = new StringBuffer(String.valueOf(installRoot));
		    sb.append(File.separator);
		    // Takes the text up to the last '#', so "#a#b#" gives the path "a#b".
		    sb.append(aLine.substring(1, aLine.lastIndexOf("#")));
		    aKey = sb.toString();
		}
                else
                {
		    aValue.addElement(aLine);
		}
	    }
	    // Stores the last section, which no following header would flush.
	    inputData.put(aKey, aValue);
	}
        catch (IOException e)
        {
	    logger.log(e.getMessage());
	    // A read failure returns false to the caller.
	    return false;
	}
        finally
        {
	    try
            {
		if (in != null)
		{
		    in.close();
		}
	    }
            catch (IOException e)
            {
		logger.log(e.getMessage());
		// A failure to close also returns false, even after a successful read.
		return false;
	    }
	}
	return true;
    }

    protected boolean updateValuesforFiles()
    {
	// Hashtable enumeration order is not defined, so files are updated in no fixed order, and a
	// failure stops the loop with earlier updates already applied.
	Enumeration enu = inputData.keys();

	while (enu.hasMoreElements())
        {
	    String fileName = (String)enu.nextElement();
	    Object aVec = inputData.get(fileName);
	    WCPTFHelper ptfHelper = new WCPTFHelper(fileName, aVec);

	    if (ptfHelper.update() == false)
            {
		return false;
	    }
	}
	return true;
    }


    public int process(String installRoot, String components[], POProcessor po, StringBuffer progressMessage, StringBuffer errorMessage, boolean uninstall, Vector arguments)
    {
	int rc = 0;

	// get Install Root
	this.installRoot = installRoot;

	// get logger
	try
        {
	  // If the log cannot be opened, the action is not run and 1 is returned.
	  logger = new WCPTFLogger(installRoot + File.separator + "logs" + File.separator
		    + "WCPTF.log");
	}
        catch (IOException e)
        {
	  errorMessage.append(e.getMessage());
	  return 1;
	}

	// Validate arguments
	if (arguments.size() != 2)
        {
	    logger.log("missing required arguments. eg: action, inputFile");
	    return 1;
	}

	// get arguments
	String aAction = (String)arguments.elementAt(0);
	inputFile = (String)arguments.elementAt(1);

	logger.log("action = " + aAction + "\n");
	logger.log("inputfile = " + inputFile + "\n");

	try
	{
	    if (aAction.equals("backup"))
            {
		rc = backup();
	    }
            else if (aAction.equals("update"))
            {
		rc = update();
	    }
            else
            {
		rc = 1;
		logger.log("Unknown or missing arguments");
	    }
	}
        catch(Throwable e)
        {
	    logger.log("Exception caught");
	    e.printStackTrace(logger);
	    rc = 1;
	}
        finally
        {
	    // The logger is closed on every path once it has been opened.
	    if (logger != null)
            {
		logger.close();
	    }
	}

	return rc;
    }


    protected int backup()
    {
	// load the information
	if (!loadInputData())
        {
	    return 1;
	}
	Enumeration enu = inputData.keys();
	// Stops at the first failed copy, and backups already made remain.
	while (enu.hasMoreElements())
        {
	    String afile = (String)enu.nextElement();
	    UnixFile sysFile = new UnixFile(afile);
	    if (!makeCopy(sysFile))
            {
		logger.log("failed to backup " + afile);
		return 1;
	    }
	}
	return 0;
    }

    /**
     * Create a copy of a file
     *
     * @param aFile to backup
     */

    protected boolean makeCopy(UnixFile aFile)
    {
	// Reader for the original file and writer for its copy
	FileReader in = null;
	FileWriter out = null;

	try
        {
	    in = new FileReader(aFile);
	    // Backup file is the original path with a ".fp2" suffix
	    StringBuffer sb = new StringBuffer(aFile.getAbsolutePath());
	    // For example, /opt/wc/bin/a.sh is backed up to /opt/wc/bin/a.sh.fp2, and FileWriter
	    // overwrites any earlier backup of that name.
	    sb.append(".fp2");
	    UnixFile backupFile = new UnixFile(sb.toString());
	    logger.log("Backing up " + aFile +" to " +
                                backupFile.getAbsolutePath() + "\n");
	    out = new FileWriter(backupFile);
	    int i = 0;
	    // Copies one character at a time through a reader and writer that use the default charset.
	    while ((i = in.read()) != -1)
            {
		out.write(i);
	    }

	    backupFile.createNewFile();
	    // Gives the backup the original file's owner, group and permissions.
	    backupFile.setOwner(aFile.getOwner());
	    backupFile.setGroup(aFile.getGroup());
	    backupFile.setPermissions(aFile.getPermissions());

	}
        catch (IOException e)
        {
	    logger.log("Failed to copy file: " + aFile + "\n" + e.getMessage() + "\n");
	    return false;
	}
        finally
        {
	    try
            {
		if (in != null)
                {
		    in.close();
		}
		if (out != null)
                {
		    out.close();
		}
	    }
            catch (IOException e1)
            {
		logger.log("Failed to close()" + e1.getMessage());
		return false;
	    }
	}

	return true;
    }
}
