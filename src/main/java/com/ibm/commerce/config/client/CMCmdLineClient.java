package com.ibm.commerce.config.client;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigXMLFile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class implements the command line client.
 */
public class CMCmdLineClient implements java.io.Serializable {
    /**
     * This variable specifies the class name.
     */
    public static String classID = "com.ibm.commerce.config.client.CMCmdLineClient"; //$NON-NLS-1$
    /**
     * This variable specifies the method name.
     */
    public static String methodID;
    
    /** Add instance command. */
    public final static String CMD_ADD_INST = "addInstance";
    /** Delete instance command.*/
    public final static String CMD_DEL_INST = "deleteInstance";
    /** Update instance command.*/
    public final static String CMD_UPDT_INST = "updateInstance";
    /** Get the list of instances command.*/
    public final static String CMD_GET_INSTLIST = "getInstances";
    /** Get instance information command.*/
    public final static String CMD_GET_INST_INFO = "getInstanceInfo";
    /** Get instance configuration command.*/
    public final static String CMD_GET_INST_CONFIG = "getInstanceConfig";
    /** Add Payments instance command. */
    public final static String CMD_ADD_PAYMENTS_INST = "addPaymentsInstance";
    /** Delete Payments instance command.*/
    public final static String CMD_DEL_PAYMENTS_INST = "deletePaymentsInstance";	
    /** Display help command. */
    public final static String CMD_HELP = "help";
    /** Exit command.*/
    public final static String CMD_EXIT = "exit";
    /**
     * Connection to the server.
     */
    private static CMRMIConnection cmLoader = new CMRMIConnection();
    
    /**
    * Flag used to indicate whether or not the client is a Remote client. 
    */
    private static boolean bRemoteClient = true;
	
    /**
    * Loads the given instance XML file location into the database.
    *
    * @param instXMLFileLoc   The instance XML file location.
    *
    * @return    The result of the operation.
    * 
    */
	public static boolean addInstance(String instXMLFileLoc) {
    	methodID = "addInstance"; //$NON-NLS-1$
    	CMTreeNode instTree = null;
    	boolean bRet;
    	
    	try {
            // A CMSysException here ends the command before anything is written to the database,
            // so no cleanup is needed on this path.
            instTree = cmLoader.getInstWizTree(instXMLFileLoc);
            bRet = false;
    	} catch (CMSysException e) {
            out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
            System.out.println(e.getMessage());
            return false;
    	}
    	
    	// The tree is built before the database insert so a malformed XML file is rejected without
    	// leaving a half-added instance.
    	try {
            bRet = cmLoader.addInstance(instTree);	
    	} catch (CMSysException e) {	
            writeLog(e.getMessage(), 1);
            System.out.println(e.getMessage());
            return false;
    	}
    	
    	if (bRet) {
            // A database row alone is not a usable instance; if component configuration fails the
            // row is deleted again so the database does not list an instance that was never
            // configured.
            if (cmLoader.ConfigureComponents(instTree, true)) {
            	System.out.println(ConfigManagerString.get("cmdline_succ_add_inst")); //$NON-NLS-1$
            } else {
            	// Configuration was not successful so remove the instance from the database
            	System.out.println(ConfigManagerString.get("cmdline_err_add_inst")); //$NON-NLS-1$
                // The name is read back from the "Instance" subtree because rollback deletes by
                // name, not by tree; a file without that subtree would fail here with a
                // NullPointerException.
                CMTreeNode instanceNode = instTree.findSubTree("Instance");
	            String instName = (String)instanceNode.getAttrs().get("InstanceName");
	            // A failed rollback is ignored on purpose, and the caller still gets false from
	            // the configuration failure.
	            try {
	            	cmLoader.deleteInstance(instName);
	            } catch (CMSysException e) {
                }
        
	            // This is the same as bRet = false: the insert worked but the add as a whole
	            // failed.
	            bRet &= false;
            }
    	} else {
            out("CMDLINE_ERR_ADD_INST", classID, methodID); //$NON-NLS-1$
            System.out.println(ConfigManagerString.get("cmdline_err_add_inst")); //$NON-NLS-1$
    	}
    	
    	return bRet;
	}
	
	
	/**
	 * Same flow as addInstance, but uses the overloads that take 0 and reads the name from the
	 * "PMInstance" subtree, so the rollback deletes the entry that the matching delete overload
	 * targets.
	 */
	public static boolean addPaymentsInstance(String instXMLFileLoc) {
    	methodID = "addPaymentsInstance"; //$NON-NLS-1$
    	CMTreeNode instTree = null;
    	boolean bRet;
    	
    	try {
            instTree = cmLoader.getInstWizTree(instXMLFileLoc);
            bRet = false;
    	} catch (CMSysException e) {
            out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
            System.out.println(e.getMessage());
            return false;
    	}
    	
    	try {
            bRet = cmLoader.addInstance(instTree, 0);	
    	} catch (CMSysException e) {	
            writeLog(e.getMessage(), 1);
            System.out.println(e.getMessage());
            return false;
    	}
    	
    	if (bRet) {
            // The extra true selects the Payments branch of component configuration; rollback
            // below must use deleteInstance(name, 0) to match the addInstance(tree, 0) insert.
            if (cmLoader.ConfigureComponents(instTree, true, true)) {
            	System.out.println(ConfigManagerString.get("cmdline_succ_add_inst")); //$NON-NLS-1$
            } else {
            	// Configuration was not successful so remove the instance from the database
            	System.out.println(ConfigManagerString.get("cmdline_err_add_inst")); //$NON-NLS-1$
                CMTreeNode instanceNode = instTree.findSubTree("PMInstance");
	            String instName = (String)instanceNode.getAttrs().get("InstanceName");
	            try {
	            	cmLoader.deleteInstance(instName, 0);
	            } catch (CMSysException e) {
                }
        
	            bRet &= false;
            }
    	} else {
            out("CMDLINE_ERR_ADD_INST", classID, methodID); //$NON-NLS-1$
            System.out.println(ConfigManagerString.get("cmdline_err_add_inst")); //$NON-NLS-1$
    	}
    	
    	return bRet;
	}
	
    /**
    * Checks the syntax of the given command. 
    *
    */
    private static boolean checkCmdSyntax(String strCommand, Vector parameters) {
    	boolean bRet = true;
    	// The command must be one of the ten constants, matched case-insensitively; any new
    	// command needs adding here as well as in processCmd, or it is rejected as invalid.
    	if (!strCommand.equalsIgnoreCase(CMD_ADD_INST) && !strCommand.equalsIgnoreCase(CMD_DEL_INST) && !strCommand.equalsIgnoreCase(CMD_UPDT_INST) && !strCommand.equalsIgnoreCase(CMD_GET_INSTLIST) && !strCommand.equalsIgnoreCase(CMD_GET_INST_INFO) && !strCommand.equalsIgnoreCase(CMD_GET_INST_CONFIG) && !strCommand.equalsIgnoreCase(CMD_HELP) && !strCommand.equalsIgnoreCase(CMD_EXIT) && !strCommand.equalsIgnoreCase(CMD_ADD_PAYMENTS_INST) && !strCommand.equalsIgnoreCase(CMD_DEL_PAYMENTS_INST)) {
            System.out.println(ConfigManagerString.get("cmdline_err_invalid_cmd")); //$NON-NLS-1$
            bRet &= false;
    	} else {
            // Every command except getInstances, help and exit needs at least one parameter.
            // processCmd relies on this check before reading elementAt(0), so removing it would
            // throw on empty input.
            if ( !strCommand.equalsIgnoreCase(CMD_GET_INSTLIST)
            			&& !strCommand.equalsIgnoreCase(CMD_HELP)
            			&& !strCommand.equalsIgnoreCase(CMD_EXIT)
            			&& parameters.size() == 0) {
            	System.out.println(ConfigManagerString.get("cmdline_err_missing_parm")); //$NON-NLS-1$
		        bRet &= false;
            }
    	}
    	// Usage is printed once for either kind of error, after its specific message.
    	if (!bRet) {
            displayUsage();
    	}
    	
    	return bRet;
    }
    
    /**
    * Removes the instance of the given instance name from the database.
    *
    * @param instName   The instance name.
    *
    * @return    The result of the operation.
    * 
    */
	private static boolean deleteInstance(String instName) {
	    methodID = "deleteInstance"; //$NON-NLS-1$
	    try {
	    	boolean bRet = cmLoader.deleteInstance(instName);
	    	if (bRet) {
		        writeLog(ConfigManagerString.get("cmdline_succ_del_inst"), 2); //$NON-NLS-1$
		        System.out.println(ConfigManagerString.get("cmdline_succ_del_inst")); //$NON-NLS-1$
	    	} else {
	            writeLog(ConfigManagerString.get("cmdline_err_del_inst"), 1); //$NON-NLS-1$
	            System.out.println(ConfigManagerString.get("cmdline_err_del_inst")); //$NON-NLS-1$
	        }
	        return bRet;
	    } catch (CMSysException e) {
	        out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
	        System.out.println(e.getMessage());
	        return false;
	    }
	}
	
	
	/**
	 * Uses the overload with 0, the one that pairs with addPaymentsInstance.
	 */
	private static boolean deletePaymentsInstance(String instName) {
	    methodID = "deletePaymentsInstance"; //$NON-NLS-1$
	    try {
	    	boolean bRet = cmLoader.deleteInstance(instName, 0);
	    	if (bRet) {
		        writeLog(ConfigManagerString.get("cmdline_succ_del_inst"), 2); //$NON-NLS-1$
		        System.out.println(ConfigManagerString.get("cmdline_succ_del_inst")); //$NON-NLS-1$
	    	} else {
	            writeLog(ConfigManagerString.get("cmdline_err_del_inst"), 1); //$NON-NLS-1$
	            System.out.println(ConfigManagerString.get("cmdline_err_del_inst")); //$NON-NLS-1$
	        }
	        return bRet;
	    } catch (CMSysException e) {
	        out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
	        System.out.println(e.getMessage());
	        return false;
	    }
	}
	
    /**
    * Displays the syntax of valid commands.
    * 
    */
    private static void displayUsage() {
    	System.out.println("The following is the syntax of the valid commands."); //$NON-NLS-1$
        System.out.println("     addInstance [instance xml file location]"); //$NON-NLS-1$
        System.out.println("     deleteInstance [instance name]"); //$NON-NLS-1$
        System.out.println("     updateInstance [modified xml file location]"); //$NON-NLS-1$
        System.out.println("     getInstances"); //$NON-NLS-1$
        System.out.println("     getInstanceInfo [instance name]"); //$NON-NLS-1$
        System.out.println("     getInstanceConfig [instance name] [[filename to print the instance xml file to]]");  //$NON-NLS-1$
        System.out.println("     help"); //$NON-NLS-1$
        System.out.println("     exit"); //$NON-NLS-1$
    }
    
    /**
    * Prints the instance information to either a specified file (as its XML representation) or to command prompt.
    *
    * @param instName   The instance name.
    * @param fileName   The filename to print the instance information to.
    * 
    */
    private static void getInstanceConfig(String instName, String fileName) {
    	methodID = "getInstanceConfig"; //$NON-NLS-1$
    	
    	// instInfo[1] is the local configuration file path, the same index getInstanceInfo prints
    	// as "Local configuration file".
    	String[] instInfo = cmLoader.getInstanceInfo(instName);
    	if (instInfo != null) {
            try {
                ConfigXMLFile instXML = new ConfigXMLFile(cmLoader.getInstWizTree(instInfo[1]));
                // A null fileName means no second argument was given, so the XML goes to standard
                // output.
                if (fileName != null) {
                    instXML.print(fileName);
                } else {
                    PrintWriter pw = new PrintWriter(System.out);
                    instXML.print(pw);
                }
            } catch (CMSysException e) {
                out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
                System.out.println(e.getMessage());
                return;
            }
    	} else {
            System.out.println(ConfigManagerString.get("cmdline_err_get_inst_info")); //$NON-NLS-1$
    	}
    }
    
    /**
    * Prints the instance information for the given instance name.
    *
    * @param instName   The instance name.
    * 
    */
    private static void getInstanceInfo(String instName) {
		
    	String[] instInfo = cmLoader.getInstanceInfo(instName);
		if (instInfo != null) {
	    	System.out.println("Instance name             : " + instInfo[0]); //$NON-NLS-1$
	    	System.out.println("Local configuration file  : " + instInfo[1]); //$NON-NLS-1$
            // A third element, the global configuration file, is optional; both a shorter array
            // and a null entry skip the line.
            if (instInfo.length > 2 && instInfo[2] != null){
            	System.out.println("Global configuration file : " + instInfo[2]); //$NON-NLS-1$
            }
        } else {
	        System.out.println(ConfigManagerString.get("cmdline_err_get_inst_info")); //$NON-NLS-1$
        }
    	
    }
    
    /**
    * Displays the list of instances.
    * 
    */
    private static void getInstances() {
    	// Each element is a String[] whose index 0 is the instance name; only names are listed.
    	Vector instances = cmLoader.getInstances();
    	
    	for (int i=0; i<instances.size(); i++) {
            String[] instInfo = (String[])instances.elementAt(i);
            System.out.println(instInfo[0]);
    	}
    }
    
    /**
    * Validates then processes the given command.
    *
    * @param strCommand   The command to be processed.
    * @param parameters   The parameters tied to the command.
    * 
    */
    private static void processCmd(String strCommand, Vector parameters) {
    	if (checkCmdSyntax(strCommand, parameters)) {
            if (strCommand.equalsIgnoreCase(CMD_ADD_INST)) {
                addInstance((String)parameters.elementAt(0));
            } else if (strCommand.equalsIgnoreCase(CMD_ADD_PAYMENTS_INST)) {
                addPaymentsInstance((String)parameters.elementAt(0));	
            } else if (strCommand.equalsIgnoreCase(CMD_DEL_INST)) {
                deleteInstance((String)parameters.elementAt(0));
            } else if (strCommand.equalsIgnoreCase(CMD_DEL_PAYMENTS_INST)) {
                deletePaymentsInstance((String)parameters.elementAt(0));		
            } else if (strCommand.equalsIgnoreCase(CMD_UPDT_INST)) {
                updateInstance((String)parameters.elementAt(0));
            } else if (strCommand.equalsIgnoreCase(CMD_GET_INSTLIST)) {
                getInstances();
            } else if (strCommand.equalsIgnoreCase(CMD_GET_INST_INFO)) {
                getInstanceInfo((String)parameters.elementAt(0));
            } else if (strCommand.equalsIgnoreCase(CMD_GET_INST_CONFIG)) {
                String filename = null;
                // The output file name is optional; extra parameters beyond the second are
                // ignored.
                if (parameters.size() > 1) filename = (String)parameters.elementAt(1);
                getInstanceConfig((String)parameters.elementAt(0), filename);
            } else if (strCommand.equalsIgnoreCase(CMD_HELP)) {
                displayUsage();
            }
    	}
    }
    
    /**
    * Starts the command line client. 
    * 
    */
    public static void start(String strCommand, Vector parameters) {
    	// With no command the client runs interactively; otherwise it runs the one command and
    	// returns.
    	if (strCommand == null) {
            startListener();
    	} else {
            processCmd(strCommand, parameters);
    	}		
    }
    
    /**
    * Initializes and start the listener.
    * 
    */
    private static void startListener(){
    	displayUsage();
    	while (true) {
            System.out.print("> "); //$NON-NLS-1$
    		
            // A new reader each pass over System.in is harmless only because readLine consumes one
            // line; buffered characters beyond it are lost when the reader is discarded.
            BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
            String line = null;
    		
            try {
                line = br.readLine(); 
            } catch (IOException e) {
                System.out.println(ConfigManagerString.get("cmdline_err_read_input")); //$NON-NLS-1$
                return;
            }
            // End of input, such as Ctrl-D or a closed pipe, ends the loop the same way exit does.
            if (line == null) return;
                
            // Splitting on single spaces means file paths containing spaces cannot be passed as
            // one parameter.
            StringTokenizer tokens = new StringTokenizer(line, " "); //$NON-NLS-1$
            if (tokens.hasMoreTokens()) { 
                String strCommand = tokens.nextToken(); 
                Vector parameters = new Vector();
                while (tokens.hasMoreTokens()) {
                    parameters.add(tokens.nextToken());
                }
                // exit is handled here, not in processCmd, because it must break out of this loop;
                // on a one-shot command line it passes the syntax check and does nothing.
                if (strCommand.equalsIgnoreCase(CMD_EXIT))  
                    return;
                processCmd(strCommand, parameters);
            }
        }
    }
    
    
	/**
    * Updates the instance of the supplied instance name with the new instance XML file location.
    *
    * @param instXMLFileLoc   The instance XML file location.
    *
    * @return   The result of the operation. 
    * 
    */
	private static boolean updateInstance(String instXMLFileLoc) {
    	methodID = "updateInstance"; //$NON-NLS-1$
    	CMTreeNode instanceNode = null;
	    
    	try {
            // The name to replace is taken from the new XML file, so the file must keep the
            // instance's existing name for the old one to be found.
            instanceNode = cmLoader.getInstWizTree(instXMLFileLoc).findSubTree("Instance"); //$NON-NLS-1$
    	} catch (CMSysException e) {
            out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
            System.out.println(e.getMessage());
            return false;
    	}
	    
    	String instName = (String)instanceNode.getAttrs().get("InstanceName"); //$NON-NLS-1$
    	
    	// Update is delete then add. The old instance's tree is read before the delete so that it
    	// can be added back if the add of the new configuration fails.
    	CMTreeNode oldTree = null;
    	String[] oldInfo = cmLoader.getInstanceInfo(instName);
    	if (oldInfo != null) {
            try {
                oldTree = cmLoader.getInstWizTree(oldInfo[1]);
            } catch (CMSysException e) {
                out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
            }
    	}
    	if (!deleteInstance(instName)) return false;
    	if (addInstance(instXMLFileLoc)) return true;
    	if (oldTree != null) {
            try {
                if (cmLoader.addInstance(oldTree)) {
                    cmLoader.ConfigureComponents(oldTree, true);
                }
            } catch (CMSysException e) {
                out("_EXCEPTION", classID, methodID, null, e); //$NON-NLS-1$
                System.out.println(e.getMessage());
            }
    	}
    	return false;
	}
	
    /**
	 * Inserts the given message and message type in the logger table.
	 * 
	 * @param msg
	 *            The message to be written.
	 * @param nType
	 *            The message type of the supplied message.
	 */
    private static void writeLog(String msg, int nType) {
		// On the first log call the server's registered client reference is cleared and the flag
		// dropped, so later calls go straight to the log; out does the same.
		try {
		    // checks to see if the client is a Remote client
		    // i.e. if the client is running on a machine other than the server
		    if (bRemoteClient) {
		        // checks to see if there is a reference to the client object in
				// the server
		        if (cmLoader.getServerObj().getClient() != null) {
		            // tells the Server that there is no client
		            cmLoader.getServerObj().registerClient(null);
		        }
		        // This is set even when the server had no client registered, so the remote check
		        // runs at most once per JVM.
		        bRemoteClient = false;
		    }
		    cmLoader.WriteLogEntry(msg, nType);
		} catch (RemoteException re) {
		    // A failed log write is only printed and never stops the command.
		    re.printStackTrace();
		}
	}
	
    /**
    * Writes a message with the given key, classID, and methodID.
    *
    * @param key   The message key being written.
    * @param classID   The class ID.
    * @param methodID   The method ID.
    * 
    */
	private static void out(String key, String classID, String methodID) {
		// Same one-time client deregistration as writeLog, before the keyed message is written.
		try {
		    // checks to see if the client is a Remote client
		    // i.e. if the client is running on a machine other than the server
		    if (bRemoteClient) {
		        // checks to see if there is a reference to the client object in
				// the server
		        if (cmLoader.getServerObj().getClient() != null) {
		            // tells the Server that there is no client
		            cmLoader.getServerObj().registerClient(null);
		        }
		        bRemoteClient = false;
		    }
		    cmLoader.out(key, classID, methodID);
		} catch (RemoteException re) {
		    re.printStackTrace();
		}
	}
	
    /**
    * Writes a message with the  given key, classID, methodID, parameters, and exception.
    *
    * @param key   The message key being written.
    * @param classID   The class ID.
    * @param methodID   The method ID.
    * @param parms   An array of parameters to be inserted into the message.
    * @param exc   The exception being passed in for retrieval of the stack trace.
    * 
    */
	private static void out(String key, String classID, String methodID, Object[] parms, Throwable exc) {
		// Same one-time client deregistration as writeLog, before the message and exception are
		// written.
		try {
		    // checks to see if the client is a Remote client
		    // i.e. if the client is running on a machine other than the server
		    if (bRemoteClient) {
		        // checks to see if there is a reference to the client object in
				// the server
		        if (cmLoader.getServerObj().getClient() != null) {
		            // tells the Server that there is no client
		            cmLoader.getServerObj().registerClient(null);
		        }
		        bRemoteClient = false;
		    }
		    cmLoader.out(key, classID, methodID, parms, exc);
		} catch (RemoteException re) {
		    re.printStackTrace();
		}
	}
}
