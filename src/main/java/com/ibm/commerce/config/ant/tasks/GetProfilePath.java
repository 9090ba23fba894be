package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.JNIAccess;

import org.apache.tools.ant.BuildException;

/**
 * This class handles the retrieval of the webSphere profile path.
 */

public class GetProfilePath extends AbstractPropertySetterTask
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
    
    private String profileName;
    
    /**
     * constructor to create the GetProfilePath task which is a subclass of
     * AbstractPropertySetterTask this task returns the WebSphere Profile Path
     */

    public GetProfilePath()
    {
        super();
    }

    /*
     * Validates the parameter variables passed in the call to this task.
     */
    protected void validate()
    {
        super.validate();
        // An empty profile name counts as absent; the task then falls back to the install
        // directory and an instance that must already exist.
        if ((getProfileName() == null || getProfileName().equals("")))
        {
            if (getUserInstallDir() == null)
            {
                // must specify WASInst if profileName is null
                throw new BuildException(ConfigManagerString.get("CP_SPEC_WAS_INST"));
            }

            if (!instanceExists())
            {
                //instance must exist if profileName is null
                System.out.println(ConfigManagerString.get("CP_INST_NO", getInstanceName()));
                throw new BuildException();
            }

        }
    }

    /**
     * Do the work of this task.
     * 
     * @exception BuildException
     *                if an error occurs
     */
    public void execute() throws BuildException
    {
        validate();

        try
        {
            /*
             * get the WebSphere path from JNIAccess.
             */
            
            String applPath = JNIAccess.GetWebspherePath();
            // A profile name that is set takes precedence over the instance-based profile
            // environment.
            if(getProfileName()!=null && !getProfileName().equals(""))
            {
                setProfileEnvironment(getProfileName());
            }
            else
            {
                setProfileEnvironment();
            }

            /*
             * If the user install root is set, it overrides the applPath
             * variable.
             */
            
            if (System.getProperty("user.install.root") != null)
            {
                applPath = System.getProperty("user.install.root");
                applPath = applPath.replace('\\', '/');
            }

            /*
             * set the property to the resulting path.
             */
            setPropertyValue(applPath);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new BuildException();
        }
        
    }

    /**
     * @return Returns the profileName.
     */
    public String getProfileName()
    {
        return profileName;
    }

    /**
     * @param profileName The profileName to set.
     */
    public void setProfileName(String profileName)
    {
        this.profileName = profileName;
    }
}
