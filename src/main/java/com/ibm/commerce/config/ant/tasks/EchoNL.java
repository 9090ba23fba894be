package com.ibm.commerce.config.ant.tasks;

import java.io.FileWriter;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Echo;

/**
 * This task displays a message specified by a key located in a resource
 * bundle. The bundle hierarchy can be specified using the 'bundleClass'
 * parameter. All other paramaters are defined as for the ANT core task 'echo'
 * Samples:
 * <pre>
*  &lt;target name="echo"&gt;
*     &lt;taskdef name="echo_nl" classname="com.ibm.commerce.config.ant.tasks.EchoNL"/&gt;
*     &lt;echo_nl bundleClass="xyz.xyz" message="example.test" file="${server.root}/temp/echo.log"/&gt;
*  &lt;/target&gt;
 * </pre>
 *
 */
public class EchoNL extends Echo
{
    private String   bundleClass;
    public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 1996,2006";

    /**
      * Sets the fully qualified class name of the target bundle
      *
      * @param _class the class name. Required.
      */
    public void setBundleClass(String _class) {
        this.bundleClass = _class;
    }

    /**
      * Entry point into this task.
      *
      * @exception BuildException if an error occurs
      */
    public void execute() throws BuildException
    {
        String strNLMessage;

        // Checked up front so a missing attribute gets a clear message instead of a failure from
        // getBundle.
        if (this.bundleClass == null)
        {
            throw new BuildException("bundleClass not defined.");
        }

        try
        {
            // Load the resource bundle
            ResourceBundle resBundle =
                    ResourceBundle.getBundle(this.bundleClass);

            // Extract the message
            strNLMessage = resBundle.getString(this.message);
        }
        catch (NullPointerException npe)
        {
            throw new BuildException("bundleClass is null");
        }
        catch (MissingResourceException mre)
        {
            throw new BuildException("Cannot find string "+message+" in "+this.bundleClass);
        }
        catch (ClassCastException cce)
        {
            throw new BuildException("Cannot find string "+message+" in "+this.bundleClass);
        }

        // Without a file the message goes to the Ant log at the configured level; with a file it
        // is written there, appended or overwriting as set by append.
        if (file == null)
        {
            log(strNLMessage, logLevel);
        }
        else
        {
            FileWriter out = null;
            try
            {
                out = new FileWriter(file.getAbsolutePath(), append);
                out.write(strNLMessage, 0, strNLMessage.length());
            }
            catch (IOException ioe)
            {
                throw new BuildException(ioe, super.location);
            }
            finally
            {
                if (out !=null) {
                    try
                    {
                        out.close();
                    }
                    catch (IOException ioex)
                    {
                        // An exception from close replaces any exception already thrown from the
                        // write.
                        throw new BuildException(ioex, super.location);
                    }
               }
            }
        }
    }
}
