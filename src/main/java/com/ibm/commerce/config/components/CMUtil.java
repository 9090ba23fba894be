package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.CommandCall;
import com.ibm.as400.access.SystemValue;
import com.ibm.as400.access.User;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.commerce.component.security.util.nc_hash;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CMUtil {

	/* Bit masks for the condition argument in checkFileProperties. */
    public static final int MODE_IS_FILE=1;
    public static final int MODE_IS_DIR=2;
    public static final int MODE_MK_DIRS=4;
    public static final int MODE_EXISTS=8;
    public static final int MODE_CAN_READ=16;
    public static final int MODE_CREATE_NEW_FILE=32;
    public static final int MODE_CAN_WRITE=64;

    private static final int TIME_FACTOR = 1000;

    private static String osName = null;
    private static String fileSeparator = null;
    private static String pathSeparator = null;
    private static String webPathSeparator = null;
    private static String lineSeparator = null;
    private static String currentUser = null;

/**
 * Doubles the apostrophes of a value that is placed inside a quoted CL string.
 */
private static String escapeCLString(String value) {
	// CL takes a doubled apostrophe as one literal apostrophe inside a quoted string.
	return value.replace("'", "''");
}

/**
 * Wraps a value in single quotes so that the shell takes it as one literal word.
 */
private static String shellQuote(String value) {
	// Each embedded apostrophe closes the quote, adds an escaped apostrophe and reopens it.
	// Example: a'b becomes 'a'\''b'.
	return "'" + value.replace("'", "'\\''") + "'";
}

/**
 * Executes an os command given as separate arguments with no return value.
 */
private static void executeCommand(String[] cmdArray) {
    Runtime runtime = Runtime.getRuntime();
    try {
    	Process proc = runtime.exec(cmdArray);
    	// On AIX the process is not waited for; the code sleeps a fixed 2 s instead.
    	if(!getOSName().equalsIgnoreCase("AIX")) {
    		proc.waitFor();
    	}
    	else {
    		Thread.sleep(2000);
    	}
    }
    catch (IOException io) {io.printStackTrace();}
    catch (InterruptedException ie) {ie.printStackTrace();}
}

/**
 * Backs up an existing file by renaming it to <filename>.bak
 *
 * @param   filename    String filename to backup.
 */
public static void backupFile(String filename) {
    File fp = new File(filename);
    File fpbackup = new File(filename + ".bak");
    if (fp.exists()) {
        if (fpbackup.exists())
            fpbackup.delete();
        fp.renameTo(fpbackup);
    }
}

public static void changeAuth(String Dir, String User, String DataAuth, String ObjAuth, boolean isOwner)
{
	char[] tmpChar;
	// Dropping the trailing slash keeps child paths from getting "//". An empty Dir throws.
	if (Dir.charAt(Dir.length()-1) == '/')
	{
		tmpChar = new char[Dir.length()-1];
		Dir.getChars(0, Dir.length()-1, tmpChar, 0);
		Dir = String.valueOf(tmpChar);
	}
	// The top directory gets either the owner change or the grant. Files below an owned tree get
	// both.
	if (isOwner)
		changeOwner(Dir, User);
	else
		changeFileAuth(Dir, User, DataAuth, ObjAuth);
	File sourceDir = new File(Dir);
	String[] files = sourceDir.list();
	if (files == null)
	{
		return;
	}
	for (int i = 0; i < files.length; i++) {
		String fileName = new String(Dir + "/" + files[i]);
		File newFile = new File(fileName);

		if (newFile.isDirectory()) {
		    if (isOwner)
		    	changeAuth(fileName, User, DataAuth, ObjAuth, true);
		    else
		    	changeAuth(fileName, User, DataAuth, ObjAuth, false);
		}
		else
		{
		    if (isOwner)
		    {
		    	changeOwner(fileName, User);
		    	changeFileAuth(fileName, User, DataAuth, ObjAuth);
		    }
		    else
			{
		    	changeFileAuth(fileName, User, DataAuth, ObjAuth);
			}
		}
	}
    return;
}
public static void changeFileAuth(String File, String User, String DataAuth, String ObjAuth)
{
    try
    {
    	// The object path is escaped because it sits inside quotes. The user and authority values
    	// are inserted as given.
    	String cmdString = "CHGAUT OBJ('" + escapeCLString(File) + "') USER(" + User + ") DTAAUT(" + DataAuth + ") OBJAUT(" + ObjAuth + ")";
        run400Cmd(cmdString);
    }
    catch (Exception e)
    {
        System.out.println("Error on exec() method");
        e.printStackTrace();
    }
    return;
}
public static void changeFileAuth(String system, String userId, String userPwd, String File, String User, String DataAuth, String ObjAuth)
{

    	if(system!=null &&userId!=null &&userPwd!=null)
    	{
    		try
    		{
    			String cmdString = "CHGAUT OBJ('" + escapeCLString(File) + "') USER(" + User + ") DTAAUT(" + DataAuth + ") OBJAUT(" + ObjAuth + ")";
    			run400Cmd(system, userId, userPwd, cmdString);
    		}
    		catch (Exception e)
    		{
    			System.out.println("Error on exec() method");
    			e.printStackTrace();
    		}
    		return;
    	}
    	else
    	{
    		changeFileAuth( File,  User,  DataAuth,  ObjAuth);
    	}
   	return;
	}
public static void changeOwner(String File, String User)
{
    try
    {
    	String cmdString = "CHGOWN OBJ('" + escapeCLString(File) + "') NEWOWN(" + User + ")";
    	run400Cmd(cmdString);
    }
    catch (Exception e)
    {
        System.out.println("Error on changeOwner() method");
        e.printStackTrace();
    }
    return;
}

/**
 * Checks the properties of a File or Directory. These properties are specified
 * by the condition set.
 */
public static boolean checkFileProperties(String filename, int condition)
{
	boolean bRet = false;
	File checkFile = new File(filename);
	if (checkFile == null)
		return false;
	if ((condition & MODE_IS_FILE) != 0 && checkFile.isFile())
		return true;
	if ((condition & MODE_IS_DIR)  != 0 && checkFile.isDirectory())
		return true;
	// Conditions are OR'ed: the first set bit whose test passes returns true. MODE_MK_DIRS and
	// MODE_CREATE_NEW_FILE change the filesystem as a side effect of the check, and they run only
	// if the earlier bits have failed.
	if ((condition & MODE_MK_DIRS) != 0 && checkFile.mkdirs())
		return true;
	if ((condition & MODE_EXISTS)  != 0 && checkFile.exists())
		return true;
	if ((condition & MODE_CAN_READ) != 0 && checkFile.canRead())
		return true;
	try
	{
		if ((condition & MODE_CREATE_NEW_FILE) != 0 && checkFile.createNewFile())
			return true;
	}
	catch (IOException e)
	{
		// A failed create just falls through to the write check.
		bRet &= false;
	}
	if ((condition & MODE_CAN_WRITE) != 0 && checkFile.canWrite())
		return true;
	return bRet;
}

public static void chmod(String strFile, String strPerm, boolean bRecursive)
{
    String strCmd = "";
	if(getOSName().equalsIgnoreCase("Linux"))
		strCmd = "/bin/chmod";
	else
		strCmd = "/usr/bin/chmod";

	if ((CMUtil.isOSWin32() == false) && (CMUtil.isOS400() == false))
	{
		ArrayList<String> cmdArgs = new ArrayList<String>();
		cmdArgs.add(strCmd);
		if (bRecursive)
			cmdArgs.add("-R");
		cmdArgs.add(strPerm);
		cmdArgs.add(strFile);
		CMUtil.executeCommand(cmdArgs.toArray(new String[cmdArgs.size()]));
	}
}

public static void chown(String strFile, String strOwner, String strGroup, boolean bRecursive)
{
    String strCmd = "";
    if(getOSName().equalsIgnoreCase("Linux"))
		strCmd = "/bin/chown";
	else
		strCmd = "/usr/bin/chown";

	if ((CMUtil.isOSWin32() == false) && (CMUtil.isOS400() == false))
	{
		ArrayList<String> cmdArgs = new ArrayList<String>();
		cmdArgs.add(strCmd);
		if (bRecursive)
			cmdArgs.add("-R");
		if (strGroup != null)
			cmdArgs.add(strOwner + ":" + strGroup);
		else
			cmdArgs.add(strOwner);
		cmdArgs.add(strFile);
		CMUtil.executeCommand(cmdArgs.toArray(new String[cmdArgs.size()]));
	}
}

/**
 * Copy a file to the specified target file.
 *
 * @param   srcFilename         String name of the source file (to be copied)
 * @param   targetFilename      String name of the target file.
 *
 * @throws java.io.IOException if some of the IO operation fail or srcFilename is a directory
 */
public static void copyFile(String srcFilename, String targetFilename) throws IOException
{
    File srcFile = new File(srcFilename);   
    createPathToFile(targetFilename); // create the directories in the path if necessary
    // The existing target is renamed to .bak before copying, so the previous version is kept.
    backupFile(targetFilename);
    
    File targetFile = new File(targetFilename);
    FileInputStream fis = null;
    FileOutputStream fos = null;
    try {
        fis = new FileInputStream(srcFile);
        fos = new FileOutputStream(targetFile);
        int i;
        // Copies one byte per read on an unbuffered stream.
        while ((i = fis.read()) != -1) {
            fos.write(i);                
        }
    } 
    finally {
        if (fis != null) fis.close();
        if (fos != null) fos.close();
    }
}

/**
 * copy the whole directory from source-side to target-side using OS command.
 * @throws CMSysException
 * @throws IOException
 * @throws InterruptedException
 */
public static void OSCopyFiles(String strSrcDir, String strDestDir) throws CMSysException, IOException, InterruptedException {
	String strCmd = null;
	String[] cmdArray = null;
			
	if (CMUtil.isOSWin32() == true)
	{
		// Create the destination directory so xcopy works.
		String strFileName = "";
		strFileName = strDestDir + CMUtil.getFileSeparator() + "tmp.txt";

		CMUtil.createPathToFile(strFileName);

		strCmd = "xcopy \"" + strSrcDir + "\" " + "\"" +
		strDestDir + "\"" + " /s/e/c/r/q";

		// On Windows 2000 "/y" is added to suppress overwrite prompts.
		if (CMUtil.isOSW2K() == true)
			strCmd += "/y";		
    }	
    else if (CMUtil.isOSUnix() == true)
    {
    	cmdArray = new String[] {"cp", "-pR", strSrcDir, strDestDir};
    	
    }
    else if (CMUtil.isOS400() == true)
    {
    	strCmd="cpy obj('" + escapeCLString(strSrcDir)  + "') toobj('"  + escapeCLString(strDestDir)+"') subtree(*ALL)";
    	CMUtil.run400Cmd(strCmd);
    	return;
    }
    else 
    {		
		CMUtil.copyFiles(strSrcDir, strDestDir);
       	return;
	}
	
	Process copyProcess;
	Runtime runtime = Runtime.getRuntime();
	if (cmdArray != null)
		copyProcess = runtime.exec(cmdArray);
	else
		copyProcess = runtime.exec(strCmd);
	ExecStream errorStream = new ExecStream(copyProcess.getErrorStream(), "ERR");
	ExecStream outStream = new ExecStream(copyProcess.getInputStream(), "OUT");
	errorStream.start();
	outStream.start();
	copyProcess.waitFor();
    // Output from the copy process on its error stream counts as failure even when the exit is
    // normal. Both streams are drained so the process cannot block on a full pipe.
    if (errorStream.getErrorString().length() != 0) {
    	throw new CMSysException(errorStream.getErrorString());
	}
	return;
    
}

public static void copyFiles(String strSrcDir, String strDestDir)
	throws IOException, InterruptedException {
	
	strSrcDir = CMUtil.removeLastSlash(strSrcDir);
	strDestDir = CMUtil.removeLastSlash(strDestDir);
	
	// removeLastSlash already removed one trailing slash; this removes a second one, for example
	// "a//" becomes "a".
	if(strDestDir.charAt(strDestDir.length()-1)=='/')
	{
		char [] tmpChar = new char[strDestDir.length()-1];
		strDestDir.getChars(0, strDestDir.length()-1, tmpChar, 0);
		strDestDir = String.valueOf(tmpChar);
	}
	strSrcDir = CMUtil.formatPath(strSrcDir);
	strDestDir = CMUtil.formatPath(strDestDir);
		
	File sourceDir = new File(strSrcDir);
	String[] files =  sourceDir.list();
	if(files == null) {
		return;
	} 
	try {
		for (int i = 0; i < files.length; i++) {
			String srcFileName = new String(strSrcDir + "/" + files[i]);
			String targetFile = new String(strDestDir + "/" + files[i]);
			File newSourceFile = new File(srcFileName);
			
			// An empty directory has nothing to copy into it, so a path ending in a dummy name is
			// used to create the directory itself.
			if(newSourceFile.isDirectory() && newSourceFile.listFiles().length == 0 ){
				/*  this is a directory and it's empty, use this workaround to create it */ 
				CMUtil.createPathToFile(targetFile + CMUtil.getFileSeparator() + "dummy");
			} else if(newSourceFile.isDirectory()){					
				copyFiles(srcFileName, targetFile);
			} else {
				copyFile(srcFileName, targetFile);
			}
		}
	} catch( IOException io) {
		io.printStackTrace();
		throw io;
	}	 
}
/**
 * This method creates all the directories necessary for a path to a filename:
 * For example, calling createPathToFile("/usr/tmp/logs/content.txt") will create
 * the directories "/usr", "/usr/tmp", and "/usr/tmp/logs" if any or all of them do
 * not exist.
 *
 * @param   filename    String filename to create the path for.
 */
public static void createPathToFile(String filename) {
    String dir = getDirectoryName(filename);
    if (dir != null) {
        File directory = new File(dir);
        directory.mkdirs();
    }
}
/**
 * decrypt the value read from properties file with the default key
 *
 * @param cipherText The token to decrypt
 * @return the decrypted data
 */
public static String decrypt(String cipherText) {
    // Only this single-argument decrypt trims its result; encrypt trims on the two-argument form
    // instead.
    return decrypt(cipherText, null).trim();
}
/**
 * decrypt the value read from properties file
 *
 * @param cipherText the token to decrypt
 * @param key string parameter for decryption
 *
 * @return the decrypted data
 */
public static String decrypt(String cipherText, String key) {
    return nc_crypt.decrypt(cipherText, key);
}
/**
 * Deletes a file.
 *
 * @param filename String name of the file to be deleted
 */
public static void deleteFile(String filename) {
    File f = new File(filename);
    if (f.exists())
        f.delete();
}
/**
 * Deletes a directory.
 *
 * @param dir the name of the directory to be deleted
 */
public static void deleteDirectory(String dir) {
	File f = new File(dir);
	// if the file/directory does not exist, simply return
	if (!f.exists())
	    return;
	if (f.isFile())
		deleteFile(dir);
	else if (f.isDirectory()) {
		String filenames[] = f.list();
		// f.list() can return null on an I/O error even for a directory.
		for (int i = 0; i < filenames.length; i++)
		{
			String filename = f.getPath() + CMUtil.getFileSeparator() + filenames[i];
			File file = new File(filename);
			if (file.isFile())
				deleteFile(filename);
			else if (file.isDirectory())
				deleteDirectory(filename);
		}
		f.delete();
	}
}
/**
 * encrypt a value with the default key
 *
 * @param plainText The value to encrypt
 * @return the encrypted data
 */
public static String encrypt(String plainText) {
    return encrypt(plainText, null);
}
/**
 * encrypt a value
 *
 * @param plainText the value to encrypt
 * @param key string parameter for encryption
 *
 * @return the encrypted data
 */
public static String encrypt(String plainText, String key) {
    return nc_crypt.encrypt(plainText, key).trim();
}
/**
 * Executes a database-related DDL script or command
 *
 * @param script    String os command to execute
 * @param strDB     String database name
 *
 */
public static void execDBScript(String script, String strDB) {
    Process dbProcess = null;
    Runtime runtime = Runtime.getRuntime();
    try {
    	//in windows and DB2, the commands is send to a separate window but request is blocked
    	//use -w to fool the system 
    	if(strDB.equalsIgnoreCase("DB2") && isOSWin32())
    	{
    		script = "db2cmd -c -w " + script;
    	}
        dbProcess = runtime.exec(script);
        ExecStream errorStream = new ExecStream(dbProcess.getErrorStream(), "ERR");
        ExecStream outStream = new ExecStream(dbProcess.getInputStream(), "OUT");
        errorStream.start();
        outStream.start();
        dbProcess.waitFor();
    }
    catch (IOException io) {io.printStackTrace();}
    catch (InterruptedException ie) {ie.printStackTrace();}
}
/**
 * Executes an os command with no return value.
 *
 * @param cmd   String os command to execute
 *
 */
public static void executeCommand(String cmd) {
    Process proc = null;
    Runtime runtime = Runtime.getRuntime();

    try {
    	proc = runtime.exec(cmd);
    	if(!getOSName().equalsIgnoreCase("AIX")) {
    		proc.waitFor();
    	}
    	else {
    		Thread.sleep(2000);
    	}
    }
    catch (IOException io) {io.printStackTrace();}
    catch (InterruptedException ie) {ie.printStackTrace();}

}
/**
 * Format the path name, replacing wrong file separator with correct one based on current systerm
 *
 * @param path   path name to be formated
 */
public static String formatPath(String path) {
	char searchString;	

	if (CMUtil.isOSWin32() == true)
    	searchString = '/';    
    else
    	searchString = '\\';
	
	return path.replace(searchString, File.separator.charAt(0));
}

/**
 * Remove the slash at the end of path name
 *
 * @param path   path name to be fixed
 */
public static String removeLastSlash(String path) {
	// An empty path throws here; only one trailing slash is removed.
	char lastChar = path.charAt(path.length() - 1);
	if(lastChar == '\\' || lastChar =='/' ) {
		return path.substring(0, path.length() - 1);
	}
	return path;
}
public static CMTreeNode getActiveDB(CMTreeNode instanceTree)
{
	CMTreeNode DatabaseNode = instanceTree.findSubTree("Database");
	CMTreeNode DBNode;
	Enumeration DBNodes = DatabaseNode.children();
	while (DBNodes.hasMoreElements())
	{
		DBNode = (CMTreeNode) DBNodes.nextElement();
		if (DBNode.getTagName().equals("DB"))
		{
			String Active = (String) DBNode.getAttrs().get("active");
			// A DB node must carry an "active" attribute, or this throws. The first active DB is
			// returned.
			if (Active.equals("true"))
			{
				return DBNode;
			}
		}
	}
	return null;
}

/**
 * Returns the current username.
 *
 * @return The current username
 */
public static String getCurrentUser() {
	if (currentUser == null)
    	return System.getProperty("user.name");
    else
    	return currentUser;
}

/**
 * Returns the directory name from a full path of a file.
 * This excludes the last file separator character.
 *
 * @param filename   String filename
 *
 * @return The directory name where the filename resides (if no directories, return null).
 */
public static String getDirectoryName(String filename) {
    int lastSlashOccurence = filename.lastIndexOf("/");
    int lastBackSlashOccurence = filename.lastIndexOf("\\");
    
    if ((lastSlashOccurence == -1) && (lastBackSlashOccurence == -1)) {
    	return null;
    }
    String dir = null;
    if (lastSlashOccurence > lastBackSlashOccurence) {
        dir = filename.substring(0, lastSlashOccurence);
    }
    else {
        dir = filename.substring(0, lastBackSlashOccurence);
    }
    return dir;
}
/**
 * Returns the filesystem's file separator character.
 *
 * @return The file separator character
 */
public static String getFileSeparator() {
    if (fileSeparator == null)
        return System.getProperty("file.separator");
    else
    	return fileSeparator;
}

/**
 * get the file extension according to the operation system type
 */
public static String getFileExtension() {
    if (osName == null)
    	osName = getOSName();
    if (isOSW2K() || isOSWin32())
    	return ".bat";
    else
    	return ".sh";
}

/**
 * Returns the webspeher's file separator character.
 *
 * @return The file separator character
 */
public static String getWebPathSeparator() {
	if (webPathSeparator == null) {
		webPathSeparator = "/";
	}
    return webPathSeparator;
}

/**
 * Returns the current line separator.
 *
 * @return The line separator
 */
public static String getLineSeparator() {
    if (lineSeparator == null)
        return System.getProperty("line.separator");
    else
    	return lineSeparator;
}
/**
 * Returns the current operating system type. The name is abbreviated
 * to the standard things used in the system: Linux, Solaris,
 * AIX, OS400, Win, etc...
 *
 * @return The abbreviated of the name of the current operating system.
 */
public static String getOSName() {
	String strOS = CMUtil.osName;
	if (strOS == null) {
		strOS = System.getProperty("os.name");
	}
	if (strOS.toLowerCase().startsWith("windows")) {
		strOS = "Win";
	}
	else if (strOS.toLowerCase().startsWith("sun")) {
		strOS = "Sun";
	}
	else if (strOS.toLowerCase().startsWith("os")) {
		// Any name starting with "os" maps to OS400. Names that do not match a prefix, such as
		// Linux or AIX, are returned unchanged.
		strOS = "OS400";
	}
    return strOS;
}
/**
 * Returns the filesystem's path separator character.
 *
 * @return The path separator character
 */
public static String getPathSeparator() {
    if (pathSeparator == null)
        return System.getProperty("path.separator");
    else
    	return pathSeparator;
}

/**
 * Returns the webspeher version.
 *
 * @return The version of the Webspeher
 */
public static String getWASversion() {
	String versionPath = JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() + "properties"
		+ CMUtil.getFileSeparator() + "version";
	String strProductFile = null;
	Vector<String> vInstanceLog = new Vector<String>();

	String productFileList[] =
			new File(versionPath).list(
					new FileExtensionFilter(".product"));

	if (productFileList != null) {
		for (int i = 0; i < productFileList.length; i++) {
			// If several product files match, the last one listed wins.
			if (productFileList[i].equalsIgnoreCase("BASE.product") || productFileList[i].equalsIgnoreCase("EXPRESS.product") || productFileList[i].equalsIgnoreCase("WAS.product")) {
				strProductFile = versionPath + CMUtil.getFileSeparator() + productFileList[i];
			}
		}
		
		if (strProductFile == null)
		{
			return null;
		}
		else
		{
			BufferedReader istream = null;
			String line = null;
			String wasLevel = "";

			try {
				istream = new BufferedReader(new InputStreamReader(new FileInputStream(strProductFile)));
				while ((line = istream.readLine()) != null) {
					int index;
					if (line.indexOf("<version>") != -1)
					{  
						int startIndex, endIndex;
						index = line.indexOf(">");
						if (index != -1) {
							startIndex = index + 1;
							// The end '<' is searched from startIndex+1, so a value needs at least
							// one character.
							endIndex = line.indexOf("<", startIndex + 1);
							wasLevel = line.substring(startIndex, endIndex);	
						}
					}
				}
				istream.close();
			} catch (IOException e) {
				e.printStackTrace();									
			}
			return wasLevel.trim();
		}
	}
	else
	{
		return null;
	}
}

/**
 * Returns the WebSphere Commerce version information.
 *
 * @return The id, version, date and level of WebSphere Commerce
 */
public static String[] getWCVersion() {
	boolean changeBack = false;
	String osname = getOSName();
	
	/* To comply with WebSphere environment, set it back if needed */
	if (isOS400())
	{
		// While the version is read, the raw os.name is put in place of the abbreviation. Every
		// return path puts the saved name back.
		CMUtil.setOSName(System.getProperty("os.name")); //$NON-NLS-1$
		changeBack = true;
	}
	
	String versionPath = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "properties"
		+ CMUtil.getFileSeparator() + "version";
	String strProductFile = null;
	Vector<String> vInstanceLog = new Vector<String>();

	String productFileList[] =
			new File(versionPath).list(
					new FileExtensionFilter(".product"));
	
	if (productFileList != null) {
		for (int i = 0; i < productFileList.length; i++) {
			if (productFileList[i].equalsIgnoreCase("COMMERCE.product")) {
				strProductFile = versionPath + CMUtil.getFileSeparator() + productFileList[i];
			}
		}
		
		if (strProductFile == null)
		{
			return null;
		}
		else
		{
			BufferedReader istream = null;
			String line = null;
			String wcLevel = "";
			String wcDate = "";
			String wcVersion = "";
			String wcId = "";

			try {
				istream = new BufferedReader(new InputStreamReader(new FileInputStream(strProductFile)));
				while ((line = istream.readLine()) != null) {
					int index;
					if (line.indexOf("<version>") != -1)
					{  
						int startIndex, endIndex;
						index = line.indexOf(">");
						if (index != -1) {
							startIndex = index + 1;
							endIndex = line.indexOf("<", startIndex + 1);
							wcVersion = line.substring(startIndex, endIndex);	
						}
					}
					else if (line.indexOf("<id>") != -1)
					{  
						int startIndex, endIndex;
						index = line.indexOf(">");
						if (index != -1) {
							startIndex = index + 1;
							endIndex = line.indexOf("<", startIndex + 1);
							wcId = line.substring(startIndex, endIndex);	
						}
					}
					else if (line.indexOf("date=") != -1)
					{
						int startIndex, endIndex;
						index = line.indexOf("date=\"");
						if (index != -1) {
							// 6 and 7 are the lengths of date=" and level=". The end quote is
							// searched from one character past the start, so an empty value would
							// run to the next quote.
							startIndex = index + 6;
							endIndex = line.indexOf("\"", startIndex + 1);
							wcDate = line.substring(startIndex, endIndex);	
						}
						
						index = line.indexOf("level=\"");
						if (index != -1) {
							startIndex = index + 7;
							endIndex = line.indexOf("\"", startIndex + 1);
							wcLevel = line.substring(startIndex, endIndex);		
							// The loop stops after the first line that carries both date and
							// level.
							break;
						}
					}
					else if (line.indexOf("level=") != -1)
					{  
						int startIndex, endIndex;
						index = line.indexOf("level=\"");
						if (index != -1) {
							startIndex = index + 7;
							endIndex = line.indexOf("\"", startIndex + 1);
							wcLevel = line.substring(startIndex, endIndex);	
						}
					}
				}
				istream.close();
			} catch (IOException e) {
				e.printStackTrace();									
				
				/* Change back if needed */
				if (changeBack)
				{
					CMUtil.setOSName(osname); //$NON-NLS-1$
				}
			}
			String[] wcVersionInfo = new String[]{wcId, wcVersion, wcDate, wcLevel};

			/* Change back if needed */
			if (changeBack)
			{
				CMUtil.setOSName(osname); //$NON-NLS-1$
			}

			return wcVersionInfo;
		}
	}
	else
	{
		/* Change back if needed */
		if (changeBack)
		{
			CMUtil.setOSName(osname); //$NON-NLS-1$
		}
			
		return null;
	}
}

/**
 * This method iterates through the component chain until it finds the top level component.
 *
 * @param    thisComp   Component to start from
 *
 * @return    The top-level Component.
 */
public static Component getTopLevelFrame(Component thisComp) {
    if (thisComp == null)
        return null;
    Container parent = thisComp.getParent();
    Component topLevelFrame = null;
    while (parent != null) {
        topLevelFrame = parent;
        parent = parent.getParent();
    }
    return topLevelFrame;
}
/**
 * Checks if the current operating system type is an OS/400 machine.
 *
 * @return true if the operating system is OS/400
 */
public static boolean isOS400() {
	String strOS = CMUtil.osName;
	if (strOS == null) {
		strOS = getOSName();
	}
    // Accepts both the raw "OS/400" and the "OS400" abbreviation, since osName may hold either.
    if (strOS.equals("OS/400"))
        return true;
    if (strOS.equals("OS400"))
    	return true;
    return false;
}
/**
 * Checks if the current operating system type is some form of Unix.
 *
 * @return true if the operating system is Unix
 */
public static boolean isOSUnix() {
	String strOS = CMUtil.osName;
	if (strOS == null) {
		strOS = System.getProperty("os.name");
	}

	strOS = getOSName();
	return isOSUnix(strOS);
}

public static boolean isOSUnix(String tempOS) {
    if (tempOS.equalsIgnoreCase("Sun") || tempOS.equalsIgnoreCase("Aix") || 
    	tempOS.equalsIgnoreCase("Linux"))
    	return true;
    else
    	return false;
}

public static boolean isOSAIX() {
	String strOS = CMUtil.osName;
	if (strOS == null) {
		strOS = System.getProperty("os.name");
	}
    strOS = getOSName();
    if (strOS.equalsIgnoreCase("Aix"))
        return true;
    return false;
}

public static boolean isOSSun() {
	String strOS = CMUtil.osName;
	if (strOS == null) {
		strOS = System.getProperty("os.name");
	}
    strOS = getOSName();
    if (strOS.equalsIgnoreCase("Sun"))
    	return true;
    return false;
}

public static boolean isOSLinux() {
	String strOS = System.getProperty("os.name");
    if (strOS.equals("Linux"))
    	return true;
    return false;
}

public static boolean isOSLinux390() {
	File testS390File = new File("/proc/s390dbf");
    if (isOSLinux()&&testS390File.exists())
    	return true;
    return false;
}

public static boolean isOSW2K() {
    // The first call caches the raw os.name in osName, which then overrides what getOSName and
    // isOS400 read.
    if (osName == null)
    	osName = System.getProperty("os.name");
    if (osName.equals("Windows 2000"))
        return true;
    return false;
}
/**
 * Checks if the current operating system type is some is a Win32 machine.
 *
 * @return true if the operating system is Win32
 */
public static boolean isOSWin32() {
    // Windows is detected from the file separator, so a separator set through setFileSeparator
    // changes the answer.
    if (getFileSeparator().equals("\\"))
    	return true;
    return false;
}

/**
 * Checks if the current user is the root user.
 *
 * @return true if the currentUser is root
 */

public static boolean isUserRoot() {
	String strCurOS = getOSName();
	
	if ((strCurOS.equalsIgnoreCase("Sun")) || 
			(strCurOS.equalsIgnoreCase("Aix")) ||
			(strCurOS.equalsIgnoreCase("Linux")))
	{
		// getCurrentUser falls back to user.name when setCurrentUser was not called.
		if (getCurrentUser().equalsIgnoreCase("root"))
		{
			return true;
		}
		else
		{
			return false;			
		}
	}
	else
	{
		return false;
	}
}
/**
 * Merge two files, the destination file will have the contents of both the source and 
 * destination files. The existing destination file contents come first, followed by
 * the source file contents.
 *
 * @param strSource String file directory to be merged
 * @param strDestination String file directory to be merged in
 */
public static boolean mergeFiles(String strSource, String strDestination) {
	try {
		File fSrc = new File(strSource);
		File destinationFile = new File(strDestination);
		File fDest = new File(strDestination + ".tmp");
	
		if(!fSrc.exists())
		{
			return false;
		}
		// An existing .tmp is moved aside to .tmp.bak rather than appended to.
		if (fDest.exists()) 
			backupFile(strDestination + ".tmp");
		else
			CMUtil.createPathToFile(strDestination + ".tmp");
		
		BufferedWriter bw = new BufferedWriter(new FileWriter(fDest));
		if (destinationFile.exists())
		{
			BufferedReader br = new BufferedReader(new FileReader(destinationFile));
			String strTemp = null;
			while ((strTemp = br.readLine()) != null)
			{
				bw.write(strTemp);
				bw.write(getLineSeparator());
			}
			br.close();
		}
		BufferedReader br = new BufferedReader(new FileReader(fSrc));
		String strTemp = null;
		while ((strTemp = br.readLine()) != null)
		{
			bw.write(strTemp);
			bw.write(getLineSeparator());
		}
		br.close();
		bw.close();
		
		// Writing to .tmp first means a failure while reading leaves the destination untouched.
		// copyFile also leaves the old destination as .bak.
		copyFile(strDestination + ".tmp", strDestination);
		
		//Clean up
		deleteFile(strDestination + ".tmp");
	} catch (FileNotFoundException e) {
		e.printStackTrace();
		return false;
	} catch (IOException ioe) {
		ioe.printStackTrace();
		return false;
	}
	
	return true;
}
/**
 * Check if the file was modified recently.
 *
 * @param filename    String filename to check
 * @param requisiteTime seconds requisite for parameter
 *
 * @return True if the file has been modified in the last requisiteTime seconds. False otherwise.
 */
public static boolean recentlyModified(String filename, long requisiteTime) {
    File f = new File(filename);
    if (f.exists()) {
        // both returned times are in milliseconds, so multiply by 1000
        long curTime = System.currentTimeMillis();
        long lastModTime = f.lastModified();
        // requisiteTime is in seconds and is scaled to milliseconds. Example: 60 gives 60000 ms. A
        // future modification time always counts as recent.
        if (curTime - lastModTime < (requisiteTime * CMUtil.TIME_FACTOR))
            return true;
    }
    return false;
}
/**
 * execute the command on As400,
 *
 * @param cmdString The command string
 * @return the as400 message
 */
public static String run400Cmd(String cmdString) {
    try {
        AS400 sys = new AS400();
        CommandCall cmd = new CommandCall(sys);
        boolean result = cmd.run(cmdString);
        AS400Message[] messageList = cmd.getMessageList();
        // Messages are printed only for the user-profile commands.
        if (messageList.length > 0 && 
        	(cmdString.startsWith("CRTUSRPRF") || 
        	 cmdString.startsWith("CHGCURPRF")))
        {
            for (int i = 0; i < messageList.length; i++) {
            	System.out.println(messageList[i].getID() + ": " +messageList[i].getText());
            }
        }
        // A fresh connection is opened for every call and closed before returning. " " means
        // success and "Error" means failure.
        sys.disconnectAllServices();
        if (result == false) {
			return "Error";
		}
        return " ";
    } catch (Exception e) {
        e.printStackTrace();
        return "Error";
    }

}

/**
 * execute the command on As400 through remote,
 *
 * @param cmdString The command string
 * @return the as400 message
 */
public static String run400Cmd(String system, String user, String password, String cmdString) {
    if(system!=null && password!=null && user!=null)
	{
    	try {
            AS400 sys = new AS400(system,user,password);
            
            CommandCall cmd = new CommandCall(sys);
            boolean result = cmd.run(cmdString);
            AS400Message[] messageList = cmd.getMessageList();
            sys.disconnectAllServices();
            if (result == false) {
    			return "Error";
    		}
            return " ";
        } catch (Exception e) {
            e.printStackTrace();
            return "Error";
        }
   
	}
	else
	{
		// With any credential missing, the command runs on the local system as the current user.
		return run400Cmd(cmdString);
	}
}

/**
 * Set the current username.
 *
 * @param curUser String username from Config Manager
 */
public static void setCurrentUser(String curUser) {
    currentUser = curUser;
}
/**
 * Set the file separator.
 *
 * @param fileSep String file separator from Config Manager
 */
public static void setFileSeparator(String fileSep) {
    fileSeparator = fileSep;
}
/**
 * Set the line separator.
 *
 * @param lineSep String line separator from Config Manager
 */
public static void setLineSeparator(String lineSep) {
    lineSeparator = lineSep;
}
/**
 * Set the operating system type.
 *
 * @param os String os type
 */
public static void setOSName(String os) {
    osName = os;
}
/**
 * Set the path separator.
 *
 * @param pathSep String path separator from Config Manager
 */
public static void setPathSeparator(String pathSep) {
    pathSeparator = pathSep;
}

public static String getLastExistingDirectory(String strDir) {
	File fCurrent = new File(strDir);

	// Walks up the parents until one exists. A relative name with no separator gives null, and new
	// File(null) throws.
	if (!fCurrent.exists()) {
		String strCurrentDir = CMUtil.getDirectoryName(strDir);
		strCurrentDir = CMUtil.getLastExistingDirectory(strCurrentDir);
		return strCurrentDir;
	} else
		return strDir;
}

public static boolean checkPasswordStrength(String strPassword) {
	//Validates password strength based on set rules.
	int nMinDigit = 1; //Min number of digits a password MUST have. e.g nMinDigit=2 will validate the following password: a1bs2
	int nMinLetter = 1; //Min number of letters a password MUST have. e.g nMinLetter=2 will validate the following password: ja1ia2
	int nMaxConsec = 3; //Num of Max sequential occurences a char can have in the password. e.g nMaxConsec=2 will validate the following passwords: ab@@1234 and aaba@@bc
	int nMaxOccur = 4; //Num of Max occurences a char can have in the password. e.g nMaxOccur=3 will validate the following passwords: abbc@@ab and bbbac@@@.

	// chPrevious starts at '\0', so the first character never counts as a repeat unless the
	// password itself begins with '\0'.
	int nNumberOfDigits=0, nNumberOfLetters=0, nNumberOfConsec=1;
	char chCurrent='\0', chPrevious='\0';
	
	//Check for occur - start.
    int inPasswordLength = strPassword.length();
    ArrayList alPasswordElements = new ArrayList(inPasswordLength);

    for(int i=0; i<inPasswordLength;i++){
    	char charAtIndex = strPassword.charAt(i);
        alPasswordElements.add(new Character(charAtIndex));
    }
    
    // Sorting groups equal characters next to each other, so the occurrence check can count each
    // run without a map.
    Collections.sort(alPasswordElements);
    
    Character chMaxCurrent = null;
    Character chMaxPrevious = null;
    
    int count = 0; 
    
	//Check for occur - end.
	
	//Check digits and letters.- start.
	for(int i=0;i<strPassword.length(); i++){
		chCurrent = strPassword.charAt(i);
	 	if(Character.isDigit(chCurrent))
	 		nNumberOfDigits++;
	 	else
	 	if(Character.isLetter(chCurrent))
	 		nNumberOfLetters++;
	 		
		//Check for sequential chars - start.
		if(chCurrent == chPrevious){
			// nNumberOfConsec starts at 1, so a run of four equal characters (for example "aaaa")
			// exceeds nMaxConsec (3) and fails; three in a row still pass.
			if(++nNumberOfConsec > nMaxConsec)
				return false;
		} 
		else 
			nNumberOfConsec=1;
	 	//Check for sequential chars - end.
	
	 	//Check for occur - start.
		count++;
		
		chMaxPrevious = chMaxCurrent;
		chMaxCurrent = (Character)alPasswordElements.get(i);
				
		if (!chMaxCurrent.equals(chMaxPrevious)){
			count = 0;
		}
		 
		// Occurrence check over the sorted copy: count is reset to 0 whenever the sorted character
		// changes, so it reaches nMaxOccur (4) on the fifth copy of one character. Example:
		// "aaaaa" sorted stays "aaaaa" and fails at the fifth 'a'. The walk over the sorted list
		// runs in step with the consecutive check on the unsorted string.
		if (count == nMaxOccur){
			return false;
		} 
	 	//Check for occur - end.
	     
	 	chPrevious = chCurrent;
	}
	// The digit and letter minimums are checked only after the loop, so the repeat and occurrence
	// rules can reject a password first. An empty password fails here because it has no digits.
	if(nNumberOfDigits<nMinDigit)
		return false;
	
	if(nNumberOfLetters<nMinLetter)
		return false;
	
	//Check digits and letters.- end.
	
	return true;
}

public static String getRandomNumber(int len) {
	//Generate random number string - start.
	String alphanumeric="abcdefghijklmnoprstuvxyz1234567890";
	int divider=alphanumeric.length();
	StringBuffer strGeneratedSalt =new StringBuffer();
	SecureRandom random=new SecureRandom();
	int nRandom=0;
	for(int i=0;i<len;i++)
	{
		 // nextInt() may be negative, so the remainder lies between -(divider-1) and divider-1.
		 // Negating it keeps the index inside the alphabet. The alphabet has 34 characters, so
		 // indexes 0..33 are all reachable.
		 nRandom=random.nextInt()%divider;
		 if(nRandom<0)
			nRandom=-nRandom;
		 strGeneratedSalt.append(alphanumeric.charAt(nRandom));
	}
	//Generate random number string - end.
	
	return strGeneratedSalt.toString().trim();
}

public static String hash(String strPlainText) {
    return nc_hash.hash(strPlainText).trim();
}

public static String getLongPathName(String strPath) {
	if ((CMUtil.isOSWin32() == true) && (strPath.equals("") == false))
	{
		try {
			// The canonical path is used as the long form; on an I/O error the input is returned
			// unchanged.
			return new File(strPath).getCanonicalPath();
		} catch (IOException ioe) {
			// fall back to the given path
		}
	}
	return strPath;
}

public static String getShortPathName(String strPath) {
	if ((CMUtil.isOSWin32() == true) && (strPath.equals("") == false))
	{
		try {
			File f = new File(strPath);
			boolean bExisted = f.exists();		//check if the file exists or not
			if (bExisted == false)
			{
				f.createNewFile();
			}
			// The short path name needs an existing file, so a missing file is created for the
			// call and then removed.
			String strShortPath = JNIAccess.JNIGetShortPathName(strPath);
			if (bExisted == false)				//Delete the file if it doesn't exist 
			{
				f.delete();
			}
			return strShortPath;
		} catch (IOException ioe) {
			// fall back to the given path
		}
	}
	return strPath;
}

public static String run400CmdWithOwner(String cmdString, String username, String password) {
    try {
        AS400 sys = new AS400();
        sys.setUserId(username);
        sys.setPassword(password);
        CommandCall cmd = new CommandCall(sys);
        cmd.run(cmdString);
        AS400Message[] messageList = cmd.getMessageList();
        if (messageList.length > 0) {
			int i = 0;
			for (i = 0; i < messageList.length; i++) {
							}
			sys.disconnectAllServices();
			// After the empty loop, i equals messageList.length, so messageList[i - 1] is the last
			// message. Only that message's ID is returned, and the services are disconnected
			// before returning.
			return messageList[i - 1].getID();
		}
		sys.disconnectAllServices();
		return " ";
    } catch (Exception e) {
        e.printStackTrace();
        return "Error";
    }
}

public static void setOS400Authorities(String instanceRoot, String instanceName) {
	if (!CMUtil.isOS400()) {
		return;
	}
	if (instanceRoot.endsWith("/")) {
		instanceRoot = CMUtil.removeLastSlash(instanceRoot);
	}
	
	CMUtil.changeOwner(instanceRoot, instanceName);
	CMUtil.changeAuth(instanceRoot, "*PUBLIC", "*EXCLUDE", "*NONE", false);
	CMUtil.changeAuth(instanceRoot, "QEJBSVR", "*RX", "*NONE", false);
	CMUtil.changeFileAuth(instanceRoot, "QTMHHTTP", "*RWX", "*SAME");
	CMUtil.changeAuth(instanceRoot + "/logs", "QTMHHTTP", "*RWX", "*SAME", false);
	CMUtil.changeAuth(instanceRoot + "/web", "QTMHHTTP", "*RX", "*SAME", false);
	CMUtil.changeAuth(instanceRoot + "/xml", "QTMHHTTP", "*RX", "*SAME", false);
	CMUtil.changeAuth(instanceRoot + "/xml", "QEJBSVR", "*RX", "*SAME", false);
	// The instance user is made owner of the whole tree here, after the public exclusion and the
	// server grants above.
	CMUtil.changeAuth(instanceRoot, instanceName, "*RWX", "*SAME", true);
	CMUtil.changeAuth(instanceRoot + "/httplogs", "QTMHHTTP", "*RWX", "*SAME", false);
	CMUtil.changeAuth(instanceRoot + "/httpconf", "QTMHHTTP", "*RX", "*SAME", false);
	// *PUBLIC is excluded from the root again at the end, after the owner change, so that the
	// later steps cannot leave it open.
	CMUtil.changeFileAuth(instanceRoot, "*PUBLIC", "*EXCLUDE", "*NONE");
	StringBuffer strBuffer = new StringBuffer();

	// The inner shell command is single-quoted for the shell first, then its apostrophes are
	// doubled for the CL string. Doing these in the reverse order would break the quoting.
	strBuffer.append("QSH CMD('");
	strBuffer.append(escapeCLString("chmod -R o-w " + shellQuote(instanceRoot + CMUtil.getFileSeparator() + "..")));
	strBuffer.append("')");
	CMUtil.run400Cmd(strBuffer.toString());
}

public static void setEarPermission(String earPath, String instanceName) {
	File dir = new File(earPath);
	
	StringBuffer strBuffer = new StringBuffer();	//Command buffer
	if (CMUtil.isOS400())
	{
		// Walks up to the filesystem root first, so each ancestor gets o+rx before the target
		// does.
		if (dir.getParent() != null)
		{
			setEarPermission(dir.getParent(), instanceName);
		}
		
		strBuffer = new StringBuffer();
		strBuffer.append("QSH CMD('"); 
		strBuffer.append(escapeCLString("chmod  o+rx " + shellQuote(earPath))); 
		strBuffer.append("')");
		CMUtil.run400Cmd(strBuffer.toString());
	}
	else if (CMUtil.isOSUnix())
	{
		if (dir.getParent() != null)
		{
			setEarPermission(dir.getParent(), instanceName);
		}
	
		CMUtil.chmod(earPath, "o+rx", false);
	}
}

public static void setOS400PluginCfgPermission(String pluginCfgPath, String instanceName) {
	if (CMUtil.isOS400())
	{
		File dir = new File(pluginCfgPath);
	
		if (dir.getParent() != null)
		{
			setOS400PluginCfgPermission(dir.getParent(), instanceName);
		}
	
		/* Set the correct http userID so that webserver can access it */
		CMUtil.changeFileAuth(pluginCfgPath, "QTMHHTTP", "*RX", "*SAME");
	}
}

public static void setOS400EarAuthorites(String earPath, String instanceName) {
	StringBuffer strBuffer = new StringBuffer();	//Command buffer
	strBuffer = new StringBuffer();
	strBuffer.append("QSH CMD('"); 
	strBuffer.append(escapeCLString("chgrp -R QEJBSVR " + shellQuote(earPath))); 
	strBuffer.append("')");
	CMUtil.run400Cmd(strBuffer.toString());
}

public static String replaceInString(String strBuffer, String strOld, String strNew) {
	String strReturn = strBuffer;
	int nStartIndex = 0;
	int nIndex,nEndIndex;
	
	while ((nIndex = strBuffer.indexOf(strOld, nStartIndex)) != -1) {
		nEndIndex = nIndex + strOld.length();
		strReturn = strBuffer.substring(0, nIndex) + strNew + strBuffer.substring(nEndIndex);
		strBuffer = strReturn;
		// Scanning resumes after the inserted text, so a replacement that contains strOld is not
		// replaced again. Example: replacing "a" with "aa" in "ab" gives "aab".
		nStartIndex = nIndex + strNew.length();
		// With an empty strOld the index would not advance and the loop would never end. Stepping
		// one character places strNew between every character and at both ends.
		if (strOld.length() == 0) {
			// an empty pattern matches everywhere; step past it
			nStartIndex++;
		}
	}
	
	return strReturn;
}

public static Element getElementRoot(InputStream xmlFile) {
	try {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(xmlFile);
		return doc.getDocumentElement();
	} catch (Exception e) {
		return null;
	}
}

/**
 * Returns an attribute value of the first matching element
 *
 * @param root         DOM root element
 * @param tagName      the element tag name 
 * @param displayValue the value of the element's "name" attribute, or null for any element
 * @param attrName     the name of the attribute you want
 *
 * @return the attribute value
 */
public static String getAttrValue(Element root, String tagName, String displayValue, String attrName) {
	try {
		NodeList nodes = root.getElementsByTagName(tagName);
		
            for (int i = 0; i < nodes.getLength(); i++) 
            {
            	Node node = nodes.item(i);
            	NamedNodeMap attrs = node.getAttributes();
            	
            	// When displayValue is given, every element must have a "name" attribute. A
            	// missing one throws, and that is caught as "not found".
            	if (displayValue == null || attrs.getNamedItem("name").getNodeValue().equals(displayValue)) {
            		Node attr = attrs.getNamedItem(attrName);
                    if (attr != null)
                    	return attr.getNodeValue();
            	}
            }
		
	} catch (Exception e) {}
	
	return null;
}

/**
 * update the Vector content to the properties file
 * @param props  list of <token, value> entries for the properties file
 * 
 * @return      True if operation was successful, false otherwise.
 */
public static boolean updateANTPropertiesFile(Vector props, String instanceName) {
        String filePath = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "instances"
        + CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator() 
        + "properties" + CMUtil.getFileSeparator() + "createInstance.properties";
		
		String templateFilePath = JNIAccess.GetInstallDir() + CMUtil.getFileSeparator() + "config"
		+ CMUtil.getFileSeparator() + "deployment" + CMUtil.getFileSeparator() 
		+ "properties" + CMUtil.getFileSeparator() + "createInstance.properties";
		
        // The instance file is seeded from the install template the first time. After that, the
        // existing file is updated in place.
        if (!checkFileProperties(filePath, MODE_EXISTS)) {
        	try {
        		copyFile(templateFilePath, filePath); //copy createInstace.properties to the directory first
        	}
        	catch (IOException io)
        	{
        		io.printStackTrace();
        		return false;
        	}
        }
        
        return modifyPropertiesFile(props, filePath);
        
}

public static boolean cleanupANTPropertiesFile(String instanceName)
{
	String filePath = JNIAccess.GetUserInstallDir() + CMUtil.getFileSeparator() + "instances"
	+ CMUtil.getFileSeparator() + instanceName + CMUtil.getFileSeparator() + 
	"properties" + CMUtil.getFileSeparator() + "createInstance.properties";
	
	if (checkFileProperties(filePath, MODE_EXISTS))
	{
		try 
		{
			// The old file is kept as .BACKUP; because copyFile also backs up the target, any
			// earlier .BACKUP becomes .BACKUP.bak.
			copyFile(filePath, filePath + ".BACKUP");
			deleteFile(filePath);
		}
		catch (IOException io)
		{
			io.printStackTrace();
			return false;
		}	
	}
	return true;
}


public static boolean modifyPropertiesFile(Vector props, String filePath) {
	if (!checkFileProperties(filePath, MODE_EXISTS)) {
		// The file must already exist, because its lines act as the template; this method never
		// creates keys that are missing from it.
		System.out.println(ConfigManagerString.get("WS_err_fileNotFound") + filePath);
		return false;
	}

	String defaultApplicationPrefix = JNIAccess.GetWebsphereUserPath();
	String wasNodeName = "";
	String wasCellName = "";
	String earPath = "";
	
	//Overwrite the was.nodename settings if it's non-default node name
	props.add("WASNodeName=" + System.getProperty("was.nodename").trim());
	props.add("WASCellName=" + System.getProperty("was.cellname").trim());

	// earPath mixes '/' with the platform separator; the value is later normalized to '/' when it
	// is written into the file.
	wasNodeName = System.getProperty("was.nodename").trim();
	wasCellName = System.getProperty("was.cellname").trim();
	earPath = JNIAccess.GetWebsphereUserPath().replace('\\', '/') + 
	CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() + wasCellName +
	CMUtil.getFileSeparator() + "WC_" + System.getProperty("deployment.instanceName") + ".ear"; 

	props.add("WASProfilePath=" + System.getProperty("user.install.root").replace('\\', '/').trim());
	props.add("WASInstallDir=" + JNIAccess.GetWebspherePath().replace('\\', '/').trim());
	props.add("WASUserInstallDir=" + JNIAccess.GetWebsphereUserPath().replace('\\', '/').trim());
	props.add("WASHostName=" + JNIAccess.GetHostName());
	
	String WASProfileTemplatePath = JNIAccess.GetWebspherePath().replace('\\', '/').trim() + "/profileTemplates/default";
	
	/* On OS400 only the template name is used */
    if (CMUtil.isOS400() == true)
    {
    	WASProfileTemplatePath = "default";
    }
	
	// Collapses the doubled slash left when the install path ends with a separator.
	WASProfileTemplatePath = WASProfileTemplatePath.replaceAll("//", "/");
	props.add("WASProfileTemplatePath=" + WASProfileTemplatePath);

	String installDir = JNIAccess.GetInstallDir();
	String userInstallDir = JNIAccess.GetUserInstallDir();

	props.add("WCUserInstallDir=" + userInstallDir.replace('\\', '/').trim());
	props.add("WCInstallDir=" + installDir.replace('\\', '/').trim());
	if (System.getProperty("deployment.instanceName") != null) {
		String instanceXMLDir = userInstallDir.replace('\\', '/') + "/instances/" +
		System.getProperty("deployment.instanceName") + "/xml";
		props.add("errordirectory=" + userInstallDir.replace('\\', '/').trim() + 
		"/instances/" + System.getProperty("deployment.instanceName").trim() + "/logs");
		props.add("loggerconfigfile=" + userInstallDir.replace('\\', '/').trim() + 
		"/instances/" + System.getProperty("deployment.instanceName").trim() + 
		"/xml/loader/WCALoggerConfig.xml");
		props.add("instanceXMLDir=" + instanceXMLDir.trim());
		props.add("EARPath=" + earPath);
	}
	String db2InstallDir = JNIAccess.getDB2Path();
	props.add("db2InstallDir=" + db2InstallDir.replace('\\', '/').trim());
	props.add("osName=" + CMUtil.getOSName().trim());
	props.add("platform=" + CMUtil.getOSName().trim());
	props.add("platform.script.ext=" + CMUtil.getFileExtension().trim());
	
	props.add("WAS.script.ext=" + CMUtil.getWASFileExtension());
	
	
	props.add("FileEncoding=" + getFileEncoding());
	
	//Put the supported Languages in 
	if (System.getProperty("deployment.supportedLanguages1") != null)
	{
		props.add("supportedLanguages1=" + System.getProperty("deployment.supportedLanguages1").trim());
		// Each language slot is cleared after use, so a later call in this JVM sees it as empty
		// rather than null and writes an empty value.
		System.setProperty("deployment.supportedLanguages1", "");
	}
	if (System.getProperty("deployment.supportedLanguages2") != null)
	{
		props.add("supportedLanguages2=" + System.getProperty("deployment.supportedLanguages2").trim());
		System.setProperty("deployment.supportedLanguages2", "");
	}
	if (System.getProperty("deployment.supportedLanguages3") != null)
	{
		props.add("supportedLanguages3=" + System.getProperty("deployment.supportedLanguages3").trim());
		System.setProperty("deployment.supportedLanguages3", "");
	}
	if (System.getProperty("deployment.supportedLanguages4") != null)
	{
		props.add("supportedLanguages4=" + System.getProperty("deployment.supportedLanguages4").trim());
		System.setProperty("deployment.supportedLanguages4", "");
	}
	if (System.getProperty("deployment.supportedLanguages5") != null)
	{
		props.add("supportedLanguages5=" + System.getProperty("deployment.supportedLanguages5").trim());
		System.setProperty("deployment.supportedLanguages5", "");
	}
	if (System.getProperty("deployment.supportedLanguages6") != null)
	{
		props.add("supportedLanguages6=" + System.getProperty("deployment.supportedLanguages6").trim());
		System.setProperty("deployment.supportedLanguages6", "");
	}
	if (System.getProperty("deployment.supportedLanguages7") != null)
	{
		props.add("supportedLanguages7=" + System.getProperty("deployment.supportedLanguages7").trim());
		System.setProperty("deployment.supportedLanguages7", "");
	}
	if (System.getProperty("deployment.supportedLanguages8") != null)
	{
		props.add("supportedLanguages8=" + System.getProperty("deployment.supportedLanguages8").trim());
		System.setProperty("deployment.supportedLanguages8", "");
	}
	if (System.getProperty("deployment.supportedLanguages9") != null)
	{
		props.add("supportedLanguages9=" + System.getProperty("deployment.supportedLanguages9").trim());
		System.setProperty("deployment.supportedLanguages9", "");
	}
	if (System.getProperty("deployment.supportedLanguages10") != null)
	{
		props.add("supportedLanguages10=" + System.getProperty("deployment.supportedLanguages10").trim());
		System.setProperty("deployment.supportedLanguages10", "");
	}
	
	//If we have not been able to split up the languages, just use the deployment.supportedLanguages
	if (System.getProperty("deployment.supportedLanguages") != null)
	{
		props.add("supportedLanguages=" + System.getProperty("deployment.supportedLanguages").trim());		
	}
	else
	{
		// -1 is written when no combined language list is set.
		props.add("supportedLanguages=-1");
	}

	// Scan all props, including the ones added above, for the last "jdbcDriver=" entry. Its value
	// selects the OS400 customizers and the URL prefix below.
	String jdbcDriver = "";
	for (int i = 0; i < props.size(); i++) {
		String propertyValue = (String) props.elementAt(i);
		if (propertyValue.indexOf("jdbcDriver=") != -1)
		{
			int index = propertyValue.indexOf("=");
			jdbcDriver = propertyValue.substring(index + 1).trim();
		}
	}
	
	BufferedReader in = null;
	PrintWriter out = null;
	try {
		// The current file is renamed to .bak and read from there while the original path is
		// rewritten, so the input and output are never the same file.
		CMUtil.backupFile(filePath);
		in = new BufferedReader(new FileReader(filePath + ".bak"));
		out = new PrintWriter(new FileOutputStream(filePath));
		if (isOSUnix()== true )
		{
			chmod(filePath, "a+x",false);
		}
		String line = null;
		while ((line = in.readLine()) != null) {
			for (int i = 0; i < props.size(); i++) {
				String propertyValue = (String) props.elementAt(i);
				// On OS400 the SQL directory is schema/os400 instead of schema/db2
				if(propertyValue.indexOf("sqldir=@WCHOME@/schema/db2") != -1 && isOS400() && propertyValue.indexOf("db2") != -1)
				{
					int index = propertyValue.indexOf("db2");
					// Everything after "db2" is dropped, so the value ends in ".../schema/os400".
					propertyValue = propertyValue.substring(0, index) + "os400";
				}
				
				String property = propertyValue.substring(0, propertyValue.indexOf("=") + 1); 
								
				String value = propertyValue.substring(propertyValue.indexOf("=") + 1);
				if(value.indexOf("@HOSTNAME@") != -1)
				{
					int index = value.indexOf("@HOSTNAME@");
					String hostname = JNIAccess.GetHostName();
					// 10 is the length of "@HOSTNAME@"; only the first occurrence in a value is
					// substituted.
					value = value.substring(0, index) + hostname + value.substring(index+10);
				}
				
				if(value.indexOf("@WCHOME@") != -1)
				{
					int index = value.indexOf("@WCHOME@");
					String wcHome = JNIAccess.GetInstallDir();
					// 8 is the length of "@WCHOME@"; only the first occurrence is substituted.
					value = value.substring(0, index) + wcHome + value.substring(index+8);
				}		
				
				// A URL value of the form "<other>$$$<os400>" keeps the part after the marker on
				// OS400 and the part before it elsewhere.
				if((property.equals("jdbcURL=") || property.equals("cmJdbcURL=")) && 
					(value.indexOf("$$$") != -1)) {
							int index = value.indexOf("$$$");
						if(CMUtil.isOS400() == true) {
							value = value.substring(index + 3);
						} else {
							value = value.substring(0, index); 
						}
				}
				
				int index, nFrom = 0;
				// A line is rewritten only when it starts with the key including its '='. This
				// keeps "jdbcURL=" from matching "cmJdbcURL=". Empty values leave the template
				// line unchanged.
				if ((index = line.indexOf(property)) != -1 && line.startsWith(property)	&& value.length() > 0) {
					// Backslashes become forward slashes in every value except pluginCfgFile on
					// Windows, which keeps native separators.
					if(!property.startsWith("pluginCfgFile") || !isOSWin32())
					{
						value = value.replace('\\','/');
					}
					line = line.substring(0, index + property.length()) + value.trim();
				}
			}
			
			if(isOS400() == true)
			{
								
				if(line.trim().startsWith("idcustomizer=")== true)
				{
					if(jdbcDriver.equals(DB2.DB2_TOOLBOX_DRIVER_400) == true)
					{
						line = "idcustomizer=Toolbox_RESWCSID_Customizer"; 					
					}
					else if(jdbcDriver.equals(DB2.DB2_APP_DRIVER_400) == true)
					{
						line ="idcustomizer=ISeries_RESWCSID_Customizer"; 
					}
				}	
				else if(line.trim().startsWith("mlcustomizer=")== true)
				{
					if(jdbcDriver.equals(DB2.DB2_TOOLBOX_DRIVER_400) == true)
					{
						line = "mlcustomizer=Toolbox_LODWCSDTA_Customizer"; 					
					}
					else if(jdbcDriver.equals(DB2.DB2_APP_DRIVER_400) == true)
					{
						line ="mlcustomizer=ISeries_LODWCSDTA_Customizer"; 
					}
				}			
								
				// For OS400, the jdbcURL should be jdbc:as400:system to use Toolbox
                // driver, otherwise jdbc:db2:system for the App driver				
				if(line.indexOf("jdbcURL=") != -1)
				{
					String jdbcPrefix = "";
					String prevPrefix = ""; 
					int index = line.indexOf("jdbcURL=");	
					if(jdbcDriver.equals(DB2.DB2_TOOLBOX_DRIVER_400))
					{
						// Check that the prefix has not been swapped already
						int nIndex = line.indexOf("/", index);
						// The prefix is taken up to the first '/' after "jdbcURL=". A URL without
						// '/' would make nIndex -1 and substring would throw.
						prevPrefix = line.substring(index + "jdbcURL=".length(), nIndex);
						
						if(prevPrefix.equalsIgnoreCase("jdbc:db2:")== true)
						{
							jdbcPrefix = "jdbc:as400:";
						}
					}
					else if(jdbcDriver.equals(DB2.DB2_APP_DRIVER_400))
					{
						// Check that the prefix has not been swapped already
						int nIndex = line.indexOf("/", index);
						prevPrefix = line.substring(index + "jdbcURL=".length(), nIndex);
						
						if(prevPrefix.equalsIgnoreCase("jdbc:as400:")== true)
						{
							jdbcPrefix = "jdbc:db2:";
						}						
					}					
				
					// only swap the prefix when it needs to change
					if(jdbcPrefix.equalsIgnoreCase("") == false)
					{
						line = line.substring(0, index + "jdbcURL=".length()) + 
									jdbcPrefix + 
									line.substring(index + "jdbcURL=".length() + prevPrefix.length());
				  	}	
				}	
				
				
			}
			
			out.println(line);
			
		}
		in.close();
		out.close();
	} catch (IOException ioe) {
		System.out.println(ConfigManagerString.get("CP_IO_ERR1", filePath));
		return false;
	} finally {
		try {
			in.close();
			out.close();
		} catch (Exception e) {
			System.out.println(ConfigManagerString.get("CP_IO_ERR2", filePath));
		}
	}
	return true;
}

private static String getFileEncoding()
{	   

	String encoding = "";
	
	if(CMUtil.isOS400() == true)
	{
		String encodingFile = getEncodingFileName();			
		// The bundle name gets a country suffix only for CN, TW, KR and JP, so other countries use
		// the default bundle.
		ResourceBundle rb = ResourceBundle.getBundle(encodingFile);
		encoding = rb.getString("file.encoding");
	}
	else
	{
		encoding = "";			
	}
	
	return encoding;	
}

private static String getEncodingFileName()
{
	String encodingFile = "SystemDefault";
	
	String country = Locale.getDefault().getCountry();
		
	if(country.equals("CN") == true || 
		country.equals("TW") == true || 
		country.equals("KR") == true || 
		country.equals("JP") == true)
	{   
		encodingFile += "_" + country;	
	}

	return encodingFile;
}

/**
 * checks to see if the ccsid for the given user is 65535
 * @param system the system to check, or null for the local system
 * @param userprof the user profile, or null for the system's user
 * @return true if the ccsid is not 65535
 */
public static boolean isCCSIDRight(AS400 system, String userprof)
{
	boolean result = false;
	try{
		if(system==null)system = new AS400();
		if(userprof==null)userprof =system.getUserId();
		User user = new User(system,userprof);
		int ccsid = user.getCCSID();
		// -2 means the profile inherits the CCSID, so the QCCSID system value is read instead.
		// 65535 is the value treated as wrong.
		if(ccsid== -2)  // user takes the ccsid from the system value
		{
		//find what is systems ccsid
		SystemValue sysval = new SystemValue(system,"QCCSID");
		ccsid = ((Integer)sysval.getValue()).intValue();
		}
		if (ccsid!=65535)result = true;
		else System.out.println(ConfigManagerString.get("CM_ISERIES_CCSID_65535",userprof));
		}
	catch(Exception ex)
		{
		System.out.println("isCCSIDRight Exception :"+ex.getMessage());
		}
	return result;
	}
 
/**
 * Get websphere file extension according to the operation system type.
 * @return
 */
public static String getWASFileExtension() {
	if (isOS400() == true)
	{
		return "";
	}
	else
	{
		return getFileExtension();
	}

}

/**
 * Returns the WebSphere install library on OS400, read from product.properties.
 * Returns null on other operating systems.
 */
public static String getWASInstallLibrary(){
	if(isOS400() == true)
	{
		String strProductFile =
			JNIAccess.GetWebspherePath() + CMUtil.getFileSeparator() + "properties" + CMUtil.getFileSeparator() + "product.properties";

		String wasInstallLib = "QWAS6.LIB";
		File f = new File(strProductFile);
		if (f.exists())
		{
			BufferedReader br = null;
			try {
				br = new BufferedReader(new FileReader(f));
				String line = null;

				int index;
				while ((line = br.readLine()) != null) {
					if (line.startsWith("was.install.library=")) {
						// indexOf returns at least -1, so index is at least 0 and this test always
						// passes. The default library is used only when the key is absent.
						if ((index = line.indexOf("=") + 1) != -1) {
							wasInstallLib = line.substring(index).trim() + ".LIB";
							}
						}
					}

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (br != null)
							br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}	   
		}
			
		return wasInstallLib.trim();
	}
	return null;	
}

}
