// Stand-in for the application server's plug-in listener connection: a request that comes to the web container without an HTTP connection (its request line, headers, attributes, body and output), read by AppServerDispatcher.service.
package com.ibm.ws.webcontainer.oselistener.api;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

public interface ServiceConnection {

	public String getMethod();

	public String getRequestURI();

	public String getQueryString();

	public String getRemoteUser();

	public String getAuthType();

	public String getHeader(String name);

	public Enumeration getHeaderNames();

	public int getContentLength();

	public String getContentType();

	public String getProtocol();

	public String getServerName();

	public int getServerPort();

	public String getRemoteHost();

	public String getRemoteAddr();

	public String getScheme();

	public InputStream getInputStream();

	/** Where the page's output goes. */
	public OutputStream getOutputStream();

	public Object getAttribute(String name);

	public Enumeration getAttributeNames();

	public void setAttribute(String name, Object value);

	public void removeAttribute(String name);
}
