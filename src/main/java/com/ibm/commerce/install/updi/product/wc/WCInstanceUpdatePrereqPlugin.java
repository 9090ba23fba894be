/*
 * Decides, as an install prerequisite, whether a maintenance package may be applied to or removed
 * from an instance, based on which backup stacks already record it. getFlag reads the plugin
 * parameters, opens NIFStack stacks on backup directories and asks whether the named backup
 * package is already there, answering "true" or "false" as a string. When installing to a selected
 * instance, the package must already be in the product backup stack. When uninstalling from the
 * base product, no existing instance backup stack may still hold it. getPrereqFailureMessage runs
 * getFlag again and picks the matching resource bundle message.
 */
package com.ibm.commerce.install.updi.product.wc;

import com.ibm.commerce.install.updi.product.wc.resourcebundle.WCUPDIResourceBundleUtils;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.ni.framework.nifstack.NIFStack;
import com.ibm.ws.install.ni.framework.prereq.PrereqPlugin;
import com.ibm.ws.install.ni.framework.utils.URIUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This prerequisites plugin checks whether the maintenance package has already 
 * been applied to the instances.
 */
public class WCInstanceUpdatePrereqPlugin extends PrereqPlugin {
    
    /**
     * Constants for class parameters
     */
    private static final String S_INSTALLROOT_PARAM = "installroot";
    /**
     * URI of the product backup directory; getFlag reads it on every path, though it is not among
     * the required parameters.
     */
    private static final String S_PRODUCTBACKUPPATHURI_PARAM = "productbackuppathuri";
    private static final String S_BACKUPPACKAGENAME_PARAM = "backuppackagename";
    /**
     * Parsed by isThisABackupPackage; a true value sends getFlag into the uninstall branch.
     */
    private static final String S_ISBACKUPPACKAGE_PARAM = "isbackuppackage";
    /**
     * Passed to WCConstantsUtils.isInstanceSelected and inserted into the install failure message.
     */
    private static final String S_SELECTED_INSTANCE_NAME_PARAM = "selectedinstancename";
    
    /**
     * Constant for keys referencing resource bundles entries
     */
    private static final String S_INSTANCE_INSTALL_PREREQ_ERROR_MESSAGE_KEY = "commerce.instance.install.prereq.error";
    /**
     * Used for uninstall failures; unlike the install message, it is looked up with no instance
     * name argument.
     */
    private static final String S_INSTANCE_UNINSTALL_PREREQ_ERROR_MESSAGE_KEY = "commerce.instance.uninstall.prereq.error";
    
    /** Empty String[] */
    private static final String[] AS_EMPTY = new String[0];
    /** Required parameter list */
    private static final String[] AS_REQUIRED_PARAMS = { S_INSTALLROOT_PARAM, 
                                                         S_BACKUPPACKAGENAME_PARAM,
                                                         S_ISBACKUPPACKAGE_PARAM,
                                                         S_SELECTED_INSTANCE_NAME_PARAM};

    /**
     * Determine whether an instance has already been updated with the maintenance
     * 
     * @return boolean String representation of the abstract boolean value "Success or not".
     */
    public String getFlag() {
        WCConstantsUtils.printDebug(getID());
        try {
            // The URI is parsed before any branch, so a malformed product backup URI lands in the
            // URISyntaxException handler and yields "false" even in branches that never use this
            // entry.
            FileSystemEntry fseProductBackupPath = new FileSystemEntry( new URI(getParamValue(S_PRODUCTBACKUPPATHURI_PARAM )), getInstallToolkitBridge());
            String backupPackageName = getParamValue(S_BACKUPPACKAGENAME_PARAM);
            WCConstantsUtils.printDebug(getID());                
            WCConstantsUtils.printDebug( new StringBuffer("fseProductBackupPath=").append(fseProductBackupPath).toString() );        
            WCConstantsUtils.printDebug( new StringBuffer("backupPackageName=").append(backupPackageName).toString() );  
            WCConstantsUtils.printDebug( new StringBuffer("isThisABackupPackage=").append(isThisABackupPackage()).toString() );  
            // Install branch: when no instance is selected, nothing is checked and the method
            // falls through to "true".
            if ( !isThisABackupPackage() ) {
                if ( WCConstantsUtils.isInstanceSelected(getParamValue(S_SELECTED_INSTANCE_NAME_PARAM)) ) {
                    WCConstantsUtils.printDebug( new StringBuffer("Installing maintenance to instance=").append(getParamValue(S_SELECTED_INSTANCE_NAME_PARAM)).toString() );
                    // The stack is opened at the product backup path only when none is open; an
                    // already open stack is queried as it is.
                    if ( !NIFStack.isOpen() ) NIFStack.open( fseProductBackupPath, getInstallToolkitBridge() );
                    // An instance can take the maintenance only if the base product's backup stack
                    // already records this package name.
                    if ( !NIFStack.isElementAlreadyThere(backupPackageName) ) {
                        WCConstantsUtils.printDebug("Maintenance backup package doesn't exist in base, return false.");
                        return Boolean.FALSE.toString();
                    }
                    NIFStack.close();
                }
            } else {
                WCConstantsUtils.printDebug( new StringBuffer("S_SELECTED_INSTANCE_NAME_PARAM=").append(getParamValue(S_SELECTED_INSTANCE_NAME_PARAM)).toString() );        
                WCConstantsUtils.printDebug( new StringBuffer("isInstanceSelected=").append(WCConstantsUtils.isInstanceSelected(getParamValue(S_SELECTED_INSTANCE_NAME_PARAM))).toString() );  
                // The uninstall branch checks instances only when removing from the base product;
                // with an instance selected, it goes straight to "true".
                if ( !WCConstantsUtils.isInstanceSelected(getParamValue(S_SELECTED_INSTANCE_NAME_PARAM)) ) {
                    WCConstantsUtils.printDebug("Uninstall maintenance from the base product.");
                    String[] instancelist = WCProductPlugin.getInstancesList();
                    // A null instance list skips the loop, so the check passes.
                    if ( instancelist != null ) {                        
                        WCConstantsUtils.printDebug( new StringBuffer("instancelist.length=").append(instancelist.length).toString() );  
                        for ( int i=0; i<instancelist.length; i++ ) {
                            WCConstantsUtils.printDebug( new StringBuffer("instance").append(i).append("=").append(instancelist[i]).toString() );         
                            // The "Product Only" entry, compared ignoring case, is skipped because
                            // no instance directory is built for it.
                            if ( !instancelist[i].equalsIgnoreCase( "Product Only" )) {

                                // Example: installroot "/opt/wc" and instance "demo" give
                                // "/opt/wc/instances/demo/properties/version/update/backup";
                                // forward slashes are used on every platform, and a null
                                // installroot becomes the text "null".
                                String instanceBackupPath  = new StringBuffer(String.valueOf(getParamValue(S_INSTALLROOT_PARAM))).append( "/" ).append( "instances" ).append( "/" ).append( instancelist[i] ).append( "/" ).append( "properties/version/update/backup" ).toString();
                                FileSystemEntry fseBackupPath = new FileSystemEntry( URIUtils.convertPathToURI(instanceBackupPath, getInstallToolkitBridge()), getInstallToolkitBridge());
                                WCConstantsUtils.printDebug( new StringBuffer("fseBackupPath=").append(fseBackupPath).toString() );        
                                // An instance without a backup directory is skipped and cannot
                                // block the removal.
                                if ( fseBackupPath.exists() ) {
                                    if ( !NIFStack.isOpen() ) NIFStack.open( fseBackupPath, getInstallToolkitBridge() );
                                    if ( NIFStack.isElementAlreadyThere(backupPackageName) ) {
                                        // The instance still has this maintenance applied
                                        WCConstantsUtils.printDebug( new StringBuffer("Return false since instance, ").append( instancelist[i] ).append( ", still has the maintenance applied.").toString());
                                        return Boolean.FALSE.toString();
                                    }
                                    // Closing after each instance lets the isOpen check open the
                                    // next instance's backup directory instead of reusing this
                                    // stack.
                                    NIFStack.close();
                                }
                            }
                        }
                    }
                }
            }
            WCConstantsUtils.printDebug("all checks have passed.  no exceptions.  return true");
            return Boolean.TRUE.toString();
        } catch (URISyntaxException e) {            
                m_fUnexpectedExceptionOccured = true;
                return Boolean.FALSE.toString();        
            } catch (IOException e) {                              
                m_fUnexpectedExceptionOccured = true;
                return Boolean.FALSE.toString();        
            } catch (ParserConfigurationException e) {
                m_fUnexpectedExceptionOccured = true;
            return Boolean.FALSE.toString();            
        } catch (SAXException e) {                                  
            m_fUnexpectedExceptionOccured = true;
                return Boolean.FALSE.toString();        
        }              
    }

    /**
     * @return String The resource bundle entry which indicates the error of this prereq.
     */
    public String getPrereqFailureMessage() {
        // getFlag runs the whole check again here, reopening stacks, so a result that changed
        // since the first call or an exception now also decides which message is returned.
        if(getFlag().equalsIgnoreCase(Boolean.FALSE.toString())) {
            if ( !isThisABackupPackage() ) {
                return WCUPDIResourceBundleUtils.getLocaleString( S_INSTANCE_INSTALL_PREREQ_ERROR_MESSAGE_KEY, getParamValue(S_SELECTED_INSTANCE_NAME_PARAM) );
            } else {
                return WCUPDIResourceBundleUtils.getLocaleString( S_INSTANCE_UNINSTALL_PREREQ_ERROR_MESSAGE_KEY );
            }
        } else { 
            // An empty string means there is no failure to report.
            return "";
        }
    }
    
    /**
     * Check the package type.
     * @return boolean
     */
    private boolean isThisABackupPackage() {
        // Boolean.valueOf yields true only for "true" in any letter case; a missing or other value
        // is treated as an install package.
        return Boolean.valueOf(getParamValue(S_ISBACKUPPACKAGE_PARAM)).booleanValue();
    }

    /**
     * @return String[] All required parameters for this plugin.
     */
    protected String[] getRequiredParams() {
        return AS_REQUIRED_PARAMS;
    }
    
}
