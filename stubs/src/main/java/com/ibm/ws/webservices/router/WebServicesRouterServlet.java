// Stands in for the application server's web services routers (the SOAP over HTTP endpoints of the business context service and of the sales center's base service that the desktop client's SOAP stubs call).
package com.ibm.ws.webservices.router;

import com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.server.TransactionManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Takes a SOAP 1.1 document/literal request and runs its operation: the business context
 * service's begin (logon with the activity data's name/value pairs), copyActivity and complete
 * through the server's business context service; the base service's sendVersioningInfo (the
 * client's features are accepted) and sendBodItem, whose request BOD goes to the store module's
 * program adapter transport (servlet "ProgramAdapter", init parameter programAdapterContext names
 * its context) and whose reply BOD is answered. A failure is answered as a SOAP fault.
 */
public class WebServicesRouterServlet extends HttpServlet {

	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String CONTEXT_NS = "http://contextservice.component.commerce.ibm.com";

	/**
	 * Only POST is handled in this stub, so a GET, such as a request for the WSDL, gets
	 * HttpServlet's default method-not-allowed answer, whereas the server's router serves it.
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Element call;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document message = dbf.newDocumentBuilder().parse(request.getInputStream());
			call = firstElement(child(message.getDocumentElement(), "Body"));
			if (call == null) {
				throw new IllegalArgumentException("no operation in the SOAP body");
			}
		} catch (Exception e) {
			answerFault(response, "Client", "the request cannot be read: " + e);
			return;
		}
		String operation = call.getLocalName();
		String result;
		try {
			if (operation.equals("begin")) {
				result = token(call(new Begin(text(child(call, "logonId")), text(child(call, "pwd")), nvps(child(call, "initDataNVPs")))));
			} else if (operation.equals("copyActivity")) {
				result = token(call(new Copy(token(child(call, "currentToken")), nvps(child(call, "initDataNVPs")))));
			} else if (operation.equals("complete")) {
				final ActivityToken token = token(child(call, "token"));
				call(new Work() {
					public ActivityToken run() throws Exception {
						BusinessContextServiceFactory.getBusinessContextService().complete(token);
						return null;
					}
				});
				result = null;
			} else if (operation.equals("sendVersioningInfo")) {
				result = "true";
			} else if (operation.equals("sendBodItem")) {
				String reply = programAdapter(request, response, text(child(call, "reqBod")));
				result = reply == null ? null : escape(reply);
			} else {
				// Any operation other than these five gets a Client fault in this stub, whereas
				// the server's router hands each request to the service implementation that the
				// module's deployment names.
				answerFault(response, "Client", "the operation " + operation + " is not served here");
				return;
			}
		} catch (Exception e) {
			answerFault(response, "Server", e.getMessage() != null ? e.getMessage() : e.toString());
			return;
		}
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"")
				.append(SOAP_ENV).append("\" xmlns:xsi=\"").append(XSI).append("\"><soapenv:Body><").append(operation)
				.append("Response xmlns=\"").append(call.getNamespaceURI()).append("\">");
		if (result != null) {
			out.append("<").append(operation).append("Return>").append(result).append("</").append(operation).append("Return>");
		}
		out.append("</").append(operation).append("Response></soapenv:Body></soapenv:Envelope>");
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().write(out.toString());
	}

	/** Sends the request BOD to the program adapter transport of the store module and answers its reply text, or null for none. */
	private String programAdapter(HttpServletRequest request, HttpServletResponse response, String bod) throws Exception {
		String contextPath = getInitParameter("programAdapterContext");
		ServletContext store = getServletContext().getContext(contextPath == null ? "/webapp/wcs/stores" : contextPath);
		RequestDispatcher dispatcher = store == null ? null : store.getNamedDispatcher("ProgramAdapter");
		if (dispatcher == null) {
			throw new ServletException("the program adapter transport is not deployed at " + contextPath);
		}
		final byte[] body = bod == null ? new byte[0] : unprefixed(bod).getBytes(StandardCharsets.UTF_8);
		HttpServletRequest bodRequest = new HttpServletRequestWrapper(request) {
			private final ByteArrayInputStream in = new ByteArrayInputStream(body);

			public ServletInputStream getInputStream() {
				return new ServletInputStream() {
					public int read() {
						return in.read();
					}

					public boolean isFinished() {
						return in.available() == 0;
					}

					public boolean isReady() {
						return true;
					}

					public void setReadListener(ReadListener listener) {
					}
				};
			}

			public int getContentLength() {
				return body.length;
			}

			public String getContentType() {
				return "text/xml; charset=UTF-8";
			}
		};
		Reply reply = new Reply(response);
		dispatcher.include(bodRequest, reply);
		if (reply.status >= 400) {
			throw new ServletException(reply.message != null ? reply.message : "the program adapter answered " + reply.status);
		}
		// a request the program adapter builds no reply BOD for (204) answers no return value
		return reply.status == HttpServletResponse.SC_NO_CONTENT ? null : reply.text.toString();
	}

	/**
	 * The request BOD as the program adapters read it: the elements of the BOD's own namespace (the
	 * root element's, which the client writes with a prefix) in the default namespace, so that their
	 * names are the bare names the BOD mappers look for; the OAGIS elements keep their prefix.
	 */
	private static String unprefixed(String bod) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document document = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(bod.getBytes(StandardCharsets.UTF_8)));
		Element root = document.getDocumentElement();
		String ns = root.getNamespaceURI();
		if (ns == null || root.getPrefix() == null) {
			return bod;
		}
		NodeList all = document.getElementsByTagNameNS(ns, "*");
		for (int i = 0; i < all.getLength(); i++) {
			all.item(i).setPrefix(null);
		}
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toString();
	}

	/** A response that keeps what the included program adapter writes, its status and error. */
	private class Reply extends HttpServletResponseWrapper {
		final StringWriter text = new StringWriter();
		int status = 200;
		String message;

		Reply(HttpServletResponse response) {
			super(response);
		}

		public PrintWriter getWriter() {
			return new PrintWriter(text);
		}

		public ServletOutputStream getOutputStream() {
			return new ServletOutputStream() {
				public void write(int b) {
					text.write(b);
				}

				public boolean isReady() {
					return true;
				}

				public void setWriteListener(WriteListener listener) {
				}
			};
		}

		public void setStatus(int sc) {
			status = sc;
		}

		public void sendError(int sc, String msg) {
			status = sc;
			message = msg;
		}

		public void sendError(int sc) {
			status = sc;
		}

		public void setContentType(String type) {
		}
	}

	private interface Work {
		ActivityToken run() throws Exception;
	}

	private class Begin implements Work {
		private final String logonId;
		private final String pwd;
		private final ActivityDataNameValuePairs nvps;

		Begin(String logonId, String pwd, ActivityDataNameValuePairs nvps) {
			this.logonId = logonId;
			this.pwd = pwd;
			this.nvps = nvps;
		}

		public ActivityToken run() throws Exception {
			return BusinessContextServiceFactory.getBusinessContextService().begin(logonId, pwd, nvps);
		}
	}

	private class Copy implements Work {
		private final ActivityToken token;
		private final ActivityDataNameValuePairs nvps;

		Copy(ActivityToken token, ActivityDataNameValuePairs nvps) {
			this.token = token;
			this.nvps = nvps;
		}

		public ActivityToken run() throws Exception {
			return BusinessContextServiceFactory.getBusinessContextService().copyActivity(token, nvps);
		}
	}

	/** Runs the work in a transaction of its own, as the service's session bean does. */
	private static ActivityToken call(Work work) throws Exception {
		TransactionManager.begin();
		try {
			ActivityToken token = work.run();
			TransactionManager.commit();
			return token;
		} catch (Exception e) {
			TransactionManager.rollback();
			throw e;
		}
	}

	private static ActivityDataNameValuePairs nvps(Element element) {
		Map pairs = new HashMap();
		boolean temporary = false;
		if (element != null) {
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				if (n.getLocalName().equals("NVPs")) {
					String name = text(child((Element) n, "name"));
					if (name != null && name.length() > 0) {
						pairs.put(name, text(child((Element) n, "value")));
					}
				} else if (n.getLocalName().equals("temporary")) {
					temporary = "true".equals(text((Element) n));
				}
			}
		}
		return new ActivityDataNameValuePairs(pairs, temporary);
	}

	private static ActivityToken token(Element element) {
		if (element == null || text(element) == null) {
			return null;
		}
		ActivityToken token = new ActivityToken(new ActivityGUID(Long.valueOf(text(child(child(element, "activityGUID"), "GUID")).trim())),
				text(child(element, "signature")));
		token.setTemporary("true".equals(text(child(element, "temporary"))));
		token.setTemporaryLock("true".equals(text(child(element, "temporaryLock"))));
		String counter = text(child(element, "cloneCounter"));
		if (counter != null && counter.trim().length() > 0) {
			token.setCloneCounter(Integer.parseInt(counter.trim()));
		}
		return token;
	}

	private static String token(ActivityToken token) {
		if (token == null) {
			return null;
		}
		return "<activityGUID xmlns=\"" + CONTEXT_NS + "\"><GUID>" + token.getActivityGUID().getGUID() + "</GUID></activityGUID>"
				+ "<signature xmlns=\"" + CONTEXT_NS + "\">" + escape(token.getSignature() == null ? "" : token.getSignature()) + "</signature>"
				+ "<temporary xmlns=\"" + CONTEXT_NS + "\">" + token.isTemporary() + "</temporary>"
				+ "<temporaryLock xmlns=\"" + CONTEXT_NS + "\">" + token.isTemporaryLock() + "</temporaryLock>"
				+ "<cloneCounter xmlns=\"" + CONTEXT_NS + "\">" + token.getCloneCounter() + "</cloneCounter>";
	}

	private static void answerFault(HttpServletResponse response, String code, String message) throws IOException {
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENV
				+ "\"><soapenv:Body><soapenv:Fault><faultcode>soapenv:" + code + "</faultcode><faultstring>" + escape(message)
				+ "</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>");
	}

	private static Element child(Element parent, String localName) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())) {
				return (Element) n;
			}
		}
		return null;
	}

	private static Element firstElement(Element parent) {
		for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) n;
			}
		}
		return null;
	}

	/** The element's text, or null for an absent or nil element. */
	private static String text(Element element) {
		if (element == null || "true".equals(element.getAttributeNS(XSI, "nil"))) {
			return null;
		}
		return element.getTextContent();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
