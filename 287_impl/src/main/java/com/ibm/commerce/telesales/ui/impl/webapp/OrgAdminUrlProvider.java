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
 * URL provider for accessing the OrgAdmin.
 * <p>
 */
public class OrgAdminUrlProvider extends AutoLogonUrlProvider {

    /** Copyright */
    public static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor Ltd. 2000,2006";

    public static final String DEFAULT_PATH = "webapp/wcs/orgadmin/servlet/ToolsLogon?XMLFile=buyerconsole.BuyAdminConsoleLogon";

    /**
     * The storeId=0 parameter makes this path contain "?", so the added parameters start with "&".
     */
    public static final String DEFAULT_AUTOLOGON_PATH = "webapp/wcs/orgadmin/servlet/BuyAdminConsoleView?XMLFile=buyerconsole.BuySiteAdminConsole&storeId=0";
    
    public static final String MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM = "customFrameset=common.MerchantCenterFrameset";
    
    public static final String DEFAULT_PORT_NUMBER = "8004";
    
    private static final String GET_SSO_TOKEN_SERVICE_ID = "com.ibm.commerce.telesales.GetSSOTokenRequest";
    
    public static final String SSO_TOKEN_HTTP_URL_PARAM_NAME = "ActivityToken=";
    
    public static final String URL_REQUEST_PARAMETER_SEPERATOR_0 = "?";

    public static final String URL_REQUEST_PARAMETER_SEPERATOR_1 = "&";

    /**
     * OrgAdminUrlProvider constructor
     */
    public OrgAdminUrlProvider() {
        super();
    }

    /**
     * Returns the auto logon URL including the single sign on token.
     */
    public String constructAutoLogonUrl(IPageDescriptor descriptor) {
		if (UIImplPlugin.DEBUG_LOGGING) {
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
					.getString("OrgAdminUrlProvider.LogDebug.constructAutoLogonURL"), null));
		}        
		
		//First step is to get the URL	without the single sign on token
        StringBuffer url = new StringBuffer (getNormalizedUrl(getAutoLogonPath()));
        //Second step is to get the token. 
        //if the token is null, display error dialog since it is required in order to do autologon.
        String token = getSSOToken();

        // Without a token the user sees an error, but the unsigned auto logon URL is still
        // returned.
        if (token == null) {
			if (UIImplPlugin.DEBUG_LOGGING) {
				UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
						.getString("OrgAdminUrlProvider.LogDebug.ssoTokenIsNull"), null));        	
			}
        	String message = Resources.getString("OrgAdminUrlProvider.autoLogon.NoTokenfoundDescription");
        	String title = Resources.getString("OrgAdminUrlProvider.autoLogon.NoTokenfoundTitle");
        	TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), title, message);
        } else {
			if (UIImplPlugin.DEBUG_LOGGING) {
				UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin
						.getString("OrgAdminUrlProvider.LogDebug.ssoTokenExists"), null));        	
			}
        	
	        //Third step is to add the following 
	        //customFrameset=common.MerchantCenterFrameset&ActivityToken=<token>
        	
			//Find where the beginning of request parameters.  So we can decide to use ? or &
			int indx = url.indexOf(URL_REQUEST_PARAMETER_SEPERATOR_0);
			
			// Only the first "?" in the URL decides whether the parameters are joined with "?" or
			// "&".
			if (indx == -1) url.append(URL_REQUEST_PARAMETER_SEPERATOR_0);
			else url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);			
			
			url.append(MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM);
			
			// The token follows the frameset parameter, for example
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
	        // Any failure while running the request or in handleErrors is logged and results in a
	        // null token.
	        TelesalesRequestStatus status = telesalesJobScheduler.run(getSSOTokenServiceId(), null, true);
	        TelesalesJobScheduler.handleErrors(status);
	        // The request data must be a String; any other type makes the cast throw, which is
	        // caught and gives a null token.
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
