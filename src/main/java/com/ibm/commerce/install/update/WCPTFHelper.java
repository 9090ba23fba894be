/*
 * Restores chosen lines after a fix pack replaces a file, using the backup at the same path with
 * ".fixpak_install.bak" appended. update checks that the file is readable, scans the backup for
 * lines that contain each variable, and rewrites the current file through a ".tmp" copy that swaps
 * in those lines. It then copies the backup's attributes onto the result. copyLines carries state
 * from the scan to the rewrite, so searchFlatFile must run before updateFlatFile. Each step
 * returns false on failure, update stops at the first false, and every step logs through
 * WCExtendedUpdate.logger.
 */
package com.ibm.commerce.install.update;

import com.ibm.websphere.update.delta.UnixFile;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Helper class to restore WebSphere Commerce configuration files 
 * during a fixpack.  Lines containing the given variables are copied from 
 * the backup of the file into the updated file, and the backup's owner, 
 * group and permissions are applied to the updated file.
 */

public class WCPTFHelper
{
    private String  fileName = null;
    private String  backupFileName;
    private Vector  variables = null;
    private int     variableCount = 0;
    /**
     * Maps each variable string to the backup line that contains it. Only keys found here are
     * restored.
     */
    private Hashtable    copyLines = null;
    
    /**
     * Appended after a dot, so the backup of config.xml is config.xml.fixpak_install.bak.
     */
    final static String backupExtension = "fixpak_install.bak";
    

    
    
    public WCPTFHelper(String fileName, Object vars)
    {
        this.fileName = fileName;
        // String.valueOf stops a null fileName from throwing here; it turns into the text "null".
        this.backupFileName = new StringBuffer(String.valueOf(fileName)).append(".").append(backupExtension).toString();
        WCExtendedUpdate.logger.log("PTFHelper.fileName = " + fileName + "\n");
        
        // vars must be a Vector or the cast throws ClassCastException. A null value passes the
        // cast but fails on toString in the next line.
        variables = (Vector)vars;
        WCExtendedUpdate.logger.log("PTFHelper.variables = " + variables.toString() + "\n");
        
        
        variableCount = variables.size();
        
        copyLines = new Hashtable(variableCount);
    }
    
    
    
    
    /**
     * Public update method
     * 
     * @return success or failure
     */
    public boolean update()
    {
        // Only the current file is tested. A missing backup shows up later as an IOException in
        // searchFlatFile.
        if(! checkFile(fileName))
        {
            WCExtendedUpdate.logger.log("checkFile() failed for " + fileName);
            
            return false;
        }
        
        if(! searchFlatFile())
        {
            return false;
        }

        // A size mismatch means some variables were not found in the backup. This is only logged,
        // and the update goes on with the current lines for those variables left unchanged.
        if(copyLines.size() != variableCount)
        {
            WCExtendedUpdate.logger.log("vars found: " + copyLines.toString());
            WCExtendedUpdate.logger.log("vars supplied: " + variables.toString());
        }
        
        if(! updateFlatFile())
        {
            return false;
        }
        
        return updatePermissions();
    }


    /**
     * Find the lines containing the variables in the backup file
     * 
     * @return success or failure
     */
    private boolean searchFlatFile()
    {
        boolean rc = true;
        BufferedReader in = null;
        
        
        try
        {
            try
            {
                in = new BufferedReader(new FileReader(backupFileName));
                String line = null;
            
                // Matching is by substring, so a variable "port" also matches a line containing
                // "export". A later matching line overwrites an earlier one, so the last
                // occurrence wins, and a line containing two variables is stored under both keys.
                while((line = in.readLine()) != null)
                {
                    for(int i = 0; i < variableCount ; i++)
                    {
                        if(line.indexOf(variables.elementAt(i).toString()) != -1)
                        {
                            copyLines.put(variables.elementAt(i).toString(), line);
                        }
                    }
                }
            }
            finally
            {
                if (in != null)
                {
                    // An IOException from close is caught by the outer handler as well and makes
                    // the method return false.
                    in.close();
                }
            }
        }
        catch (IOException e)
        {
            WCExtendedUpdate.logger.log("Error reading " + backupFileName + ": " + e.getMessage());
            rc = false;
        }
        
        return rc;
    }
    
    

    /**
     * Is the file readable.
     * @param strFile
     * @return true if the file can be read
     */
    protected static boolean checkFile(String strFile)
    {
       // Only readability is tested; a readable directory also passes.
       File aFile = new File(strFile);
       
       return(aFile.canRead());
    }
    
    
    
    /**
     * Replace found lines of data to flat file
     * 
     * @return success or failure
     */
    private boolean updateFlatFile()
    {
        BufferedWriter out = null;
        BufferedReader in = null;
        boolean rc = true;
        
        try
        {
            try
            {
                out = new BufferedWriter(new FileWriter(fileName + ".tmp"));
                in = new BufferedReader(new FileReader(fileName));
                String line = null;
    
                WCExtendedUpdate.logger.log("writting " + fileName + ".tmp from " + fileName);
                while ((line = in.readLine()) != null)
                {
                    boolean match = false;
                    // When the size is zero, every line is copied unchanged. A line that contains
                    // two variables found in the backup is replaced by both backup lines, and the
                    // current line is dropped.
                    if (copyLines.size() > 0)
                    {
                        for(int i = 0; i < variableCount; i++)
                        {
                            String varSearch = variables.elementAt(i).toString();
                            if (line.indexOf(varSearch) != -1)
                            {
                                if(copyLines.containsKey(varSearch))
                                {
                                    String copiedLine = copyLines.get(varSearch).toString();
                                    WCExtendedUpdate.logger.log("writting " + copiedLine + " to " + fileName + ".tmp"); 
                                    // Each line is written with "\n" on every platform, and a
                                    // final line that had no newline gets one.
                                    out.write(copiedLine + "\n");
                                    match = true;
                                }
                                else
                                {
                                    // The current line is still kept if no other variable matches
                                    // it.
                                    WCExtendedUpdate.logger.log(varSearch + " was not in original " + fileName); 
                                }
        
                            }
                        }
                    }
                    if(!match)
                    {
                        out.write(line + "\n");
                    }
                }
            }
            finally
            {
                // Closing out flushes the .tmp content before it replaces the original below.
                if(out != null)
                {
                    out.close();
                }
                if(in != null)
                {
                    in.close();
                }
            }
            
            File oldFile = new File(fileName);
            File newFile = new File(fileName + ".tmp");
            WCExtendedUpdate.logger.log("deleting " + oldFile.getAbsolutePath());
            // The original is deleted before the rename because File.renameTo can fail when the
            // target exists on some platforms. If the rename then fails, the updated content is
            // left under the .tmp name and false is returned.
            if(!oldFile.delete())
            {
                rc = false;
                 WCExtendedUpdate.logger.log("Could not delete " + oldFile.getAbsolutePath()); 
            }
            else
            {
                WCExtendedUpdate.logger.log("renaming " + newFile.getAbsolutePath() + " to " + oldFile.getAbsolutePath());
                if(!newFile.renameTo(oldFile))
                {
                    rc = false;
                    WCExtendedUpdate.logger.log("Could not rename " + newFile.getAbsolutePath() + " to " + oldFile.getAbsolutePath()); 
                }
            }
        }
        catch (IOException e)
        {
            WCExtendedUpdate.logger.log("error during writing " + fileName + e.getMessage() + "\n");
            rc = false;
        }

        if(rc)
        {
            WCExtendedUpdate.logger.log("update " + fileName + " successfull.");
        }
        return rc;
    }


    /**
     * Restore the file permissions from backup file, to new file
     * 
     * @return success or failure
     */
    private boolean updatePermissions()
    {
        // Any exception here makes update return false even though the content rewrite has already
        // been applied.
        UnixFile backup = new UnixFile(backupFileName);
        UnixFile newFile = new UnixFile(fileName);
    
        try
        {
            newFile.setOwner(backup.getOwner());
            newFile.setGroup(backup.getGroup());
            newFile.setPermissions(backup.getPermissions());
        }
        catch(Exception e)
        {
            WCExtendedUpdate.logger.log("error updating permissions for " + fileName + " : " + e.getMessage());
            return false;
        }
        return true;

    }
    
}
