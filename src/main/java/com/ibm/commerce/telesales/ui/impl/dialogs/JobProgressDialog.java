package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;

import java.util.Hashtable;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;

/**
 * A progress monitor dialog that implements the Telesales IDialog interface.
 */
public class JobProgressDialog extends ProgressMonitorDialog implements IDialog
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    private Hashtable data_ = new Hashtable();

    /**
     * Constructs the dialog over the top-most shell with an initial delay.
     */
    public JobProgressDialog()
    {
        super(TelesalesUIPlugin.getTopMostShell());
        // Default wait before showing is 3000 milliseconds, i.e. 3 seconds; setDelay overrides it.
        data_.put("delay", new Long(3000)); //$NON-NLS-1$
    }

    /**
     * Returns the value of the property from the underlying data model.
     * This allows other dialogs to specify special properties.
     * @param key The key for the specific property
     * @return the Object that was the value of the property.
     */
    public Object getData(String key)
    {
        return data_.get(key);
    }

    /**
     * Set the value of the property in the data model.
     * This allows other dialogs to specify special properties.
     * @param key The key for the specific property
     * @param value The object that represents the value of the property. NOTE: it must
     * be an Object to allow for any number of complex data structures.
     */
    public void setData(String key, Object value)
    {
        data_.put(key, value);
    }

    /**
     * Returns the capability of passing back an Object to the actual dialog owner via the dialog.
     * In this case the return value is always null.
     * @return Object always null
     */
    public Object getResult()
    {
        return null;
    }

    /**
     * Returns the ID of the service request associated with the job progress.
     * @return String
     */
    public String getServiceRequestId()
    {
        String requestId = null;
        TelesalesServiceRequest request = getServiceRequest();
        if(request != null)
        {
            // Null when no service request was stored under "serviceRequest".
            requestId = request.getId();
        }
        return requestId;
    }

    /**
     * Returns the service request that is being run when this dialog has shown up.
     * @return TelesalesServiceRequest
     */
    public TelesalesServiceRequest getServiceRequest()
    {
        return (TelesalesServiceRequest) getData("serviceRequest"); //$NON-NLS-1$
    }

    /**
     * Returns the number of milliseconds that the progress dialog waits.
     * @return long
     */
    public long getDelay()
    {
        // Throws ClassCastException if "delay" was set through setData to something other than a
        // Long, and NullPointerException if it was set to null.
        return ((Long) getData("delay")).longValue(); //$NON-NLS-1$
    }

    /**
     * Sets the number of milliseconds the progress dialog waits.
     * Essentially, the wait time in milliseconds before this progress dialog is displayed.
     * @param delay the wait time in milliseconds
     */
    public void setDelay(long delay)
    {
        setData("delay", new Long(delay)); //$NON-NLS-1$
    }
}
