package com.ibm.commerce.telesales.ui.impl.webapp;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.eswe.workbench.provider.IPageDescriptor;
import com.ibm.eswe.workbench.provider.IUrlProvider;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;

//------------------------------------------------------------------------------
// AutoLogonUrlProvider
//------------------------------------------------------------------------------
/**
 * An IUrlProvider subclass which support auto-logon 
 *
 */
public abstract class AutoLogonUrlProvider implements IUrlProvider
{
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";
    
  
	// ===== Data Members =====

	private boolean isSecured_ = true;
  
  // Store the mapping of provider class name to descriptor
  private static Map descriptors_ = new HashMap();
  
	// ===== Methods =====
  
	/**
	 * @see com.ibm.eswe.workbench.provider.IUrlProvider#constructUrl
	 */
	public String constructUrl(IPageDescriptor descriptor)
	{
    // Debug logging here has no effect on the URL that is built.
    if(UIImplPlugin.DEBUG_LOGGING)
      UIImplPlugin.log(new Status(IStatus.OK, 
          UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("AutoLogonUrlProvider.LogDebug.constructUrl"), 
          null));
        
    // set the page descriptor
    setPageDescriptor(descriptor);
	  
		// determine if auto-logon should be performed
		boolean isAutoLogonEnabled = isAutoLogonEnabled(getPageDescriptor());
    
    // Debug-only logging; the flag value is recorded as text.
    if(UIImplPlugin.DEBUG_LOGGING){
      String status = com.ibm.commerce.telesales.ui.impl.UIImplPlugin.format("AutoLogonUrlProvider.LogDebug.autoLogonEnabled", String.valueOf(isAutoLogonEnabled));
      UIImplPlugin.log(new Status(IStatus.OK, 
          UIImplPlugin.getUniqueIdentifier(), IStatus.OK, status, null));
    }    		
    
		// create the normalized url (protocol + host name + port + path)
		String url = getNormalizedUrl(getPath());

		// construct the autologon url, if necessary
		if(isAutoLogonEnabled)
			url = constructAutoLogonUrl(getPageDescriptor());

		// This is the plain logon URL unless auto-logon is on, in which case the subclass's
		// auto-logon URL replaces it completely.
		return url;
	}
  
  /**
	 * Constructs a url fit for the given descirptor. e.g. 
   * the auto-login url is different from descriptor to descriptor
	 * @param descriptor a descriptor, it's id is used for url constructing
   *
	 * @return A <code>String</code> rperesent the url;
	 */
  public abstract String constructAutoLogonUrl(IPageDescriptor descriptor);
  
	/**
	 * Determines the host name, which depends on the kind of server.
	 * @return The url host name.
	 */
	protected abstract String getHostName();
  
  /**
   * The address for auto logoning
   */
  protected abstract String getAutoLogonPath();
  
  /**
   * Determines the url path.
   * @return The url path.
   */
  protected abstract String getPath();
  
  /**
   * Determines the port number.
   * @return The port number.
   */
  protected abstract String getPortNumber();
  
	/**
	 * Get the configured port number with the provided system property key.
   * Return the default port number if no configured value is set
   * 
	 * @return The configured port number.
	 */
  protected String getConfiguredPortNumber(String key , String aDefault)
  {
    // For example, key "a.B" gives the system property name "a.B.portNumber".
    String propertyKey = new StringBuffer().append(key).append(CONFIGURED_PORT_NUMBER).toString();
    String portNumber = System.getProperty(propertyKey, aDefault);
    
    if(UIImplPlugin.DEBUG_LOGGING)
    {
      // Logs the resolved property and value, which may be the default.
      String msg = new StringBuffer().append(propertyKey).append("=").append(portNumber).toString();
      UIImplPlugin.log(new Status(IStatus.OK, 
          UIImplPlugin.getUniqueIdentifier(), IStatus.OK, msg,null));
    }
    return portNumber;
  }

	/**
	 * Creates the normalized url (protocol + host name + port + the given path).
	 * @param path The url path.
	 * @return The Url.
	 */
	protected String getNormalizedUrl(String path)
	{
		StringBuffer url = new StringBuffer();
		// Secured by default, so URLs use https unless setSecured(false) is called.
		url.append(isSecured()? "https://" : "http://");
		url.append(getHostName());
		
		String portNumber = getPortNumber();
		// A null or empty port leaves out the colon, so the scheme's default port is used.
		if ((portNumber != null) && (portNumber.length() > 0))
		{
			url.append(":");
			url.append(portNumber);
		}
		
		if ((path != null) && (path.length() > 0))
		{
			// Adds a slash only when one is missing, so "x" and "/x" both give "host/x".
			if (!path.startsWith("/"))
				url.append("/");

			url.append(path);
		}
		
		return url.toString();
	}
  
  /**
   * Deterimine if auto-logon is set for the specified descriptor.
   */
  protected boolean isAutoLogonEnabled(IPageDescriptor descriptor)
  {
    // The descriptor must not be null; getId() is called without a check.
    String id = descriptor.getId();
    IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
    // Auto-logon is on unless the preference NON_SSO followed by the descriptor id is true; a
    // missing preference reads as false, which means enabled.
    boolean notSSOEabled = store.getBoolean(new StringBuffer().append(IConfigConstants.NON_SSO).append(id).toString());
    
    return (!notSSOEabled);
  }
  
	/**
	 * @return Returns a boolean value.
	 */
	protected boolean isSecured()
	{
		return isSecured_;
	}

	/**
	 * @param secured The secured to set.
	 */
	protected void setSecured(boolean secured)
	{
		isSecured_ = secured;
	}
  
  /**
   * Set the page descriptor to be associated to a provider class
   * 
   * @param descriptor the page descriptor
   */
  private void setPageDescriptor(IPageDescriptor descriptor)
  {
	    // Don't re-store the class value.  That way we don't overwrite 
	    // among different desciptors.
	    if (descriptors_.get(this.getClass().getName())== null)
			descriptors_.put(this.getClass().getName(),descriptor);  
  }
  
  /**
   * Get page descriptor
   * @return the page descriptor associated to this provider class
   */
  private IPageDescriptor getPageDescriptor(){
    // Returns that first-stored descriptor, not necessarily the one given to the current
    // constructUrl call.
    return (IPageDescriptor) descriptors_.get(this.getClass().getName());
  }
  
  private static final String CONFIGURED_PORT_NUMBER = ".portNumber";
  
}
