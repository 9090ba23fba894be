/*
 * Base Ant task for instance configuration that keeps the instance name and install directories
 * and resolves the instance's XML file. The instance registry under userInstallDir/instances is
 * read once and cached. instanceExists finds the instance's entry and records its XML path, which
 * getInstanceTree then parses and caches until that path changes. writeXMLFile saves the tree
 * back, setProfileEnvironment reads a profile from it, and writeLog reports messages named by key,
 * so userInstallDir and instanceName must be set before any of these run.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.LogConfiguration;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ConfigureWCTask extends Task {
  
	public static final String COPYRIGHT =
	  "(c) Copyright International Business Machines Corporation 1996,2006";
  
    private String installDir;
    private String userInstallDir;
    private String instanceName;
    /**
     * Registry entries as String arrays: element 0 is an instance name and element 1 its XML file
     * path.
     */
    private Vector vInstanceList;    
    private boolean bLogInitialized = false;
    private String instanceXMLFile;
    private CMTreeNode instanceTree = null;
    /**
     * Path the cached instanceTree was parsed from, used to detect a changed instanceXMLFile.
     */
    private String instanceTreeFile = null;

    /**
     * Check if the instance exists
     * @return boolean
     */
    public boolean instanceExists() {
    	
        boolean bExists = false;
        
        
        if (getInstanceList() == null){
        	return false;
        }
        Enumeration e=getInstanceList().elements();       
        String[] instanceInfo;
        
        // The loop does not stop at a match, so with duplicate names the last entry's XML path
        // wins; with no match instanceXMLFile keeps its previous value.
        while (e.hasMoreElements()) {
            instanceInfo = (String[]) e.nextElement();
            if (instanceName.equals(instanceInfo[0])) {                				
                instanceXMLFile = instanceInfo[1];
                bExists = true;	   		
            }
        }
        return bExists;
    }   
    
    /**
     * Returns the vInstanceList members.
     * @return the vInstanceList
     */
    public Vector getInstanceList() {
    	// A null list is not kept as a result, so the registry file is read again on the next
    	// call.
    	if (vInstanceList == null) {
    		ConfigInitFile wcsInstances = new ConfigInitFile(userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances");
    		vInstanceList = wcsInstances.getInstanceList();
    	}
    	
        return vInstanceList;
    }
    
    /**
     * Get the XML Tree structure
     *
     * @return CMTreeNode
     */
    public CMTreeNode getInstanceTree()  {
    	// instanceExists runs first and resets instanceXMLFile from the registry, so a path set by
    	// setInstanceXMLFile is replaced whenever the instance is registered.
    	if (instanceExists() == false) {
    		return null;
    	}
    	
    	if (instanceTree == null || !instanceXMLFile.equals(instanceTreeFile)) {    		
			try {
				ConfigXMLFile configXMLFile = new ConfigXMLFile(instanceXMLFile);
				instanceTree = configXMLFile.getTree();
				instanceTreeFile = instanceXMLFile;
			}catch (CMSysException cmse){                
                // A parse failure fails the Ant build rather than returning null.
                throw new BuildException(cmse);
			}    		        
        }
    	
        return instanceTree;
    }
    
    /**
     * Get the instance XML file
     * @return String
     */
    public String getInstanceXMLFile() {        
        return instanceXMLFile;
    }
    
    /**
     * Setting Profile Environment Variables
     */
    public void setProfileEnvironment() {
    	
        // The install root property is set before the profile, even when no instance tree or
        // profile name is found.
        System.setProperty("was.install.root", JNIAccess.GetWebspherePath());
    	
       //setting Profile
       CMTreeNode instTree = getInstanceTree();
       
       if (instTree != null){
            CMTreeNode websphereNode = instTree.findSubTree("Websphere");    
            String profileName = websphereNode.getAttrValue("WASProfileName");
            
            // A null or blank profile name leaves the profile unchanged; a failure from setProfile
            // is printed and does not fail the build.
            if (profileName != null && profileName.trim().equals("") == false) {             
            	try {
					WASUtil.setProfile(profileName);
				} catch (CMSysException cse) {				
					cse.printStackTrace();
				}
            }
       }  
    }    

    
    /**
     * Setting Profile Environment Variables
     * @param profileName (name of the profile)
     */
    public void setProfileEnvironment(String profileName) {
    	
        System.setProperty("was.install.root", JNIAccess.GetWebspherePath());
    
        // Same as above but takes the profile name directly instead of reading it from the
        // instance tree.
        if (profileName != null && profileName.trim().equals("") == false) {             
        	try {
				WASUtil.setProfile(profileName);
			} catch (CMSysException cse) {				
				cse.printStackTrace();
			}
        }      
    }  
    
    /**
     * Write back to XML file
     * 
     */
    public void writeXMLFile() {                                      
        // Edits made to the tree returned by getInstanceTree are saved here, since that same
        // cached tree object is printed back to the instance XML file.
        ConfigXMLFile newFile = new ConfigXMLFile(getInstanceTree());        	
        newFile.print(instanceXMLFile);
    }
    
    /**
     * Log the WcConfigMessage field named by key
     * @param key 
     * @param classID
     * @param methodID
     */
    public void writeLog(String key, String classID, String methodID) {
    	
    	// Log configuration is loaded once per task object, on the first writeLog call of either
    	// form, from instances/CM_log.xml under the user install directory.
    	if (bLogInitialized == false) {
    		String logXMLfile = userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "CM_log.xml";
    		LogConfiguration.getUniqueInstance().initialize(logXMLfile);  	
    		bLogInitialized = true;
    	}
    	
    	try {
            Class ecMessage = Class.forName("com.ibm.commerce.config.ras.WcConfigMessage");
            // key must name a public field of WcConfigMessage. A missing class or field, or an
            // inaccessible one, is only printed, so nothing is logged and the build continues.
            Field message = ecMessage.getField(key);
            ECMessageLog.out((ECMessage)message.get(message), classID, methodID);
            
        } catch (ClassNotFoundException cnf) {
        	cnf.printStackTrace();
        } catch (NoSuchFieldException nsf) {        	
        	nsf.printStackTrace();
        } catch (IllegalAccessException ia) {        	
        	ia.printStackTrace();
        }    	
    }
    
    /**
     * Log the WcConfigMessage field named by key, with extra parameter
     * @param key 
     * @param classID
     * @param methodID
     * @param param
     */
    public void writeLog(String key, String classID, String methodID, String param) {
    	
    	if (bLogInitialized == false) {
    		String logXMLfile = userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "CM_log.xml";
    		LogConfiguration.getUniqueInstance().initialize(logXMLfile);  	
    		bLogInitialized = true;
    	}
    	
    	try {
            Class ecMessage = Class.forName("com.ibm.commerce.config.ras.WcConfigMessage");
            Field message = ecMessage.getField(key);
            // Same lookup as the three-argument form, with param passed along to the logged
            // message.
            ECMessageLog.out((ECMessage)message.get(message), classID, methodID, param);
            
        } catch (ClassNotFoundException cnf) {
        	cnf.printStackTrace();
        } catch (NoSuchFieldException nsf) {        	
        	nsf.printStackTrace();
        } catch (IllegalAccessException ia) {        	
        	ia.printStackTrace();
        }    	
    }
    
    /**
     * Set instance name
     * @param instName
     */
    public void setInstanceName(String instName) {
    	instanceName = instName;
    }
    
    /**
     * Set the install directory
     *
     * @param dir the installation directory
     */
    public void setInstallDir(String dir) {
    	installDir = dir;
    }

    /**
     * Return the instance name
     * @return String
     */
    public String getInstanceName() {
        // Returned trimmed, while instanceExists compares the untrimmed name against registry
        // entries.
        return instanceName.trim();
    }

    /**
     * Get the install directory
     * @return String
     */
    public String getInstallDir() {
    	return installDir;
    }
    
    /**
     * Get the UserInstall directory
     * @return String
     */
    public String getUserInstallDir() {
    	return userInstallDir;
    }
    
    /**
     * Set the UserInstall directory
     * @param dir
     */
    public void setUserInstallDir(String dir) {
    	userInstallDir = dir;
    }

	/** Sets the Instance specific XML file */
	public void setInstanceXMLFile(String file)
	{
		this.instanceXMLFile = file;
	}
 
}
