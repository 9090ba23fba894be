/*
 * Runs the MassLoad utility in-process once per input file from an Ant build. execute needs an
 * infile, a dir or at least one nested fileset, and it publishes the logger configuration file and
 * error directory as system properties. It builds one flag/value argument list and collects the
 * file list either from the single infile or from the filesets. For each file it puts that file
 * into the list, copies the list to a String array and calls MassLoad.main. The static
 * MassLoad.theGoodRunFlag is read after each call, and the first failed run ends the task.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.wca.MassLoader.MassLoad;

import java.io.File;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.apache.tools.ant.types.FileSet;

/**
 * This class handles the MassLoad utility.
 */
public class Massload extends MatchingTask
{
    //the following strings are the command line arguments
    //of the MassLoad program
    public static class Constants
    {
        public static final String Database     = "-dbname";
        public static final String UserId       = "-dbuser";
        public static final String Password     = "-dbpwd";
        public static final String Infile       = "-infile";
        public static final String directory    = "-directory";
        public static final String method       = "-method";
        public static final String noPrimary    = "-noprimary";
        public static final String CommitCount  = "-commitcount";
        public static final String MaxError     = "-maxerror";
        public static final String customizer   = "-customizer";
        public static final String SchemaName   = "-schemaname";
    }
    /**
     * loggerConfigFile and errorDirectory reach the utility only as system properties; the
     * database, file, method and tuning fields feed the argument list built in execute.
     */
    private String dbname, dbuser, dbpwd, infile, directory, method, noprimary, commitcount,
                   maxerror, customizer, propfile, schemaname, loggerConfigFile, errorDirectory;

    /**
     * dir takes part only in the presence check at the start of execute and in a debug log line;
     * the files come from the filesets.
     */
    private File dir;
    /**
     * Filled by addFileset in the order the nested elements appear, and scanned only when infile
     * is null.
     */
    protected Vector filesets = new Vector();

    /**
     * Execute the massload task
     * @throws BuildException if no input is given or if a MassLoad run
     * fails
     */
    public void execute() throws BuildException
    {
        // The check passes if any one source is present; when infile is set, the filesets are
        // ignored.
        if ( (getInfile() == null) && (dir == null) && (filesets.size() == 0)) {
            throw new BuildException("At least one of the file or dir attributes, "
                    + "or a fileset element, must be set.");
        }
        
		// Set the config parameter as a system property
		System.setProperty("com.ibm.wca.logging.configFile", getLoggerConfigFile());
		
		// Set the error log directory as a system property
		System.setProperty("com.ibm.wcm.ErrorReporterDir", getErrorDirectory());
        

        // System.setProperty above throws NullPointerException for a null value, so
        // loggerConfigFile and errorDirectory must be set; that failure happens outside the try
        // block and is not wrapped.
        Vector vCmdArgs = new Vector();
        vCmdArgs.addElement(Constants.Database);
        vCmdArgs.addElement(getDbname());

        vCmdArgs.addElement(Constants.UserId);
        vCmdArgs.addElement(getDbuser());

        vCmdArgs.addElement(Constants.Password);
        vCmdArgs.addElement(getDbpwd());

        // getMethod is called without a null check here and in the file loop, so method must be
        // set. For loadonly the directory takes the path slot; for any other method infile does,
        // and the loop below overwrites that slot for each file.
        if(getMethod().equals("loadonly"))
        {
            vCmdArgs.addElement(Constants.directory);
            vCmdArgs.addElement(getDirectory());
        }
        else
        {
            vCmdArgs.addElement(Constants.Infile);
            vCmdArgs.addElement(getInfile());
        }

        vCmdArgs.addElement(Constants.method);
        vCmdArgs.addElement(getMethod());

        // Optional pairs follow -method only for non-null values, so with none set the list holds
        // exactly 10 entries.
        if(getNoprimary() != null)
        {
            vCmdArgs.addElement(Constants.noPrimary);
            vCmdArgs.addElement(getNoprimary());
        }
        if(getCommitcount() != null)
        {
            vCmdArgs.addElement(Constants.CommitCount);
            vCmdArgs.addElement(getCommitcount());
        }
        if(getMaxerror() != null)
        {
            vCmdArgs.addElement(Constants.MaxError);
            vCmdArgs.addElement(getMaxerror());
        }
        if(getCustomizer() != null)
        {
            vCmdArgs.addElement(Constants.customizer);
            vCmdArgs.addElement(getCustomizer());
        }
        if(getSchemaname() != null)
        {
            vCmdArgs.addElement(Constants.SchemaName);
            vCmdArgs.addElement(getSchemaname());
        }

        try
        {
            Vector vFileList = new Vector();

            // A set infile wins over the filesets: it is the only file loaded.
            if (getInfile() == null)
            {
                log("dir = " + dir, Project.MSG_DEBUG);
                for (int k = 0; k < filesets.size(); k++) {
                    FileSet fs = (FileSet) filesets.elementAt(k);
                    try {
                        // Each fileset is scanned against the project; the base directory's
                        // absolute path is joined to each included relative name with the platform
                        // separator.
                        DirectoryScanner ds = fs.getDirectoryScanner(getProject());
                        String files[] = ds.getIncludedFiles();
                        String strDir = ds.getBasedir().getAbsolutePath();
                        String strFile;
                        for (int i = 0; i < files.length; i++) {
                            strFile = strDir + System.getProperty("file.separator") + files[i];
                            strFile = CMUtil.replaceInString(strFile, "\\", System.getProperty("file.separator"));
                            strFile = CMUtil.replaceInString(strFile, "/", System.getProperty("file.separator"));
    
                            vFileList.addElement(strFile);
                        }
                    }
                    catch(org.apache.tools.ant.BuildException be) {
                        // Rethrown unchanged here, and then wrapped again by the outer catch.
                        throw be;
                    }
                }
            }
            else     
            {
                                
                // The converted path is stored back through the setter, so infile keeps the
                // converted form after execute.
                setInfile( CMUtil.replaceInString(getInfile(), "\\", System.getProperty("file.separator")) );
                setInfile( CMUtil.replaceInString(getInfile(), "/",  System.getProperty("file.separator")) );

                vFileList.addElement(getInfile());
            }


            // format the command line args and invoke the utility
            for(int j=0; j < vFileList.size(); j++)
            {
                // Index 7 is the value slot after -infile: entries 0 to 5 are the three database
                // pairs and entry 6 is -infile. For loadonly that slot holds the directory and is
                // left as is, so every iteration passes the same arguments.
                String curFile = (String)vFileList.elementAt(j);

                // put the current file in place of the value of the seventh argument,
                // unless that argument holds the loadonly directory.
                if(!getMethod().equals("loadonly"))
                    vCmdArgs.setElementAt(curFile, 7);
                log("Massloading " + curFile);

                // A fresh array is built on each pass because the path slot changes between files.
                String[] sCmdArgs = new String[vCmdArgs.size()];

                for(int i=0; i < vCmdArgs.size(); i++)
                {
                    sCmdArgs[i] = (String)vCmdArgs.elementAt(i);
                }

                MassLoad.main(sCmdArgs);
                // The flag is a static field of MassLoad read right after main returns; a false
                // value stops the loop, so files after the failing one are not loaded.
                if(MassLoad.theGoodRunFlag == false)
                    throw new BuildException("Error in massloading");
            }
        }
        catch(Exception e)
        {
            // Every failure inside the try, including the BuildExceptions thrown above, is printed
            // here once and rewrapped with the original exception as its cause.
            System.out.println("Error in MassLoading, please check logs for details.");
            throw new BuildException(e);
        }

    }

    /**
     * Sets the directory.
     * @param dir the <code>File</code> to use as the directory
     */
    public void setDir(File dir) {
      this.dir = dir;
    }

    /**
     * Adds a fileset.
     * @param set a <code>FileSet</code> to be added
     */
    public void addFileset(FileSet set) {
      // Ant calls this once for each nested fileset element.
      filesets.addElement(set);
    }

	/**
	 * @return commitcount
	 */
	public String getCommitcount()
	{
		return commitcount;
	}

	/**
	 * @return customizer
	 */
	public String getCustomizer()
	{
		return customizer;
	}

	/**
	 * @return dbname
	 */
	public String getDbname()
	{
		return dbname;
	}

	/**
	 * @return dbpwd
	 */
	public String getDbpwd()
	{
		return dbpwd;
	}

	/**
	 * @return dbuser
	 */
	public String getDbuser()
	{
		return dbuser;
	}

	/**
	 * @return directory
	 */
	public String getDirectory()
	{
		return directory;
	}

	/**
	 * @return infile
	 */
	public String getInfile()
	{
		return infile;
	}

	/**
	 * @return maxerror
	 */
	public String getMaxerror()
	{
		return maxerror;
	}

	/**
	 * @return method
	 */
	public String getMethod()
	{
		return method;
	}

	/**
	 * @return noprimary
	 */
	public String getNoprimary()
	{
		return noprimary;
	}

	/**
	 * @return propfile
	 */
	public String getPropfile()
	{
		return propfile;
	}

	/**
	 * @return schemaname
	 */
	public String getSchemaname()
	{
		return schemaname;
	}

	/**
	 * @param _commitcount
	 */
	public void setCommitcount(String _commitcount)
	{
		commitcount = _commitcount;
	}

	/**
	 * @param _customizer
	 */
	public void setCustomizer(String _customizer)
	{
		customizer = _customizer;
	}

	/**
	 * @param _dbname
	 */
	public void setDbname(String _dbname)
	{
		dbname = _dbname;
	}

	/**
	 * @param _dbpwd
	 */
	public void setDbpwd(String _dbpwd)
	{
		dbpwd = _dbpwd;
	}

	/**
	 * @param _dbuser
	 */
	public void setDbuser(String _dbuser)
	{
		dbuser = _dbuser;
	}

	/**
	 * @param _directory
	 */
	public void setDirectory(String _directory)
	{
		directory = _directory;
	}

	/**
	 * @param _infile
	 */
	public void setInfile(String _infile)
	{
		// execute also calls this to store the path with its separators replaced.
		infile = _infile;
	}
	/**
	 * @param _maxerror
	 */
	public void setMaxerror(String _maxerror)
	{
		maxerror = _maxerror;
	}

	/**
	 * @param _method
	 */
	public void setMethod(String _method)
	{
		method = _method;
	}

	/**
	 * @param _noprimary
	 */
	public void setNoprimary(String _noprimary)
	{
		noprimary = _noprimary;
	}

	/**
	 * @param _propfile
	 */
	public void setPropfile(String _propfile)
	{
		propfile = _propfile;
	}

	/**
	 * @param _schemaname
	 */
	public void setSchemaname(String _schemaname)
	{
		schemaname = _schemaname;
	}
    /**
     * @return errorDirectory
     */
    public String getErrorDirectory() {
        return errorDirectory;
    }
    /**
     * @return loggerConfigFile
     */
    public String getLoggerConfigFile() {
        return loggerConfigFile;
    }

    /**
     * @param _errorDirectory
     */
    public void setErrorDirectory(String _errorDirectory) {
        errorDirectory = _errorDirectory;
    }
    /**
     * @param _loggerConfigFile
     */
    public void setLoggerConfigFile(String _loggerConfigFile) {
        loggerConfigFile = _loggerConfigFile;
    }
    /**
     * @return dir
     */
    public File getDir() {
        return dir;
    }
}
