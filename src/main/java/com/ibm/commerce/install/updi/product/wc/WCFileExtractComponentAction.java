package com.ibm.commerce.install.updi.product.wc;

import com.ibm.ws.install.ni.framework.component.ComponentAction;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.ni.framework.logging.LoggingPlugin;
import com.ibm.ws.install.ni.framework.os.PlatformConstants;
import com.ibm.ws.install.ni.framework.product.VersionUtils;
import com.ibm.ws.install.ni.framework.utils.URIUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * This file extract CA extends the ComponentAction class.
 */
public class WCFileExtractComponentAction extends ComponentAction {

    /** The file name for this class, used in logging */
    private static String CLASS_NAME = "com.ibm.commerce.install.updi.product.wc.WCFileExtractComponentAction";
    
    protected static String S_DESTINATION_RELATIVE_PATH_PARAM = "destinationrelativepath";
    protected static String S_SOURCE_REPOSITORY_PATH_URI_PARAM = "sourcerepositorypathuri";
    protected static String S_SOURCE_RELATIVE_PATH_PARAM = "sourcerelativepath";
    protected static String S_PERMISSIONS_PARAM = "permissions";
    protected static String S_CURRENTSTAGE_PARAM = "currentstage";
    protected static String S_STAGETORUNON_PARAM = "stagetorunon";
    protected static final String S_BACKUPMODE_PARAM = "backupmode";
    
    protected static String S_PRODUCT_CURRENT_VERSION = "productcurrentversion";
    protected static String S_PRODUCT_VERSION_REQUIREMENT = "productversionrequirement";
    
    protected static String S_OVERWRITE_PARAM = "overwrite";
    protected static String S_DISABLED_PARAM = "disabled";
    
    protected static String S_EMPTY = "";
    
    /** String[] of required parameters */
    private static String[] AS_REQUIRED_PARAMS = { "component", 
                                                   S_DESTINATION_RELATIVE_PATH_PARAM, 
                                                   "installroot",
                                                   S_PERMISSIONS_PARAM,
                                                   S_SOURCE_RELATIVE_PATH_PARAM,
                                                   S_SOURCE_REPOSITORY_PATH_URI_PARAM,
                                                   S_CURRENTSTAGE_PARAM,
                                                   S_STAGETORUNON_PARAM};
    
    /** String[] of optional parameters */
    private static String[] AS_OPTIONAL_PARAMS = { S_PRODUCT_CURRENT_VERSION,
                                                   S_PRODUCT_VERSION_REQUIREMENT,
                                                   S_OVERWRITE_PARAM,
                                                   S_DISABLED_PARAM,
                                                   S_BACKUPMODE_PARAM};

    /**
     * Returns the params required by this plugin
     * 
     * @return String[] A String array of parameters required by this plugin.
     */
    protected String[] getRequiredParams() {
        return AS_REQUIRED_PARAMS;
    }

    /**
     * Returns the optional params to run this plugin
     * 
     * @return String[] A String array of parameters used optionally by this plugin.
     */
    protected String[] getOptionalParams() {
        return AS_OPTIONAL_PARAMS;
    }

    /**
     * Initialize the any variables before using the object
     */
    public void init() {
        super.init();
    }

    /**
     * Runs the plugin
     * 
     * <p> 
     * <b>NOTE:</b> 
     * This executable is used for both the install phase and the restore phase.  The parameter fBackupMode 
     * is passed in to specify which it is.
     * 
     * @param fBackupMode A boolean parameter indicating whether the executable is for the restore phase, i.e. backup mode
     */
    public void execute( boolean fBackupMode ) throws IOException {
        String METHOD_NAME = "execute()";
        // The path is read before the early returns so that the version-mismatch message below can
        // name the file; it is used only for logging until the copy.
        String relativePathOfTargetFile = getSourcerelativepath();
        
        // check to see if the component referenced in the extract plugin is present
        // if it is not, then continue without executing
        if ( !isRequiredComponentPresent() ) {
            // A missing component marker file means nothing is extracted, and execute returns
            // normally. An IOException from the check itself propagates to the caller instead of
            // being logged here.
            return;
        }
        
        //check if "stagetorunon" and "currentstage" parameters match
        //also, make sure it's not disabled
        if ( ( !isStageMet() ) ||
                getDisabled().equalsIgnoreCase(java.lang.Boolean.TRUE.toString()) ) {
            // Disabled is checked again only to choose the debug message; a stage mismatch alone
            // returns silently.
            if ( getDisabled().equalsIgnoreCase(java.lang.Boolean.TRUE.toString()) ) {
                WCConstantsUtils.printDebug("File extraction disabled");
            }
            return;
        }
        
        // The version gate applies only when both optional version parameters are given; if either
        // is absent, extraction goes ahead regardless of version.
        if ( (getProductcurrentversion()!=null) && (getProductversionrequirement()!=null) ) {
            if( !VersionUtils.isVersionAcceptableToTheseVersionParams( getProductcurrentversion(), getProductversionrequirement() ) ) {
                WCConstantsUtils.printDebug( new StringBuffer("Current product version not acceptable to parameters ").append( 
                        getProductversionrequirement()).append(" for ").append(relativePathOfTargetFile).toString());
                return;                
            }                            
        }
        
        // backupmode defaults to "false". In the restore phase the file is skipped when backupmode
        // is "false" or absent. In the install phase it is skipped only when backupmode is "true".
        // Any other value, for example "yes", matches neither test, so the extraction runs in both
        // phases.
        if ( fBackupMode ) {
            if ( getBackupMode().equalsIgnoreCase(java.lang.Boolean.FALSE.toString()) ) {
                WCConstantsUtils.printDebug("Skip the file extraction in the backup mode.");
                return;
            }
        }
        else {
            if ( getBackupMode().equalsIgnoreCase(java.lang.Boolean.TRUE.toString()) ) {
                WCConstantsUtils.printDebug("Skip the file extraction in the install mode.");
            return;
        	}
        }
            
        try {
            // Setup the target and source FSE objects
            FileSystemEntry fseSourceRepositoryPath = new FileSystemEntry( new URI(getSourcerepositorypathuri()), relativePathOfTargetFile, getInstallToolkitBridge() );
            // Target is installroot + OS separator + destinationrelativepath, for example
            // "/opt/wc" + "/" + "lib/a.jar" gives "/opt/wc/lib/a.jar". A missing installroot
            // becomes the text "null" through String.valueOf rather than throwing.
            FileSystemEntry fseTargetLocationPath = URIUtils.convertPathToDefaultTargetMachineFSE(
                    new StringBuffer(String.valueOf(getInstallroot())).append(PlatformConstants.getCurrentOSFSPathSeparator()).append(getDestinationrelativepath()).toString(), 
                    getInstallToolkitBridge());
            
            // First check if file exists.  If overwrite is not false or the file doesn't exist, then copy it.
            if ( fseTargetLocationPath.exists() && !( fseTargetLocationPath.exists() && !getOverwrite().equalsIgnoreCase(java.lang.Boolean.FALSE.toString()) ) ) {
                // Reached only when the target exists and overwrite equals "false", ignoring case.
                // Because overwrite defaults to "false", an existing file is kept unless the
                // parameter is set to another value such as "true".
                WCConstantsUtils.printDebug( new StringBuffer(String.valueOf(relativePathOfTargetFile)).append(" exists and overwrite set to false").toString());
            }
            else {
                
                /*
                 * Copy the source to the target
                 */
                WCConstantsUtils.printDebug(fseSourceRepositoryPath.toString(), "fseSourceRepositoryPath");
                WCConstantsUtils.printDebug(fseTargetLocationPath.toString(), "fseTargetLocationPath");
                // The copy runs whenever the target is absent, even with overwrite "false".
                fseSourceRepositoryPath.copyTo( fseTargetLocationPath );

                WCConstantsUtils.printDebug( new StringBuffer("Extraction of ").append(relativePathOfTargetFile).append(" complete").toString());
                                      
                // set the permissions on the file if not Windows
                if ( !WCConstantsUtils.isCurrentPlatform("windows") ) { 
                    // Permissions are applied only after a successful copy and never on Windows. A
                    // kept existing file keeps its current permissions.
                    fseTargetLocationPath.setPermissions( getPermissions() );
                    WCConstantsUtils.printDebug( new StringBuffer("File permission set to ").append(getPermissions()).toString() );
                }
            }
                  
        } catch ( URISyntaxException urise ) {
            // A URI failure is logged and swallowed, so execute completes without throwing. A copy
            // failure is logged and then rethrown to the caller.
            WCConstantsUtils.printDebug(urise.getMessage(), "URISyntaxException");
                LoggingPlugin.logException( 1, 
                                            CLASS_NAME, 
                                            METHOD_NAME, 
                                            "Failed to get file location URI", 
                                            urise );   
            } catch ( IOException ioe ) {                          
                WCConstantsUtils.printDebug(ioe.getMessage(), "IOException");
                
                LoggingPlugin.logException( 1, 
                                                        CLASS_NAME, 
                                                        METHOD_NAME, 
                    new StringBuffer("Failed to copy file ").append(relativePathOfTargetFile).toString(), 
                                                        ioe );
                throw ioe;
        }
    }

    
    /**
     * Returns the value of the "component" parameter or <code>null</code> if this value does not exist.
     * 
     * @return String The value of the "component" parameter or <code>null</code> if this value does not exist.
     */
    private String getComponent() {
        return getParamValue("component");
    }
    
    /**
     * Returns the value of the "destinationrelativepath" parameter or <code>null</code> if this value does not exist.
     * 
     * @return String The value of the "destinationrelativepath" parameter, or <code>null</code> if this value does not exist.
     */
    private String getDestinationrelativepath() {
        return getParamValue(S_DESTINATION_RELATIVE_PATH_PARAM);
    }

    /**
     * Returns the value of the "installroot" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "installroot" parameter, <code>null</code> if this value does not exist.
     */
    private String getInstallroot() {
        return getParamValue("installroot");
    }

    /**
     * Returns the value of the "permissions" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "permissions" parameter, <code>null</code> if this value does not exist.
     */
    private String getPermissions() {
        return getParamValue(S_PERMISSIONS_PARAM);
    }
        
    /**
     * Returns the value of the "sourcerelativepath" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "sourcerelativepath" parameter, <code>null</code> if this value does not exist.
     */
    private String getSourcerelativepath() {
        return getParamValue(S_SOURCE_RELATIVE_PATH_PARAM);
    }
        
    /**
     * Returns the value of the "sourcerepositorypathuri" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "sourcerepositorypathuri" parameter, <code>null</code> if this value does not exist.
     */
    private String getSourcerepositorypathuri() {
        return getParamValue(S_SOURCE_REPOSITORY_PATH_URI_PARAM);
    }
    
    /**
     * Returns the value of the "currentstage" parameter of <code>null</code> if this value does not exist
     * 
     * @return String The value of the "currentstage" parameter, <code>null</code> if this value does not exist.
     */
    private String getCurrentstage() {
      return(getParamValue(S_CURRENTSTAGE_PARAM));
    }

    /**
     * Returns the value of the "stagetorunon" parameter of <code>null</code> if this value does not exist
     * 
     * @return String The value of the "stagetorunon" parameter, <code>null</code> if this value does not exist.
     */    
    private String getStagetorunon() {
      return(getParamValue(S_STAGETORUNON_PARAM));
    }
    
    /**
     * Returns the value of the "productversionrequirement" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "productversionrequirement" parameter or <code>null</code> if this value does not exist.
     */
    private String getProductversionrequirement() {
        return getParamValue(S_PRODUCT_VERSION_REQUIREMENT);
    }
    
    /**
     * Returns the value of the "productcurrentversion" parameter or <code>null</code> if this value does not exist
     * 
     * @return String The value of the "productcurrentversion" parameter or <code>null</code> if this value does not exist.
     */
    private String getProductcurrentversion() {
        return getParamValue(S_PRODUCT_CURRENT_VERSION);
    }
    
    /**
     * Returns the value of the "disabled" parameter or "false" if this value does not exist
     * 
     * @return String The value of the "disabled" parameter, "false" if this value does not exist.
     */
    private String getDisabled() {
        // The "false" default lets callers compare the result with equalsIgnoreCase without a null
        // check.
        if ( getParamValue(S_DISABLED_PARAM) != null) {
            return getParamValue(S_DISABLED_PARAM);
        } else {
            return java.lang.Boolean.FALSE.toString();
        }
    }
    
    /**
     * Returns the value of the "overwrite" parameter or "false" if this value does not exist
     * 
     * @return String The value of the "overwrite" parameter, "false" if this value does not exist.
     */
    private String getOverwrite() {
        // The "false" default makes an existing target file kept unless overwrite is given
        // explicitly.
        if ( getParamValue(S_OVERWRITE_PARAM) != null) {
            return getParamValue(S_OVERWRITE_PARAM);
        } else {
            return java.lang.Boolean.FALSE.toString();
        }   
    }
    
    /**
     * Returns the value of the "backupmode" parameter or "false" if this value does not exist
     * 
     * @return String The value of the "backupmode" parameter, "false" if this value does not exist.
     */
    private String getBackupMode() {
        // Defaulting to "false" means a file with no backupmode runs only in the install phase.
        if ( getParamValue(S_BACKUPMODE_PARAM) != null) {
            return getParamValue(S_BACKUPMODE_PARAM);
        } else {
            return java.lang.Boolean.FALSE.toString();
        }   
    }
    
    /**
     * Compares the value of the "currentstage" with the "stagetorunon" parameter.  They need to 
     * be the same, otherwise this executable should not be run
     * 
     * @return boolean Return <code>true</code> if the value of "currentstage" and value of "stagetorunon" are the same
     * and are not empty strings.  Return <code>false</code> otherwise
     */
    protected boolean isStageMet() {
        String sCurrentStage = getCurrentstage();
        String sStageToRun = getStagetorunon();
        // Both stage values must be present, identical (case-sensitive) and non-empty. For
        // example, "install" and "Install" do not match.
        if ( (sCurrentStage != null) &&
             (sStageToRun != null) &&
             sStageToRun.equals(sCurrentStage) &&
             (!sStageToRun.equals(S_EMPTY)) ) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Checks whether the component file of the required component is present under the install root.
     * 
     * @return boolean Return <code>true</code> if the required component file exists.
     * Return <code>false</code> otherwise.
     */
    protected boolean isRequiredComponentPresent() throws IOException{
        String METHOD_NAME = "isRequiredComponentPresent()";
        // Example: installroot "/opt/wc", component "commerce" and separator "/" give
        // "/opt/wc/properties/version/commerce.component". The inner "properties/version" always
        // uses a forward slash, whatever the OS separator.
        String sComponentPath = new StringBuffer(String.valueOf(getInstallroot())).append(PlatformConstants.getCurrentOSFSPathSeparator()).append("properties/version").append(PlatformConstants.getCurrentOSFSPathSeparator()).append(getComponent()).append(".component").toString();
        try {
            FileSystemEntry fseComponentFile = URIUtils.convertPathToDefaultTargetMachineFSE(sComponentPath, getInstallToolkitBridge());
            return fseComponentFile.exists();
        } catch ( URISyntaxException urise ) {
            WCConstantsUtils.printDebug( new StringBuffer("Unable to determine if the ").append(getComponent()).append(" component is present.").toString(), "URISyntaxException");
            LoggingPlugin.logException( 1, 
                                        CLASS_NAME, 
                                        METHOD_NAME, 
                                        new StringBuffer("Failed to get ").append(getComponent()).append(" component URI.").toString(),
                                        urise );   
        }
        // Reached only after a URI error. An unresolvable marker path is treated as a missing
        // component, so extraction is skipped.
        return false;
    }
        
}
