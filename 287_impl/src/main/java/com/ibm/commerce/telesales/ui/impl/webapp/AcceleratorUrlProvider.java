package com.ibm.commerce.telesales.ui.impl.webapp;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.eswe.workbench.provider.IPageDescriptor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * URL provider for accessing the Accelerator.
 * <p>
 */
public class AcceleratorUrlProvider extends AutoLogonUrlProvider {

    /** Copyright */
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";

    public static final String DEFAULT_PATH = "webapp/wcs/tools/servlet/ToolsLogon?XMLFile=common.mcLogon";

    /**
     * This path already contains "?", so constructAutoLogonUrl appends the frameset and token
     * parameters with "&".
     */
    public static final String DEFAULT_AUTOLOGON_PATH = "webapp/wcs/tools/servlet/StoreLanguageSelection?BrowserOk=true&XMLFile=common.mcLogon&slurl=StoreLanguageSelection&mcurl=MerchantCenterView?XMLFile=common.merchantCenter&reLogonURL=ToolsLogon?XMLFile=common.mcLogon&URL=StoreLanguageSelection&popup=false";
    
    public static final String MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM = "customFrameset=common.MerchantCenterFrameset";
    
    public static final String DEFAULT_PORT_NUMBER = "8000";
    
    private static final String GET_SSO_TOKEN_SERVICE_ID = "com.ibm.commerce.telesales.GetSSOTokenRequest";
    
    public static final String SSO_TOKEN_HTTP_URL_PARAM_NAME = "ActivityToken=";
    
    public static final String URL_REQUEST_PARAMETER_SEPERATOR_0 = "?";

    public static final String URL_REQUEST_PARAMETER_SEPERATOR_1 = "&";

    /**
     * AcceleratorUrlProvider constructor
     */
    public AcceleratorUrlProvider() {
        super();
    }

    /**
     * Returns the auto logon URL including the single sign on token.
     */
    public String constructAutoLogonUrl(IPageDescriptor descriptor) {
		if (UIImplPlugin.DEBUG_LOGGING) {
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
					.getString("AcceleratorUrlProvider.LogDebug.constructAutoLogonURL"), null));
		}        
		
		//First step is to get the URL	without the single sign on token
        StringBuffer url = new StringBuffer (getNormalizedUrl(getAutoLogonPath()));
        //Second step is to get the token. 
        //if the token is null, display error dialog since it is required in order to do autologon.
        String token = getSSOToken();

        // Without a token the user sees an error, but the URL is still returned without the token
        // rather than null.
        if (token == null) {
			if (UIImplPlugin.DEBUG_LOGGING) {
				UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
						.getString("AcceleratorUrlProvider.LogDebug.ssoTokenIsNull"), null));        	
			}
        	String message = Resources.getString("AcceleratorUrlProvider.autoLogon.NoTokenfoundDescription");
        	String title = Resources.getString("AcceleratorUrlProvider.autoLogon.NoTokenfoundTitle");
        	TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), title, message);
        } else {
			if (UIImplPlugin.DEBUG_LOGGING) {
				UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
						.getString("AcceleratorUrlProvider.LogDebug.ssoTokenExists"), null));        	
			}
        	
	        //Third step is to add the following 
	        //customFrameset=common.MerchantCenterFrameset&ActivityToken=<token>
        	
			//Find where the beginning of request parameters.  So we can decide to use ? or &
			int indx = url.indexOf(URL_REQUEST_PARAMETER_SEPERATOR_0);
			
			// Only the first "?" counts; if the path had none, the parameters would start a query
			// string instead.
			if (indx == -1) url.append(URL_REQUEST_PARAMETER_SEPERATOR_0);
			else url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);			
			
			url.append(MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM);
			
			// The token always comes after the frameset parameter, joined by "&", for example
			// "...&customFrameset=common.MerchantCenterFrameset&ActivityToken=abc".
			url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);
			
			url.append(SSO_TOKEN_HTTP_URL_PARAM_NAME);
			url.append(token);       	
        }    
		return url.toString();
    }
    
    /**
     * Gets the hostName attribute.
     */
    protected String getHostName() {
        return ConfigPlugin.getPlugin().getPreferenceStore().getString(
            IConfigConstants.PREF_SERVER_NAME);
    }

    /**
     * Gets the auto logon path.
     */
    protected String getAutoLogonPath() {
    	return DEFAULT_AUTOLOGON_PATH;
    }
    
    /**
     * Gets the path attribute.
     */
    protected String getPath() {
        return DEFAULT_PATH;
    }

    /**
     * Gets the port number.
     */    
    protected String getPortNumber()
    {
    	return DEFAULT_PORT_NUMBER;
    }
    
    /**
     * Gets the Single Sign On token by executing a Telesales Request
     */
    protected String getSSOToken() 
    {
    	String ssoToken = null;
    	
    	try 
    	{
	        TelesalesJobScheduler telesalesJobScheduler = TelesalesJobScheduler.getInstance();
	        // This runs the token request and waits for it; any failure, including one raised by
	        // handleErrors, is logged and gives a null token.
	        TelesalesRequestStatus status = telesalesJobScheduler.run(getSSOTokenServiceId(), null, true);
	        TelesalesJobScheduler.handleErrors(status);
	        // The request data must be a String, otherwise the cast throws and is caught as a
	        // failure.
	        ssoToken = (String) status.getData();    		
    	} catch (Exception exception) {
    		UIImplPlugin.log(exception);
    	}
    	
    	return ssoToken;
    
    }
    
    /**
     * Gets the service id for getting the sso token
     */
    protected String getSSOTokenServiceId()
    {
    	return GET_SSO_TOKEN_SERVICE_ID;
    }
}
