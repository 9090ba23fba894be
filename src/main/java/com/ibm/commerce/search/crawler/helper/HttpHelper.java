/*
 * Fetches a single URL and returns its body as text, but only for HTML or XML responses. The
 * request goes through a droids HttpProtocol wrapped around a new DefaultHttpClient. Basic
 * credentials come from MasterDroid when both username and password are set. Null or empty input,
 * a URI the protocol does not allow, no entity, or another content type all give null, while
 * malformed URLs and read failures are rethrown unchecked.
 */
package com.ibm.commerce.search.crawler.helper;

import com.ibm.commerce.search.crawler.MasterDroid;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.droids.api.ManagedContentEntity;
import org.apache.droids.helper.Loggable;
import org.apache.droids.protocol.http.HttpProtocol;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.tika.io.IOUtils;

public class HttpHelper extends Loggable
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public String get (String urlString)
	{
		if (urlString != null && urlString.length() > 0)
    	{
			BufferedReader br = null;
			InputStreamReader isr=null;
			
			try
			{
		    	// A malformed string throws MalformedURLException, which is an IOException and so
		    	// reaches the IOException handler below.
		    	URL url = new URL(urlString);
		    	
		        DefaultHttpClient httpclient = new DefaultHttpClient();
		        
		        if (MasterDroid.getUsername() != null && MasterDroid.getPassword() != null)
		        {
	                // The credentials are offered to any host and port this client contacts.
	                httpclient.getCredentialsProvider().setCredentials(new AuthScope(AuthScope.ANY_HOST,AuthScope.ANY_PORT),new UsernamePasswordCredentials(MasterDroid.getUsername(), MasterDroid.getPassword()));
		       
		        }
		        
		        HttpProtocol protocol = new HttpProtocol(httpclient);
		        // The URL is rebuilt as a URI so its parts are escaped; a missing port is -1,
		        // which the URI constructor treats as undefined, and any fragment is dropped.
		        URI uri = new URI(url.getProtocol(),null,url.getHost(),url.getPort(),url.getPath(),url.getQuery(),null);
		        
	            if (protocol.isAllowed(uri)) 
	            {      
	                if (log.isInfoEnabled()) 
	                {
	                    log.info("Loading "+uri);
	                }
	                
	                ManagedContentEntity entity = protocol.load(uri);
	                
		            if (entity != null) 
		            {
		                // The type is compared case-insensitively; any other type is logged and
		                // falls through to return null.
		                if (entity.getMimeType().equalsIgnoreCase("text/html") || entity.getMimeType().equalsIgnoreCase("text/xml") || entity.getMimeType().equalsIgnoreCase("application/xml"))
		                {
		                	String charset = entity.getCharset();
		                	// Without a declared charset the platform default charset is used to
		                	// decode.
		                	isr = charset != null ? new InputStreamReader(entity.obtainContent(), charset) : new InputStreamReader(entity.obtainContent());
		                	br = new BufferedReader(isr);
		                	StringBuffer sb = new StringBuffer();
		                	String str = null;
		                	
		                	// readLine strips line terminators and lines are joined with nothing
		                	// between them, so a body of "a", newline, "b" comes back as "ab".
		                	while ((str = br.readLine()) != null)
		                	{
		                		sb.append(str);
		                	}
		                	
		                	return sb.toString();
		                }
		                else
		                {
		                	log.error("Response is " + entity.getMimeType() + ", not text/html, text/xml or application/xml!");
		                }
		            }
	            }
			}
			catch (URISyntaxException e)
			{
				log.error("Error occurred when run URL: " + urlString);
				String errMessage = e.getClass().getName() + ": " + e.getMessage();
				// Checked failures are wrapped so callers get an unchecked RuntimeException that
				// carries the original as its cause.
				throw new RuntimeException(errMessage,e);
			}
			catch (IOException e)
			{
				log.error("Error occurred when run URL: " + urlString);
				String errMessage = e.getClass().getName() + ": " + e.getMessage();
				throw new RuntimeException(errMessage,e);				
			}
			finally
			{
				// Both readers are closed quietly, so closing one after the other does not raise
				// an error.
				if (isr != null)
				{
					IOUtils.closeQuietly(isr);
				}
				
				if (br != null)
				{
					IOUtils.closeQuietly(br);
				}
			}			
    	}
		
		return null;
	}
	

}
