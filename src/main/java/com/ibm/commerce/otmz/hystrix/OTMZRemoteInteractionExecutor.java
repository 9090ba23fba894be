/*
 * Adapts the remote-interaction interface to Hystrix by building a new command for each call and
 * running it synchronously. execute blocks until the response body or a fallback string is
 * available. Every call uses the same group and command key, so all requests share one circuit
 * breaker and one set of metrics.
 */
package com.ibm.commerce.otmz.hystrix;

import com.ibm.commerce.otmz.client.OTMZWebClientException;
import com.ibm.commerce.otmz.remoteInteraction.IOTMZRemoteInteractionExecutor;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;

public class OTMZRemoteInteractionExecutor implements IOTMZRemoteInteractionExecutor{
	public static String DEFAULT_COMMAND_GROUP = "DefaultGroup";
	public static String DEFAULT_COMMAND_NAME = "DefaultExecutor";
	
	@Override
	public String execute(CloseableHttpClient httpClient, HttpUriRequest request, HttpContext context, int timeout,
			int trackWindow, int requestThreshold, int sleepWindow, String sFallbackResponse) throws OTMZWebClientException{
		OTMZInvokeHystrix command = new OTMZInvokeHystrix(httpClient, request, context, DEFAULT_COMMAND_GROUP, DEFAULT_COMMAND_NAME,
				timeout, trackWindow, requestThreshold, sleepWindow, sFallbackResponse);
		return command.execute();
	}

}
