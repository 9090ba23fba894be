package com.ibm.commerce.config.ant.tasks;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.Input;

/**
 * Input task whose prompt is looked up in a resource bundle by key, instead of being given as
 * literal text.
 */
public class InputNL extends Input
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

    private String bundleClass;

    /**
     * The default empty message is used as a bundle key, so if no message is set, the bundle must
     * contain an entry for "" or the task fails.
     */
    private String message = "";

    private String validargs = null;

    private String addproperty = null;

    /**
     * Execute the task. 
     * 
     * The message is looked up as a key in the resource bundle bundleClass.
     *
     * @exception BuildException if an error occurs
     */
    public void execute() throws BuildException
    {
        if (bundleClass == null)
        {
            throw new BuildException("bundleClass not defined.");
        }

        String strNLMessage;
        
        try
        {
            ResourceBundle resBundle = ResourceBundle.getBundle(bundleClass);
            strNLMessage = resBundle.getString(message);
        }
        catch (NullPointerException npe)
        {
            throw new BuildException("bundleClass is null");
        }
        catch (MissingResourceException mre)
        {
            throw new BuildException("Cannot find string " + message
                    + " in " + bundleClass);
        }
        catch (ClassCastException cce)
        {
            throw new BuildException("Cannot find string " + message
                    + " in " + bundleClass);
        }

        // The parent's setters are called only at execute time, because this class overrides them
        // to store the values locally.
        super.setMessage(strNLMessage);
        // addproperty and validargs are passed on even when null, which sends null to the parent's
        // setters.
        super.setAddproperty(addproperty);
        super.setValidargs(validargs);
        super.execute();
    }

    /**
     * @param _text
     *            the message key to set
     */
    public void setMessage(String _text)
    {
        message = _text;
    }

    /**
     * @param _class
     *            the bundleClass to set
     */
    public void setBundleClass(String _class)
    {
        bundleClass = _class;
    }

    /**
     * @param args
     *            The validargs to set
     */
    public void setValidargs(String args)
    {
        validargs = args;
    }

    /**
     * @param property
     *            The addproperty to set
     */
    public void setAddproperty(String property)
    {
        addproperty = property;
    }

}
