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
 * AcceleratorUrlProvider provides the url for the accelerator.
 * When auto-logon is enabled, an SSO token is requested and appended 
 * to the auto-logon url; otherwise the logon page is used.
 *
 */
public class AcceleratorUrlProvider extends AutoLogonUrlProvider
{
   
  public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";
    
  /**
   * The url path for the Accelerator Console
   */
  public static final String DEFAULT_PATH = "webapp/wcs/tools/servlet/ToolsLogon?XMLFile=common.mcLogon";
  public static final String DEFAULT_AUTOLOGON_PATH = "webapp/wcs/tools/servlet/StoreLanguageSelection?BrowserOk=true&XMLFile=common.mcLogon&slurl=StoreLanguageSelection&mcurl=MerchantCenterView?XMLFile=common.merchantCenter&reLogonURL=ToolsLogon?XMLFile=common.mcLogon&URL=StoreLanguageSelection&popup=false";
  public static final String MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM = "customFrameset=common.MerchantCenterFrameset";

  /**
   * Default port number
   */
  public static final String DEFAULT_PORT_NUMBER = "8000";
  
  /**
   * Command ID for getting a SSO Token
   */
  private static final String GET_SSO_TOKEN_SERVICE_ID = "com.ibm.commerce.telesales.GetSSOTokenRequest";
  
  /**
   * SSO Token HTTP Request URL Parameter Name
   */
  public static final String SSO_TOKEN_HTTP_URL_PARAM_NAME = "ActivityToken=";
  
  /**
   * URL Request Parameter Seperator 0
   */
  public static final String URL_REQUEST_PARAMETER_SEPERATOR_0 = "?";
  
  /**
   * URL Request Parameter Seperator 1 
   */
  public static final String URL_REQUEST_PARAMETER_SEPERATOR_1 = "&";
  

	// ===== Methods =====
  
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.constructAutoLogonUrl
	 */
	public String constructAutoLogonUrl(IPageDescriptor descriptor)
	{  
    if(UIImplPlugin.DEBUG_LOGGING)
      UIImplPlugin.log(new Status(IStatus.OK, 
          UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("AcceleratorUrlProvider.LogDebug.constructAutoLogonURL"), 
          null));
    
		// The auto-logon path is used here, not getPath(), so the result always targets the
		// auto-logon page.
		StringBuffer url = new StringBuffer(getNormalizedUrl(getAutoLogonPath()));    		

		String ssoToken = getSSOToken();
		// With no token, an error dialog is shown, but the bare auto-logon URL is still returned
		// without the token.
		if(ssoToken == null){
      if(UIImplPlugin.DEBUG_LOGGING)
        UIImplPlugin.log(new Status(IStatus.OK, 
            UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("AcceleratorUrlProvider.LogDebug.ssoTokenIsNull"), 
            null));
      
			String description = Resources.getString("AcceleratorUrlProvider.autoLogon.NoTokenfoundDescription");
			String title = Resources.getString("AcceleratorUrlProvider.autoLogon.NoTokenfoundTitle");			

			TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), title, description);	
		}
		else 
		{
      if(UIImplPlugin.DEBUG_LOGGING)
        UIImplPlugin.log(new Status(IStatus.OK, 
            UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("AcceleratorUrlProvider.LogDebug.ssoTokenExists"), 
            null));
      
			// Picks the separator based on whether the path already carries a query; the default
			// auto-logon path already has one, so "&" is added.
			int lastIndex = url.indexOf("?");
			if(lastIndex == -1){
				url.append(URL_REQUEST_PARAMETER_SEPERATOR_0);
			}	
			else {
				url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);
			}
			// The frameset parameter goes before the token, so the token is always the last
			// parameter.
			url.append(MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM);
			url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);
			url.append(SSO_TOKEN_HTTP_URL_PARAM_NAME);
			// The token is appended as-is, with no URL encoding.
			url.append(ssoToken);
		}		  

		return url.toString();
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.getHostName()
	 */
	protected String getHostName()
	{
		// The host name comes from the shared server-name preference, the same one
		// OrgAdminUrlProvider reads.
		return ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SERVER_NAME);
	}
  
  /**
   * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.getAutoLogonPath()
   */
  protected String getAutoLogonPath()
  {
    return DEFAULT_AUTOLOGON_PATH;
  }
  
  /**
   * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.getPath()
   */
  protected String getPath()
  {
    return DEFAULT_PATH;
  }
  
  /**
   * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.getPortNumber()
   */
  protected String getPortNumber()
  {
    // The system property "<this class name>.portNumber" overrides the default 8000; a subclass
    // changes the key because getClass() is used.
    return getConfiguredPortNumber(this.getClass().getName(), DEFAULT_PORT_NUMBER);
  }
  
  /**
   * Requests an SSO token from the server.
   * @return The token, or null if the request failed
   */
  protected String getSSOToken(){
	  String ssoToken = null;

	  try{
		TelesalesJobScheduler scheduler = TelesalesJobScheduler.getInstance();
		// Runs the service with null parameters; the third argument is passed as true.
		TelesalesRequestStatus status = scheduler.run(getSSOTokenServiceId(), null, true);
		
		// Must come before getData() so that a failed status is reported and, if it throws, the
		// catch returns null.
		TelesalesJobScheduler.handleErrors(status);

		ssoToken = (String) status.getData();
	  }catch(Exception e) {
		  // Any failure, including a non-String result in the cast, is logged and turns into a
		  // null token.
		  UIImplPlugin.log(e);
	  }

	  return ssoToken;
  }  

  /**
   * Returns the id of the service that requests an SSO token
   * @return The service id
   */
  protected String getSSOTokenServiceId() {
	  
	  return GET_SSO_TOKEN_SERVICE_ID;
  }

    /**
     * AcceleratorUrlProvider constructor
     */
    public AcceleratorUrlProvider() {
        super();
    }

}
