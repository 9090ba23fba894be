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

/**
 * AutoLogonUrlProvider
 * <p>
 * This is an abstract class with all the methods common for different URL providers.
 * The target URLs depend on the host, port and path supplied by the subclasses.
 */
public abstract class AutoLogonUrlProvider implements IUrlProvider {

    /** Copyright */
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";

    // the secured flag default is true. Can be changed with setSecured().
    private boolean isSecured_ = true;
    
    // Page descriptors, keyed by the provider's class name.
    private static Map descriptors_ = new HashMap();
    
    /**
     * Returns the URL. 
     */
    public String constructUrl(IPageDescriptor desc)
    {
		if (UIImplPlugin.DEBUG_LOGGING) {
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
					.getString("AutoLogonUrlProvider.LogDebug.constructUrl"), null));
		}
		
		setPageDescriptor(desc);
		// The lookup uses the stored descriptor, which may be an earlier one than desc, because
		// setPageDescriptor keeps only the first descriptor seen per class.
		boolean isEnabled = isAutoLogonEnabled(getPageDescriptor());

		if (UIImplPlugin.DEBUG_LOGGING) {
			String message = UIImplPlugin.format("AutoLogonUrlProvider.LogDebug.autoLogonEnabled", String
					.valueOf(isEnabled));

			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, message, null));
		}
		
        // The plain login URL is built first and replaced only when auto logon is enabled.
        String url = getNormalizedUrl(getPath());

        if (isEnabled){
        	url = constructAutoLogonUrl(getPageDescriptor());
        }
        
		return url;
    }
    
    public abstract String constructAutoLogonUrl(IPageDescriptor desc);

    protected abstract String getHostName();

	protected abstract String getAutoLogonPath();
    
	protected abstract String getPath();
    
    protected abstract String getPortNumber();
    
    protected String getNormalizedUrl(String path)
    {
		StringBuffer url = new StringBuffer();
	
        // Providers use https unless a subclass calls setSecured(false).
        String prefix = isSecured()?"https://":"http://";
        url.append(prefix); 
		url.append(getHostName());
		
		String port = getPortNumber();
		
	    // A null or empty port leaves the port off, so the scheme's default port applies.
	    if (port != null &&  port.length() > 0)
	    {
	        url.append(":");
	        url.append(port);
	    }
	        
	    if (path != null &&  path.length() > 0){
	        // This adds a single separating slash, so "webapp/x" and "/webapp/x" give the same
	        // URL.
	        if (!path.startsWith("/")){
	            url.append("/");
	        }
	        url.append(path);
	    }
	    
	    return url.toString();
    }

	protected boolean isAutoLogonEnabled(IPageDescriptor desc)
	{
		String id = desc.getId();
		IPreferenceStore preferenceStore = ConfigPlugin.getPlugin().getPreferenceStore();
		// The preference key is NON_SSO followed by the page id; an unset key reads as false, so
		// auto logon is enabled by default.
		boolean nonSso = preferenceStore.getBoolean(
	            new StringBuffer().append(IConfigConstants.NON_SSO)
	            .append(id).toString());
		//we want to always return the opposite of nonSso. To make it more readable, return !nonSso.
		return (!nonSso);
	}
	
    /**
     * Gets the isSecured attribute.
     */ 
    protected boolean isSecured() {
        return isSecured_;
    }
    
    /**
     * Sets the secured attribute.
     */ 
    protected void setSecured(boolean secured) {
        isSecured_ = secured;
    }
    
    /**
     * Puts the IPageDescriptor passed in the parameter in a map, using the provider's name as a key.
     * @param desc The IPageDescriptor to store.
     */
    private void setPageDescriptor(IPageDescriptor desc)
    {
    	// The first descriptor is kept, and later calls for the same class never replace it.
    	if (descriptors_.get(getClass().getName()) == null)
    	{
    		descriptors_.put(getClass().getName(), desc);
    	}
    }
    
    /**
     * Retrieves the IPageDescriptor that was previously stored in the map.
     * @return IPageDescriptor The IPageDescriptor previously stored.
     */
    private IPageDescriptor getPageDescriptor()
    {
		return (IPageDescriptor)descriptors_.get(getClass().getName());
    }
}
