// Stand-in for the application server's web service router: the HTTP endpoint of a JAX-RPC service
// implementation bean (document/literal, one SOAPElement in and one out), read and written with SAAJ.
package com.ibm.ws.webcontainer.webservices;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import com.ibm.commerce.foundation.identity.IdentityManager;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

/**
 * Routes a SOAP request to the service implementation class named by the init parameter
 * "serviceImplementationClass": the first element of the body names the operation (its local name
 * with a lower-case first letter, GetPointOfInterest: getPointOfInterest), a public method of the
 * implementation taking one SOAPElement; its answer is the body of the response. An exception of
 * the operation is answered with a SOAP fault (HTTP 500). The EMF packages of the service's
 * documents, named by the init parameter "typePackages" (package interfaces, separated by commas),
 * are registered at start, as the service's type mapping would be. The operation runs as the user
 * that the container authenticated (the user of the logon ID in USERREG of the module's data
 * source java:comp/env/jdbc/WCDataSource); an unauthenticated request runs without identity.
 */
public class ServicesRouterServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private Class<?> implementationClass;

	@Override
	public void init() throws ServletException {
		String name = getInitParameter("serviceImplementationClass");
		try {
			implementationClass = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new ServletException("No service implementation class " + name, e);
		}
		String packages = getInitParameter("typePackages");
		if (packages != null) {
			for (String packageName : packages.split(",")) {
				try {
					Class.forName(packageName.trim(), true, implementationClass.getClassLoader()).getField("eINSTANCE").get(null);
				} catch (ReflectiveOperationException e) {
					throw new ServletException("No EMF package " + packageName, e);
				}
			}
		}
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			MimeHeaders headers = new MimeHeaders();
			for (String header : Collections.list(request.getHeaderNames())) {
				headers.addHeader(header, request.getHeader(header));
			}
			SOAPMessage requestMessage = MessageFactory.newInstance().createMessage(headers, request.getInputStream());
			SOAPElement operationElement = firstElement(requestMessage.getSOAPBody());
			SOAPMessage responseMessage = MessageFactory.newInstance().createMessage();
			int status = HttpServletResponse.SC_OK;
			try {
				if (operationElement == null) {
					throw new SOAPException("The SOAP body holds no operation element");
				}
				String localName = operationElement.getLocalName();
				String operation = Character.toLowerCase(localName.charAt(0)) + localName.substring(1);
				Method method = implementationClass.getMethod(operation, SOAPElement.class);
				Object service = implementationClass.getDeclaredConstructor().newInstance();
				IdentityManager identityManager = IdentityManagerFactory.getIdentityManager();
				identityManager.setIdentity(findUserId(request.getRemoteUser()));
				SOAPElement answer;
				try {
					answer = (SOAPElement) method.invoke(service, operationElement);
				} finally {
					identityManager.setIdentity(null);
				}
				if (answer != null) {
					responseMessage.getSOAPBody().addChildElement(answer);
				}
			} catch (Exception e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				log("Service operation failed", cause);
				SOAPFault fault = responseMessage.getSOAPBody().addFault();
				fault.setFaultString(String.valueOf(cause));
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
			responseMessage.saveChanges();
			response.setStatus(status);
			response.setContentType("text/xml; charset=UTF-8");
			responseMessage.writeTo(response.getOutputStream());
		} catch (SOAPException e) {
			throw new ServletException(e);
		}
	}

	/**
	 * @return the user of the logon ID, or null when there is none
	 */
	private static Long findUserId(String logonId) throws NamingException, SQLException {
		if (logonId == null) {
			return null;
		}
		DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/WCDataSource");
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT USERS_ID FROM USERREG WHERE LOGONID = ?")) {
			statement.setString(1, logonId);
			try (ResultSet result = statement.executeQuery()) {
				return result.next() ? Long.valueOf(result.getLong(1)) : null;
			}
		}
	}

	private static SOAPElement firstElement(SOAPBody body) {
		for (java.util.Iterator<?> it = body.getChildElements(); it.hasNext();) {
			Object child = it.next();
			if (child instanceof SOAPElement && ((Node) child).getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) {
				return (SOAPElement) child;
			}
		}
		return null;
	}
}
