package com.ibm.commerce.support.util;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.Task;

///////////////////////////////////////////////////////////////////////////
//      ConfigureWCTask
//
//    ANT task that looks up instances and their configuration
//    XML files.
//
///////////////////////////////////////////////////////////////////////////
public class ConfigureWCTask extends Task
{
    //
    //
    // CLASS NAME CONSTANT
    //
    private static final String CLASS_NAME = "com.ibm.commerce.support.util.ConfigureWCTask";

    //
    // VARIABLES
    //
    private String installDir;
    private String userInstallDir;
    private String instanceName;
    /**
     * When this list is null, it is loaded lazily from the wcs_instances file under userInstallDir
     * on first use.
     */
    private Vector vInstanceList;
    private boolean bLogInitialized = false;
    private String instanceXMLFile;
    /**
     * The parsed tree is cached once loaded and is reloaded when the instance's XML file
     * changes.
     */
    private CMTreeNode instanceTree = null;
    private String instanceTreeFile = null;
    //
    // PUBLIC METHODS
    //

    //
    // SET VI INSTANCE LIST
    //
    public void setVInstanceList(Vector instanceList)
    {
      String METHOD_NAME = "setVInstanceList";
      //------------------------------------------
      // Trace entry into the method            
      //------------------------------------------
      SupportTrace.entry(CLASS_NAME, METHOD_NAME);

      //------------------------------------------
      // Trace exit from the method             
      //------------------------------------------
      SupportTrace.exit(CLASS_NAME, METHOD_NAME);

      // A list set here replaces the lazy load in getInstanceList; each element is expected to be
      // a String array of name then XML file path.
      vInstanceList = instanceList;
    }//End : setVInstanceList method

    //
    // INSTANCE EXISTS
    //
    public boolean  instanceExists()
    {
        String METHOD_NAME = "instanceExists";
        //------------------------------------------
        // Trace entry into the method            
        //------------------------------------------
        SupportTrace.entry(CLASS_NAME, METHOD_NAME);

        String[] instanceInfo;
        boolean bExists = false;

        // getInstanceList loads from userInstallDir when no list was set, so that directory must
        // be set first in that case.
        Enumeration e = getInstanceList().elements();

        while(e.hasMoreElements())
        {
            instanceInfo = (String []) e.nextElement();

            // The instance name must be set before this call; the loop does not stop at a match,
            // so the last matching entry decides instanceXMLFile.
            if (instanceName.equals(instanceInfo[0]))
            {
                // instanceXMLFile is only written when a match is found, so a failed lookup keeps
                // any path set by an earlier call.
                instanceXMLFile = instanceInfo[1];
                bExists = true;
            }
        }//end while loop

        //------------------------------------------
        // Trace exit from the method             
        //------------------------------------------
        SupportTrace.exit(CLASS_NAME, METHOD_NAME);

        return bExists;
    }//End : instanceExists method

    //
    // GET INSTANCE LIST
    //
    public Vector getInstanceList()
    {
        String METHOD_NAME = "getInstanceList";
        //------------------------------------------
        // Trace entry into the method            
        //------------------------------------------
        SupportTrace.entry(CLASS_NAME, METHOD_NAME);
      if (vInstanceList == null)
      {
        ConfigInitFile wcsInstances = new ConfigInitFile(userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances");
        vInstanceList = wcsInstances.getInstanceList();
      }//End if statement
      //------------------------------------------
      // Trace exit from the method             
      //------------------------------------------
      SupportTrace.exit(CLASS_NAME, METHOD_NAME);
      return vInstanceList;
    }//End : getInstanceList method
   
    //
    // GET INSTANCE TREE
    //
    public CMTreeNode getInstanceTree()
    {
      // Every call repeats the lookup, which also refreshes instanceXMLFile from the list.
      if(!instanceExists())
        return null;  

      if(instanceTree == null || !instanceXMLFile.equals(instanceTreeFile))
      {
        ConfigXMLFile configXMLFile;
        instanceTree = null;

        try
        {
          configXMLFile = new ConfigXMLFile(instanceXMLFile);
          instanceTree = configXMLFile.getTree();
          instanceTreeFile = instanceXMLFile;
        }
        catch(CMSysException cmse)
        {
          // If the XML file cannot be read, the error is only printed and the method returns
          // null.
          cmse.printStackTrace();
        }
      }//End if statement  
      
      return instanceTree;
    }//End : getInstanceTree method
    
    //
    // GET INSTANCE XML FILE
    //
    public String getInstanceXMLFile()
    {
      return instanceXMLFile;
    }//End : getInstanceXMLFile method
    
    //
    // WRITE XML FILE
    //
    public void writeXMLFile()
    {
      // A null tree from getInstanceTree is passed straight to the constructor.
      ConfigXMLFile newFile = new ConfigXMLFile(getInstanceTree());

      newFile.print(instanceXMLFile);
    }//End : writeXMLFile method

    //
    // SET INSTANCE NAME
    //
    public void setInstanceName(String instName)
    {
      instanceName = instName;
    }//End : setInstanceName method

    //
    // SET INSTALL DIR
    //
    public void setInstallDir(String dir)
    {
        installDir = dir;
    }//End : setInstallDir method

    //
    // GET INSTANCE NAME
    //
    public String getInstanceName()
    {
      // This throws NullPointerException if no instance name has been set.
      return instanceName.trim();
    }//End : getInstanceName method

    //
    // GET INSTALL DIR
    //
    public String getInstallDir()
    {
      return installDir;
    }//End : getInstallDir method
    
    //
    // GET USER INSTALL DIR
    //
    public String getUserInstallDir()
    {
      return userInstallDir;
    }//End : getUserInstallDir method

    //
    // SET USER INSTALL DIR
    //
    public void setUserInstallDir(String dir)
    {
      userInstallDir = dir;
    }//End : setUserInstallDir method

}//End : ConfigureWCTask class
