/*
 * main wires a hosted portlet to hand-made portal objects and drives one request through it.
 * Argument parsing fills a shared parameters map that the HTTP request proxy and the action event
 * both read. The context is built before the request exists, so it reaches the request through the
 * one-slot pageRequest holder. One autoflushing writer carries messages, included pages and
 * markup, so output appears in call order. The required order is init, initConcrete, then the
 * optional actionPerformed, then doView.
 */
package com.ibm.commerce.portal.tests;

import com.ibm.commerce.portal.wpsportlets.DynamicActionMessage;
import com.ibm.commerce.portal.wpsportlets.WCSServletInvokerPortlet;
import com.ibm.wps.pe.pc.legacy.impl.PortletRequestImpl;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.Client;
import org.apache.jetspeed.portlet.DefaultPortletMessage;
import org.apache.jetspeed.portlet.PortletAdapter;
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
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.MessageEvent;
import org.apache.jetspeed.portlet.event.MessageListener;

/**
 * Plays the portal's part for a portlet: java [-Dportlet=CLASS] [-Dportlet.NAME=VALUE ...] ... TestPortal
 * [STORE_URL] [NAME=VALUE ...] hosts the portlet of class CLASS (the store servlet invoker portlet when
 * none is named), gives it its configuration and settings (InitialRemoteURL=STORE_URL, SSOEnabled=false,
 * ApplicationNamespace, and each -Dportlet.NAME=VALUE), init and initConcrete, then one page request
 * with those parameters: the HTTP request of the portal page (GET /portal, its session) is the
 * portlet's request, with the user, client and window. With action=NAME the request is first the
 * portlet's action event (PortletNAVAction keeps the parameters, e.g. ru=another URL of the store
 * server, for the view); a message that the portlet sends is printed and delivered to the portlets of
 * the page that listen (the hosted one); then doView writes the portlet's markup into the portal page,
 * which is printed. A page that the portlet includes (a JSP of its web module, the folder that
 * -Dwebapp names, 192_sample/src/main/webapp when unset) is written with each ${NAME.PROPERTY} of
 * the page replaced by that property of the request attribute NAME.
 */
public class TestPortal {

	public static void main(String[] args) throws Exception {
		int first = args.length > 0 && args[0].matches("[a-z]+://.*") ? 1 : 0;
		final String storeURL = first == 1 ? args[0] : null;
		final Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
		for (int i = first; i < args.length; i++) {
			// Splits at the first '=', so "ru=/a?b=c" gives name ru and value "/a?b=c"; an
			// argument without '=' throws. A repeated name keeps its last value, and the
			// LinkedHashMap keeps argument order for getParameterNames.
			parameters.put(args[i].substring(0, args[i].indexOf('=')), new String[] { args[i].substring(args[i].indexOf('=') + 1) });
		}
		final Map<String, String> settings = new HashMap<String, String>();
		// Without a URL argument this setting is null, and getAttribute returns null for it.
		settings.put("InitialRemoteURL", storeURL);
		settings.put("SSOEnabled", "false");
		settings.put("ApplicationNamespace", "store");
		for (String name : System.getProperties().stringPropertyNames()) {
			// Runs after the defaults, so -Dportlet.SSOEnabled=true overrides them; the -Dportlet
			// property itself has no dot and is not copied.
			if (name.startsWith("portlet.")) settings.put(name.substring("portlet.".length()), System.getProperty(name));
		}

		final PortletAdapter portlet = (PortletAdapter) Class.forName(System.getProperty("portlet", WCSServletInvokerPortlet.class.getName()))
				.getDeclaredConstructor().newInstance();
		final Map<String, Object> requestAttributes = new HashMap<String, Object>();
		// The context's send needs the page request, which is created later; a message sent before
		// the slot is filled gets a null request.
		final PortletRequest[] pageRequest = new PortletRequest[1];
		final PrintWriter out = new PrintWriter(System.out, true);
		// Each log call other than debug goes to standard error as the method name and its first
		// argument.
		final PortletLog log = (PortletLog) proxy(PortletLog.class, (p, m, a) -> {
			if (!m.getName().equals("debug")) System.err.println(m.getName() + ": " + a[0]);
			return null;
		});
		final PortletContext context = new PortletContext() {
			public PortletLog getLog() { return log; }
			public void include(String path, PortletRequest rq, PortletResponse rs) throws PortletException {
				try {
					String page = new String(Files.readAllBytes(Paths.get(System.getProperty("webapp", "192_sample/src/main/webapp"), path)), "UTF-8");
					// Matches either a JSP directive with its trailing whitespace or
					// ${NAME.PROPERTY}; a directive has no group 1, so its bean is null and it is
					// replaced by nothing.
					Matcher m = Pattern.compile("<%@.*?%>\\s*|\\$\\{(\\w+)\\.(\\w+)\\}").matcher(page);
					StringBuffer text = new StringBuffer();
					while (m.find()) {
						Object bean = m.group(1) == null ? null : rq.getAttribute(m.group(1));
						// For ${order.total} this calls getTotal() on request attribute "order"; a
						// missing attribute or null result gives an empty string, and a missing
						// getter fails the include.
						Object value = bean == null ? null : bean.getClass().getMethod("get" + Character.toUpperCase(m.group(2).charAt(0)) + m.group(2).substring(1)).invoke(bean);
						// quoteReplacement keeps '$' and '\' in values literal instead of being
						// read as group references.
						m.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : value.toString()));
					}
					m.appendTail(text);
					rs.getWriter().print(text);
				} catch (Exception e) {
					throw new PortletException("Cannot include " + path + ": " + e);
				}
			}
			public void send(String portletName, final PortletMessage message) {
				out.println("Message to " + (portletName == null ? "all portlets" : portletName) + ": "
						+ (message instanceof DefaultPortletMessage ? ((DefaultPortletMessage) message).getMessage()
								: message instanceof DynamicActionMessage ? ((DynamicActionMessage) message).getMessageKey() + "=" + ((DynamicActionMessage) message).getMessageValue()
								: message.getClass().getSimpleName()));
				// Only broadcasts (null name) are delivered back to the hosted portlet; a named
				// send is just printed.
				if (portletName == null && portlet instanceof MessageListener) {
					try {
						((MessageListener) portlet).messageReceived(new MessageEvent() {
							public PortletMessage getMessage() { return message; }
							public PortletRequest getRequest() { return pageRequest[0]; }
						});
					} catch (PortletException e) {
						// send declares no checked exception, so the listener's PortletException
						// is wrapped unchecked.
						throw new IllegalStateException(e);
					}
				}
			}
			// No services exist, so every lookup fails.
			public Object getService(Class service) throws PortletException { throw new PortletException("No service " + service.getName()); }
		};
		portlet.init(new PortletConfig() {
			public String getName() { return "StorePortlet"; }
			public PortletContext getContext() { return context; }
		});
		// initConcrete reads settings through getAttribute, so the map must be complete before
		// this call.
		portlet.initConcrete(new PortletSettings() {
			public String getAttribute(String name) { return settings.get(name); }
			public Locale getDefaultLocale() { return Locale.US; }
		});

		// the HTTP request of the portal page and its session
		final Map<String, Object> attributes = new HashMap<String, Object>();
		// Session attributes live in the attributes map; any method not listed throws
		// UnsupportedOperationException, which shows which call a portlet needs.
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
				// Returns the first value, or null for an unknown name, as the servlet API does.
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
				// -1 is the servlet API's value for an unknown length.
				case "getContentLength": return -1;
				case "getRemoteUser": return null;
				case "getSession": return session;
				case "getAttribute": return requestAttributes.get(a[0]);
				case "setAttribute": return requestAttributes.put((String) a[0], a[1]);
				case "removeAttribute": return requestAttributes.remove(a[0]);
				default: throw new UnsupportedOperationException(m.getName());
			}
		});
		final PortletRequest request = new PortletRequestImpl(http) {
			public PortletSession getPortletSession() {
				// A new proxy on each call, but it forwards every call to the same HTTP session
				// proxy, so both views share one attributes map.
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
		// Must run before the action and view, so a message sent from either gets the request.
		pageRequest[0] = request;
		PortletResponse response = new PortletResponse() {
			public PrintWriter getWriter() { return out; }
			public PortletURI createURI() {
				return new PortletURI() {
					// Every URI starts at /portal; the first parameter adds '?' and later ones
					// '&'. For example addAction("buy") then addParameter("ru", "/x") gives
					// /portal?action=buy&ru=%2Fx.
					private final StringBuffer uri = new StringBuffer("/portal");
					// Stored as parameter "action", so a printed URL's query can be passed back as
					// arguments to replay that action.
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

		// Runs the action before the view so the view sees its effects; a portlet that is not an
		// ActionListener fails the cast here.
		if (parameters.containsKey("action")) {
			((ActionListener) portlet).actionPerformed(new ActionEvent() {
				public String getActionString() { return parameters.get("action")[0]; }
				public PortletRequest getRequest() { return request; }
			});
		}
		out.println("<html><body><h1>Portal</h1><div class=\"portlet\">");
		portlet.doView(request, response);
		out.println("</div></body></html>");
	}

	/**
	 * Uses the interface's own class loader, so the proxy implements exactly that one interface.
	 */
	private static Object proxy(Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
	}
}
