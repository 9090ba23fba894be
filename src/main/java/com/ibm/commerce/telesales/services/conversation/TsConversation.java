package com.ibm.commerce.telesales.services.conversation;

import com.ibm.commerce.telesales.exceptions.TelesalesServicesException;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.services.SSLEnabler;
import com.ibm.commerce.telesales.services.ServicesPlugin;
import com.ibm.commerce.telesales.services.ws.ActivityDataNameValuePairs;
import com.ibm.commerce.telesales.services.ws.ActivityToken;
import com.ibm.commerce.telesales.services.ws.BusinessContextServiceWrapperSoap_Stub;
import com.ibm.commerce.telesales.services.ws.NameValuePair;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.rpc.Stub;
import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class TsConversation {

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  private BusinessContextServiceWrapperSoap_Stub proxy = new BusinessContextServiceWrapperSoap_Stub();

  /**
   * Sets up the Activity Data for the tokens.
   * 
   * @param serviceContext
   *            the service context holding the parameters.
   */
  public ActivityDataNameValuePairs setupActivityDataNVPs(ServiceContext serviceContext) {

    // Six slots cover the most entries the steps below can add: storeId, langId, channelId,
    // forUserId and the two password fields. Slots left unused keep empty NameValuePair objects
    // and are still sent in the array.
    NameValuePair[] nvp = new NameValuePair[6];
    nvp[0] = new NameValuePair();
    nvp[1] = new NameValuePair();
    nvp[2] = new NameValuePair();
    nvp[3] = new NameValuePair();
    nvp[4] = new NameValuePair();
    nvp[5] = new NameValuePair();
    // i is the next free slot, and it moves forward only when a pair is filled in, so the pairs
    // stay packed at the front of the array.
    int i = 0;
    nvp[i].setName("storeId");
    // storeId is always sent; a missing store ID goes as "0".
    if (serviceContext.getStoreId() == null) {
      nvp[i].setValue("0");
    } else {
      nvp[i].setValue(serviceContext.getStoreId());
    }
    i++;

    if (serviceContext.getLanguageId() != null) {
      nvp[i].setName("langId");
      nvp[i].setValue(serviceContext.getLanguageId());
      i++;
    }

    // An explicit channel ID is used when present. Without one, a channel entry is added only when
    // the store ID is also missing, so a context with a store but no channel sends no channelId.
    if (serviceContext.getChannelId() != null) {
      nvp[i].setName("channelId");
      nvp[i].setValue(serviceContext.getChannelId());
      i++;
    } else {
      // Without a store ID, the common channel id -4 is used
      if (serviceContext.getStoreId() == null) {
        nvp[i].setName("channelId");
        nvp[i].setValue("-4");
        i++;
      }
    }

    if (serviceContext.getRunAsId() != null) {
      nvp[i].setName("forUserId");
      nvp[i].setValue(serviceContext.getRunAsId());
      i++;
    }

    // Both password fields must be present, or neither is sent; a lone new password is dropped.
    if (serviceContext.getNewPassword() != null && serviceContext.getNewPasswordVerify() != null) {
      nvp[i].setName("logonPassword");
      nvp[i].setValue(serviceContext.getNewPassword());
      i++;

      nvp[i].setName("logonPasswordVerify");
      nvp[i].setValue(serviceContext.getNewPasswordVerify());
      i++;
    }

    ActivityDataNameValuePairs initDataNVPs = new ActivityDataNameValuePairs();
    initDataNVPs.setNVPs(nvp);
    return initDataNVPs;
  }

  /**
   * Begin a new business Activity for the current TSR, using user id and password.
   * 
   * @param serviceContext
   *            the service context
   * @return ActivityToken the token created for this TSR
   */
  public ActivityToken startConversation(ServiceContext serviceContext, String hostname, String portnumber, boolean fSSLEnabled) throws TelesalesServicesException {
    ActivityToken token = null;

    /*
     * Build the name value array from the context
     */
    ActivityDataNameValuePairs initDataNVPs = setupActivityDataNVPs(serviceContext);

    /*
     * Get the existing endpoint from the web service stub and substitute the host name and port number given by the caller.
     */
    String oldEndpoint = (String) proxy._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
    // The stub's current endpoint keeps only its path, and host, port and scheme come from the
    // caller. This changes the shared proxy, so later calls through this instance use the new
    // endpoint too.
    String newEndpoint = modifyEndpoint(oldEndpoint, hostname, portnumber, fSSLEnabled);
    proxy._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, newEndpoint);

    try {
      // The default SSL connection is set up before each remote call unless the Telesales SSL
      // settings are already in use.
      if (!SSLEnabler.usingTsSSLSettings()) {
        SSLEnabler.getInstance().configureDefaultSSLConnection();
        SSLEnabler.logSSLSettings(IStatus.INFO);
      } // end if

      // Start the conversation using the name value pairs generated
      // above.
      token = proxy.begin(serviceContext.getUserId(), serviceContext.getPassword(), initDataNVPs);

      if (ServicesPlugin.DEBUG_LOGGING) {
        // This dereferences token before the null check below, so with debug logging on, a null
        // token from begin throws NullPointerException rather than being logged as an error.
        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogDebug.beginToken", new String[] { (String.valueOf(token.getActivityGUID().getGUID())),
            "startConversation()" });
        ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
      } // end if DEBUG_LOGGING is turned on in ServicesPlugin

      // A null token is logged, and the method falls through to return null instead of throwing.
      if (token != null) {

        return token;

      } else {

        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.nullTsrToken", "startConversation()");
        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));

      } // end if

    } catch (RemoteException re) {
      String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.RemoteExceptionTsrToken", "startConversation()");
      ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, re));
      TelesalesServicesException tse = new TelesalesServicesException(
        -1L, 
        -1L, 
        re.getMessage(), 
        Resources.getString("TsCommunication.error.message.remoteexception"), 
        (String) null,
        new String[]{re.toString(), serviceContext.toString()},
        new Boolean(false)
      );
      throw tse;

    } catch (JAXRPCException e) {
      String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.exceptionTsrToken", "startConversation()");
      ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));

      TelesalesServicesException tse;
      // A RemoteException wrapped in the JAX-RPC exception is treated as a SOAP fault, and its
      // message is parsed into the exception. Any other cause is wrapped with the raw message and
      // context.
      if (e.getLinkedCause() instanceof RemoteException) {
        RemoteException re = (RemoteException) e.getLinkedCause();
        tse = new TelesalesServicesException();
        tse.parseSOAPFault(re.getMessage());
      } else {
        tse = new TelesalesServicesException(
          -1L, 
          -1L, 
          e.getMessage(), 
          e.getLocalizedMessage(), 
          (String) null,
          new String[]{e.toString(), serviceContext.toString()},
          new Boolean(false)
        );
      }
      throw tse;
    } // end try/catch
    // This is reached only when begin returned null.
    return null;
  } // end startConversation

  /**
   * Begin a new Business Activity for the current CSR, using an existing tsrToken.
   * 
   * @param serviceContext
   *            the service context
   * @param tsrToken
   *            the token to copy
   * @return ActivityToken the token created for this CSR
   */
  public ActivityToken startConversation(ServiceContext serviceContext, ActivityToken tsrToken) throws TelesalesServicesException {
    ActivityToken token = null;

    /*
     * Build the name value array from the context
     */
    ActivityDataNameValuePairs initDataNVPs = setupActivityDataNVPs(serviceContext);

    try {
      if (!SSLEnabler.usingTsSSLSettings()) {
        SSLEnabler.getInstance().configureDefaultSSLConnection();
        SSLEnabler.logSSLSettings(IStatus.INFO);
      } // end if

      // The new activity is copied from the TSR token, and the context's name-value pairs are
      // applied to the copy.
      token = proxy.copyActivity(tsrToken, initDataNVPs);

      if (ServicesPlugin.DEBUG_LOGGING) {
        // This dereferences both tokens, so with debug logging on, a null token from copyActivity
        // throws here.
        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogDebug.copyActivityToken", new String[] { (String.valueOf(token.getActivityGUID().getGUID())),
            (String.valueOf(tsrToken.getActivityGUID().getGUID())), "startConversation()" });
        ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
      } // end if DEBUG_LOGGING is turned on in ServicesPlugin

      // The copied token is returned even when it is null; unlike the other overload, there is no
      // null check.
      return token;

    } catch (RemoteException re) {
      String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.RemoteExceptionUserToken", "startConversation()");
      ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, re));

      TelesalesServicesException tse = new TelesalesServicesException(
        -1L, 
        -1L, 
        re.getMessage(), 
        Resources.getString("TsCommunication.error.message.remoteexception"), 
        (String) null,
        new String[]{re.toString(), serviceContext.toString(), tsrToken.toString()},
        new Boolean(false)
      );
      throw tse;

    } catch (JAXRPCException e) {
      String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.exceptionUserToken", "startConversation()");
      ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));

      TelesalesServicesException tse;
      if (e.getLinkedCause() instanceof RemoteException) {
        RemoteException re = (RemoteException) e.getLinkedCause();
        tse = new TelesalesServicesException();
        tse.parseSOAPFault(re.getMessage());
      } else {
        tse = new TelesalesServicesException(
          -1L, 
          -1L, 
          e.getMessage(), 
          e.getLocalizedMessage(), 
          (String) null,
          new String[]{e.toString(), serviceContext.toString()},
          new Boolean(false)
        );
      }
      throw tse;
    } // end try/catch
  } // end startConversation

  /** 
   * Stop a conversation created by startConversation().
   * 
   * @param tokenTable
   *            the Hashtable of tokens
   */
  public void stopConversation(Hashtable tokenTable) {

    ActivityToken token = null;
    int arraySize = tokenTable.size();

    if (ServicesPlugin.DEBUG_LOGGING) {
      String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogDebug.arrayLength", new String[] { (String.valueOf(arraySize)), "stopConversation()" });
      ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
    } // end if DEBUG_LOGGING is turned on in ServicesPlugin

    /*
     * Iterate through the tokens and end the conversation on the server for each
     */

    Iterator tokenIt = tokenTable.values().iterator();
    while (tokenIt.hasNext()) {
      token = (ActivityToken) tokenIt.next();

      if (ServicesPlugin.DEBUG_LOGGING) {
        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogDebug.iterateToken", new String[] { (String.valueOf(token.getActivityGUID().getGUID())),
            "stopConversation()" });
        ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
      } // end if DEBUG_LOGGING is turned on in ServicesPlugin

      // Failures are logged per token, and the loop goes on, so one failed complete does not stop
      // the rest. The caller sees no error.
      try {
        if (!SSLEnabler.usingTsSSLSettings()) {
          SSLEnabler.getInstance().configureDefaultSSLConnection();
          SSLEnabler.logSSLSettings(IStatus.INFO);
        } // end if

        proxy.complete(token);

        if (ServicesPlugin.DEBUG_LOGGING) {
          String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogDebug.completeToken", new String[] { (String.valueOf(token.getActivityGUID().getGUID())),
              "stopConversation()" });
          ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
        } // end if DEBUG_LOGGING is turned on in ServicesPlugin

      } catch (RemoteException re) {
        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.RemoteExceptionUserToken", "stopConversation()");
        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, re));

      } catch (JAXRPCException e) {
        String logText = ServicesPlugin.getFormattedMessage("TsConversation.LogError.exceptionUserToken", "stopConversation()");
        ServicesPlugin.log(new Status(IStatus.ERROR, ServicesPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, e));
      } // end try/catch
    } // end while
  } // end stopConversation

  /**
   * Reset the endpoint with the given server and port, so the webservice call can be made to the right server at the given port
   * 
   * @param endpoint
   *            the endpoint to parse
   */
  public String modifyEndpoint(String endpoint, String hostname, String portnumber, boolean fSSLenabled) {
    String endpointURI = null;
    String protocol = "http://";

    // Parse the current string to get the "endpointURI",
    // the path following the host and port.
    StringTokenizer st = new StringTokenizer(endpoint, "//");
    // An endpoint with no tokens leaves endpointURI null, and the result then ends in the literal
    // "null". An endpoint with fewer tokens than expected throws NoSuchElementException.
    if (st.hasMoreTokens()) {
      st.nextToken();
      st.nextToken("/");
      endpointURI = st.nextToken("*");
    } // end if

    // Turn on SSL protocol, if user requested
    if (fSSLenabled) {
      protocol = "https://";
    } // end if

    return protocol + hostname + ":" + portnumber + endpointURI;
  } // end modifyEndpoint

} // end TsConversation
