package com.ibm.commerce.otmz.oauth;

import com.ibm.commerce.otmz.client.OTMZWebClient;
import com.ibm.commerce.otmz.client.OTMZWebClientException;
import com.ibm.commerce.otmz.utils.XorUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Wraps an HTTP call with a client-credentials bearer token that is shared by all callers in the
 * JVM and fetched lazily.
 */
public class OAuthHttpClient {
	public static final String OAUTH_TOKEN_URL = "com.ibm.commerce.oauth.token_url";
	public static final String OAUTH_CLIENT_ID = "com.ibm.commerce.oauth.client_id";
	public static final String OAUTH_CLIENT_SECRET = "com.ibm.commerce.oauth.client_secret";
	public static final String OAUTH_SCOPE = "com.ibm.commerce.oauth.scope";
	public static final String GRANT_TYPE = "grant_type";
	public static final String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";
	public static final String CLIENT_ID = "client_id";
	public static final String CLIENT_SECRET = "client_secret";
	public static final String SCOPE = "scope";
	public static final String AUTHORIZATION = "Authorization";
	public static final String BEARER = "Bearer";
	public static final String SPACE = " ";
	private static Log log = LogFactory.getLog(OAuthHttpClient.class);

	// Use statically obtained properties
	private static Properties props;
	static {
		try {
			// If this lookup throws, props stays null and every later token request fails inside
			// getToken.
			props = OTMZWebClient.props;
		} catch (Throwable t) {
			log.info(String.format("OAuthHttpClient unable to find properties file."));
		}
	}

	// The OAUTH token
	private static volatile String access_token = null;

	public static CloseableHttpResponse execute(CloseableHttpClient httpClient, HttpUriRequest httpRequest, HttpContext context) throws IOException, ClientProtocolException, com.ibm.commerce.otmz.client.OTMZWebClientException {

		// Parameters are assumed to have been validated by the caller.
		CloseableHttpResponse resp = null;

		// If there is no token, attempt to obtain one first
		synchronized (OAuthHttpClient.class) {
			// Only one thread fetches the first token; others block here and then reuse the token
			// it stored.
			if (access_token == null) {
				getToken(httpClient, context);
			}
		}

		// Still null only if getToken returned without throwing or storing a token; the request is
		// then not sent and null is returned.
		if (access_token != null) {
			// Cache the original token
			String tempToken = access_token;

			// Replace the old authorization header with the new
			httpRequest.removeHeaders(AUTHORIZATION);
			// Any Authorization header the caller set is replaced, so the request carries exactly
			// one bearer header.
			httpRequest.addHeader(new BasicHeader(AUTHORIZATION, BEARER + SPACE + access_token));

			// Execute the request and check whether the token was rejected
			resp = httpClient.execute(httpRequest, context);

			int statusCode = resp.getStatusLine().getStatusCode();
			// Both 401 and 403 are treated as a stale token, and the request is retried once with
			// a fresh token.
			if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == HttpStatus.SC_FORBIDDEN) {

				// Consume and close the response - if we don't consume we can not 
				// re-execute the request on the same connection
				EntityUtils.consume(resp.getEntity());
				// The rejected response is closed here because the retry below replaces resp and
				// this one would not be reachable afterwards.
				resp.close();

				// Check to see if someone else is trying to get a new token
				synchronized (OAuthHttpClient.class) {
					// Lets compare the access token with the one we have in the cache
					// If it is the same as the one we know obtain a new one.  If it is not
					// then proceed with re-trying the service we were trying
					if (tempToken.equalsIgnoreCase(access_token)) {
						// Fetch a new token only if no other thread replaced it since this request
						// was sent; otherwise the retry reuses the newer token.
						getToken(httpClient, context);
					}
				}

				//Try the request again with the new token
				httpRequest.removeHeaders(AUTHORIZATION);
				httpRequest.addHeader(new BasicHeader(AUTHORIZATION, BEARER + SPACE + access_token));

				// This second response is returned as is, even if it is also 401 or 403, so a bad
				// credential cannot loop.
				resp = httpClient.execute(httpRequest, context);
			}
		}
		return resp;
	}

	/**
	 * Posts a client_credentials form to the configured token URL and stores the access_token
	 * field of the JSON reply. On failure the previous token is left unchanged.
	 */
	private static void getToken(CloseableHttpClient httpClient, HttpContext context) throws ClientProtocolException, IOException, com.ibm.commerce.otmz.client.OTMZWebClientException {
		// Error details from a failed token response
		String error = "";
		String error_desc = "";

		CloseableHttpResponse response = null;
		try {

			// Obtain the client secret and decode
			String decodedClientSecret = XorUtils.decode(props.getProperty(OAUTH_CLIENT_SECRET));

			// Form the token request
			HttpPost tokenRequest = new HttpPost(props.getProperty(OAUTH_TOKEN_URL));

			// Create the form parameters and add to the request
			List<NameValuePair> urlParameters = new ArrayList<NameValuePair>();
			urlParameters.add(new BasicNameValuePair(GRANT_TYPE, GRANT_TYPE_CLIENT_CREDENTIALS));
			urlParameters.add(new BasicNameValuePair(CLIENT_ID, props.getProperty(OAUTH_CLIENT_ID)));
			urlParameters.add(new BasicNameValuePair(CLIENT_SECRET, decodedClientSecret));
			urlParameters.add(new BasicNameValuePair(SCOPE, props.getProperty(OAUTH_SCOPE)));
			tokenRequest.setEntity(new UrlEncodedFormEntity(urlParameters));

			// Make the call for a token - get returned response
			response = httpClient.execute(tokenRequest, context);
			// The body is read before the status is checked because both the error path and the
			// success path parse it as JSON.
			String tokenString = EntityUtils.toString(response.getEntity());
			int statusCode = response.getStatusLine().getStatusCode();

			// If we received a bad response extract error information and throw
			if (statusCode != HttpStatus.SC_OK) {
				StringReader sr = new StringReader(tokenString);
				JsonReader aJsonReader = Json.createReader(sr);
				JsonObject tokenJsonObj = aJsonReader.readObject();
				// getString throws if either field is missing; the outer catch then wraps that as
				// an OTMZWebClientException.
				error = tokenJsonObj.getString("error");
				error_desc = tokenJsonObj.getString("error_description");

				throw new com.ibm.commerce.otmz.client.OTMZWebClientException(String.format("OAuthHttpClient error: %1$s - %2$s", error, error_desc));
			}

			// If here request successful - extract token from response and return
			StringReader sr = new StringReader(tokenString);
			JsonReader aJsonReader = Json.createReader(sr);
			JsonObject tokenJsonObj = aJsonReader.readObject();
			access_token = tokenJsonObj.getString("access_token");
			log.debug("OAuthHttpClient: Access token obtained.");

		} catch (com.ibm.commerce.otmz.client.OTMZWebClientException wce) {

			// Rethrown as is so it is not wrapped a second time by the catch below.
			throw wce;
		} catch (Throwable t) {
			log.info(String.format("OAuthHttpClient: Unexpected error = \"%1$s\". ", t.getMessage()));
			throw new com.ibm.commerce.otmz.client.OTMZWebClientException(t);
		} finally {
			if (response != null) {
				// Consuming the entity lets the connection be reused by the request that follows.
				EntityUtils.consume(response.getEntity());
				response.close();
			}
		}
	}
}
