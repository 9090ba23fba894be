package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;

import org.apache.tools.ant.BuildException;

/**
 * Ant task that sets its property to the admin server name: the fixed name "server1" everywhere
 * except OS/400, where the WAS profile name is used instead.
 */
public class GetAdminServer extends AbstractPropertySetterTask
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private String WASProfileName;

    /**
     * constructor to create the GetAdminServer task which is a subclass of
     * AbstractPropertySetterTask this task returns the name of the WebSphere
     * Administration Server
     */

    public GetAdminServer()
    {
        super();
    }

    /**
     * validate the parameters
     */
    protected void validate()
    {
        super.validate();

        // The profile name is required on every platform, even though only the OS/400 branch of
        // execute reads it.
        if (WASProfileName == null)
        {
            throw new BuildException(ConfigManagerString.get("CP_SPEC_WAS_INST"));
        }
    }

    /**
     * Execute the task. This task sets the property to the name of the
     * WebSphere Administration Server
     * 
     * @exception BuildException
     *                if an error occurs
     */
    public void execute() throws BuildException
    {
        validate();

        // On OS/400 the profile name itself is used as the server name.
        if (!CMUtil.isOS400())
        {
            setPropertyValue("server1");
        }
        else
        {
            setPropertyValue(getWASProfileName());
        }
    }

    /**
     * @return returns the WASProfileName.
     */
    public String getWASProfileName()
    {
        return WASProfileName;
    }

    /**
     * @param WASProfileName
     *            The WASProfileName to set.
     */
    public void setWASProfileName(String WASProfileName)
    {
        this.WASProfileName = WASProfileName;
    }

}
