/*
 * Wraps a jar archive opened for reading and offers ways to extract or rebuild it.
 * extractJar(String) copies entries in-process and rejects any entry whose canonical path leaves
 * the target directory. The create, extract and update methods instead build a jar tool command
 * line. On OS/400 that command runs in QShell through CommandCall. Elsewhere it is written into a
 * temporary .bat or ksh wrapper that changes directory first; the wrapper is executed, its output
 * is appended to a log, and the script is deleted. Methods that rewrite the archive close this
 * JarFile first, so its entries cannot be read through the same object afterwards.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Extends JarFile, so the archive is opened on construction and its entries can be listed
 * directly; the jar tool methods work on the same file by name.
 */
public class CMJarFile extends JarFile 
{
    /**
     * Base name of the wrapper script written into the working directory; the platform extension
     * is appended on each call.
     */
    private static String DEFAULT_TEMP_FILENAME = "tmpWrapperFile";
    private static String WIN_BATCH_EXTENSION = ".bat";
    private static String UNIX_SHELL_EXTENSION = ".sh";
    /**
     * Paths built from this name are passed to the wrapper writers, but only
     * createAS400WrapperScript puts one into a script, through touch.
     */
    private static String DUMMY_FILE = "dummy";

    /**
     * Path the jar was opened from; it is the archive argument of the create, extract and update
     * commands.
     */
    public String filename;
    /**
     * Parent directory of filename, which the three-argument wrapper scripts change into;
     * File.getParent gives null for a bare file name with no directory part.
     */
    public String directoryPath;

    /**
     * Opening happens in the JarFile constructor, so a missing or unreadable archive throws
     * IOException before any field is set.
     */
    public CMJarFile(String filename) throws IOException 
    {
        super(filename);
        this.filename=filename;
        directoryPath=new File(filename).getParent();
    }

    /**
     * Runs one CL command on the system reached by a default AS400 connection. Returns the ID of
     * the last message the command produced, a single space when no messages came back, or "Error"
     * if any exception was thrown.
     */
    private static String run400Cmd(String cmdString)
    {
        try{
            AS400 sys = new AS400();
            CommandCall cmd = new CommandCall( sys );
            cmd.run( cmdString );
            AS400Message[] messageList = cmd.getMessageList();
            if (messageList.length>0)
            {
                // The empty loop only advances i to messageList.length, so messageList[i-1] is the
                // last message; with three messages it reads index 2.
                int i =0;
                for ( ; i < messageList.length;i++)
                {
                }
                
                // The command service is disconnected on both normal returns; an exception skips
                // this disconnect.
                sys.disconnectService( AS400.COMMAND ); 
                return messageList[i-1].getID();
            }
            else
            {
                sys.disconnectService( AS400.COMMAND ); 
                return " ";
            }


        }
        catch(Exception e)
        {
            e.printStackTrace();
            return "Error";
        }
        
    }
   
    /**
     * Copies every entry in-process into extractDir and returns true once all are written. An
     * entry that resolves outside extractDir aborts with IOException, and entries written before
     * it stay on disk.
     */
    public boolean extractJar(String extractDir) throws IOException
    {
        JarEntry anEntry = null;
        InputStream is = null;
        FileOutputStream fos = null;
        int ch;
        // The canonical form removes .. segments and symbolic links; the trailing separator is
        // added so that "/tmp/x" does not also match a sibling such as "/tmp/xy".
        String basePath = new File(extractDir + CMUtil.getFileSeparator()).getCanonicalPath();
        if (!basePath.endsWith(File.separator))
        {
            basePath += File.separator;
        }
        Enumeration allEntries = entries();
        while(allEntries.hasMoreElements())
        {
           anEntry = (JarEntry) allEntries.nextElement();
           String strFilename = extractDir + CMUtil.getFileSeparator() + anEntry.getName();
           String targetPath = new File(strFilename).getCanonicalPath();
           // Example: extractDir "/tmp/x" with entry "../y" gives "/tmp/y", which lacks the
           // "/tmp/x/" prefix and is rejected; an entry that names the base directory itself
           // passes the equality check.
           if (!targetPath.startsWith(basePath) && !(targetPath + File.separator).equals(basePath))
           {
               throw new IOException("Jar entry is outside of the target directory: " + anEntry.getName());
           }
           CMUtil.createPathToFile(strFilename);
           if (anEntry.isDirectory())
           {
               new File(strFilename).mkdirs();
               continue;
           }
           is = getInputStream(anEntry);
           fos = new FileOutputStream(strFilename );
           // Copies one byte per read call until read returns -1 at the end of the entry.
           while((ch = is.read()) !=-1)
           {
               fos.write(ch);
           }
           is.close();
           // A directory entry is created as a directory above, so no stream is opened on it.
           fos.close();
        }
        return true;
    }

    /**
     * Delegates with a null manifest, which produces a -cvf command.
     */
    public boolean createJar(String workingDir,String jarDir,String logFilename) throws IOException
    {
       return createJar(workingDir,jarDir,logFilename,null);	
    }

    /**
     * Builds a jar create command that adds jarDir relative to workingDir and runs it as the
     * platform requires. Returns false on an exception or a nonzero exit code.
     */
    public boolean createJar(String workingDir,String jarDir,String logFilename,String manifest) throws IOException
    {
        // Closing first releases this object's hold on the archive before the external tool
        // replaces it; entries cannot be read through this object afterwards.
        this.close();
       String strCommand="";
       if(manifest==null)
       {
         // The tool path, the jar path and the working directory are quoted because they may
         // contain spaces.
         strCommand="\"" + getJarCommand() +"\" -cvf \""+
                      this.filename + "\" -C \"" + workingDir + "\" " + jarDir;		   
       }
       else
       {
         // The flag order fixes the argument order: f takes the jar name, then m takes the
         // manifest path, so the two must stay in this sequence. Example: "jar" -cvfm "/p/a.jar"
         // m.mf -C "/w" classes.
         strCommand="\"" + getJarCommand() +"\" -cvfm \""+this.filename+
                        "\" "+manifest+" -C \"" + workingDir + "\" " + jarDir;
       }
       // With workingDir "/w" this is "/w/tmpWrapperFile"; the .bat or .sh extension is appended
       // below once the platform is known.
       String strTempFile=workingDir+CMUtil.getFileSeparator()+DEFAULT_TEMP_FILENAME;
       String strDummyFile=workingDir+CMUtil.getFileSeparator()+DUMMY_FILE;
       
       // On OS/400 the command runs under QShell through CommandCall, with no wrapper script and
       // no log entry. True is returned whether or not messages came back; only an exception
       // returns false.
       if(CMUtil.isOS400()) 
       {
            try{
                AS400 sys = new AS400();
                CommandCall cmd = new CommandCall( sys );
                cmd.run("strqsh cmd('"+ strCommand + "')");
                AS400Message[] messageList = cmd.getMessageList();
                if (messageList.length>0)
                {
                    int i =0;
                    for ( ; i < messageList.length;i++)
                    {
                    }
                    
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }
                else
                {
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }


            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }   
            
        }

        // Every non-Windows platform that reaches this point gets a ksh script.
        if(CMUtil.isOSWin32())
        {
           strTempFile+=WIN_BATCH_EXTENSION;
           createWinWrapperScript(strTempFile,strDummyFile,strCommand);
        }
        else
        {
           strTempFile+=UNIX_SHELL_EXTENSION;
           createUnixWrapperScript(strTempFile,strDummyFile,strCommand);
        }
        int ret=-1;
		Runtime rt=Runtime.getRuntime();
        try{
            Process p=null;
            if(CMUtil.isOSWin32()) 
            {
                // On Windows the method waits for the batch file and records only its exit code;
                // no stream is read from the process.
                p=rt.exec(strTempFile+" >> "+logFilename);
                ret=p.waitFor();
            }
            else
            {
                p=rt.exec(strTempFile);
                // Both process streams go to ExecStream threads that are started before waitFor;
                // only the OUT text is written to the log afterwards.
                ExecStream errorStream=new ExecStream(p.getErrorStream(),"ERR");
                ExecStream outStream =new ExecStream(p.getInputStream(),"OUT");
                errorStream.start();
                outStream.start();
                ret=p.waitFor();
                // The FileWriter is opened in append mode, so repeated calls accumulate in the
                // same log.
                PrintWriter pw=new PrintWriter(new FileWriter(logFilename,true));
                pw.println(outStream.getOutputString());
                pw.close(); 
            }
            // The script is deleted only after a normal wait; if exec or waitFor throws, the
            // script stays in the working directory.
            CMUtil.deleteFile(strTempFile);
        }
        catch(InterruptedException exc)
        {
            exc.printStackTrace();
            return false;
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            return false;
        }
        // A nonzero exit code from the wrapper, as returned by waitFor, maps to false.
        if(ret!=0)
        {
            return false;
        }
        return true;
    }


      /**
       * Delegates with a null manifest.
       */
      public boolean extractJar(String workingDir,String jarDir,String logFilename) throws IOException
      {
        return extractJar(workingDir,jarDir,logFilename,null);
      }

    /**
     * Runs jar -xvf on this archive from inside workingDir, so the entries land there; returns
     * false on an exception or a nonzero exit code.
     */
    public boolean extractJar(String workingDir,String jarDir,String logFilename,String manifest) throws IOException
    {
        String strCommand="";
        strCommand="\"" + getJarCommand() +"\" -xvf \""+ this.filename + "\"";
        String strTempFile=workingDir+CMUtil.getFileSeparator()+DEFAULT_TEMP_FILENAME;
        String strDummyFile=workingDir+CMUtil.getFileSeparator()+DUMMY_FILE;
        CMUtil.createPathToFile(strTempFile);	
        if(CMUtil.isOS400()) 
        {
            try{
                AS400 sys = new AS400();
                CommandCall cmd = new CommandCall( sys );
                // With no wrapper script on OS/400, the change of directory is prefixed to the
                // QShell command, for example cd /w; "jar" -xvf "/p/a.jar".
                strCommand="cd "+workingDir+"; "+strCommand; 
                cmd.run("strqsh cmd('"+ strCommand + "')");
                AS400Message[] messageList = cmd.getMessageList();
                if (messageList.length>0)
                {
                    int i =0;
                    for ( ; i < messageList.length;i++)
                    {
                    }
                    
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }
                else
                {
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }


            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }   
            
        }
        if(CMUtil.isOSWin32())
        {
            strTempFile+=WIN_BATCH_EXTENSION;	
            // The four-argument wrapper overload changes into workingDir rather than the jar's
            // directory, and that is where -xvf writes.
            createWinWrapperScript(workingDir,strTempFile,strDummyFile,strCommand);
        }
        else
        {
            strTempFile+=UNIX_SHELL_EXTENSION;
            createUnixWrapperScript(workingDir,strTempFile,strDummyFile,strCommand);
        }

        int ret=-1;
		Runtime rt=Runtime.getRuntime();

        try{
            Process p=null;
            if(CMUtil.isOSWin32()) 
            {
                p=rt.exec(strTempFile+" >> "+logFilename);
                ret=p.waitFor();
            }
            else
            {
                p=rt.exec(strTempFile);
                ExecStream errorStream=new ExecStream(p.getErrorStream(),"ERR");
                ExecStream outStream =new ExecStream(p.getInputStream(),"OUT");
                errorStream.start();
                outStream.start();
                ret=p.waitFor();
                PrintWriter pw=new PrintWriter(new FileWriter(logFilename,true));
                pw.println(outStream.getOutputString());
                pw.close(); 
            }
            CMUtil.deleteFile(strTempFile);
        }
        catch(InterruptedException exc)
        {
            exc.printStackTrace();
            return false;
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            return false;
        }
        if(ret!=0)
        {
            return false;
        }
        return true;
    }



    /**
     * Delegates with a null manifest, which produces a -uvf command.
     */
    public boolean updateJar(String workingDir,String jarDir,String logFilename) throws IOException
    {
       return updateJar(workingDir,jarDir,logFilename,null);	
    }

    /**
     * Adds or replaces files from jarDir, taken relative to workingDir, in the existing archive;
     * the flow and the results match createJar.
     */
    public boolean updateJar(String workingDir,String jarDir,String logFilename,String manifest) throws IOException
    {
        this.close();
       String strCommand="";
       if(manifest==null)
       {
           strCommand="\"" + getJarCommand() +"\""+" -uvf \""+
                      this.filename+"\" -C \"" + workingDir+"\" "+jarDir;		   
       }
       else
       {
           strCommand="\"" + getJarCommand() +"\""+" -uvfm \""+this.filename+
                      "\" "+manifest+" -C \"" + workingDir+"\" "+jarDir;
       }
       String strTempFile=workingDir+CMUtil.getFileSeparator()+DEFAULT_TEMP_FILENAME;
       String strDummyFile=workingDir+CMUtil.getFileSeparator()+DUMMY_FILE;
       
        if(CMUtil.isOS400()) 
        {
            try{
                AS400 sys = new AS400();
                CommandCall cmd = new CommandCall( sys );
                cmd.run("strqsh cmd('"+ strCommand + "')");
                AS400Message[] messageList = cmd.getMessageList();
                if (messageList.length>0)
                {
                    int i =0;
                    for ( ; i < messageList.length;i++)
                    {
                    }
                    
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }
                else
                {
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }


            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }   
            
        }
        if(CMUtil.isOSWin32())
        {
            strTempFile+=WIN_BATCH_EXTENSION;
            createWinWrapperScript(strTempFile,strDummyFile,strCommand);
        }
        else
        {
            strTempFile+=UNIX_SHELL_EXTENSION;
            createUnixWrapperScript(strTempFile,strDummyFile,strCommand);
        }

        int ret=-1;
		Runtime rt=Runtime.getRuntime();

        try{
            Process p=null;
            if(CMUtil.isOSWin32()) 
            {
                p=rt.exec(strTempFile+" >> "+logFilename);
                ret=p.waitFor();
            }
            else
            {
                p=rt.exec(strTempFile);
                ExecStream errorStream=new ExecStream(p.getErrorStream(),"ERR");
                ExecStream outStream =new ExecStream(p.getInputStream(),"OUT");
                errorStream.start();
                outStream.start();
                ret=p.waitFor();
                PrintWriter pw=new PrintWriter(new FileWriter(logFilename,true));
                pw.println(outStream.getOutputString());
                pw.close(); 
            }
            CMUtil.deleteFile(strTempFile);
        }
        catch(InterruptedException exc)
        {
            exc.printStackTrace();
            return false;
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            return false;
        }
        if(ret!=0)
        {
            return false;
        }
        return true;
    }
    
    /**
     * Works like updateJar, but the jar tool is taken from appServerInstallDir/java/bin. Only the
     * tool path is quoted here, so the archive, working directory and manifest paths reach the
     * shell unquoted.
     */
    public boolean updateJarStudio(String workingDir,String jarDir,String logFilename, String appServerInstallDir,String manifest) throws IOException
    {
        this.close();
       String strCommand="";
       if(manifest==null)
       {
           strCommand="\"" + getJarCommandStudio(appServerInstallDir) +"\""+" -uvf "+
                      this.filename+" -C " + workingDir+" "+jarDir;		   
       }
       else
       {
           strCommand="\"" + getJarCommandStudio(appServerInstallDir) +"\""+" -uvfm "+this.filename+
                      " "+manifest+" -C " + workingDir+" "+jarDir;
       }
       String strTempFile=workingDir+CMUtil.getFileSeparator()+DEFAULT_TEMP_FILENAME;
       String strDummyFile=workingDir+CMUtil.getFileSeparator()+DUMMY_FILE;
       
        if(CMUtil.isOS400()) 
        {
            try{
                AS400 sys = new AS400();
                CommandCall cmd = new CommandCall( sys );
                cmd.run("strqsh cmd('"+ strCommand + "')");
                AS400Message[] messageList = cmd.getMessageList();
                if (messageList.length>0)
                {
                    int i =0;
                    for ( ; i < messageList.length;i++)
                    {
                    }
                    
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }
                else
                {
                    sys.disconnectService( AS400.COMMAND ); 
                    return true;
                }


            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }   
            
        }
        if(CMUtil.isOSWin32())
        {
            strTempFile+=WIN_BATCH_EXTENSION;
            createWinWrapperScript(strTempFile,strDummyFile,strCommand);
        }
        else
        {
            strTempFile+=UNIX_SHELL_EXTENSION;
            createUnixWrapperScript(strTempFile,strDummyFile,strCommand);
        }

        int ret=-1;
		Runtime rt=Runtime.getRuntime();

        try{
            Process p=null;
            if(CMUtil.isOSWin32()) 
            {
                p=rt.exec(strTempFile+" >> "+logFilename);
                ret=p.waitFor();
            }
            else
            {
                p=rt.exec(strTempFile);
                ExecStream errorStream=new ExecStream(p.getErrorStream(),"ERR");
                ExecStream outStream =new ExecStream(p.getInputStream(),"OUT");
                errorStream.start();
                outStream.start();
                ret=p.waitFor();
                PrintWriter pw=new PrintWriter(new FileWriter(logFilename,true));
                pw.println(outStream.getOutputString());
                pw.close(); 
            }
            CMUtil.deleteFile(strTempFile);
        }
        catch(InterruptedException exc)
        {
            exc.printStackTrace();
            return false;
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
            return false;
        }
        if(ret!=0)
        {
            return false;
        }
        return true;
    }
    


    /**
     * Writes a batch file that changes to the jar's parent directory, runs the command and
     * restores the environment. Failures are only printed, so the caller still goes on to execute
     * the script path.
     */
    private void createWinWrapperScript(String tmpFilename,String strDummyFile,String strCommand)
    {
        try{
            CMUtil.createPathToFile(tmpFilename);
            PrintWriter pw=new PrintWriter(new FileWriter(tmpFilename));
            pw.println("@echo off");
            pw.println("setlocal");
            // cd /d changes the drive as well as the directory, which is needed when directoryPath
            // is on another drive.
            pw.println("cd /d "+directoryPath);
            pw.println(strCommand);
            pw.println("endlocal");
            pw.close();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }

    }

    /**
     * Same batch layout, but the script changes into the given workingDir.
     */
    private void createWinWrapperScript(String workingDir,String tmpFilename,String strDummyFile,String strCommand)
    {
        try{
            CMUtil.createPathToFile(tmpFilename);
            PrintWriter pw=new PrintWriter(new FileWriter(tmpFilename));
            pw.println("@echo off");
            pw.println("setlocal");
            pw.println("cd /d "+workingDir);
            pw.println(strCommand);
            pw.println("endlocal");
            pw.close();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }

    }



    /**
     * Writes a ksh script that changes to the jar's parent directory and runs the command.
     */
    private void createUnixWrapperScript(String tmpFilename,String strDummyFile,String strCommand)
    {
        try{
            CMUtil.createPathToFile(tmpFilename);
            PrintWriter pw=new PrintWriter(new FileWriter(tmpFilename));
            pw.println("#!/bin/ksh");
            pw.println("cd "+directoryPath);
            pw.println(strCommand);
            pw.close();
            // The script is marked executable because Runtime.exec launches it directly, not
            // through a shell.
            CMUtil.chmod(tmpFilename,"a+x",false);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }

    }
	
	 /**
	  * Same ksh layout, but the script changes into the given workingDir.
	  */
	 private void createUnixWrapperScript(String workingDir,String tmpFilename,String strDummyFile,String strCommand)
    {
        try{
            CMUtil.createPathToFile(tmpFilename);
            PrintWriter pw=new PrintWriter(new FileWriter(tmpFilename));
            pw.println("#!/bin/ksh");
            pw.println("cd "+workingDir);
            pw.println(strCommand);
            pw.close();
            CMUtil.chmod(tmpFilename,"a+x",false);
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }

    }
	

    /**
     * Writes a script that runs the command from directoryPath and then touches the dummy file; no
     * path is created first and the file is not made executable.
     */
    private void createAS400WrapperScript(String tmpFilename,String strDummyFile,String strCommand)
    {
        try{
            PrintWriter pw=new PrintWriter(new FileWriter(tmpFilename));
            pw.println("cd "+directoryPath);
            pw.println(strCommand);
            pw.println("touch "+strDummyFile);
            pw.close();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }

    }
    
    /**
     * Returns "jar" on OS/400, which QShell resolves. Elsewhere it returns the path from
     * JNIAccess.GetWebspherePath() plus java/bin/jar; for example, "/opt/x" gives
     * "/opt/x/java/bin/jar".
     */
    private String getJarCommand()
    {
			String strJarCommand="jar";
			if (!CMUtil.isOS400()) {
				strJarCommand=JNIAccess.GetWebspherePath()+ CMUtil.getFileSeparator() + "java" +  CMUtil.getFileSeparator() + "bin"
							 + CMUtil.getFileSeparator() + "jar";
			}
           return strJarCommand;
    }

    /**
     * Same layout as getJarCommand, but rooted at the supplied path.
     */
    private String getJarCommandStudio(String path)
    {
			String strJarCommand="jar";
			if (!CMUtil.isOS400()) {
				strJarCommand=path+ CMUtil.getFileSeparator() + "java" +  CMUtil.getFileSeparator() + "bin"
							 + CMUtil.getFileSeparator() + "jar";
			}
           return strJarCommand;
    }
}
