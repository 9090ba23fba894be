/*
 * Merges supplied Struts configuration and tile definition files into the matching files of a
 * named Web application, as a controller command. setRequestProperties reads webAppName,
 * updateFileName, an optional updateTileFileName and an optional URL into fields, and
 * validateParameters rejects a missing app name or update file. performExecute then looks up the
 * application's ServletContext, resolves the two target files, and for each target found it copies
 * a timestamped backup into the temporary directory, merges and saves, then copies the result into
 * that directory too. Any failure inside is wrapped as an ECSystemException, and on success the
 * response asks for a redirect view. performExecute is synchronized on the instance, so two runs
 * through one command object never interleave their file writes.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.EARUpdateUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.struts.config.ModuleConfig;

/**
   * The <code>UpdateStrutsConfigFileCmdImpl</code> updates the Struts
   * configuration and the Struts tile definitions of a Web application
   * by merging the supplied configuration files into them.  A backup of
   * each target file is written to the temporary directory before the
   * update, and the updated file is copied there afterwards.<br/>
   *
   * <p>The following input parameters are supported:<br/>
   * -<field>webAppName</field> : the name of the web application.<br/>
   * -<field>updateFileName</field> : the name of the file containing
   * the new Struts configuration in local configuration format.<br/>
   * -<field>updateTileFileName</field> : the name of the file containing
   * the new tile definitions (optional).<br/>
   * -<field>URL</field> : the redirect URL after this command finishes execution.<br/>
   *
   */
public class UpdateStrutsConfigFileCmdImpl extends ControllerCommandImpl
                                            implements UpdateStrutsConfigFileCmd
{
    /**
    * The copyright notice.
    */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * The location of the default Struts configuration file that defines
     * Struts formbeans, actions, and forwards.
     */
    public static final String STRUTS_CONFIGURATION_FILE="/WEB-INF/struts-config-ext.xml";

    /**
     * The location of the default Struts tile configuration file.
     */
    public static final String STRUTS_TILE_FILE="/WEB-INF/tiles-defs.xml";

    /**
     * The class name for use in error messages and traces.
     */
    private static final String CLASSNAME = "UpdateStrutsConfigCmdImpl";

    /**
     * The name of the Web application being modified.
     */
    private String webAppName = null;

    /**
     * The full path to the default Struts configuration file that defines
     * Struts formbeans, actions, and forwards.
     */
    private String targetStrutsFileName = STRUTS_CONFIGURATION_FILE;

    /**
     * The full path to the default Struts configuration file that defines
     * Struts tile definitions.
     */
    private String targetTileFileName = STRUTS_TILE_FILE;

    /**
     * The full path to the Struts configuration file to be merged into the
     * target Web application's Struts configuration file.
     */
    private String updateStrutsFileName = null;

    /**
     * The full path to the Struts tile configuration file to be merged into the
     * target Web application's Struts tile configuration file.
     */
    private String updateTileFileName = null;

    /**
     * The redirect URL at the end of the task.
     */
    private String url = null;

    /**
     * The EAR update util instance.
     */
    private EARUpdateUtil earUpdateUtil;

    /**
     * Constructor of <code>UpdateStrutsConfigFileCmdImpl</code>.
     */
    public UpdateStrutsConfigFileCmdImpl()
    {
        super();
    }

    /**
     * @see com.ibm.commerce.command.AbstractECCommand#setRequestProperties(TypedProperty)
     */
    public void setRequestProperties(TypedProperty reqParms)
        throws ECException
    {
        final String methodName = "setRequestProperties";
        if ( ECTrace.traceEnabled(0L) )
        {
            ECTrace.entry(0L,CLASSNAME,methodName);
            ECTrace.trace(0L,CLASSNAME,methodName,reqParms.toProtectedString());
        }

        // Stores the whole parameter set in the inherited requestProperties field before any
        // lookup, so it is kept even when a required parameter below is missing and an exception
        // is thrown.
        requestProperties = reqParms;

        // Get the webAppName

        try
        {
            // The one-argument getString throws ParameterNotFoundException when the key is absent.
            // That and any other failure become the same invalid-parameter error naming
            // webAppName.
            webAppName = reqParms.getString("webAppName");
        }
        catch (ParameterNotFoundException e)
        {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
                CLASSNAME,methodName,
                ECMessageHelper.generateMsgParms("webAppName"));
        }
        catch (Exception e)
        {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
                CLASSNAME,methodName,
                ECMessageHelper.generateMsgParms("webAppName"));
        }

        // Get the Struts configuration file

        try
        {
            // Read the same way as webAppName. The value is kept as a path and only used later, as
            // the argument to merge in performExecute.
            updateStrutsFileName = reqParms.getString("updateFileName");
        }
        catch (ParameterNotFoundException e)
        {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
                CLASSNAME,methodName,
                ECMessageHelper.generateMsgParms("updateFileName"));
        }
        catch (Exception ex)
        {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
                CLASSNAME,methodName,
                ECMessageHelper.generateMsgParms("updateFileName"));
        }

        // Get the Struts tile configuration file

        if (reqParms.containsKey("updateTileFileName"))
        {
            // Optional: without the key the field stays null and performExecute skips the tile
            // merge. An empty value is skipped the same way, because performExecute also checks
            // its length.
            updateTileFileName = reqParms.getString("updateTileFileName");
        }

        // Get the redirect URL.

        try
        {
            // The two-argument getString yields the default null when URL is absent, so a missing
            // URL is not an error. Other failures are reported under the parameter name errorURL.
            url = reqParms.getString("URL",null);
        }
        catch (Exception ex)
        {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,methodName,
                                             ECMessageHelper.generateMsgParms("errorURL"));
        }

        if ( ECTrace.traceEnabled(0L) )
        {
            ECTrace.exit(0L,CLASSNAME,methodName);
        }

        return;
    }

    /**
     * Validate the input parameters to this command.
     *
     * @exception ECException A wrapped exception of the cause.
     */
    public void validateParameters()
        throws ECException
    {
        final String METHODNAME = "validateParameters";
        if ( ECTrace.traceEnabled(0L))
        {
          ECTrace.entry(0L,CLASSNAME, METHODNAME);
        }

        // These checks raise a missing-parameter error, unlike the invalid-parameter errors from
        // setRequestProperties, and catch fields that are still null when this method runs.
        if (webAppName == null)
        {
            if (ECTrace.traceEnabled(0L))
            {
                ECTrace.trace(0L,CLASSNAME,METHODNAME,"webAppName is NULL.");
            }

            throw new ECApplicationException(
                ECMessage._ERR_MISSING_PARMS,
                CLASSNAME,
                METHODNAME,
                ECMessageHelper.generateMsgParms("webAppName"));
        }

        // Only the Struts update file is required here; the tile file and the redirect URL may
        // both be absent.
        if (updateStrutsFileName == null)
        {
            if (ECTrace.traceEnabled(0L))
            {
                ECTrace.trace(0L,CLASSNAME,METHODNAME,"updateFileName is NULL.");
            }

            throw new ECApplicationException(
                ECMessage._ERR_MISSING_PARMS,
                CLASSNAME,
                METHODNAME,
                ECMessageHelper.generateMsgParms("updateFileName"));
        }

        if ( ECTrace.traceEnabled(0L))
        {
          ECTrace.exit(0L,CLASSNAME,METHODNAME);
        }

        return;
     }

     /**
      * @see com.ibm.commerce.command.AbstractECCommand#performExecute()
      */
     public synchronized void performExecute()
         throws ECException
    {
        final String METHODNAME = "performExecute";
        // Appending this suffix and a millisecond timestamp gives each backup its own name, e.g.
        // struts-config-ext.xml.bak123456, so repeated updates do not overwrite earlier backups.
        final String BAK_EXT = ".bak";

        if ( ECTrace.traceEnabled(0L) )
        {
            ECTrace.entry(0L,CLASSNAME,METHODNAME);
        }

        // Filled in and set as the response only after the try block completes. When an exception
        // is thrown, no response properties are set here.
        TypedProperty resp = new TypedProperty();

        try
        {
            // Resolve target files, /WEB-INF/struts-config-ext.xml and /WEB-INF/tiles-defs.xml from
            // the ServletContext.

            URL targetStrutsFileUrl = null;
            URL targetTileFileUrl = null;

            ServletContext servletContext = null;
            ModuleConfig moduleConfig = null;

            // Get the struts configuration file in the target Web application.

            Map servletContexts = (Map)WcsApp.retrieveObject("Wc_servletContexts");
            // The map is read from WcsApp under "Wc_servletContexts" and keyed by Web application
            // name. If it is absent, both target URLs stay null, both updates are skipped, and the
            // command still ends with a redirect.
            if (servletContexts != null)
            {
                servletContext =(ServletContext)servletContexts.get(webAppName);
                // The ModuleConfig stored under the Struts module attribute is handed to both
                // merge utilities below.
                moduleConfig = (ModuleConfig) servletContext.getAttribute("org.apache.struts.action.MODULE");
                // getResource returns null when the path does not exist in the Web application,
                // and that null selects the skip branches below.
                targetStrutsFileUrl =  servletContext.getResource(targetStrutsFileName);
                targetTileFileUrl =  servletContext.getResource(targetTileFileName);
            }

            if (targetStrutsFileUrl != null)
            {
                if ( ECTrace.traceEnabled(0L) )
                {
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Updating " + targetStrutsFileUrl + "...");
                }

                // Perform the Struts configuration update.

                // Create backup.
                long timeStamp = System.currentTimeMillis();
                // The URL's file part goes through decodePath to give a path usable with java.io
                // for the copies. The merge utility itself is given the URL.
                String strutsFile=UpdateStrutsConfigFileUtil.decodePath(targetStrutsFileUrl.getFile());

                // The temporary copy mirrors the WAR layout: a temp path of /tmp/ and application
                // Stores give /tmp/Stores.war/WEB-INF/struts-config-ext.xml. The temp path is
                // appended with no separator added.
                StringBuffer sbTempStrutsFilePath = new StringBuffer(getEarUpdateUtil().getTempDirectoryPath()).append(webAppName).append(".war").append(targetStrutsFileName);
                String tempStrutsBackUpFilePath = sbTempStrutsFilePath.toString() + BAK_EXT + timeStamp;

                if ( ECTrace.traceEnabled(0L) )
                {
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Creating backup: " + tempStrutsBackUpFilePath);
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Temporary file location: " + getEarUpdateUtil().getTempDirectoryPath());
                }
                // The backup is taken before merging, so the original contents survive if merge or
                // save throws. That failure then surfaces as an ECSystemException.
                copyFile(strutsFile, tempStrutsBackUpFilePath);

                // Update and save updated Struts file.
                UpdateStrutsConfigFileUtil update = new UpdateStrutsConfigFileUtil(targetStrutsFileUrl,moduleConfig);
                // merge must come before save, and save before the copy below, because that copy
                // reads strutsFile and therefore captures whatever save wrote.
                update.merge(updateStrutsFileName);
                update.save();


                // Copy updated file to temp location.
                copyFile(strutsFile, sbTempStrutsFilePath.toString());

                if ( ECTrace.traceEnabled(0L) )
                {
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Updated " + targetStrutsFileUrl + ".");
                }
            }
            else
            {
                // Reached when the file is missing or when the servlet context map was absent. It
                // only records a trace exit with the reason and carries on to the tile update
                // instead of failing.
                ECTrace.exit(0L,CLASSNAME,METHODNAME,
        					 "Web application "+ webAppName +
        					 " does not have custom Struts definitions, "+
        					 "/WEB-INF/struts-config-ext.xml" +
        					 ", to be updated.");
        	}

            // Runs only when tiles-defs.xml exists in the application and a non-empty update file
            // name was supplied. It does not depend on whether the Struts update ran.
            if (targetTileFileUrl != null && updateTileFileName != null && updateTileFileName.length() != 0)
            {
                if ( ECTrace.traceEnabled(0L) )
                {
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Updating " + targetTileFileUrl + "...");
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"targetTileFile: " + targetTileFileUrl.toExternalForm());
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"updateTileFileName: " + updateTileFileName);
                }

                // Create backup.

                long timeStamp = System.currentTimeMillis();
                // Same backup scheme as the Struts file. A fresh timestamp is read, so this
                // backup's suffix can differ from the Struts backup's.
                String tilesFile = UpdateStrutsConfigFileUtil.decodePath(targetTileFileUrl.getFile());


                StringBuffer sbTempTilesFilePath = new StringBuffer(getEarUpdateUtil().getTempDirectoryPath()).append(webAppName).append(".war").append(targetTileFileName);
                String tempTilesBackUpFilePath = sbTempTilesFilePath.toString() + BAK_EXT + timeStamp;

                copyFile(tilesFile, tempTilesBackUpFilePath);

                // Update and save the Struts tile file.

                UpdateStrutsTileConfigFileUtil tileUpdate = new UpdateStrutsTileConfigFileUtil(targetTileFileUrl,moduleConfig);
                // Same merge-then-save order as the Struts update, and it receives the same
                // ModuleConfig.
                tileUpdate.merge(updateTileFileName);
                tileUpdate.save();

                // Copy updated file to temp location.
                copyFile(tilesFile, sbTempTilesFilePath.toString());

                if ( ECTrace.traceEnabled(0L) )
                {
                    ECTrace.trace(0L,CLASSNAME,METHODNAME,"Updated " + targetTileFileUrl + ".");
                }
            }
            else
            {
                // Also reached when the tile update file name is null or empty, even if the target
                // tile file exists.
                ECTrace.exit(0L,CLASSNAME,METHODNAME,
                     "Web application "+ webAppName +
                     " does not have tile definitions to be updated.");
            }
        }
        catch (Exception ex)
        {
            // Wrap exceptions
            throw new ECSystemException(ECMessage._ERR_GENERIC,
                                        CLASSNAME,
                                        METHODNAME,
                                        ExceptionHandler.convertStackTraceToString(ex),
                                        ex);
        }

        // The response always asks for RedirectView; redirecturl is added only when a URL was
        // supplied.
        resp.put("viewTaskName", "RedirectView");
        if(url != null)
            resp.put("redirecturl",url);

        setResponseProperties(resp);

        if ( ECTrace.traceEnabled(0L) )
        {
            ECTrace.exit(0L,CLASSNAME,METHODNAME);
        }
    }

    /**
     * Copy file from one location to another.
     *
     * @param srcFilename Source file name.
     * @param targetFilename Target file name.
     * @throws IOException Error occurs while closing a file.
     */
    protected static void copyFile(String srcFilename, String targetFilename)
        throws IOException
    {
        // If the Struts file was already saved and the tile update then throws, the saved Struts
        // file stays changed; its backup remains in the temporary directory.
        File srcFile = new File(srcFilename);
        File targetFile = new File(targetFilename);
        File targetParentFile = targetFile.getParentFile();

        // Parent directories are created first so mirrored paths such as .../Stores.war/WEB-INF
        // exist. If they cannot be created, opening the output stream fails with an IOException.
        targetParentFile.mkdirs();

        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(srcFile);
            // Opening a FileOutputStream truncates an existing target, which is how the mirrored
            // copy replaces an older one.
            fos = new FileOutputStream(targetFile);

            int i;

            // Copies one byte per call until read returns -1 at end of stream; an empty source
            // yields an empty target.
            while ((i = fis.read()) != -1) {
                fos.write(i);
            }
        } catch (IOException ioe) {
            // Traces both paths and rethrows the same exception, so the caller sees the original
            // IOException.
            if ( ECTrace.traceEnabled(0L) )
                ECTrace.trace(0L,CLASSNAME,"copyFile(String, String)",
                    "Cannot copy from '" + srcFilename + "' to '" +
                    targetFilename + "'.");
            throw ioe;
        } finally {
            // Closing happens in finally whether or not the copy succeeded. The null checks cover
            // a failure in opening the input before either stream exists.
            if (fis != null)
                fis.close();
            if (fos != null)
                fos.close();
        }
    }

    /**
     * Returns a EARUpdateUtil.
     *
     * @return EARUpdateUtil The <code>EARUpdateUtil</code> instance.
     */
    private EARUpdateUtil getEarUpdateUtil()
    {
        // Lazily creates one EARUpdateUtil per command instance and reuses it for the later
        // temp-path lookups. In the code shown it is called only from the synchronized
        // performExecute.
        if(earUpdateUtil!=null)
        {
            return earUpdateUtil;
        }

        earUpdateUtil = new EARUpdateUtil();
        return earUpdateUtil;
    }

}
