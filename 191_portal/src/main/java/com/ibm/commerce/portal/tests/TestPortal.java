package com.ibm.commerce.portal.tests;

import com.ibm.commerce.portal.wpsportlets.WCSServletInvokerPortlet;
import com.ibm.wps.pe.pc.legacy.impl.PortletRequestImpl;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletMessage;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.PortletWindow;
import org.apache.jetspeed.portlet.User;
import org.apache.jetspeed.portlet.event.ActionEvent;

/**
 * Plays the portal's part for the store servlet invoker portlet:
 * java ... TestPortal STORE_URL [NAME=VALUE ...] gives the portlet its configuration and settings
 * (InitialRemoteURL=STORE_URL, SSOEnabled=false, ApplicationNamespace), init and initConcrete, then one
 * page request with those parameters: the HTTP request of the portal page (GET /portal, its session)
 * is the portlet's request, with the user, client and window. With action=NAME the request is first
 * the portlet's action event (PortletNAVAction keeps the parameters, e.g. ru=another URL of the store
 * server, for the view); then doView writes the store page that the portlet fetched into the portal
 * page, which is printed.
 */
public class TestPortal {

	public static void main(String[] args) throws Exception {
		final String storeURL = args[0];
		final Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
		for (int i = 1; i < args.length; i++) {
			parameters.put(args[i].substring(0, args[i].indexOf('=')), new String[] { args[i].substring(args[i].indexOf('=') + 1) });
		}

		WCSServletInvokerPortlet portlet = new WCSServletInvokerPortlet();
		final PortletLog log = (PortletLog) proxy(PortletLog.class, (p, m, a) -> {
			if (!m.getName().equals("debug")) System.err.println(m.getName() + ": " + a[0]);
			return null;
		});
		final PortletContext context = new PortletContext() {
			public PortletLog getLog() { return log; }
			public void include(String path, PortletRequest rq, PortletResponse rs) throws PortletException { throw new PortletException("No JSP here: " + path); }
			public void send(String portletName, PortletMessage message) { }
			public Object getService(Class service) throws PortletException { throw new PortletException("No service " + service.getName()); }
		};
		portlet.init(new PortletConfig() {
			public String getName() { return "StorePortlet"; }
			public PortletContext getContext() { return context; }
		});
		portlet.initConcrete(new PortletSettings() {
			public String getAttribute(String name) {
				return name.equals("InitialRemoteURL") ? storeURL : name.equals("SSOEnabled") ? "false" : name.equals("ApplicationNamespace") ? "store" : null;
			}
			public Locale getDefaultLocale() { return Locale.US; }
		});

		// the HTTP request of the portal page and its session
		final Map<String, Object> attributes = new HashMap<String, Object>();
		final HttpSession session = (HttpSession) proxy(HttpSession.class, (p, m, a) -> {
			switch (m.getName()) {
				case "getAttribute": return attributes.get(a[0]);
				case "setAttribute": return attributes.put((String) a[0], a[1]);
				case "removeAttribute": return attributes.remove(a[0]);
				case "getAttributeNames": return Collections.enumeration(attributes.keySet());
				case "getId": return "portal-session";
				default: throw new UnsupportedOperationException(m.getName());
			}
		});
		HttpServletRequest http = (HttpServletRequest) proxy(HttpServletRequest.class, (p, m, a) -> {
			switch (m.getName()) {
				case "getParameter": return parameters.containsKey(a[0]) ? parameters.get(a[0])[0] : null;
				case "getParameterValues": return parameters.get(a[0]);
				case "getParameterNames": return Collections.enumeration(parameters.keySet());
				case "getParameterMap": return parameters;
				case "getMethod": return "GET";
				case "getRequestURI": return "/portal";
				case "getHeader": return "User-Agent".equalsIgnoreCase((String) a[0]) ? "TestPortal" : null;
				case "getLocale": return Locale.US;
				case "getCharacterEncoding": return "UTF-8";
				case "getContentType": return null;
				case "getContentLength": return -1;
				case "getRemoteUser": return null;
				case "getSession": return session;
				default: throw new UnsupportedOperationException(m.getName());
			}
		});
		final PortletRequest request = new PortletRequestImpl(http) {
			public PortletSession getPortletSession() {
				return (PortletSession) proxy(PortletSession.class, (p, m, a) -> m.invoke(session, a));
			}
			public User getUser() { return () -> "guest"; }
			public Client getClient() {
				return new Client() {
					public String getUserAgent() { return "TestPortal"; }
					public String getMarkupName() { return "html"; }
				};
			}
			public PortletWindow getWindow() { return () -> PortletWindow.State.NORMAL; }
		};
		final PrintWriter out = new PrintWriter(System.out, true);
		PortletResponse response = new PortletResponse() {
			public PrintWriter getWriter() { return out; }
			public PortletURI createURI() {
				return new PortletURI() {
					private final StringBuffer uri = new StringBuffer("/portal");
					public void addAction(String action) { addParameter("action", action); }
					public void addParameter(String name, String value) {
						uri.append(uri.indexOf("?") < 0 ? '?' : '&').append(name).append('=').append(URLEncoder.encode(value));
					}
					public String toString() { return uri.toString(); }
				};
			}
			public PortletURI createReturnURI() { return createURI(); }
			public String encodeNamespace(String name) { return "StorePortlet_" + name; }
		};

		if (parameters.containsKey("action")) {
			portlet.actionPerformed(new ActionEvent() {
				public String getActionString() { return parameters.get("action")[0]; }
				public PortletRequest getRequest() { return request; }
			});
		}
		out.println("<html><body><h1>Portal</h1><div class=\"portlet\">");
		portlet.doView(request, response);
		out.println("</div></body></html>");
	}

	private static Object proxy(Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
	}
}
