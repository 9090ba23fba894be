package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ExecStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class CMLauncher
{
  public static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2006";

  private String[] sysEnv; // environment variable array
  private Properties sysEnvProperties; // environment variable properties

  private Vector vClasspathEntries; // vector of the classpath entries

  private String configEnvTxtFile = "config_env.db2.txt"; // default config environment file

  private String binDir; // absolute path to the bin directory
  private String tmpDir; // absolute path to the temp directory
  private boolean bServer = false; // server vs. client switch
  private boolean bDebug = false; // debug switch which dumps the cmd
  private String strArguments; // command line arguments string

  private ExecStream errorStream; // stderr of the process
  private ExecStream outStream; // stdout of the process

  private int indexClasspath = 0;

  private static final String CLASSPATH_KEY = "CLASSPATH";

  private static final String TMP_ENV_FILE = "tmp.env";
  private static final String JAVA_CALL = "java";
  private static final String JVM_SECURITY_POLICY = "-Djava.security.policy=\"config.policy\"";
  private static final String JVM_IDIR = "-DWPM_DIR=\"%PM_HOME%\"";
  private static final String JVM_WDIR = "-DWAS_DIR=\"%WAS_HOME%\"";
  private static final String JVM_WAS_VERSION = "-DWASVersion=\"WAS40\"";
  private static final String SERVER_CLASS = "com.ibm.commerce.config.server.CMServerImpl";
  private static final String CLIENT_CLASS = "com.ibm.commerce.config.client.CMClient";

  private static final int SLEEP_TIME = 5000; // 5 seconds in milliseconds

  /**
   * CMLauncher constructor.
   *
   * @param args command line arguments
   */
  public CMLauncher(String[] args)
  {
    binDir = System.getProperty("user.dir");
    tmpDir = new StringBuffer(binDir).append(CMUtil.getFileSeparator()).append("..").append(CMUtil.getFileSeparator()).append("temp").toString();
    sysEnvProperties = new Properties();
    vClasspathEntries = new Vector();
    strArguments = "";

    parseArguments(args);
    init();
    setClasspath();
  }

  /**
   * Initializes the launcher to generate the process environment and classpath
   * from a variety of sources.
   */
  private void init()
    {
      // Generate the base process environment
      try
	{
	  Runtime runtime = Runtime.getRuntime();
	  String tmpFile = new StringBuffer(tmpDir).append(CMUtil.getFileSeparator()).append(TMP_ENV_FILE).toString();
	  String wrapperScript = new StringBuffer(tmpDir).append(CMUtil.getFileSeparator()).append(getWrapperScriptFile()).toString();
	  writeWrapperScript(wrapperScript, new StringBuffer(getSetCommand()).append(tmpFile).toString());
	  
	  // The exec is not waited on. The loop below only checks that the dump file exists, so it may
	  // read a file that is still being written.
	  runtime.exec(wrapperScript);
	  
	  // Wait a limited number of times for the tmp file to be generated
	  try
	    {
	      int attempt = 0;
	      
	      // Polls up to five times, 5 seconds apart, so at most about 25 seconds. If the file is
	      // still missing, the FileInputStream below throws and the whole capture is skipped.
	      while( (attempt < 5) && (! (new File(tmpFile).exists())) )
		{
		  Thread.sleep(SLEEP_TIME);
		  attempt++;
		}
	    }
	  catch (InterruptedException ie)
	    {
	      ie.printStackTrace();
	    }
	  
	  // Retrieve the process environment
	  FileInputStream fis = new FileInputStream(tmpFile);
	  BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	  String line;
	  int index;
	  String key;
	  String value;
	  int count = 0;
	  Vector vLines = new Vector();
	  
	  while ((line = br.readLine()) != null)
	    {
	      // Splits on the first '=' only, so "A=b=c" gives key "A" and value "b=c". Lines with no
	      // '=' are skipped and do not advance count.
	      index = line.indexOf("=");
	      
	      if(index == -1)
		{
		  continue;
		}
	      
	      key = line.substring(0, index);
	      value = line.substring(index + 1);
	      
	      sysEnvProperties.setProperty(key, value);
	      vLines.add(line);
	      
	      if(key.equalsIgnoreCase(CLASSPATH_KEY))
		{
		  // Records the position in sysEnv, not in the file. The match ignores case, so
		  // "Path"-style spellings such as "classpath" still count. With several matches the last
		  // one wins, and with none the index stays 0.
		  indexClasspath = count;
		}
	      
	      count++;
	    }
	  
	  br.close();
	  
	  // If the capture above failed, sysEnv stays null and setClasspath throws a
	  // NullPointerException on its assignment.
	  sysEnv = new String[count];
	  
	  for (int i = 0; i < count; i++)
	    {
	      sysEnv[i] = (String) vLines.elementAt(i);
	    }
	  
	  // Clean up the temporary environment variable files
	  CMUtil.deleteFile(tmpFile);
	  CMUtil.deleteFile(wrapperScript);	  
	}	
      catch (Exception e)
	{
	  e.printStackTrace();
	}

      // Read in any additional classpath specifications
      BufferedReader br = null;
      try
	{
	  FileInputStream fis = new FileInputStream(new StringBuffer(binDir).append(CMUtil.getFileSeparator()).append(configEnvTxtFile).toString());
	  br = new BufferedReader(new InputStreamReader(fis));
	  String line = "";
	  String prefix = "";
	  boolean bEnvSection = false;
	  
	  while ( (line = br.readLine())!= null )
	    {
	      if( (!(line.equals(""))) && (!(line.startsWith("#"))) )
		{
		  // Handle directives
		  int startIndex = line.indexOf("<");
		  
		  if (startIndex != -1)
		    {
		      int endIndex = line.indexOf(">");
		      // Assumes a '>' follows on the same line. If it is missing, endIndex is -1 and
		      // substring throws, which neither IOException handler catches.
		      String key = line.substring(startIndex + 1, endIndex);
		      
		      if (key.equals("ENV"))
			{
			  bEnvSection = true;
			  continue;
			}
		      else
			{
			  bEnvSection = false;
			}
		      
		      // A directive other than <ENV> names a variable whose value becomes the prefix for
		      // the plain paths after it. An unknown name gives null, and StringBuffer then
		      // prepends the text "null".
		      prefix = sysEnvProperties.getProperty(key);
		      continue;
		    }
		  
		  // Handle environment variable entries
		  if (bEnvSection)
		    {
		      // Inside <ENV>, each line is a variable name, and its captured value is added as one
		      // classpath entry. Unknown names are silently dropped.
		      String temp = sysEnvProperties.getProperty(line);
		      
		      if (temp != null)
			{
			  vClasspathEntries.add(temp);
			}
		      
		      continue;
		    }
		  
		  // Handle non-environ paths
		  line = line.replace('\\', CMUtil.getFileSeparator().charAt(0));
		  vClasspathEntries.add(new StringBuffer(prefix).append(line).toString());
		}
	    }
	}      
      catch (FileNotFoundException fnfe)
	{
	  fnfe.printStackTrace();
	}
      catch (IOException ioe)
	{
	  ioe.printStackTrace();
	}		
      finally
	{
	  if (br!= null)
	    {
	      try
		{
		  br.close();
		}
	      catch (IOException ioe)
		{
		  ioe.printStackTrace();
		}
	    }
	}
  }

  /**
   * Sets the classpath for the instance of the JVM which is will be launched,
   * and is passed through the array of environment settings.
   */
  private void setClasspath()
  {
    StringBuffer sb = new StringBuffer();

    // Insert the classpath of the default JVM
    sb.append(System.getProperty("java.class.path"));

    // Insert the user-defined classpath entries
    Enumeration e = vClasspathEntries.elements();

    while (e.hasMoreElements())
    {
      // Entries are joined with ';', the Windows path separator, whatever the platform.
      sb.append(new StringBuffer(";").append((String) e.nextElement()).toString());
    }

    // Set the new classpath
    sysEnv[indexClasspath] = new StringBuffer("classpath=").append(sb.toString()).toString();
  }

  /**
   * Parse the command line arguments and set the appropriate variables.
   * @param args String with the command line arguments.
   */
  private void parseArguments(String[] args)
  {
    boolean bSkip = false;

    StringBuffer strArgumentsBuffer = new StringBuffer();

    for (int i = 0; i < args.length; i++)
    {
      if (bSkip)
      {
        bSkip = false;

        continue;
      }
      else if (args[i].equalsIgnoreCase("-type"))
      {
        // A flag given as the last argument with no value throws ArrayIndexOutOfBoundsException.
        // Any type other than the two named leaves bServer unchanged.
        String type = args[i + 1];

        if (type.equalsIgnoreCase("CMServerImpl"))
        {
          bServer = true;
        }
        else if (type.equalsIgnoreCase("CMClient"))
        {
          bServer = false;
        }

        // Skips the value so it is not forwarded to the child JVM.
        bSkip = true;

        continue;
      }
      else if (args[i].equalsIgnoreCase("-launcherDebug"))
      {
        bDebug = true;

        continue;
      }
      else if (args[i].equalsIgnoreCase("-launcherEnvFile"))
      {
        setConfigEnvTxtFile(args[i + 1]);
        bSkip = true;

        continue;
      }

      // Others...
      strArgumentsBuffer.append(new StringBuffer(args[i]).append(" ").toString());
    }

    strArguments = strArgumentsBuffer.toString();
  }

  /**
   * Run the configuration manager.
   */
  private void run()
  {
    // Launch the JVM
    Runtime runtime = Runtime.getRuntime();
    // The %PM_HOME% and %WAS_HOME% placeholders are expanded by replaceVars from the captured
    // environment, not by a shell, because Runtime.exec runs no shell.
    String cmd = new StringBuffer().append(JAVA_CALL).append(" ").append(JVM_IDIR).append(" ").append(JVM_SECURITY_POLICY).append(" ").append(JVM_WDIR).append(" ").append(JVM_WAS_VERSION).append(" ").toString();

    // Append the main class for the JVM to launch
    StringBuffer cmdStringBuffer = new StringBuffer(cmd);

    if (bServer)
    {
      cmdStringBuffer.append(SERVER_CLASS);
    }
    else
    {
      cmdStringBuffer.append(CLIENT_CLASS);
    }

    // Append the command line arguments
    cmdStringBuffer.append(new StringBuffer(" ").append(strArguments).toString());

    // Replace % preceeded and followed by string with its value, if exists
    cmd = replaceVars(cmdStringBuffer.toString());

    // Dump the final command string
    if (getDebug())
    {
      System.out.println(new StringBuffer("command=").append(cmd).toString());
      System.out.println(CMUtil.getLineSeparator());
      System.out.println(sysEnv[indexClasspath]);
      System.out.println(CMUtil.getLineSeparator());
    }

    // Run the configuration manager
    try
    {
      Process process = runtime.exec(cmd, sysEnv);

	  // Both readers drain the child's stderr and stdout. Without them the child could block once
	  // its output buffers fill.
	  if (errorStream == null)
	  {
	    errorStream = new ExecStream(process.getErrorStream(), "ERR", true);
	    errorStream.start();
	  }

	  if (outStream == null)
	  {
	    outStream = new ExecStream(process.getInputStream(), "OUT", true);
	    outStream.start();
	  }

      process.waitFor();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Main method which creates the launcher object and runs it.
   *
   * @param  args Command line arguments.
   */
  public static void main(String[] args)
  {
    CMLauncher launcher = new CMLauncher(args);
    launcher.run();
  }

  /**
   * Return true if debugging information is to be displayed.
   *
   * @return Debug flag.
   */
  public boolean getDebug()
  {
    return bDebug;
  }

  /**
   * Set the debug flag.
   *
   * @param debug The debug flag.
   */
  public void setDebug(boolean debug)
  {
    bDebug = debug;
  }

  /**
   * Write cmd in a shell script
   * @param wrapperScript Shell script name
   * @param cmd Command to write in the shell script
   */
  private void writeWrapperScript(String wrapperScript, String cmd)
    throws IOException
  {
    FileWriter fw = new FileWriter(wrapperScript);

    if( CMUtil.isOSWin32() )
      {
	fw.write(new StringBuffer("@echo off").append(CMUtil.getLineSeparator()).toString());
      }     
    else if( CMUtil.isOSUnix() )
      {    
	fw.write(new StringBuffer("#!/bin/ksh").append(CMUtil.getLineSeparator()).toString());
      }

    fw.write(cmd);
    fw.close();
  }

  /**
   * Return the wrapper shell script name for the current operating system.
   * @return Shell script name
   */
  private String getWrapperScriptFile()
    {
      if( CMUtil.isOSWin32() )
	{
	  return "wrapper.bat";
	}
      else
	{
	  return "wrapper.sh";
	}
    }

  /**
   * Return the 'set' command for the current operating system.
   * @return 'set' command string
   */
  private String getSetCommand()
    {
      // The same "set" is used for both scripts. Under ksh it also prints shell variables, which
      // then end up in sysEnv too.
      return "set > ";
    }

  /**
   * Return the filename of the text file that describes the configuration
   * manager environment and classpath.
   *
   * @return The config environment file.
   */
  public String getConfigEnvTxtFile()
  {
    return configEnvTxtFile;
  }

  /**
   * Set the filename of the text file that describes the configuration
   * manager environment and classpath.
   *
   * @param configEnvTxtFile Config environment file.
   */
  public void setConfigEnvTxtFile(String configEnvTxtFile)
  {
    this.configEnvTxtFile = configEnvTxtFile;
  }

  /**
   * Replaces strings of the form %XXX% with the value of environment variable XXX,
   * if XXX is defined in the captured process environment.
   *
   * @param cmd The input cmd string.
   * @return The cmd string with variables replaced.
   */
  public String replaceVars(String cmd)
  {
    StringTokenizer tokenizer = new StringTokenizer(cmd, "%");
    StringBuffer strResultBuffer = new StringBuffer();
    String strTemp;
    boolean bTokenIsVar = false;
    String strVarVal;

    while (tokenizer.hasMoreTokens())
    {
      // Because '%' is a delimiter, tokens alternate between text and candidates. "a %X% b" gives
      // "a ", "X", " b", and "X" is replaced if it is defined. An undefined name loses its '%'
      // signs and also flips the alternation. A string starting with '%' treats its first name as
      // plain text.
      strTemp = tokenizer.nextToken();
      strVarVal = sysEnvProperties.getProperty(strTemp);

      if (bTokenIsVar && (strVarVal != null))
      {
        strResultBuffer.append(strVarVal);
        bTokenIsVar = false;
      }
      else
      {
        strResultBuffer.append(strTemp);
        bTokenIsVar = true;
      }
    }

    return strResultBuffer.toString();
  }
}
