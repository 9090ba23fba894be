package com.ibm.commerce.payments.configurator.webserver.iseries;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.IFSFileOutputStream;
import com.ibm.as400.access.IFSJavaFile;
import com.ibm.as400.access.IFSTextFileOutputStream;
import com.ibm.commerce.payments.configurator.Trace;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

public class CMUtil {
   
   static String copyright () {
      return "(c) Copyright Example Corp 2003";
   }

   /**
    * Condition flags passed to checkFileProperties.
    */
   private static final int MODE_IS_FILE = 1;
   private static final int MODE_IS_DIR = 2;
   private static final int MODE_MK_DIRS = 4;
   private static final int MODE_EXISTS = 8;
   private static final int MODE_CAN_READ = 16;
   private static final int MODE_CREATE_NEW_FILE = 32;

   private static final int TIME_FACTOR = 1000;  
   
   private static String osName = null;
   private static String fileSeparator = null;
   private static String pathSeparator = null;
   private static String webPathSeparator = null;
   private static String lineSeparator = null;
   private static String currentUser=null;
      
   // sleep factor in milliseconds, currently set to 2 seconds
   private static final int SLEEP_FACTOR = 2000;


   
   /**
    * Change authority of the specified folders
    */
   public static void changeAuth(String Dir, String User, String DataAuth, String ObjAuth, boolean isOwner){
      char tmpChar[];
      String fileName;
      File newFile;

      // Remove the ending slash if any
      if ("/".equals(Dir.substring(Dir.length() - 1))) {
         tmpChar = new char[Dir.length()-1];
         Dir.getChars(0, Dir.length() - 1, tmpChar, 0);
         Dir = String.valueOf(tmpChar);
      }

      // change authority of the folder itself
      if (isOwner) {
         changeOwner(Dir, User);
      } else {
         changeFileAuth(Dir, User, DataAuth, ObjAuth);
      }

      // scan the sub folders recursively
      File sourceDir = new File(Dir);
      String[] files = sourceDir.list();
      if (files != null) {
         for(int i = 0; i < files.length; i++){
            fileName = Dir + "/" + files[i];
            newFile = new File(fileName);
            // change folder auth
            if(newFile.isDirectory()){
               if (isOwner) {
                  changeAuth(fileName, User, DataAuth, ObjAuth, true);
               } else {
                  changeAuth(fileName, User, DataAuth, ObjAuth, false);
               }
            }
            // change authority of the files directory
            else{
               if (isOwner) {
                  changeOwner(fileName, User);
                  changeFileAuth(fileName, User, DataAuth, ObjAuth);
               } else {
                  changeFileAuth(fileName, User, DataAuth, ObjAuth);
               }
            }
         }
      }
   }

   /**
    * change the file authority given a file and authority levels
    * @param File, file name
    * @param User, user to be granted authority
    * @param DataAuth, data authority level
    * @param ObjAuth, object authority level
   */
   public static void changeFileAuth(String File, String User, String DataAuth, String ObjAuth) {
     try {
        // The path is wrapped in single quotes but the text is not escaped, so a quote inside File
        // ends the OBJ parameter early.
        String cmdString = "CHGAUT OBJ('" + File + "') "
           + "USER(" + User + ") "
           + "DTAAUT(" + DataAuth + ") "
           + "OBJAUT(" + ObjAuth + ")";

           run400Cmd(cmdString);
     } catch (Exception e) {
        System.out.println("Error on exec() method");
        e.printStackTrace();
     }
   }

   /**
   * change the ownership of a file/directory
   * @param File path
   * @param User, an user who will be the owner.
   */
   public static void changeOwner(String File, String User) {
     try {
        String cmdString = "CHGOWN OBJ('" + File + "') "
           + "NEWOWN(" + User + ")";

        run400Cmd(cmdString);
     } catch (Exception e) {
        System.out.println("Error on changeOwner() method");
        e.printStackTrace();
     }
   }

   /**
    * This method will check file specified by filename. Depending on the condition flag
    * different actions like exists, isfile, isdirectory, mkdirs, canread, createnewfile are performed on the file.
    * @param : filename, Name of file to be checked
    * @param : condition, flag containing conditions to check.
    * @return: true if any requested condition results in true, otherwise false.
    */  
   public static boolean checkFileProperties(String filename,int condition ) {
      // bRet is never set to true, so the method returns true only from one of the early returns;
      // the catch leaves it false.
      boolean bRet = false;
      // Initialize file.
      File checkFile = new File(filename);
      
      if (checkFile == null)
         return false;

      //Check if file present is a file
      if ((condition & MODE_IS_FILE) != 0) {
         if (checkFile.isFile())
            return true;
      }
      
      //Check if file present is a directory
      if ((condition & MODE_IS_DIR) != 0) {
         if (checkFile.isDirectory())
            return true;
      }
      
      //Make directories if needed
      if ((condition & MODE_MK_DIRS) != 0) {
         // mkdirs() returns false if the directory already exists, so combine with MODE_IS_DIR to
         // treat an existing directory as success.
         if (checkFile.mkdirs())
            return true;
      }
      
      //Check if this file exists.
      if ((condition & MODE_EXISTS) != 0) {
         if (checkFile.exists())
            return true;
      }
      
      //Check if this file is readable.
      if ((condition & MODE_CAN_READ) != 0) {
         if (checkFile.canRead())
            return true;
      }
      
      //Create New File if needed
      try {      
         if ((condition & MODE_CREATE_NEW_FILE) != 0) {
            if (checkFile.createNewFile())
               return true;
         }
      } catch (IOException e) {
        bRet &= false;
      }
         
      return bRet;
   } 

   /**
    * This method will chmod file with pemission
    * @param : strFile, Name of file to be operated
    * @param : strPerm, permission to be set
    */ 
   public static void chmod(String strFile, String strPerm, boolean bRecursive) {
      
      String strCmd="";
      // The path is chosen before the Windows/OS400 early return, so that return also skips
      // running the command.
      if (getOSName().equalsIgnoreCase("Linux")) {
         strCmd = "/bin/chmod ";
      } else {
         strCmd = "/usr/bin/chmod ";
      }
      if ((isOSWin32()) || (isOS400())) {
         return;
      }
      if (bRecursive) {
         strCmd +=" -R ";
      }
      // The arguments are joined with spaces into a single string for Runtime.exec, which splits
      // on whitespace; paths that contain spaces break into separate arguments.
      strCmd += strPerm + " " + strFile;
      executeCommand(strCmd);
   }
   
   /**
    * This method changes the owership of the file strfile to strowner:strgroup
    * @param : strfile, Name of the file to be changed
    *          strowner, new owber
    *          strgroup, new group
    */
   public static void chown(String strFile, String strOwner, String strGroup, boolean bRecursive) {
      
      String strCmd="";
      if (getOSName().equalsIgnoreCase("Linux")) {
         strCmd = "/bin/chown ";
      } else {
         strCmd = "/usr/bin/chown ";
      }
      if ((isOSWin32()) || (isOS400())) {
         return;
      }

      if (bRecursive) {
         strCmd += " -R ";
      }
      
      strCmd += strOwner;
      // With a null group only the owner is changed; otherwise the owner:group form is used.
      if (strGroup != null) {
          strCmd+=":" + strGroup + " ";
      } else {
         strCmd +=" ";
      }
      strCmd += strFile;
      executeCommand(strCmd);
   }
   
   /**
    * This method will copy files from srcFilename to targetFilename on local machine 
    * @param: srcFilename, source file name
    *         targetFilename, target file name 
    * @return: None
    */       
   public static void copyFile(String srcFilename, String targetFilename) throws IOException {
      int i = 0;
      File srcFile = new File(srcFilename);
      
      // If target directory doesn't exist create it
      CMUtil.createPathToFile(targetFilename);
      
      File targetFile = new File(targetFilename);

      FileInputStream fis = null;
      FileOutputStream fos = null;
      try
      {
         fis = new FileInputStream(srcFile);
         fos = new FileOutputStream(targetFile);

         // Copies one byte per read() on unbuffered streams, so large files are slow.
         while ((i = fis.read()) != -1)
         {
            fos.write(i);
         }
      } finally
      {
         if (fis != null)
            fis.close();
         if (fos != null)
            fos.close();
      }
   
   }

   public static void copyFile(AS400 system, String srcFilename, String targetFilename)
         throws IOException, AS400SecurityException
   {
      int i = 0;
      
      // If target directory doesn't exist create it
      CMUtil.createPathToFile(system, targetFilename);
      
      //create a target file object
      IFSJavaFile targetfile = new IFSJavaFile(system, targetFilename);

      FileInputStream fis = null;
      IFSTextFileOutputStream fos = null;
      
      //If we don't override target file
      if (!targetfile.exists()) {
         try
         {
            Trace.message ("Copy file: " + srcFilename, Trace.BASIC);
            fis = new FileInputStream(srcFilename);
            // IFSTextFileOutputStream is given the raw bytes through the IFSFileOutputStream
            // write(int) below, not as text.
            fos = new IFSTextFileOutputStream(system, targetFilename);

            while ((i = fis.read()) != -1)
            {
               ((IFSFileOutputStream) fos).write(i);
            }
         } finally
         {
            if (fis != null)
               fis.close();
            if (fos != null)
               ((IFSFileOutputStream) fos).close();
         }
      } else {
         Trace.message("File exists", Trace.BASIC);	 
      }
   }

   /**
    * This method will copy files from strSrcDir to strDestDir remote machine
    * @param: strSrcDir, strDestDir
    * @return: true if the files were copied, false otherwise
    */
   public static boolean copyFiles(AS400 system, String strSrcDir, String strDestDir)
         throws IOException, InterruptedException, AS400SecurityException
   {
      Trace.entry("CMUtil", "copyFiles()", Trace.MIDDLE);

      String srcFileName;
      String targetFile;
      File newSourceFile;

      File sourceDir = new File(strSrcDir);
      String[] files = sourceDir.list();
      if (files != null)
      {
         try
         {
            for (int i = 0; i < files.length; i++)
            {
               srcFileName = strSrcDir + "/" + files[i];
               targetFile = strDestDir + "/" + files[i];
               newSourceFile = new File(srcFileName);

               // Only plain files at the top level are copied; subdirectories are skipped, unlike
               // the local copyFiles.
               if (newSourceFile.isFile())
               {
                  copyFile(system, srcFileName, targetFile);
               }
            }
         } catch (IOException io)
         {
            io.printStackTrace();
            return false;
         } 

         Trace.exit("CMUtil", "copyFiles()", Trace.MIDDLE);
         return true;

      } else
      {
         // list() returns null when strSrcDir is missing or not a directory.
         Trace.message("Missing index.html files to copy", Trace.BASIC);
         return false;
      }

   }
   
   /**
    * This method will copy files from strSrcDir to strDestDir on local machine.
    * @param: strSrcDir, strDestDir
    * @return: None
    */   
   public static void copyFiles(String strSrcDir, String strDestDir) throws IOException, InterruptedException {
      String srcFileName;
      String targetFile;
      File newSourceFile;
      
      File sourceDir = new File(strSrcDir);
      String[] files = sourceDir.list();
      if (files != null) {
         try {
            for (int i = 0; i < files.length; i++) {
               srcFileName = strSrcDir + "/" + files[i];
               targetFile = strDestDir + "/" + files[i];
               newSourceFile = new File(srcFileName);
               
               // Recurses into subdirectories; copyFile creates the missing target directories
               // through createPathToFile.
               if (newSourceFile.isDirectory()){
                  copyFiles(srcFileName,targetFile);
               } else {
                  copyFile(srcFileName, targetFile);
               }
            }
         } catch (IOException io) {
            io.printStackTrace();
         }
      }
   }
   /**
    * This method will create a path to this file
    * @param: filename, the name of the target file
    */
   public static void createPathToFile(AS400 system, String filename) {
      String dir = CMUtil.getDirectoryName(filename);
      if (dir != null) {
		 IFSJavaFile directory = new IFSJavaFile(system, dir);
		 directory.mkdirs();
      }
   }

   /**
    * This method will create a path to this file
    * @param: filename, the name of the target file
    */
   public static void createPathToFile(String filename) {
      String dir = CMUtil.getDirectoryName(filename);
      if (dir != null) {
    	 File directory = new File(dir);
         directory.mkdirs();
      }
   }

   /**
    * This method deletes file whose path is passed.
    * @param: filename
    * @return: None
    */
   public static void deleteFile(String filename) {
      File f = new File(filename);
      if (f.exists()) {
         f.delete();
      }
   }

   /**
    * This method deletes file whose path is passed.
    * @param: filename
    * @return: None
    */
   public static void deleteFile(AS400 system, String filename) {
      File f = new IFSJavaFile(system, filename);
      if (f.exists()) {
         f.delete();
      }
   }

   /**
     * This method deletes file and also subfolders if any with in the directory tree.
     * @param: dir
     * @return: None
    */ 
   public static void deleteDirectory(String dir) {
      Trace.entry("CMUtil", "deleteDirectory()", Trace.MIDDLE);
      File file;
      File f = new File(dir);
      if (!f.exists()) {
         return;
      }

      if (f.isFile()) {
         CMUtil.deleteFile(dir);
      } else if (f.isDirectory()) {
         String[] filenames = f.list();
         // list() returns null if the directory cannot be read, which throws NullPointerException
         // here.
         for (int i = 0; i < filenames.length; i++) {
            String filename = f.getPath() + CMUtil.getFileSeparator() + filenames[i];
            file = new File(filename);
            if (file.isFile()) {
               CMUtil.deleteFile(filename);
            }
            else if(file.isDirectory()){
               CMUtil.deleteDirectory(filename);
            }
         }
         // Children are removed first because File.delete() fails on a directory that is not
         // empty.
         f.delete();
      }
      Trace.exit("CMUtil", "deleteDirectory()", Trace.MIDDLE);   
   } 
  
   /**
     * This method deletes file and also subfolders if any with in the directory tree.
     * @param: dir
     * @return: None
     */
   public static void deleteDirectory(AS400 system, String dir) {
      Trace.entry("CMUtil", "deleteDirectory()", Trace.MIDDLE);
      File file;
      File f = new IFSJavaFile(system, dir);
      if (!f.exists()) {
         return;
      }

      if (f.isFile()) {
         CMUtil.deleteFile(system, dir);
      } else if (f.isDirectory()) {
         String[] filenames = f.list();
         for (int i = 0; i < filenames.length; i++) {
            // Children are joined with the local file separator, not the IFS "/"; on Windows this
            // gives a backslash path on the remote system.
            String filename = f.getPath() + CMUtil.getFileSeparator() + filenames[i];
            file = new IFSJavaFile(system, filename);
            if (file.isFile()) {
               CMUtil.deleteFile(system, filename);
            }
            else if (file.isDirectory()) {
               CMUtil.deleteDirectory(system, filename);
            }
         }
         f.delete();
      }
      Trace.exit("CMUtil", "deleteDirectory()", Trace.MIDDLE);
   }

   /**
    * This method will execute a DB script on respective platforms.
    * @param: script, DB script name, strDB
    * @return: None
    */
   public static void execDBScript(String script, String strDB) {
      Process dbProcess = null;
      Runtime runtime = Runtime.getRuntime();
      
      try {
         if (strDB.equalsIgnoreCase("DB2") && CMUtil.isOSWin32()) {
            script="db2cmd -c -w " + script;
         }
      dbProcess = runtime.exec(script);
      dbProcess.waitFor();
      } catch (IOException io) {
         io.printStackTrace();
         return;
      } catch (InterruptedException ie) {
         ie.printStackTrace();
         return;
      }
   }
   
   /**
    * This method will execute platform specific commands.
    * @param: cmd, command to run
    * @return: None
    */ 
   public static void executeCommand(String cmd) {
      Process proc = null;
      Runtime runtime = Runtime.getRuntime();
      
      try {
         proc = runtime.exec(cmd);
         // On AIX the command is not awaited; the method sleeps a fixed 2 seconds instead, so a
         // longer command may still be running on return.
         if (!CMUtil.getOSName().equalsIgnoreCase("AIX")) {
            proc.waitFor();
         } else {
            Thread.sleep(SLEEP_FACTOR);
   	     }
      } catch (IOException io) {
          io.printStackTrace();
          return;
      } catch (InterruptedException ie) {
          ie.printStackTrace();
          return;
      }
   }

   /**
    * This method will replace "/" or "\" by the system permitted file separator
    * based on where this code is running.
    * @param: path, original path
    * @return: String, the path with following correct file separators
    */
   public static String formatPath(String path) {
      char searchString;
      // On Windows forward slashes become backslashes; on every other platform backslashes become
      // the local separator.
      if (CMUtil.isOSWin32()) {
    	 searchString = '/';
      } else {
         searchString = '\\';
      }
      // Convert path to have the adequate file separator
      return path.replace(searchString, File.separator.charAt(0));
   }
   
   /**
    * This method is used to getCurrentUser
    * @return: String, current user
    */
   public static String getCurrentUser()
   {
      if (currentUser==null)
      {
         return System.getProperty("user.name");
      }
      else
      {
         return currentUser;
      }
   }
   
   /**
   * Retrieves a directory name from a filename
   * @param: filename, file name
   * @return: directory name
   */
   public static String getDirectoryName(String filename) {
      // Takes whichever separator comes last; "a/b\c.txt" gives "a/b", and a name with no
      // separator gives null, so no directory is created.
      int lastSlashOccurence = filename.lastIndexOf("/");
      int lastBackSlashOccurence = filename.lastIndexOf("\\");
      if (lastSlashOccurence == -1 && lastBackSlashOccurence == -1) {
	     return null;
      }

      //Get directory name
      String dir = null;
      if (lastSlashOccurence > lastBackSlashOccurence) {
	     dir = filename.substring(0, lastSlashOccurence);
      } else {
    	 dir = filename.substring(0, lastBackSlashOccurence);
      }
      return dir;
   }
   
   /**
    * This method is used to getFileSeparator
    * @return: String, file separator
    */
   public static String getFileSeparator()
   {
      if (fileSeparator== null)
      {
         return System.getProperty("file.separator");
      }
      else
      {
         return fileSeparator;
      }
   }
   
   /**
    * This method is used to getWebPathSeparator which is used in creating urls or 
    * in copying files from one web server to another
    * @return: String, web path separator
    */
   
   public static String getWebPathSeparator()
   {
      if (webPathSeparator== null)
      {
         webPathSeparator="/";
      }
         return webPathSeparator;
   }
   
   /**
    * This method is used to getLineSeparator
    * @return: String, line separator
    */
   public static String getLineSeparator()
   {
      if (lineSeparator== null)
      {
         return System.getProperty("line.separator");
      }
      else
      {
         return lineSeparator;
      }
   }
   
   /**
    * This method is used to getOSName
    * @return: String, os name
    */
   public static String getOSName() {
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = System.getProperty("os.name");

      // Only the "windows", "sun" and "os" prefixes are normalized; other names such as "AIX" or
      // "Linux" are returned as they are.
      if (strOS.toLowerCase().startsWith("windows"))
         strOS = "Win";
      else if (strOS.toLowerCase().startsWith("sun"))
         strOS = "Sun";
      else if (strOS.toLowerCase().startsWith("os"))
         strOS = "OS400";
      
      return strOS;
   }

   /**
    * This method is used to getPathSeparator
    * @return: String, path separator
    */
   public static String getPathSeparator()
   {
      if (pathSeparator== null)
      {
         return System.getProperty("path.separator");
      }
      else
      {
         return pathSeparator;
      }
   }

   
   /*******************************************************************************
    * Method: getTopLevelFrame
    *
    * Description: This returns the top level frame for the passed Component.
    *
    *******************************************************************************/
   public static Component getTopLevelFrame(Component thisComp) {
      if (thisComp == null) return null;

      //Walk up the container chain.
      Container parent = thisComp.getParent();
      Component topLevelFrame = null;
      while(parent != null) {
         topLevelFrame = parent;
         parent = parent.getParent();
      }

      return topLevelFrame;
   }

   public static boolean isOS400()   {
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = CMUtil.getOSName();
      // getOSName maps names starting with "os" to "OS400"; "OS/400" matches only when osName was
      // set to that exact value.
      if(strOS.equals("OS/400")) {
         return true;
      } else if(strOS.equals("OS400")) {
         return true;
      }

      return false;
   }
   
   public static boolean isOSUnix(){
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = System.getProperty("os.name");

      // Overwrites the value above, so the result depends only on getOSName().
      strOS = CMUtil.getOSName();
      return isOSUnix(strOS);
   }
   
   public static boolean isOSUnix(String tempOS)
   {
      if (tempOS.equalsIgnoreCase("Sun") || tempOS.equalsIgnoreCase("Aix")
         || tempOS.equalsIgnoreCase("Linux"))
      {
         return true;
      } else
      {
         return false;
      }

   }

   public static boolean isOSAIX()
   {
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = System.getProperty("os.name");
      strOS = CMUtil.getOSName();
      if (strOS.equalsIgnoreCase("Aix"))
      {
         return true;
      } else
      {
         return false;
      }
   }

   public static boolean isOSSun() {
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = System.getProperty("os.name");
      strOS = CMUtil.getOSName();
      if (strOS.equalsIgnoreCase("Sun")) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isOSLinux() {
      // Reads os.name directly and compares case-sensitively, ignoring any name set with
      // setOSName.
      String strOS = System.getProperty("os.name");
      if (strOS.equals("Linux")) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isOSW2K() {
      // Uses the name set with setOSName, or the os.name property when none was set.
      String strOS = CMUtil.osName;
      if (strOS == null)
         strOS = System.getProperty("os.name");
      if("Windows 2000".equals(strOS)) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isOSWin32() {
      // Windows is detected by a backslash file separator, which setFileSeparator can override.
      if (CMUtil.getFileSeparator().equals("\\")) {
         return true;
      } else {
         return false;
      }
   }

   public static boolean isUserRoot() {
      String strCurOS = CMUtil.getOSName();
      if ((strCurOS.equalsIgnoreCase("Sun")) || (strCurOS.equalsIgnoreCase("Aix"))) {
         // Uses getCurrentUser(), which falls back to the user.name property when setCurrentUser
         // was not called.
         if(CMUtil.getCurrentUser().equalsIgnoreCase("root")) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * This method will check if file is recently modified
    * @param filename, file name
    * @return condition, true or false
    */
   public static boolean recentlyModified(String filename, long requisiteTime) {
      File f = new File(filename);
      if (f.exists()) {
         long curTime = System.currentTimeMillis();
         long lastModTime = f.lastModified();

         // requisiteTime is in seconds; e.g. 5 means modified less than 5000 ms ago.
         if ((curTime - lastModTime) < (requisiteTime * TIME_FACTOR)) {
            return true;
         }
      }
      return false;
   }
   /**
    * This method will run the given system command on AS400
    * @param: system, the AS400 object
    * @param: cmdString, the system command to be run
    */
   public static String run400Cmd(AS400 system, String cmdString) {
      AS400Message[] messageList;
      boolean result;
      try {
         Trace.message("cmd: " + cmdString, Trace.BASIC);
         CommandCall cmd = new CommandCall(system);
         result = cmd.run(cmdString);
         messageList = cmd.getMessageList();
        // Messages are traced only for user profile commands; other commands report only success
        // or failure through the return value.
        if ((messageList.length > 0) && (cmdString.startsWith("CRTUSRPRF") || cmdString.startsWith("CHGCURPRF"))) {
            for (int i=0; i < messageList.length; i++) {
               // Show each message.
               Trace.message(messageList[i].getID() + ": " + messageList[i].getText(), Trace.MIDDLE);
            }
         }
         system.disconnectService(AS400.COMMAND);
      } catch (Exception e){
         Trace.exception(e, Trace.BASIC);
         return "Error";
      }
      // The result is " " on success and "Error" when the command returns false or anything
      // throws, so callers must compare against "Error".
      if (result == false) {
         return "Error";
      }
      else return " ";
   }

   public static String run400Cmd(String cmdString) {
      AS400Message[] messageList;
      boolean result;
      try {
         Trace.message("cmd: " + cmdString, Trace.BASIC);
         // Connects with the default AS400 object, so the target system and credentials come from
         // that object's defaults, not from this class.
         AS400 sys = new AS400();
         CommandCall cmd = new CommandCall(sys);
 
         // Run the command.
         result = cmd.run(cmdString);
         
         // Get list of messages
         messageList = cmd.getMessageList();
         if ((messageList.length > 0) && (cmdString.startsWith("CRTUSRPRF") || cmdString.startsWith("CHGCURPRF"))) {
            for (int i=0; i < messageList.length; i++) {
               // Show each message.
               Trace.message(messageList[i].getID() + ": " + messageList[i].getText(), Trace.MIDDLE);
            }
         }
         
         sys.disconnectService(AS400.COMMAND);
      } catch (Exception e){
         Trace.exception(e, Trace.BASIC);
         return "Error";
      }
      if (result == false) {
         return "Error";
      }
      else return " ";
   }

   /**
    * This method is used to set CurrentUser
    * @param : String, curUser, name of current user 
    */
   
   public static void setCurrentUser(String curUser)
   {
      currentUser= curUser;
   }
   
    /**
    * This method is used to setFleSeparator
    * @param : String, fileSep, file separator 
    */
   
   public static void setFileSeparator(String fileSep)
   {
      fileSeparator= fileSep;
   }
   
   /**
    * This method is used to setLineSeparator
    * @param : String, lineSep, line separator 
    */
   public static void setLineSeparator(String lineSep)
   {
      lineSeparator= lineSep;
   }
   
   /**
    * This method is used to setOSName
    * @param : String, os, os name 
    */
   public static void setOSName(String os) {
      CMUtil.osName = os;
   }

   /**
    * This method is used to setPathSeparator
    * @param : String, pathSep, path separator 
    */
   public static void setPathSeparator(String pathSep)
   {
      pathSeparator= pathSep;
   }

   
   /**
    * This method is used to check for password strength
    * Must have at least one letter
    * Must have at least one number
    * Must not repeat the same character more than four times in a row
    * @param : String, strPassword,
    */
   public static boolean checkPasswordStrength(String strPassword)   {
        // Min required Digits
        int nMinDigit=1;
        // Min rwquired Letters
        int nMinLetter=1;
        // Max allowable consecutive letters
        int nMaxConsec=4;
        
        int nNumberOfDigits=0;
        int nNumberOfLetters=0;
        int nNumberOfConsec=1;

        // chPrevious starts as '\0', so a password starting with '\0' counts it as the second of a
        // run.
        char chCurrent='\0' ;
        char chPrevious='\0';

        for(int i=0;i<strPassword.length();i++){						
                chCurrent=strPassword.charAt(i);
                if (Character.isDigit(chCurrent)) {
                        nNumberOfDigits++;
                }
                else {
                
                        if(Character.isLetter(chCurrent)){
                                nNumberOfLetters++;
                        }
                }
				if (chCurrent==chPrevious)
				{
						// The run counter starts at 1 for the first character of a run, so the
						// fifth identical character in a row fails; four in a row is accepted.
						if (++nNumberOfConsec > nMaxConsec)
						{
							return false;
						} 

                }
				else
				{
						nNumberOfConsec=1;
				}
								
				chPrevious=chCurrent;
        }
        // An empty password has no digits and fails here.
        if (nNumberOfDigits<nMinDigit) {
                return false;
        }
        if (nNumberOfLetters<nMinLetter) {
                return false;
        }
		return true;
   }
   
    /**
    * This method is used to get a random number of size len
    * 
    * Contains only lowercase letters (without q and w) and the digits 0-9
    * @param : int, length of the random number required
    */
   public static String getRandomNumber(int len){
	   // 34 characters, so every index 0..33 from the remainder below is valid.
	   String alphanumeric ="abcdefghijklmnoprstuvxyz1234567890";
       int divider = alphanumeric.length();
       StringBuffer strGeneratedSalt = new StringBuffer();
       Random random = new SecureRandom();
       int nRandom=0;
       for (int i = 0; i < len; i++) {
            // nextInt() can be negative, so the remainder lies in -(divider-1)..divider-1 and the
            // sign is flipped below; e.g. -70 % 34 = -2, giving index 2 ('c').
            nRandom = random.nextInt() % divider;
            if (nRandom < 0) {
                nRandom = -nRandom;
            }
            strGeneratedSalt.append(alphanumeric.charAt(nRandom));
       }
       // The alphabet holds no whitespace, so trim never shortens the result; a len of 0 or less
       // gives an empty string.
       return strGeneratedSalt.toString().trim();

   }

   /**
    * This method is used to resolve ultra-short file name to long file name
    * e.g. Progra~1 => Program Files
    * 
    * @param : String, file path
    */
   public static String getLongPathName(String strPath){
   	      
	    // Only reformat Win32 file paths
        // The following call checks file separator, which is not 
        // accurate to determine the need of conversion.
        	    	    
   	    if (isOSWin32()&& !strPath.equals("")) {
            try {
                // getCanonicalPath expands short names such as "Progra~1", but it also resolves
                // "." and ".." segments.
                return new File(strPath).getCanonicalPath();
            } catch(IOException ioe){
                return strPath;	                	
            }
        } else {
            return strPath;
        }   	
   }
   

   /**
    * Unlike run400Cmd, this returns the ID of the last message, or " " when there are none, and
    * does not check whether the command succeeded.
    */
   public static String run400CmdWithOwner(String cmdString, String username, String password) {
	   AS400Message[] messageList;
      try {
         AS400 sys = new AS400();
         sys.setUserId(username);
         sys.setPassword(password);
         CommandCall cmd = new CommandCall(sys);
         // run the command.
           cmd.run(cmdString); 
         // Get list of messages
         messageList = cmd.getMessageList();
         // When no messages come back, a single space is returned instead of a message ID; "Error"
         // means an exception was thrown.
         if (messageList.length > 0) {
             int i;
            // The loop body is empty; it only leaves i at messageList.length, so i-1 is the index
            // of the last message.
            for (i=0; i < messageList.length; i++) {
            }
            sys.disconnectService(AS400.COMMAND);
            // return the ID of the last message
            return messageList[i-1].getID();
         } else {
            sys.disconnectService(AS400.COMMAND);
            return " ";
         }
      } catch (Exception e){
         e.printStackTrace();
         return "Error";
      }
   }
   }
