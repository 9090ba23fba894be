/*
 * Sends requests to the telesales communication service. Each public request method looks up the
 * service by a fixed id, builds a ServiceContext through getServiceContext and sends the request
 * body, then returns whatever the service answers. The service type given to getServiceContext
 * separates logon ("start"), ordinary requests ("other") and logoff ("stop"). Debug traces are
 * written only when ATPTTracingPlugin.DEBUG_LOGGING is set, while error statuses are always
 * logged. Any exception from send is logged and rethrown as a TelesalesServicesException.
 */
package com.ibm.commerce.telesales.ATPT;

import com.ibm.commerce.telesales.ATPT.tracing.ATPTTracingPlugin;
import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.ITelesalesCommService;
import com.ibm.commerce.telesales.core.TelesalesCommServiceFactory;
import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.Server;
import com.ibm.commerce.telesales.model.ServiceContext;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * 
 * This acts as facade for given request.
 * 
 */
public class RequestHandler
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Passed to TelesalesCommServiceFactory on every call, so each request uses whatever instance
	 * the factory returns at that moment. The field is not final, so code in this package can
	 * change it.
	 */
	String commServiceId = "com.ibm.commerce.telesales.services.TsCommunication";

	/**
	 * Process logon request
	 * @param logonId
	 * @param pwd
	 * @param requestBOD
	 * @param langId
	 * @throws TelesalesServicesException
	 */
	public Object processLogonRequest(String logonId, String pwd, String requestBOD, String langId) throws TelesalesServicesException
	{
		// Tracing goes through ATPTTracingPlugin.log and getResourceString, which both use the
		// plugin's shared instance, so the tracing plugin must have been constructed before any of
		// these methods run.
		if(ATPTTracingPlugin.DEBUG_LOGGING)
			ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,"processLogonRequest:Entry",null));

		Object response = null;
		// A null body skips the send entirely. The method then returns null and logs no error.
		if(requestBOD != null)
		{
			//Check if communication instance is not null
			ITelesalesCommService commService = TelesalesCommServiceFactory.getCommService(commServiceId);
			// A missing service is only logged. The method still returns normally, with a null
			// response.
			if(commService == null)
				ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"Communication instance can not be null",null));
			else
			{
				// Logon uses store "0" and no member or run-as id, so the run-as fallback in
				// getServiceContext is skipped. A blank langId still becomes "-1".
				ServiceContext serviceContext = getServiceContext("start", null, "0", logonId, pwd, langId, null);
				if(serviceContext == null)
					ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"ServiceContext can not be null",null));		

				if(ATPTTracingPlugin.DEBUG_LOGGING)
					ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK, new StringBuffer("Send Logon request:").append(requestBOD).toString(),null));	
				try
				{
					// The service's response object is returned unchanged. A null response is
					// logged as an error but is not treated as a failure.
					response = commService.send(serviceContext, requestBOD);
					if(response != null)
					{
						if(ATPTTracingPlugin.DEBUG_LOGGING)
							ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,new StringBuffer("Response BOD:").append(response).toString(),null));	
					}
					else
						ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"Response is null",null));		
				}
				catch(Exception e)
				{
					ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,new StringBuffer("Getting exception while making logon request.").append(e.toString()).toString(),null));				
					// Any failure is wrapped with both codes set to -1, the original and localized
					// messages, and the exception's string form as the only argument, so callers
					// only ever see TelesalesServicesException.
					TelesalesServicesException tse = new TelesalesServicesException(-1,-1,e.getMessage(),e.getLocalizedMessage(),null,new String[] { e.toString() },new Boolean(false));
					throw tse;
				}
			}
		}
		if(ATPTTracingPlugin.DEBUG_LOGGING)
			ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,"processLogonRequest:Exit",null));

		return response;
	}

	/**
	 * Process requests based on request type
	 * @param userId
	 * @param pwd
	 * @param memberId
	 * @param runAsID
	 * @param storeId
	 * @param requestBOD
	 * @param langId
	 * @throws TelesalesServicesException
	 */
	public Object getResponse(String userId, String pwd, String memberId, String runAsID, String storeId, String requestBOD, String langId) throws TelesalesServicesException
	{
		// The trace labels here read processOtherRequest, so searches of the log for this method
		// must use that label.
		if(ATPTTracingPlugin.DEBUG_LOGGING)
			ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,"processOtherRequest:Entry",null));

		Object response = null;
		
		//Process other requests
		if(requestBOD != null)
		{
			//Check if communication instance is not null
			ITelesalesCommService commService = TelesalesCommServiceFactory.getCommService(commServiceId);
			if(commService == null)
				ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"Communication instance can not be null",null));
			else
			{
				// The caller's storeId, memberId and runAsID go through as given. With a store and
				// member but no run-as id, the userId becomes the run-as id.
				ServiceContext serviceContext = getServiceContext("other", runAsID, storeId, userId, pwd, langId, memberId);
				if(serviceContext == null)
					ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"ServiceContext can not be null",null));		

				if(ATPTTracingPlugin.DEBUG_LOGGING)
					ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK, new StringBuffer("Send Other request:").append(requestBOD).toString(),null));	
				try
				{
					response = commService.send(serviceContext, requestBOD);
					if(response != null)
					{
						if(ATPTTracingPlugin.DEBUG_LOGGING)
							ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,new StringBuffer("Response BOD:").append(response).toString(),null));	
					}
					else
						ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"Response is null",null));		
				}
				catch(Exception e)
				{
					// Only the exception message is appended here, so an exception without a
					// message is logged with the text null.
					ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,new StringBuffer("Getting exception while processing request.").append(e.getMessage()).toString(),null));				
					TelesalesServicesException tse = new TelesalesServicesException(-1,-1,e.getMessage(),e.getLocalizedMessage(),null,new String[] { e.toString() },new Boolean(false));
					throw tse;
				}
			}
		}
		if(ATPTTracingPlugin.DEBUG_LOGGING)
			ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK,"processOtherRequest:Exit",null));

		return response;
	}

	/**
	 * Create service context
	 * @param serviceType
	 * @param runAsId
	 * @param storeId
	 * @param opeId
	 * @param pwd
	 * @param langId
	 * @param memberID
	 */
	public ServiceContext getServiceContext(String serviceType, String runAsId, String storeId, String opeId, String pwd, String langId, String memberID)
	{
		// A fresh context is built on every call and nothing is cached, so the server settings
		// below are re-read from the preferences each time.
		ServiceContext context = new ServiceContext();
		context.setServiceType(serviceType);
		context.setRunAsId(runAsId);
		// The member id is set unconditionally, so a null memberID leaves it null. The set inside
		// the store branch writes the same value again.
		context.setMemberId(memberID);
		if(storeId != null)
		{
			context.setStoreId(storeId);
			if(memberID != null)
			{
				context.setMemberId(memberID);
				// A missing run-as id falls back to the operator id only when both a store and a
				// member are given. For example, storeId "10001", memberID "5", runAsId null and
				// opeId "op1" give run-as "op1". A null storeId leaves both the run-as and store
				// ids unset.
				if(runAsId == null) //If run as id is null
					context.setRunAsId(opeId);
			}
		}
		else
			storeId = "0";

		// Null, empty or whitespace-only language ids become "-1". For example, "  " trims to
		// length 0 and is replaced.
		if(langId == null || langId.trim().length() == 0)
			langId = "-1";

		context.setLanguageId(langId);
		context.setChannelId("-4");
		context.setUserId(opeId);
		context.setPassword(pwd);
		
		//Set server details in context
		Server server = new com.ibm.commerce.telesales.model.Server();
		// The server name and port come from string preferences and are trimmed before use. The
		// SSL flag comes from a boolean preference.
		server.setServerName(ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SERVER_NAME).trim());
		server.setPort(ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_PORT_NUMBER).trim());
		server.setSSLEnabled(ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_SSL_ENABLED));
		context.setServer(server);

		return context;
	}

	/**
	 * Process logoff request
	 * @param logonId
	 * @param pwd
	 * @param memberId
	 * @param langId
	 * @throws TelesalesServicesException
	 */
	public void processLogoffRequest(String logonId, String pwd, String memberId, String langId) throws TelesalesServicesException
	{
		//Check if communication instance is not null
		ITelesalesCommService commService = TelesalesCommServiceFactory.getCommService(commServiceId);
		if(commService == null)
			ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"Communication instance can not be null",null));
		else
		{
			// Logoff passes memberId as both the run-as id and the member id, with store "0", so
			// the operator fallback never applies. A non-null memberId is already the run-as id,
			// and a null one skips that branch.
			ServiceContext serviceContext = getServiceContext("stop", memberId, "0", logonId, pwd, langId, memberId);
			if(serviceContext == null)
				ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,"ServiceContext can not be null",null));		
			try
			{
				if(ATPTTracingPlugin.DEBUG_LOGGING)
					ATPTTracingPlugin.log(new Status(IStatus.OK,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.OK, "Send logoff request:",null));	
				// Logoff sends a null body and discards any value that comes back.
				commService.send(serviceContext, null);
			}
			catch(Exception e)
			{
				ATPTTracingPlugin.log(new Status(IStatus.ERROR,ATPTTracingPlugin.getResourceString("salesCenterWebTestTool.UniqueIdentifier"),IStatus.ERROR,new StringBuffer("Getting exception while processing logoff request.").append(e.getMessage()).toString(),null));				
				// This uses the same wrapping as the other request methods, so callers handle
				// logoff failures the same way.
				TelesalesServicesException tse = new TelesalesServicesException(-1,-1,e.getMessage(),e.getLocalizedMessage(),null,new String[] { e.toString() },new Boolean(false));
				throw tse;

			}
		}
	}
}
