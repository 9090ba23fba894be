package com.ibm.commerce.portal.tests;

import com.ibm.commerce.portal.wpsportlets.WCSServletInvokerPortlet;
import com.ibm.wps.pe.pc.legacy.impl.PortletRequestImpl;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.Locale;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * A portal page with one portlet, the store servlet invoker, as the portal hosts it:
 * java ... TestPortal PORT STORE_URL serves http://localhost:PORT/portal. The portlet gets its
 * configuration and its settings (InitialRemoteURL=STORE_URL, SSOEnabled=false, ApplicationNamespace),
 * init and initConcrete; each page request is its portlet request (the HTTP request, with the
 * session, user, client and window) and response; a request with action=NAME is first its action
 * event (PortletNAVAction keeps the request's parameters, e.g. ru=another URL of the store server, for
 * the view), then doView includes the store page that the portlet fetched in the portal page.
 */
public class TestPortal extends HttpServlet {

	private final WCSServletInvokerPortlet portlet = new WCSServletInvokerPortlet();

	public TestPortal(final String storeURL) throws UnavailableException {
		final PortletLog log = (PortletLog) Proxy.newProxyInstance(PortletLog.class.getClassLoader(), new Class[] { PortletLog.class },
				(p, m, a) -> { if (!m.getName().equals("debug")) System.out.println(m.getName() + ": " + a[0]); return null; });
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
	}

	protected void service(final HttpServletRequest http, HttpServletResponse httpResponse) throws IOException {
		httpResponse.setContentType("text/html; charset=UTF-8");
		final PrintWriter out = httpResponse.getWriter();
		final PortletRequest request = new PortletRequestImpl(http) {
			public PortletSession getPortletSession() {
				return (PortletSession) Proxy.newProxyInstance(PortletSession.class.getClassLoader(), new Class[] { PortletSession.class },
						(p, m, a) -> m.invoke(http.getSession(), a));
			}
			public org.apache.jetspeed.portlet.User getUser() { return () -> http.getRemoteUser() == null ? "guest" : http.getRemoteUser(); }
			public Client getClient() {
				return new Client() {
					public String getUserAgent() { return http.getHeader("User-Agent"); }
					public String getMarkupName() { return "html"; }
				};
			}
			public PortletWindow getWindow() { return () -> PortletWindow.State.NORMAL; }
		};
		PortletResponse response = new PortletResponse() {
			public PrintWriter getWriter() { return out; }
			public PortletURI createURI() {
				return new PortletURI() {
					private final StringBuffer uri = new StringBuffer(http.getRequestURI());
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
		try {
			if (http.getParameter("action") != null) {
				portlet.actionPerformed(new ActionEvent() {
					public String getActionString() { return http.getParameter("action"); }
					public PortletRequest getRequest() { return request; }
				});
			}
			out.println("<html><body><h1>Portal</h1><div class=\"portlet\">");
			portlet.doView(request, response);
			out.println("</div></body></html>");
		} catch (PortletException e) {
			throw new IOException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Integer.parseInt(args[0]));
		ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
		handler.addServlet(new ServletHolder(new TestPortal(args[1])), "/portal");
		server.setHandler(handler);
		server.start();
		System.out.println("Portal page: http://localhost:" + args[0] + "/portal");
		server.join();
	}
}
