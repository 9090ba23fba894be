/*
 * Builds the web address of the organization administration console for the workbench page. The
 * inherited constructUrl calls getNormalizedUrl(getPath()) for the plain logon page, and calls
 * constructAutoLogonUrl when auto-logon is enabled for the page. That method asks the server for
 * an SSO token through the job scheduler and appends it as a query parameter. The host comes from
 * the server-name preference and the port from a system property, with 8004 as the fallback.
 */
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

public class OrgAdminUrlProvider extends AutoLogonUrlProvider {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";

	/**
	 * The url path for the organization administration console
	 */
	public static final String DEFAULT_PATH = "webapp/wcs/orgadmin/servlet/ToolsLogon?XMLFile=buyerconsole.BuyAdminConsoleLogon";
	/**
	 * This path already contains a "?", so the separator check in constructAutoLogonUrl appends
	 * "&" rather than a second "?".
	 */
	public static final String DEFAULT_AUTOLOGON_PATH = "webapp/wcs/orgadmin/servlet/BuyAdminConsoleView?XMLFile=buyerconsole.BuySiteAdminConsole&storeId=0";
	public static final String MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM = "customFrameset=common.MerchantCenterFrameset";

	/**
	 * Default port number
	 */
	public static final String DEFAULT_PORT_NUMBER = "8004";
  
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
          UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("OrgAdminUrlProvider.LogDebug.constructAutoLogonURL"), 
          null));
    
		StringBuffer url = new StringBuffer(getNormalizedUrl(getAutoLogonPath()));    		

		String ssoToken = getSSOToken();
		// Without a token the user sees an error dialog, but the auto-logon address is still
		// returned, without the frameset and token parameters.
		if(ssoToken == null){
      if(UIImplPlugin.DEBUG_LOGGING)
        UIImplPlugin.log(new Status(IStatus.OK, 
            UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("OrgAdminUrlProvider.LogDebug.ssoTokenIsNull"), 
            null));
      
			String description = Resources.getString("OrgAdminUrlProvider.autoLogon.NoTokenfoundDescription"); //$NON-NLS-1$
			String title = Resources.getString("OrgAdminUrlProvider.autoLogon.NoTokenfoundTitle"); //$NON-NLS-1$			

			TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), title, description);	
		}
		else 
		{
      if(UIImplPlugin.DEBUG_LOGGING)
        UIImplPlugin.log(new Status(IStatus.OK, 
            UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.getString("OrgAdminUrlProvider.LogDebug.ssoTokenExists"), 
            null));
      
			// Example: with token T the result ends
			// "...&storeId=0&customFrameset=common.MerchantCenterFrameset&ActivityToken=T".
			int lastIndex = url.indexOf("?"); //$NON-NLS-1$
			if(lastIndex == -1){
				url.append(URL_REQUEST_PARAMETER_SEPERATOR_0);
			}	
			else {
				url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);
			}
			url.append(MERCHANT_CENTER_CUSTOM_FRAMESET_URL_PARAM);
			url.append(URL_REQUEST_PARAMETER_SEPERATOR_1);
			url.append(SSO_TOKEN_HTTP_URL_PARAM_NAME);
			url.append(ssoToken);
		}		  

		return url.toString();
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.impl.webapp.AutoLogonUrlProvider.getHostName()
	 */
	protected String getHostName()
	{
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
		// The property key is the runtime class name plus ".portNumber", so a subclass reads its
		// own key. An empty value leaves the port out of the address entirely.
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
		// The SSO token service is run through the shared scheduler. handleErrors then checks the
		// returned status before its data is read.
		TelesalesRequestStatus status = scheduler.run(getSSOTokenServiceId(), null, true);
		
		TelesalesJobScheduler.handleErrors(status);

		// The status data must be a String. Any exception from the run, from handleErrors or from
		// this cast is logged, and null is returned so the caller takes its no-token path.
		ssoToken = (String) status.getData();
	  }catch(Exception e) {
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
     * OrgAdminUrlProvider constructor
     */
    public OrgAdminUrlProvider() {
        super();
    }

}
