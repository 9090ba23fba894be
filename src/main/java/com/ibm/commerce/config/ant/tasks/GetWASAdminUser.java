package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.server.CMTreeNode;

import org.apache.tools.ant.BuildException;

/**
 * Get the webSphere admin user
 */
public class GetWASAdminUser extends AbstractPropertySetterTask
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    /**
     * Validate the parameters
     */
    protected void validate()
    {
        super.validate();
        
        // Either an instance name or a WAS install directory is enough to proceed; an empty
        // instance name counts as missing.
        if ( (getInstanceName() == null || getInstanceName().equals("")) && getUserInstallDir() == null)
        {
            // must set instName or wasInst
            throw new BuildException(ConfigManagerString.get("CP_SPEC_WAS_INST"));
        }
    }
    
    /**
     * Do the work of this task.
     * @exception BuildException if an error occurs
     */
	public void execute() throws BuildException
    {
        validate();

        String wasAdminUser = "";
        
        // When the instance does not exist, the result is an empty string; when it does, a missing
        // AdminUser attribute can set the property to null.
        if (instanceExists())
        {
            CMTreeNode instanceTree = getInstanceTree();
            // Assumes the instance tree always contains a Security node.
            CMTreeNode securityNode = instanceTree.findSubTree("Security"); 
            wasAdminUser = securityNode.getAttrValue("AdminUser");
        }

        setPropertyValue(wasAdminUser);
    }
}
