/*
 * Runs the IdResolve utility in-process from an Ant build. execute normalizes the input and output
 * paths and publishes the logger configuration file and error directory as JVM-wide system
 * properties. It then builds a flag/value argument list from the attributes and hands it as a
 * String array to both the IdResolve constructor and its execute method. A false result or any
 * exception raised inside the try block ends the build with a BuildException. The attributes are
 * plain strings set through the setters before execute runs.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.wca.IdResGen.IdResolve;

import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class handles the IDResolve utility.
 */
public class IDResolve extends Task
{
    //the following strings are the command line arguments
    //of the IDResolve program
    public static class Constants
    {
        /**
         * Each flag is added to the argument list immediately before its value, so the list holds
         * flag/value pairs in the order execute adds them.
         */
        public static final String Database   = "-dbname";
        public static final String UserId     = "-dbuser";
        public static final String Password   = "-dbpwd";
        public static final String Infile     = "-infile";
        public static final String Outfile    = "-outfile";
        public static final String method     = "-method";
        public static final String PropFile   = "-propfile";
        public static final String PoolSize   = "-poolsize";
        public static final String MaxError   = "-maxerror";
        public static final String customizer = "-customizer";
        public static final String SchemaName = "-schemaname";
        public static final String Optimize   = "-optimize";
    }
    /**
     * loggerConfigFile and errorDirectory are not passed as arguments; execute publishes them as
     * system properties instead. Each of the other twelve fields maps to one flag in Constants.
     */
    private String dbname, dbuser, dbpwd, infile, outfile, method, propfile, poolsize, maxerror,
                   customizer, schemaname, optimize, loggerConfigFile, errorDirectory;

    /**
     * Execute the idresolve task
     * @throws BuildException If the IDResolve execute function returns false
     */
    public void execute() throws BuildException
    {

        // turn both \ and / slashes into the platform file separator.
        setInfile(CMUtil.replaceInString(getInfile(), "\\", System.getProperty("file.separator")));
        setInfile(CMUtil.replaceInString(getInfile(), "/", System.getProperty("file.separator")));
        // The converted paths are stored back through the setters, so the fields keep the
        // converted form after execute. System.setProperty below throws NullPointerException for a
        // null value, so loggerConfigFile and errorDirectory must be set; that failure happens
        // before the try block and is not wrapped.
        setOutfile(CMUtil.replaceInString(getOutfile(), "\\", System.getProperty("file.separator")));
        setOutfile(CMUtil.replaceInString(getOutfile(), "/", System.getProperty("file.separator")));

		// Set the config parameter as a system property
		System.setProperty("com.ibm.wca.logging.configFile", getLoggerConfigFile());
		
		// Set the error log directory as a system property
		System.setProperty("com.ibm.wcm.ErrorReporterDir", getErrorDirectory());
		
        // The six required pairs are always added, even when a value is null, and a null value
        // becomes a null entry in the array. With no optional attribute set the list has 12
        // entries, and each optional attribute adds 2.
        Vector vCmdArgs = new Vector();
        vCmdArgs.addElement(Constants.Database);
        vCmdArgs.addElement(getDbname());

        vCmdArgs.addElement(Constants.UserId);
        vCmdArgs.addElement(getDbuser());

        vCmdArgs.addElement(Constants.Password);
        vCmdArgs.addElement(getDbpwd());

        vCmdArgs.addElement(Constants.Infile);
        vCmdArgs.addElement(getInfile());

        vCmdArgs.addElement(Constants.Outfile);
        vCmdArgs.addElement(getOutfile());

        vCmdArgs.addElement(Constants.method);
        vCmdArgs.addElement(getMethod());

        // Optional pairs are added only for non-null values, in this fixed order after -method; an
        // empty string still counts as set.
        if(getPropfile() != null)
        {
            vCmdArgs.addElement(Constants.PropFile);
            vCmdArgs.addElement(getPropfile());
        }
        if(getPoolsize() != null)
        {
            vCmdArgs.addElement(Constants.PoolSize);
            vCmdArgs.addElement(getPoolsize());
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
        if(getOptimize() != null)
        {
            vCmdArgs.addElement(Constants.Optimize);
            vCmdArgs.addElement(getOptimize());
        }

        try
        {
            // format the command line args and invoke the utility
            String[] sCmdArgs = new String[vCmdArgs.size()];
            // Copies the Vector into the String array the utility takes, keeping the flag/value
            // order.
            for(int i=0; i < vCmdArgs.size(); i++)
            {
                sCmdArgs[i] = (String)vCmdArgs.elementAt(i);
            }
            log("IDResolving " + getInfile());

            // The same array goes to the constructor and to execute, and a false return from
            // execute marks the run as failed.
            IdResolve ir = new IdResolve(sCmdArgs);
            if(ir.execute(sCmdArgs) == false)
            {
            	// This BuildException is caught by the catch below, so a failed run is reported
            	// with the same message and rewrap as any other exception.
            	throw new BuildException();
            }

        }
        catch(Exception e)
        {
            System.out.println("Error in IdResolving, please check logs for details.");
            // The original exception is kept as the cause of the BuildException.
            throw new BuildException(e);
        }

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
	 * @return errorDirectory
	 */
	public String getErrorDirectory() {
		return errorDirectory;
	}

	/**
	 * @return infile
	 */
	public String getInfile()
	{
		return infile;
	}
    /**
     * @return loggerConfigFile
     */
    public String getLoggerConfigFile() {
        return loggerConfigFile;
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
	 * @return optimize
	 */
	public String getOptimize()
	{
		return optimize;
	}

	/**
	 * @return outfile
	 */
	public String getOutfile()
	{
		return outfile;
	}

	/**
	 * @return poolsize
	 */
	public String getPoolsize()
	{
		return poolsize;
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
	 * @param _errorDirectory
	 */
	public void setErrorDirectory(String _errorDirectory) {
		errorDirectory = _errorDirectory;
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
     * @param _loggerConfigFile
     */
    public void setLoggerConfigFile(String _loggerConfigFile) {
        loggerConfigFile = _loggerConfigFile;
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
	 * @param _optimize
	 */
	public void setOptimize(String _optimize)
	{
		optimize = _optimize;
	}

	/**
	 * @param _outfile
	 */
	public void setOutfile(String _outfile)
	{
		outfile = _outfile;
	}

	/**
	 * @param poolSize
	 */
	public void setPoolsize(String poolSize)
	{
		// The pool size is kept as a string and passed to the utility unparsed.
		poolsize = poolSize;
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
}
