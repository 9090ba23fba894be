/*
 * A Hystrix command that sends one prepared HTTP request through OAuthHttpClient and returns the
 * response body, with its timeout and circuit breaker configured from constructor arguments. run
 * reads the whole body, closes the response, and throws an OTMZWebClientException carrying the
 * status for any reply other than 200. On failure, timeout or an open circuit, Hystrix calls
 * getFallback, which returns either the error body or one of three XML strings derived from the
 * configured fallback document. The constructor builds two of these variants once. It parses the
 * fallback, adds an IsSleepMode or IsResponseTimedOut attribute to the root element, and
 * serialises the document back to a string.
 */
package com.ibm.commerce.otmz.hystrix;

import com.ibm.commerce.otmz.client.OTMZWebClientException;
import com.ibm.commerce.otmz.oauth.OAuthHttpClient;
import com.netflix.hystrix.HystrixCommand;
import com.netflix.hystrix.HystrixCommandGroupKey;
import com.netflix.hystrix.HystrixCommandKey;
import com.netflix.hystrix.HystrixCommandProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class OTMZInvokeHystrix extends HystrixCommand<String> {

	private CloseableHttpClient _httpClient = null;
	private HttpUriRequest _request = null;
	private HttpContext _context = null;
	private String _cmdKey = null;
	private String _cmdGroupKey = null;
	private String _fallbackRes = null;
	private String _timeoutResponse = null;
	private String _sleepModeResponse = null;

	@Override
	protected String run() throws OTMZWebClientException
	{
		CloseableHttpResponse aHttpResp = null;
		int aStatusCode = 0;
		// Lines are appended without separators, so line breaks are dropped: a body "<a>" newline
		// "<b/>" becomes "<a><b/>".
		StringBuffer sb = new StringBuffer(512);
		try 
		{
			aHttpResp = OAuthHttpClient.execute(_httpClient, _request, _context); 
			aStatusCode = aHttpResp.getStatusLine().getStatusCode();
			BufferedReader br = null;
			br = new BufferedReader(new InputStreamReader(aHttpResp.getEntity().getContent()));
			String aLine = null;
			while ((aLine = br.readLine()) != null)
			{
				sb.append(aLine);
			}
		} 
		catch (IOException ex)
		{
			// Built without a status code, so it keeps -100, and getFallback will not return this
			// message.
			throw new OTMZWebClientException(ex.getMessage());
		}
		finally
		{
			try
			{
				if (aHttpResp != null)
				{
					aHttpResp.close();
				}
			} 
			catch (IOException ex) 
			{
				throw new OTMZWebClientException(ex.getMessage());
			}
		}
		// The status is checked only after the body has been read and the response closed, so a
		// non-200 body becomes the message. For example, 500 with body "err" makes getFallback
		// return "err".
		if (aStatusCode != 200)
		{
			throw new OTMZWebClientException(sb.toString(),aStatusCode);
		}
		else
		{
			return sb.toString();
		}	
	}
	public OTMZInvokeHystrix(CloseableHttpClient httpClient, HttpUriRequest request, HttpContext context, String cmdGroupKey, String cmdKey, 
			int timeout, int trackWindow, int requestThreshold, int sleepWindow, String sFallbackResponse) throws OTMZWebClientException 
	{
		// Hystrix keys its circuit breaker and metrics by command key. With a request threshold of
		// 10 and a tracking window of 10000, the breaker is not evaluated until 10 requests fall
		// within the last 10 seconds. Once it opens, calls go straight to the fallback for
		// sleepWindow milliseconds.
		super(HystrixCommand.Setter.withGroupKey(HystrixCommandGroupKey.Factory.asKey(cmdGroupKey))
				.andCommandKey(HystrixCommandKey.Factory.asKey(cmdKey))
				.andCommandPropertiesDefaults(HystrixCommandProperties.Setter()
						.withExecutionTimeoutEnabled(true)
						.withExecutionTimeoutInMilliseconds(timeout)
						.withFallbackEnabled(true)
						.withCircuitBreakerEnabled(true)
						.withCircuitBreakerRequestVolumeThreshold(requestThreshold)
						.withCircuitBreakerSleepWindowInMilliseconds(sleepWindow)
						.withMetricsRollingStatisticalWindowInMilliseconds(trackWindow)
						));
		this._httpClient = httpClient;
		this._request = request;
		this._context = context;
		this._cmdGroupKey = cmdGroupKey;
		this._cmdKey = cmdKey;
		this._fallbackRes = sFallbackResponse;
		// Parsing here means a malformed fallback document fails construction before any request
		// is sent. The default "<Promise/>" becomes <Promise IsSleepMode="Y"/>, preceded by an XML
		// declaration from the transformer.
		this._sleepModeResponse = createCircuitBreakerOpenResponse(sFallbackResponse);
		this._timeoutResponse = createTimedOutResponse(sFallbackResponse);

	}

	@Override
	protected String getFallback() 
	{
		// A non-200 reply with a body returns that body; a connection or read error, or an empty
		// reply, takes the configured fallback below.
		if (isFailedExecution() && getFailedExecutionException() instanceof OTMZWebClientException
				&& ((OTMZWebClientException) getFailedExecutionException()).getHttpStatusCode() != -100
				&& !getFailedExecutionException().getMessage().isEmpty())
		{
			return getFailedExecutionException().getMessage();
		}
		//if circuit breaker is in open state, return response
		else if (isCircuitBreakerOpen())
			return _sleepModeResponse;
		else if (isResponseTimedOut())
			return _timeoutResponse;
		
		// Reached by any other failure, such as an IOException with no status code; it returns the
		// fallback document unchanged.
		return this._fallbackRes;
	}

	static String createCircuitBreakerOpenResponse(String sFallbackResponse) throws OTMZWebClientException {
		try {
			Document inputDoc = getDocumentFromString(sFallbackResponse);
			inputDoc.getDocumentElement().setAttribute("IsSleepMode", "Y");
			return getStringFromDocument(inputDoc);
		
		} catch (SAXException e1) {
			throw new OTMZWebClientException(e1);
		} catch (ParserConfigurationException e1) {
			throw new OTMZWebClientException(e1);
		} catch (IOException e1) {
			throw new OTMZWebClientException(e1);
		}	
	}
	static String createTimedOutResponse(String sFallbackResponse) throws OTMZWebClientException{
		try {
			Document inputDoc = getDocumentFromString(sFallbackResponse);
			inputDoc.getDocumentElement().setAttribute("IsResponseTimedOut", "Y");
			return getStringFromDocument(inputDoc);
		
		} catch (SAXException e1) {
			throw new OTMZWebClientException(e1);
		} catch (ParserConfigurationException e1) {
			throw new OTMZWebClientException(e1);
		} catch (IOException e1) {
			throw new OTMZWebClientException(e1);
		}	
	}
    
	static Document getDocumentFromString(String xml) throws SAXException, ParserConfigurationException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// do not resolve external entities or DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		InputSource is = new InputSource( new StringReader( xml ) );
		return builder.parse( is );
	}
	static String getStringFromDocument(Document doc) throws OTMZWebClientException
    {
		try{
			DOMSource domSource = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);
			TransformerFactory tf = TransformerFactory.newInstance();
			// A transformer with no stylesheet copies the DOM unchanged into the writer.
			Transformer transformer = tf.newTransformer();
			transformer.transform(domSource, result);
			return writer.toString();
		}catch(TransformerException ex)
		{
			throw new OTMZWebClientException(ex);
		}

	}
	
}
