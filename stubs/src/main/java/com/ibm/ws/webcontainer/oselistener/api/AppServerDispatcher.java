// Stand-in for the application server's AppServerDispatcher: the web server plug-in listener's dispatcher bound to a thread, which runs a request that comes without an HTTP connection in the web container. Here it runs the compiled page that the request names (the servlet mapped at its path in the store web module, else the page class org.apache.jsp._Name of the path's file name) in the store web module's servlet context, and writes the page's output to the connection.
package com.ibm.ws.webcontainer.oselistener.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.servlet.DispatcherType;
import javax.servlet.ReadListener;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRegistration;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.ibm.websphere.servlet.response.StoredResponse;

public class AppServerDispatcher {

	/** The page servlets this process made, by servlet context and class name, each initialized once. */
	private static final Map<String, Servlet> PAGES = new HashMap<String, Servlet>();

	private final ServletContext context;

	public AppServerDispatcher(ServletContext context) {
		this.context = context;
	}

	/**
	 * Runs the page that the connection's request URI names, with the connection's query string as its
	 * parameters and the connection's attributes as its request attributes, and writes what it wrote to
	 * the connection's output stream.
	 *
	 * @exception IOException when the store module is not started, no page serves the path, or the page
	 *            fails or answers an error status
	 */
	public void service(ServiceConnection connection) throws IOException {
		if (context == null) {
			throw new IOException("The store web module is not started");
		}
		String path = connection.getRequestURI();
		String contextPath = context.getContextPath();
		if (contextPath != null && path.startsWith(contextPath)) {
			path = path.substring(contextPath.length());
		}
		path = path.replaceAll("/+", "/");
		StoredResponse response = new StoredResponse();
		if (connection.getContentType() != null) {
			response.setContentType(connection.getContentType());
		}
		try {
			Servlet page = pageFor(path);
			page.service(newRequest(connection, path), response);
		} catch (ServletException e) {
			IOException failure = new IOException(path + ": " + e.getMessage());
			failure.initCause(e.getRootCause() != null ? e.getRootCause() : e);
			throw failure;
		}
		if (response.getStatus() >= 400) {
			throw new IOException(path + ": status " + response.getStatus());
		}
		connection.getOutputStream().write(response.getOutputBuffer());
		connection.getOutputStream().flush();
	}

	/** Ends the dispatcher's binding to the current thread: nothing is bound here. */
	public void release() {
	}

	/** The servlet mapped exactly at the path, else the compiled page class of the path's file name. */
	private Servlet pageFor(String path) throws IOException, ServletException {
		String className = null;
		Map<String, String> parameters = new HashMap<String, String>();
		for (Iterator<? extends ServletRegistration> it = context.getServletRegistrations().values().iterator(); it.hasNext() && className == null;) {
			ServletRegistration registration = it.next();
			if (registration.getMappings().contains(path)) {
				className = registration.getClassName();
				// the mapped servlet's configuration (a page file's servlet: the JSP engine's settings)
				parameters.putAll(registration.getInitParameters());
			}
		}
		final Map<String, String> initParameters = parameters;
		if (className == null) {
			String name = path.substring(path.lastIndexOf('/') + 1);
			if (name.endsWith(".jsp")) {
				name = name.substring(0, name.length() - ".jsp".length());
			}
			className = "org.apache.jsp._" + name;
		}
		String key = System.identityHashCode(context) + ":" + className + (className.startsWith("org.apache.jsp.") ? "" : ":" + path);
		synchronized (PAGES) {
			Servlet page = PAGES.get(key);
			if (page == null) {
				try {
					ClassLoader loader = context.getClassLoader() != null ? context.getClassLoader() : Thread.currentThread().getContextClassLoader();
					page = (Servlet) Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
				} catch (Exception e) {
					throw new IOException("No page serves " + path + " (" + className + ")", e);
				}
				final String servletName = className;
				page.init(new ServletConfig() {
					public String getServletName() {
						return servletName;
					}

					public ServletContext getServletContext() {
						return context;
					}

					public String getInitParameter(String name) {
						return initParameters.get(name);
					}

					public Enumeration<String> getInitParameterNames() {
						return Collections.enumeration(new ArrayList<String>(initParameters.keySet()));
					}
				});
				PAGES.put(key, page);
			}
			return page;
		}
	}

	/** The query string's parameters, decoded as UTF-8, in their order. */
	private static Map<String, String[]> parameters(String query) throws UnsupportedEncodingException {
		Map<String, List<String>> lists = new LinkedHashMap<String, List<String>>();
		if (query != null) {
			String[] pairs = query.split("&");
			for (int i = 0; i < pairs.length; i++) {
				if (pairs[i].length() == 0) {
					continue;
				}
				int eq = pairs[i].indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pairs[i] : pairs[i].substring(0, eq), "UTF-8");
				String value = eq < 0 ? "" : URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8");
				List<String> values = lists.get(name);
				if (values == null) {
					values = new ArrayList<String>();
					lists.put(name, values);
				}
				values.add(value);
			}
		}
		Map<String, String[]> result = new LinkedHashMap<String, String[]>();
		for (Map.Entry<String, List<String>> e : lists.entrySet()) {
			result.put(e.getKey(), e.getValue().toArray(new String[0]));
		}
		return result;
	}

	/** The servlet request of the connection: its request line, headers, parameters and attributes. */
	private HttpServletRequest newRequest(final ServiceConnection connection, final String path) throws UnsupportedEncodingException {
		final Map<String, String[]> parameters = parameters(connection.getQueryString());
		final Map<String, Object> sessionAttributes = new Hashtable<String, Object>();
		// getCharacterEncoding starts at UTF-8 here, where the Servlet API gives null while the
		// request names no encoding.
		final String[] encoding = { "UTF-8" };
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpSession.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String name = method.getName();
						if (name.equals("getAttribute") || name.equals("getValue")) {
							return sessionAttributes.get(args[0]);
						} else if (name.equals("setAttribute") || name.equals("putValue")) {
							if (args[1] == null) {
								sessionAttributes.remove(args[0]);
							} else {
								sessionAttributes.put((String) args[0], args[1]);
							}
							return null;
						} else if (name.equals("removeAttribute") || name.equals("removeValue")) {
							sessionAttributes.remove(args[0]);
							return null;
						} else if (name.equals("getAttributeNames")) {
							return Collections.enumeration(new ArrayList<String>(sessionAttributes.keySet()));
						} else if (name.equals("getServletContext")) {
							return context;
						} else if (name.equals("getId")) {
							return "dispatcher-" + System.identityHashCode(proxy);
						} else if (name.equals("isNew")) {
							return Boolean.TRUE;
						} else if (name.equals("hashCode")) {
							return Integer.valueOf(System.identityHashCode(proxy));
						} else if (name.equals("equals")) {
							return Boolean.valueOf(proxy == args[0]);
						} else if (name.equals("toString")) {
							return "session of a dispatched request";
						}
						return defaultValue(method.getReturnType());
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if (name.equals("getAttribute")) {
							return connection.getAttribute((String) args[0]);
						} else if (name.equals("setAttribute")) {
							if (args[1] == null) {
								connection.removeAttribute((String) args[0]);
							} else {
								connection.setAttribute((String) args[0], args[1]);
							}
							return null;
						} else if (name.equals("removeAttribute")) {
							connection.removeAttribute((String) args[0]);
							return null;
						} else if (name.equals("getAttributeNames")) {
							return connection.getAttributeNames();
						} else if (name.equals("getParameter")) {
							String[] values = parameters.get(args[0]);
							return values == null ? null : values[0];
						} else if (name.equals("getParameterValues")) {
							return parameters.get(args[0]);
						} else if (name.equals("getParameterNames")) {
							return Collections.enumeration(parameters.keySet());
						} else if (name.equals("getParameterMap")) {
							return Collections.unmodifiableMap(parameters);
						} else if (name.equals("getQueryString")) {
							return connection.getQueryString();
						} else if (name.equals("getMethod")) {
							return connection.getMethod();
						} else if (name.equals("getRequestURI")) {
							return connection.getRequestURI();
						} else if (name.equals("getRequestURL")) {
							return new StringBuffer(connection.getScheme().toLowerCase(Locale.ENGLISH) + "://" + connection.getServerName() + ":"
									+ connection.getServerPort() + connection.getRequestURI());
						} else if (name.equals("getContextPath")) {
							return context.getContextPath();
						} else if (name.equals("getServletPath")) {
							return path;
						} else if (name.equals("getHeader")) {
							return connection.getHeader((String) args[0]);
						} else if (name.equals("getHeaders")) {
							// Gives at most the single value getHeader returns, where the Servlet
							// API lists every value of a repeated header.
							String value = connection.getHeader((String) args[0]);
							return Collections.enumeration(value == null ? new ArrayList<String>() : Collections.singletonList(value));
						} else if (name.equals("getHeaderNames")) {
							return connection.getHeaderNames();
						} else if (name.equals("getIntHeader")) {
							String value = connection.getHeader((String) args[0]);
							return Integer.valueOf(value == null ? -1 : Integer.parseInt(value.trim()));
						} else if (name.equals("getDateHeader")) {
							// Always -1 in this stub, as for an absent header; the Servlet API
							// parses a date header that is present into milliseconds.
							return Long.valueOf(-1L);
						} else if (name.equals("getContentType")) {
							return connection.getContentType();
						} else if (name.equals("getContentLength")) {
							return Integer.valueOf(connection.getContentLength());
						} else if (name.equals("getContentLengthLong")) {
							return Long.valueOf(connection.getContentLength());
						} else if (name.equals("getCharacterEncoding")) {
							return encoding[0];
						} else if (name.equals("setCharacterEncoding")) {
							// Any name is taken as it stands, where the Servlet API throws
							// UnsupportedEncodingException for an encoding it does not support.
							encoding[0] = (String) args[0];
							return null;
						} else if (name.equals("getProtocol")) {
							return connection.getProtocol();
						} else if (name.equals("getScheme")) {
							return connection.getScheme().toLowerCase(Locale.ENGLISH);
						} else if (name.equals("isSecure")) {
							return Boolean.valueOf("https".equalsIgnoreCase(connection.getScheme()));
						} else if (name.equals("getServerName") || name.equals("getLocalName")) {
							return connection.getServerName();
						} else if (name.equals("getServerPort") || name.equals("getLocalPort")) {
							return Integer.valueOf(connection.getServerPort());
						} else if (name.equals("getRemoteHost")) {
							return connection.getRemoteHost();
						} else if (name.equals("getRemoteAddr") || name.equals("getLocalAddr")) {
							return connection.getRemoteAddr();
						} else if (name.equals("getRemoteUser")) {
							return connection.getRemoteUser();
						} else if (name.equals("getAuthType")) {
							return connection.getAuthType();
						} else if (name.equals("getInputStream")) {
							final InputStream in = connection.getInputStream();
							return new ServletInputStream() {
								public int read() throws IOException {
									return in == null ? -1 : in.read();
								}

								// Stays false even after read has returned -1, where the Servlet
								// API reports true once all of the body has been read.
								public boolean isFinished() {
									return false;
								}

								public boolean isReady() {
									return true;
								}

								public void setReadListener(ReadListener listener) {
								}
							};
						} else if (name.equals("getSession")) {
							return session;
						} else if (name.equals("getServletContext")) {
							return context;
						} else if (name.equals("getRequestDispatcher")) {
							return context.getRequestDispatcher((String) args[0]);
						} else if (name.equals("getLocale")) {
							return Locale.getDefault();
						} else if (name.equals("getLocales")) {
							return Collections.enumeration(Collections.singletonList(Locale.getDefault()));
						} else if (name.equals("getDispatcherType")) {
							return DispatcherType.REQUEST;
						} else if (name.equals("hashCode")) {
							return Integer.valueOf(System.identityHashCode(proxy));
						} else if (name.equals("equals")) {
							return Boolean.valueOf(proxy == args[0]);
						} else if (name.equals("toString")) {
							return "dispatched request " + connection.getRequestURI();
						}
						return defaultValue(method.getReturnType());
					}
				});
	}

	/** What a method that the request does not carry answers: nothing, false or 0. */
	private static Object defaultValue(Class<?> type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		} else if (type == int.class) {
			return Integer.valueOf(0);
		} else if (type == long.class) {
			return Long.valueOf(0L);
		}
		return null;
	}
}
