package com.ibm.commerce.telesales.services;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.ITelesalesCommService;
import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.services.conversation.TsConversation;
import com.ibm.commerce.telesales.services.token.TsToken;
import com.ibm.commerce.telesales.services.ws.ActivityToken;
import com.ibm.commerce.telesales.services.ws.ServiceException;
import com.ibm.commerce.telesales.services.ws.TelesalesBaseServiceSoap_Stub;

import java.io.ByteArrayOutputStream;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * <p>
 * This class is responsible for handling web service requests.
 * </p>
 * 
 * <p>
 * A typical scenario is as follows:
 * <ul>
 * <li>Call <code>ITelesalesCommService.send</code> with a serviceType of "start" to start a
 * conversation with the host configured in the preferences.</li>
 * <li>Call <code>ITelesalesCommService.send</code> to send a BOD across to the host.</li>
 * <li>Call <code>ITelesalesCommService.send</code> with a serviceType of "stop" to end the conversation
 * with the server.</li>
 * </ul>
 * </p>
 * 
 * <p>
 * For each call to <code>ITelesalesCommService.send(...)</code> with a serviceType of "start", the
 * activity token is saved in the token table. Each subsequent call looks up the saved activity
 * token for the given service context.
 * </p>
 */

public class TsCommunication implements ITelesalesCommService
{
        public static final String COPYRIGHT = "(c) Copyright " +
                                               "International Business Machines Corporation " +
                                               "2000,2006";

        /**
         * Member for interacting with the token table.
         */
        private TsToken tokenManager_ = new TsToken();

        /**
         * Member for interacting with the conversation.
         */
        private TsConversation conversationManager_ = new TsConversation();
        
        /**
         * WebService Proxy 
         */
        private TelesalesBaseServiceSoap_Stub baseWebService_ = new TelesalesBaseServiceSoap_Stub();

		/**
		 * Hostname 
		 */
		private String hostName_ = null;

		/**
		 * Port Number 
		 */
		private String portNumber_ = null;
		
		/**
		 * SSL enabled flag, read from the preferences.
		 * @see #initHost
		 */
		private boolean fSSLEnabled_;

        // These constants identify the web service fault codes that indicate invalid activity tokens.
        private static final long RC_INVALID_ACTIVITY_TOKEN = 1010L;
        private static final long RC_EXPIRED_ACTIVITY_TOKEN = 1011L;
        private static final long RC_TERMINATED_ACTIVITY_TOKEN = 1012L;
        
        /**
         * Constructor.
         */
        public TsCommunication()
        {
        }

        /**
        * Gets the TelesalesBaseServiceProxy to initiate web service communication.
        * This method is intended for subclass use only.
        *
        * @return TelesalesBaseServiceProxy
        */
        public TelesalesBaseServiceSoap_Stub getTelesalesBaseServiceProxy()
        {
        	return baseWebService_;
        }
		
		/**
		 * Gets the token manager.
		 * This method is intended for subclass use only.
		 */
		public TsToken getTokenManager()
		{
			return tokenManager_;
		}
		
		/**
		 * Gets the conversation manager.
		 * This method is intended for subclass use only.
		 */
		public TsConversation getConversationManager()
		{
			return conversationManager_;
		}

		/**
		* Gets the host name.
		* This method is intended for subclass use only.
		*
		* @return the host name.
		*/
		public String getHostName()
		{
			return hostName_;
		}

		/**
		* Sets the host name. This allows the override of the host on
		* which the service is invoked.
		* This method is not API and should only be used for internal purposes.
		*
		* @param hostName the host name.
		*/
		public void setHostName(String hostName) {
			hostName_ = hostName;
		}
		
		/**
		* Gets the port number.
		* This method is intended for subclass use only.
		*
		* @return the port number.
		*/
		public String getPortNumber()
		{
			return portNumber_;
		}
		
		/**
		* Gets whether SSL is enabled.
		* This method is intended for subclass use only.
		*
		* @return the SSL enabled flag.
		*/
		public boolean getSSLEnabled()
		{
			return fSSLEnabled_;
		}

		/**
		* Sets the port number. This allows the override of the port on
		* which the service is invoked.
		* This method is not API and should only be used for internal purposes.
		*
		* @param portNumber the port number.
		*/
		public void setPortNumber(String portNumber) {
			portNumber_ = portNumber;
		}

		/**
		* Sets whether SSL is enabled.
		* This method is not API and should only be used for internal purposes.
		*
		* @param fSSLEnabled if true, SSL is used.
		*/
		public void setSSLEnabled(boolean fSSLEnabled) {
			fSSLEnabled_ = fSSLEnabled;
		}

		/**
		 * initialize host name, port number and SSL flag from the preferences
		 */
		protected void initHost() {
			// Host and port are trimmed, so surrounding whitespace in the preferences does not end
			// up in the endpoint. The values read here overwrite any earlier setHostName or
			// setPortNumber call on each "start".
			this.setHostName(ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SERVER_NAME).trim());
			this.setPortNumber(ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_PORT_NUMBER).trim());
			this.setSSLEnabled(ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_SSL_ENABLED));
		}


		/**
		 * @see ITelesalesCommService#send
		 */
		public Object send(ServiceContext serviceContext, Object message)
				throws TelesalesServicesException {

                try { 
                    // This debug log calls getServer() on the context and would fail with a
                    // NullPointerException if no server were set.
                    if (ServicesPlugin.DEBUG_LOGGING) { 
                        String logText = ServicesPlugin.getFormattedMessage(
                                		"TsCommunication.LogDebug.send", 
                                		new String[] {
                                        		serviceContext.getMemberId(), 
                                        		serviceContext.getRunAsId(), 
                                        		serviceContext.getStoreId(), 
                                        		serviceContext.getChannelId(), 
                                        		serviceContext.getLanguageId(), 
                                        		serviceContext.getLocale(), 
                                        		serviceContext.getServer().getServerName(), 
                                        		serviceContext.getServer().getPort(), 
                                        		serviceContext.getServiceType(), 
                                        		"send()"
                                		});
                        ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null)); 
                    }
                    
                    // The message must be a String, or the cast throws ClassCastException. That
                    // exception is not a TelesalesServicesException, so the catch below passes it
                    // through unlogged.
                    return sendRequest( serviceContext, (String) message);
                }
                catch (TelesalesServicesException tse) { 
                    if (ServicesPlugin.DEBUG_LOGGING) {
                        String logText = ServicesPlugin.getFormattedMessage(
                        		"TsCommunication.LogError.sendRequestTelesalesServiceException",
                        		"send()");
                        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, tse));                    	
                    }
                    
                    // The exception is rethrown unchanged so callers keep its codes.
                    throw tse; //rethrow exception
                }
		}
		
		/**
		 * Handles the request according to the service type of the service context:
		 * "start" starts a conversation, "stop" ends it, anything else is sent to the host.
		 */
		public String sendRequest(ServiceContext serviceContext, String sndDoc)
				throws TelesalesServicesException {

			// The return value for this method.  
			String retDoc = null;

			// String to hold the value received from the serviceContext
			String serviceType = null;


			
			// Get the service type from the serviceContext
			serviceType = serviceContext.getServiceType();
            // Debug Logging
            if (ServicesPlugin.DEBUG_LOGGING) {
                String logText = ServicesPlugin.getFormattedMessage(
                        "TsCommunication.LogDebug.getType", 
                        new String[] { serviceType, "getServiceType()" }); 
                ServicesPlugin.log(new Status(IStatus.INFO,
                        ServicesPlugin.getUniqueIdentifier(), 0, logText, null));            	
            }	
			// If the service type is not set, return without even an exception
			if (serviceType == null) {
                String logText = ServicesPlugin.getFormattedMessage(
                        "TsCommunication.LogError.getType", "getServiceType()"); 
                ServicesPlugin.log(new Status(IStatus.ERROR,
                ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	
				return null;
			}
            
			TelesalesServicesException tse;
			
			if (serviceType.equals("start")) {
	            // Initialize the session with the server specified in preference
				
				// Initialize the Host name
				initHost();

                // Debug Logging
                if (ServicesPlugin.DEBUG_LOGGING) {
                    String logText = ServicesPlugin.getFormattedMessage(
                            "TsCommunication.LogDebug.initHost",new String[] {
                            		this.getHostName(),
                                    this.getPortNumber(),
                                    "initHost()" });
                    ServicesPlugin.log(new Status(IStatus.INFO,
                            ServicesPlugin.getUniqueIdentifier(), 0, logText, null));                    	                    
                }

				ActivityToken token = getConversationManager().startConversation(
						serviceContext, this.getHostName(), this.getPortNumber(), this.getSSLEnabled() );
				
				// On "start", a failed conversation or a failed token save returns null instead of
				// throwing. A caller must therefore check for null as well as catch the exception.
				if (token == null) { 
                    // Debug Logging
                    if (ServicesPlugin.DEBUG_LOGGING) {
                        String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.tsrStart", "startConversation()"); 
                        ServicesPlugin.log(new Status(IStatus.ERROR,
                                ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	
                    }
					return null;
				}
				
				boolean tokenTableValidity = getTokenManager().saveToken(token, serviceContext);
							
				if (tokenTableValidity == false) { 
                    // Debug Logging
                    if (ServicesPlugin.DEBUG_LOGGING) { 
                        String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.saveToken", "saveToken()"); 
                        ServicesPlugin.log(new Status(IStatus.ERROR,
                        ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	
                    }
					return null;
				}		
		
				// The endpoint address on the service proxy is modified to match
				// the configured host, port and SSL setting.
				String oldEndpoint =
						(String) getTelesalesBaseServiceProxy()._getProperty(
								javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY);
                       
				String newEndpoint = getConversationManager().modifyEndpoint(
						oldEndpoint, this.getHostName(), this.getPortNumber(), this.getSSLEnabled() );
						
				getTelesalesBaseServiceProxy()._setProperty(
						javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, newEndpoint);

				// Send the version information to the host after initialization.
				// (See sendVersionInfo for more comments.)
				String versionInfo = getVersionInfo();

				if (versionInfo == null) { 
					 //Versioning Mismatch - couldn't get version info
                    // Debug Logging
                    if (ServicesPlugin.DEBUG_LOGGING) {
                        String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.versionIncompatible",
                                "getVersionInfo()"); 
                        ServicesPlugin.log(new Status(IStatus.ERROR,
                        ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	
                    }
					tse = new TelesalesServicesException(
						-1, 
						-1,						
						Resources.getString("TsCommunication.error.message.getversionerror"),
						Resources.getString("TsCommunication.error.message.getversionerror"),
						null,
						new String[] {
								serviceContext.toString()
								}
						,
						new Boolean(false));
					throw tse;
				}

				// As this is a start service, we need to make sure to add version information to the session
				try
				{
					sendVersionInfo(serviceContext, versionInfo, token);
				}
				catch (TelesalesServicesException e)
				{
					// Debug Logging
					if (ServicesPlugin.DEBUG_LOGGING) {
                    	String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.sendVersionInfoException",
                                new String[] { "sendVersionInfo()", e.getMessage() }); 
						
						ServicesPlugin.log(new Status(IStatus.ERROR, 
								ServicesPlugin.getUniqueIdentifier(), 
								IStatus.ERROR, 
								logText, 
								e));
					}
					throw e;
				}

				// Now we are ready to send the Sign-on BOD which initializes the session
				try
				{
					retDoc = sendBOD(serviceContext, sndDoc, token);
				}
				catch (TelesalesServicesException e)
				{
					// Debug Logging
					if (ServicesPlugin.DEBUG_LOGGING) {
                    	String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.sendBODStartException",
                                new String[] { "sendBOD()", e.getMessage() }); 
						
						ServicesPlugin.log(new Status(IStatus.ERROR, 
								ServicesPlugin.getUniqueIdentifier(), 
								IStatus.ERROR, 
								logText, 
								e));
					}
					throw e;
				}			
				
				// Debug Logging
				if (ServicesPlugin.DEBUG_LOGGING) {
                    String logText = ServicesPlugin.getFormattedMessage(
                            "TsCommunication.LogDebug.start", "sendRequest()"); 
                    ServicesPlugin.log(new Status(IStatus.INFO,
                    ServicesPlugin.getUniqueIdentifier(), 0, logText, null));                    	
				}

			} else if (serviceType.equals("stop")) {

				// A null table means nothing was released for this context. In that case "stop"
				// does nothing and returns null.
				Hashtable tokenTable = getTokenManager().releaseToken(serviceContext);

				if (tokenTable != null) {
					// End the conversation for the released tokens
					getConversationManager().stopConversation(tokenTable);
	                // Debug Logging
	                if (ServicesPlugin.DEBUG_LOGGING) {
	                    String logText = ServicesPlugin.getFormattedMessage(
	                            "TsCommunication.LogDebug.stop", "stopConversation()"); 
	                    ServicesPlugin.log(new Status(IStatus.INFO,
                    		ServicesPlugin.getUniqueIdentifier(), 0, logText, null));                    	
	                }
				}
				
				
			} else { // If serviceType is anything else (logon, assign, unassign, etc.)

				// Use the serviceContext to find the associated ActivityToken.
				ActivityToken token = getTokenManager().findToken(serviceContext);
				// With no token for this context, a user conversation is started from the TSR
				// token and saved, so later requests for the same context find it directly and
				// skip this branch.
				if (null == token) {
					ActivityToken tsrToken = null;	
					tsrToken = getTokenManager().findTSRToken(serviceContext);
					
					// Without a TSR token, no start request has been made for this context, so
					// there is nothing to build a user conversation on. The request returns null,
					// and the error is logged only when debug logging is on.
					if (null == tsrToken) {
						// Debug Logging
						if (ServicesPlugin.DEBUG_LOGGING) {
		                    String logText = ServicesPlugin.getFormattedMessage(
		                            "TsCommunication.LogError.tsrToken", "findTSRToken()"); 
		                    ServicesPlugin.log(new Status(IStatus.ERROR,
		                    ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	
						}
						return null;
					}
					
					// First we attempt to start a conversation using the same token used by
					// the TSR; if that fails we request a new TSR token from the server and
					// try once more.
					for (int tokenAttempts = 0; tokenAttempts < 2; tokenAttempts++) {
						token = getConversationManager().startConversation(serviceContext, tsrToken);

						if (token != null) {
							break;
						} else {
							// Debug Logging
							if (ServicesPlugin.DEBUG_LOGGING) {
			                    String logText = ServicesPlugin.getFormattedMessage(
			                            "TsCommunication.LogError.userStart", "startConversation()"); 
			                    ServicesPlugin.log(new Status(IStatus.ERROR,
			                    ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    		
							}							
						}

						// A fresh TSR token is requested only after the first failure. If it
						// cannot be started or stored, the request ends with null rather than an
						// exception.
						if (tokenAttempts == 0) {
							ActivityToken newTsrToken = getConversationManager().startConversation(
									serviceContext, this.getHostName(), this.getPortNumber(), this.getSSLEnabled() );

							if (newTsrToken == null) {
								return null;
							}

							if (!getTokenManager().replaceTSRToken(serviceContext, newTsrToken)) {
								return null;
							}
							tsrToken = newTsrToken;
						}
						
					}
					// This point can be reached with a null token when both attempts fail, so
					// saveToken may be asked to store null; the outcome depends on how saveToken
					// treats it.
					boolean tokenTableValidity = getTokenManager().saveToken(token, serviceContext);
								
					if (tokenTableValidity == false) {
	                    // Debug Logging
	                    if (ServicesPlugin.DEBUG_LOGGING) { 
	                        String logText = ServicesPlugin.getFormattedMessage(
	                                "TsCommunication.LogError.saveUserToken", "saveToken()"); 
	                        ServicesPlugin.log(new Status(IStatus.ERROR,
	                        ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    		
	                    }
                        return null;
					}
				}

				try {
					// A "telesalesSSO" request ignores sndDoc and asks the host for an SSO token
					// under the activity token. Every other service type sends sndDoc as a BOD.
					if (serviceType.equals("telesalesSSO")) {
						retDoc = invokeSSOWebService(serviceContext, token);
					} else {
						retDoc = sendBOD(serviceContext, sndDoc, token);
					}
				} catch(TelesalesServicesException e) {
					// Debug Logging
					if (ServicesPlugin.DEBUG_LOGGING) {
                    	String logText = ServicesPlugin.getFormattedMessage(
                                "TsCommunication.LogError.sendBODOtherException",
                                new String[] { "sendBOD()", e.getMessage() }); 
						
						ServicesPlugin.log(new Status(IStatus.ERROR, 
								ServicesPlugin.getUniqueIdentifier(), 
								IStatus.ERROR, 
								logText, 
								e));
					}
					// currently we'll just throw the exception back
					throw e;
				}
			}
			
			// This is null for "stop", and otherwise it is the host's reply.
			return retDoc;

	}
	
	
		/**
		 * Send out the BOD to the activity host using the activity token specified
		 * through the web services.
		 *
		 * @param token  Activity token to access current user-context for the conversation
		 * @param reqBOD String containing request BOD (in XML format)
		 */
		 protected String bodServiceSend(ActivityToken token, String reqBOD)
			 throws com.ibm.commerce.telesales.services.ws.ServiceException, Exception {
			 String retString = null;
			 
			 try {
				 // The start time is taken only when response-time logging is on, and the elapsed
				 // time below is computed under the same flag. Turning the flag on between the two
				 // checks would dereference a null requestTime.
				 Date requestTime = null;				 
				 if (ServicesPlugin.RESPONSE_TIME_LOGGING) {
					requestTime = new Date();
				 }
				// Make sure that the SSL settings are set up properly
				if (!SSLEnabler.usingTsSSLSettings())
				{
					SSLEnabler.getInstance().configureDefaultSSLConnection();
					SSLEnabler.logSSLSettings(IStatus.ERROR);					
				}
				 
				retString = getTelesalesBaseServiceProxy().sendBodItem(token,reqBOD);
				
				if (ServicesPlugin.RESPONSE_TIME_LOGGING) {
					Date responseTime = new Date();
					ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0,
							 "Service response time in milleseconds: " 
							 		+ (responseTime.getTime() - requestTime.getTime()), null));
				 }
				 
				 return retString;
			 } catch (java.rmi.RemoteException re) {
				 	// Debug Logging
				 	if (ServicesPlugin.DEBUG_LOGGING) {
						String logText = ServicesPlugin.getFormattedMessage(
								"TsCommunication.LogError.sendBodItemRemoteException",
								new String[] { "bodServiceSend()", re.getMessage() }); 
							
							ServicesPlugin.log(new Status(IStatus.ERROR, 
									ServicesPlugin.getUniqueIdentifier(), 
									IStatus.ERROR, 
									logText, 
									re));
					}
					throw re;
			 } catch (JAXRPCException e) {
				 String logText = ServicesPlugin.getFormattedMessage(
						   "TsCommunication.LogError.sendBodItemException",
						   new String[] { "bodServiceSend()", e.getMessage() }); 
					 
					ServicesPlugin.log(new Status(IStatus.ERROR, 
							   ServicesPlugin.getUniqueIdentifier(), 
							   IStatus.ERROR, 
							   logText, 
							   e));
				 
				 TelesalesServicesException tse = null;
				 // A SOAP fault from the host arrives as a RemoteException linked inside the
				 // JAXRPCException; its message is parsed into error and reason codes. Any other
				 // linked cause, including none, becomes a generic non-recoverable exception with
				 // codes -1 and -1.
				 if (e.getLinkedCause() instanceof RemoteException) {
				 	RemoteException re = (RemoteException)e.getLinkedCause();
					tse = new TelesalesServicesException();
					tse.parseSOAPFault(re.getMessage());
					
					// Check for invalid activity token errors
					long errorCode = tse.getErrorCode();
					// These three fault codes from the host all mean the activity token can no
					// longer be used; for them the parsed fault keeps its codes, symptom data and
					// recoverable flag, but the localized message is replaced with the
					// invalid-token text so the user sees one consistent message whatever the host
					// returned.
					if (errorCode == RC_INVALID_ACTIVITY_TOKEN || errorCode == RC_EXPIRED_ACTIVITY_TOKEN || errorCode == RC_TERMINATED_ACTIVITY_TOKEN) {
						String localizedMessage = Resources.getString("TsCommunication.error.message.invalidToken");
						tse = new TelesalesServicesException(tse.getErrorCode(), tse.getReasonCode(), tse.getMessage(),                        										localizedMessage, tse.getCorrelationIdentifier(), tse.getSymptomData(), tse.getRecoverable());
					}
				
				 } else { // If a more generic, unexpected error occurs
				 	tse = new TelesalesServicesException(
							-1, -1, e.getMessage(), e.getLocalizedMessage(), null,
							new String[] {	}, new Boolean(false));
				 }					 

				 throw tse;
			 } catch (Exception e) {
                 // Debug Logging
                 if (ServicesPlugin.DEBUG_LOGGING) {
                    String logText = ServicesPlugin.getFormattedMessage(
						   "TsCommunication.LogError.sendBodItemException",
						   new String[] { "bodServiceSend()", e.getMessage() });
                    ServicesPlugin.log(new Status(IStatus.ERROR,
                		 ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));
                 }
				 
				throw e; 
			 }
		 }
		
		/**
		 * Sends the BOD to the host and translates any failure into a
		 * <code>TelesalesServicesException</code>.
		 */
		protected String sendBOD(ServiceContext serviceContext, String sndDoc, ActivityToken token)
			throws TelesalesServicesException
		{
			String retDoc = null;
			TelesalesServicesException tse;
			try
			{	
				retDoc = bodServiceSend(token, sndDoc);
			}
			catch (TelesalesServicesException e)
			{
				throw e;
			}
			catch (ServiceException e)
			{
				// handle a service exception returned by the web service
				tse =
					new TelesalesServicesException(
						e.getReasonCode(), 
						e.getReasonCode(),						
						e.getMessage(),
						e.getLocalizedMessage(),
						e.getCorrelationIdentifier(),
						new String [] {
								e.toString(),
								serviceContext.toString()								
							}
						,						
						new Boolean(e.isRecoverable()));
				throw tse;
			}
			catch (RemoteException re)
			{
				// Debug Logging
                 if (ServicesPlugin.DEBUG_LOGGING) {
					String logText = ServicesPlugin.getFormattedMessage(
							"TsCommunication.LogError.bodServiceSendRemoteException",
							"sendBOD()");
							
					ServicesPlugin.log(new Status(IStatus.ERROR, 
							ServicesPlugin.getUniqueIdentifier(), 
							IStatus.ERROR, 
							logText, 
							re));
                 }
				
				tse = new TelesalesServicesException(
						-1, 
						-1,						
						re.getMessage(),
						Resources.getString("TsCommunication.error.message.remoteexception"),
						null,
						new String [] {
								re.toString(),
								serviceContext.toString()								
							}
						,						
						new Boolean(false));
				throw tse;
			}
			catch (JAXRPCException e)
			{
				 String logText = ServicesPlugin.getFormattedMessage(
							   "TsCommunication.LogError.bodServiceSendException",
							   "sendBOD()");
							  
				 ServicesPlugin.log(new Status(IStatus.ERROR,
						 ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));
				 
				 // This mirrors the JAXRPCException handling in bodServiceSend, but without the
				 // invalid-token message substitution.
				 if (e.getLinkedCause() instanceof RemoteException) {
						RemoteException re = (RemoteException)e.getLinkedCause();
						tse = new TelesalesServicesException();
						tse.parseSOAPFault(re.getMessage());
					} else {
						tse = new TelesalesServicesException(
							-1, 
							-1, 
							e.getMessage(), 
							e.getLocalizedMessage(), 
							null, 
							new String[] {}, 
							new Boolean(false));
					}
				 
				throw tse;
			}
			
			catch (Exception e)
			{
                // Debug Logging
                if (ServicesPlugin.DEBUG_LOGGING) { 
                    String logText = ServicesPlugin.getFormattedMessage(
                            "TsCommunication.LogError.bodServiceSendException", "sendBOD()"); 
                    ServicesPlugin.log(new Status(IStatus.ERROR,
                    ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));                    	
                }
				
				tse = new TelesalesServicesException(
						-1, 
						-1,						
						e.getMessage(),
						e.getLocalizedMessage(),
						null,
						new String [] {
								e.toString(),
								serviceContext.toString()								
							}
						,						
						new Boolean(false));

				throw tse;
			}
			return retDoc;
	
		}

		/** 
		 * Invoke the SSO web service using the activity token specified
		 * through the web services.
		 *
		 * @param sc Service Context for the token table.
		 * @param token Activity token to access current user-context for the conversation
		 */
		protected String invokeSSOWebService(ServiceContext sc, ActivityToken token) 
			throws TelesalesServicesException
		{
        	if (ServicesPlugin.DEBUG_LOGGING) { 
                String logText = ServicesPlugin.getFormattedMessage(
                        "TsCommunication.LogDebug.ssoWebService.entry", "invokeSSOWebService()"); 
                ServicesPlugin.log(new Status(IStatus.INFO,
                ServicesPlugin.getUniqueIdentifier(), 0, logText, null));                    	
			}
		
			String retDoc = null;

			try {
				// Make sure that the SSL settings are set up properly
				if (!SSLEnabler.usingTsSSLSettings())
				{
					SSLEnabler.getInstance().configureDefaultSSLConnection();
					SSLEnabler.logSSLSettings(IStatus.ERROR);					
				}

				// Send the SSO request
				retDoc = getTelesalesBaseServiceProxy().getSSOToken(token);
			} catch (Exception e) {
				// Every failure, checked or unchecked, ends up as one generic non-recoverable
				// exception with codes -1 and -1.
				e.printStackTrace();

		        // Debug Logging
		        if (ServicesPlugin.DEBUG_LOGGING) { 
		            String logText = ServicesPlugin.getFormattedMessage(
		                    "TsCommunication.LogError.ssoWebService.exception", "invokeSSOWebService()"); 
		            ServicesPlugin.log(new Status(IStatus.ERROR,
		            ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));                    	
		        }
				
				TelesalesServicesException tse = new TelesalesServicesException(
						-1, 
						-1,						
						e.getMessage(),
						e.getLocalizedMessage(),
						null,
						new String [] {
								e.toString(),
								sc.toString()								
							}
						,						
						new Boolean(false));

				throw tse;
			}
        	if (ServicesPlugin.DEBUG_LOGGING) { 
                String logText = ServicesPlugin.getFormattedMessage(
                        "TsCommunication.LogDebug.ssoWebService.exit", "invokeSSOWebService()"); 
                ServicesPlugin.log(new Status(IStatus.INFO,
                ServicesPlugin.getUniqueIdentifier(), 0, logText, null));                    	
			}
			return retDoc;		
		}

		/** 
		 * Sends the version information of the client down to the server. This method should NOT be called
		 * before initialization with the server has occurred.
		 *
		 * @param serviceContext the service context of the request
		 * @param versionInfo the serialized version information
		 * @param token the activity token of the conversation
		 */
		protected void sendVersionInfo(ServiceContext serviceContext, String versionInfo, ActivityToken token)
			throws TelesalesServicesException
		{
			// This stays false unless the host answers, so any path that reaches the check below
			// without a positive reply fails the start.
			boolean versionValidity = false;
			
			try {
				// Make sure that the SSL settings are set up properly
				if (!SSLEnabler.usingTsSSLSettings())
				{
					SSLEnabler.getInstance().configureDefaultSSLConnection();
					SSLEnabler.logSSLSettings(IStatus.ERROR);					
				}
				
				versionValidity = getTelesalesBaseServiceProxy().sendVersioningInfo(token,versionInfo);
			} catch (RemoteException re)	{
				TelesalesServicesException tse;
			
				tse = new TelesalesServicesException(
					   -1, 
					   -1,
					   re.getMessage(),
					   Resources.getString("TsCommunication.error.message.remoteexception"),
					   null,
					   new String [] {
							re.toString(),
							serviceContext.toString()},
					   new Boolean(false));
				   
				throw tse;
							
			} catch (Exception e) {
				TelesalesServicesException tse;
			
				tse = new TelesalesServicesException(
					   -1, 
					   -1,
					   e.getMessage(),
					   e.getLocalizedMessage(),
					   null,
					   new String [] { e.toString(), serviceContext.toString()},
					   new Boolean(false));
					
				throw tse;
			}
			
			// A false reply means the host rejected this client's version, and the start is
			// aborted.
			if (!versionValidity) {
				// Debug Logging
				if (ServicesPlugin.DEBUG_LOGGING) {
                    String logText = ServicesPlugin.getFormattedMessage(
                            "TsCommunication.LogError.versionIncompatible", "sendVersionInfo()");
                    ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));                    	

				}
				TelesalesServicesException tse = new TelesalesServicesException(
						-1, 
						-1,						
						Resources.getString("TsCommunication.error.message.versionerror"),
						Resources.getString("TsCommunication.error.message.versionerror"),
						null,
						new String [] {
								serviceContext.toString()
							}
						,						
						new Boolean(false));
				throw tse;							
			}
		}
		
		/**
		 * Serializes the feature document to a UTF-8 string.
		 *
		 * @return the serialized version information, or null if serialization failed
		 */
		protected String getVersionInfo() {
			
			String serializedVersionInfo = null;
    			
			// We will receive the xmldoc of the features information
			org.w3c.dom.Document xmldoc = FeatureValidationService.getInstance().getFeatureDocument();

			ByteArrayOutputStream myByteArrayStream;
			try {
				myByteArrayStream = new ByteArrayOutputStream();
				// The serializer writes UTF-8 with whitespace preserved and a line width of 0,
				// which turns off line wrapping. The string is then decoded with the same charset
				// so the text round-trips exactly.
				org.apache.xml.serialize.OutputFormat format = new org.apache.xml.serialize.OutputFormat(xmldoc, "UTF-8", false); 
				format.setPreserveSpace(true);   		
				format.setLineWidth(0);

				org.apache.xml.serialize.XMLSerializer mySerializer = new org.apache.xml.serialize.XMLSerializer(myByteArrayStream, format);					

				// We only want to write the features part of the xmldoc to the stream byte array
				mySerializer.serialize(xmldoc.getDocumentElement());

				try {
					serializedVersionInfo = myByteArrayStream.toString("UTF-8");
				} catch(java.io.UnsupportedEncodingException uee) {
                    String logText = ServicesPlugin.getFormattedMessage(
                            "TsCommunication.LogError.serializeToArray", "getVersionInfo()");
                    ServicesPlugin.log(new Status(IStatus.ERROR,ServicesPlugin.getUniqueIdentifier(),
                    		IStatus.ERROR, logText, uee));                    	
                    return null;
				}
			} catch (java.io.IOException ioe) {
                String logText = ServicesPlugin.getFormattedMessage(
                        "TsCommunication.LogError.serializeDoc", "getVersionInfo()");
                ServicesPlugin.log(new Status(IStatus.ERROR,ServicesPlugin.getUniqueIdentifier(),
                		IStatus.ERROR, logText, ioe));
                return null;
			}

			return serializedVersionInfo;
  		}			
}
