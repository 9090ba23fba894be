/*
 * Maps a schema level to a migration target name and stores it in the task's property. validate
 * requires an instance name, an EAR path and the name of a properties bundle. execute takes the
 * level either from curVersion or from InstanceUtil for the instance and EAR path. It then uses
 * that level as a key in the bundle and passes the string found there to setPropertyValue. Each
 * lookup failure becomes a BuildException with its own message.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.util.InstanceUtil;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

public class GetTarget extends AbstractPropertySetterTask
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private String instanceName;

    private String propClass;

    private String earPath;

    private String curVersion;

    /**
     * @see com.ibm.commerce.config.ant.tasks.AbstractPropertySetterTask#validate()
     */
    public void validate()
    {
        // The inherited checks run first, so their errors are raised before the three checks
        // below.
        super.validate();

        if (instanceName == null)
            throw new BuildException("An instance name must be specified");
        
        if (earPath == null)
            throw new BuildException("An EAR path for the instance must be specified");

        if (propClass == null)
            throw new BuildException("The schema level properties class must be specified");

    }

    /**
     * @see org.apache.tools.ant.Task#execute()
     */
    public void execute() throws BuildException
    {
        validate();

        String strLevel = "";
        
        /*
         * if a current version is given, use it as the schema level;
         * otherwise read the level of the instance.
         */
        if (curVersion != null && curVersion.trim().length() != 0)
        {
            // A non-blank curVersion is used as given, without trimming, so " 6.0" is looked up as
            // the key " 6.0"; a null, empty or all-space value falls through to the instance
            // level.
            strLevel = curVersion;
        }
        else
        {
            strLevel = InstanceUtil.getInstanceLevel(getInstanceName(), getEARPath() );   
        }
        
        log("The database level is : " + strLevel, Project.MSG_VERBOSE);

        // Get Migration target based on the database level
        String strTarget = "";
        try
        {
            // The level is the bundle key: with a level of 6.0, the entry stored under key "6.0"
            // in the bundle named by propClass becomes the property value.
            ResourceBundle resBundle = ResourceBundle.getBundle(propClass);
            strTarget = resBundle.getString(strLevel);
        }
        catch (NullPointerException npe)
        {
            // getString throws NullPointerException for a null key, which is reached when the
            // level obtained for the instance is null.
            throw new BuildException("Instance level : " + strLevel
                    + " is null");
        }
        catch (MissingResourceException mre)
        {
            // Raised both when the bundle named by propClass cannot be loaded and when it has no
            // entry for this level.
            throw new BuildException("Migration from " + strLevel
                    + " is not supported.  Please check " + propClass
                    + " in Enablement-BaseComponentsLogic.jar");
        }
        catch (ClassCastException cce)
        {
            throw new BuildException(
                    "The object associated with key : "
                            + strLevel
                            + " is not a string.");
        }
        log("The target task is : " + strTarget, Project.MSG_VERBOSE);

        setPropertyValue(strTarget);
    }
    
    /**
     * @return the instanceName
     */
    public String getInstanceName()
    {
        return instanceName;
    }
    
    /**
     * @return the earPath
     */
    public String getEARPath()
    {
        return earPath;
    }
    /**
     * @return the propClass
     */
    public String getPropClass()
    {
        return propClass;
    }
    /**
     * @return the curVersion
     */
    public String getCurVersion()
    {
        return curVersion;
    }
    /**
     * @param instanceName the instanceName to set
     */
    public void setInstanceName(String instanceName)
    {
        this.instanceName = instanceName;
    }
    /**
     * @param _class the propClass to set
     */
    public void setPropClass(String _class)
    {
        this.propClass = _class;
    }
    
    /**
     * @param earPath the earPath to set
     */
    public void setEARPath(String earPath)
    {
        this.earPath = earPath;
    }
    
    /**
     * @param curVersion the curVersion to set
     */
    public void setCurVersion(String curVersion)
    {
        this.curVersion = curVersion;
    }


}
