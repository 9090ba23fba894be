package com.ibm.commerce.telesales.services;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.ITelesalesCommService;
import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.ServiceContext;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The Remote Image Service is responsible for obtaining images from a remote server
 * that have been referenced in the Display Definition of a Telesales application.
 */
public class RemoteImageService implements ITelesalesCommService
{
    public static final String COPYRIGHT = "(c) Copyright Sample Software Co. 2000,2006"; //$NON-NLS-1$

    public RemoteImageService()
    {
        super();
    }
    
    /**
     * Send the given message using the given service context. The return object will come from the implementation
     * of this interface.
     * 
     * @param serviceContext the context (i.e, HTTP, CS)
     * @param message the object to be sent to the service
     * 
     * @return the result of sending the given arguments. 
     * Object can be null.
     * 
     * @throws TelesalesServicesException
     */
    public Object send(ServiceContext serviceContext, Object message) throws TelesalesServicesException
    {
        // ServiceContext is not currently used.
        
        URLConnection connection = null;
        
        // Messages that are not an IPath are ignored and null is returned. The instanceof test
        // alone already rejects null.
        if ((message != null) && (message instanceof IPath))
        {
            IPath path = (IPath)message;
            
            try
            {
                String normalizedUrl = getNormalizedUrl(path.toString(), isSSLEnabled());
                URL url = new URL(normalizedUrl);
            
                // The cast to HttpURLConnection assumes an http or https URL. getNormalizedUrl
                // always builds one of those two schemes, so the cast holds.
                connection = url.openConnection();
                ((HttpURLConnection)connection).setRequestMethod("GET"); //$NON-NLS-1$

                // The preference is read again here rather than reused from the URL build, so a
                // change between the two reads could leave the scheme and the SSL setup
                // disagreeing.
                if (isSSLEnabled())
                {
                    // The connection is only configured here, not connected. The caller opens it
                    // and reads the image.
                    SSLEnabler.configureHttpsUrlConnection((HttpsURLConnection)connection, null);
                }
                
                if (ServicesPlugin.DEBUG_LOGGING)
                {
                    String logText = ServicesPlugin.getFormattedMessage("RemoteImageService.LogDebug.connection", //$NON-NLS-1$
                                                                  normalizedUrl);
                    ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(),
                                                      IStatus.OK, logText, null));
                }
            }
            catch (MalformedURLException e)
            {
                ServicesPlugin.log(e);
                // Only the message is kept in the wrapped exception. The original exception is
                // preserved only in the log.
                throw new TelesalesServicesException(e.getMessage());
            }
            catch (IOException ioe)
            {
                ServicesPlugin.log(ioe);
                throw new TelesalesServicesException(ioe.getMessage());
            }
        }
        
        return connection;
    }

    /**
     * Getter for Host name to be used in HTTP connection
     * 
     * @return String host name
     */
    protected String getHostName()
    {
        return ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_SERVER_NAME);
    }
    
    /**
     * Getter for Port Number to be used in HTTP connection
     * 
     * @return String port number
     */
    protected String getPortNumber()
    {
        return ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_PORT_NUMBER);
    }
    
    /**
     * Indicate whether SSL is being used or not.
     * 
     * @return true or false based on preference setting
     */
    protected boolean isSSLEnabled()
    {
        return ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_DISPLAY_IMAGES_SSL_ENABLED);
    }

    /**
     * Create a valid URL from the given image path.
     * 
     * 1. use https:// or http:// based on SSL preference
     * 2. Add host name, and port number (if any)
     * 3. Add a leading forward slash (/) to the path if it has none
     * 
     * @param imagePath the path to normalize
     * @param SSLEnabled whether to build an https URL
     * 
     * @return the correct URL to be used for obtaining the desired image
     */
    protected String getNormalizedUrl(String imagePath, boolean SSLEnabled)
    {
        StringBuffer url = new StringBuffer();
        
        url.append(SSLEnabled ? "https://" : "http://"); //$NON-NLS-1$ //$NON-NLS-2$
        url.append(getHostName());
        String portNumber = getPortNumber();
        if ((portNumber != null) && (portNumber.length() > 0))
        {
            url.append(":"); //$NON-NLS-1$
            url.append(portNumber);
        }
            
        // A null or empty path yields just the scheme, host and port, with no trailing slash.
        if ((imagePath != null) && (imagePath.length() > 0))
        {
            if (!imagePath.startsWith("/")) //$NON-NLS-1$
            {
                url.append("/"); //$NON-NLS-1$
            }
            
            url.append(imagePath);
        }
        
        return url.toString();
    }
}
