package com.ibm.commerce.otmz.remoteInteraction;

import com.ibm.commerce.otmz.client.OTMZWebClientException;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;

/**
 * This interface is used to implement extensions to the OTM web service client extension point.
 */
public interface IOTMZRemoteInteractionExecutor {

    /**
     *  
     * @param closeableHttpClient that will be used to execute the request.
     * @param httpUriRequest is the request that is about to be executed.
     * @param httpContext is the context that will be used to execute the request.
     * @param swTheaterID that has been identified and is being used in the call.
     * @param iParty corresponds to the context IParty
     * @param iIdentity corresponds to the context IParty's identity.
     * @param iSubject corresponds to the context ISubject.
     * @param inputBody is the JSON input body that was passed to the original execute call.
     * @return a NON null string that is the payload body to use for the call.
     * @throws com.ibm.commerce.otmz.client.OTMZWebClientException
     */
    public String execute(CloseableHttpClient closeableHttpClient, HttpUriRequest httpUriRequest, HttpContext httpContext,
            int swTheaterID, int iParty, int iIdentity, int iSubject, String inputBody)
            throws OTMZWebClientException;
}
