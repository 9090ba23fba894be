// Stands in for the messaging system's inbound transport of program requests (the listener that hands each request message to the program adapters and sends back their reply), over HTTP.
package com.ibm.commerce.programadapter;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.adapter.nonhttp.NonHttpAdapter;
import com.ibm.commerce.adapter.nonhttp.NonHttpAdapterFactory;
import com.ibm.commerce.command.AbstractForwardViewCommand;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.command.ECCommand;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.programadapter.messagemapper.MessageMapperGroup;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.telesales.messaging.adapters.BodProgramAdapter;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.ControllerReqObj;
import com.ibm.commerce.webcontroller.WebControllerHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Takes a posted request message (XML), gives it to the program adapters of the instance
 * configuration's "ProgramAdapter" element (each "Adapter" child: a factory class, set up with
 * initFactory on its element; each "MessageMapper" child: a mapper registered under its name) until
 * one makes an adapter for it, runs the command the adapter names in the adapter's session, and
 * answers the reply document the adapter holds (a BOD program adapter's response BOD). A controller
 * command is followed by the view its response properties name; when it fails, by the view that
 * the message mapper named, given the error's properties.
 */
public class ProgramAdapterServlet extends HttpServlet {

	private List factories = null;

	private synchronized List factories() throws Exception {
		if (factories == null) {
			List list = new ArrayList();
			Element config = (Element) WcsApp.serverConfiguration.getConfigCache("ProgramAdapter");
			for (Node n = config == null ? null : config.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() != Node.ELEMENT_NODE) {
					continue;
				}
				Element e = (Element) n;
				if (e.getNodeName().equals("MessageMapper")) {
					Class c = Class.forName(e.getAttribute("className"));
					MessageMapperGroup.register(e.getAttribute("name"),
							(MessageMapperGroup.MessageMapper) c.getConstructor(Element.class).newInstance(e));
				} else if (e.getNodeName().equals("Adapter")) {
					NonHttpAdapterFactory factory = (NonHttpAdapterFactory) Class.forName(e.getAttribute("factoryClassName")).newInstance();
					factory.initFactory(e);
					list.add(factory);
				}
			}
			factories = list;
		}
		return factories;
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Document message;
		NonHttpAdapter adapter = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			message = dbf.newDocumentBuilder().parse(request.getInputStream());
			for (Object f : factories()) {
				adapter = ((NonHttpAdapterFactory) f).createAdapter(message, response, new TypedProperty());
				if (adapter != null) {
					break;
				}
			}
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "the message cannot be read: " + e);
			return;
		}
		if (adapter == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "no program adapter accepts the message");
			return;
		}
		ActivityToken token = null;
		try {
			TransactionManager.begin();
			String commandName = adapter.getCommandProperties().getCommandName();
			TypedProperty reqProp = adapter.getCommandProperties().getRequestProperties();
			token = adapter.getSessionContext().resolveActivityToken(new ActivityData(reqProp));
			// the request of the activity starts (as the store servlet's does), so that the commands find its contexts
			CommandHelper.startRequest(token, reqProp);
			CommandContextImpl context = new CommandContextImpl(token);
			if (reqProp.get("storeId") != null) {
				context.setStoreId(Integer.valueOf(reqProp.get("storeId").toString()));
			}
			context.setRequest(new ProgramRequest(adapter, reqProp));
			context.setResponse(response);
			context.setRequestProperties(reqProp);
			context.setCommandName(commandName);
			context.setDeviceFormatTypeId(adapter.getDeviceFormatTypeId());
			context.setDefaultDeviceFormat(adapter.getDefaultDeviceFormatId());
			ECCommand command = CommandFactory.createCommand(commandName, context.getStoreId());
			command.setCommandContext(context);
			if (adapter.preInvokeCommand(context)) {
				TypedProperty rspProp = new TypedProperty();
				if (command instanceof ControllerCommand) {
					((ControllerCommand) command).setRequestProperties(((ControllerCommand) command).mergeProperties(reqProp));
					try {
						command.execute();
						rspProp = ((ControllerCommand) command).getResponseProperties();
					} catch (ECException e) {
						if (reqProp.get("viewTaskName") == null) {
							throw e;
						}
						// what the command did is undone; its view answers the error properties
						TransactionManager.rollback();
						TransactionManager.begin();
						rspProp = new TypedProperty();
						rspProp.putAll(reqProp);
						rspProp.putAll(e.getErrorProperties());
						rspProp.put("viewTaskName", reqProp.get("viewTaskName"));
					}
					runView(context, rspProp);
				} else {
					if (command instanceof AbstractForwardViewCommand) {
						((AbstractForwardViewCommand) command).setRequestProperties(reqProp);
						((AbstractForwardViewCommand) command).setResponseProperties(rspProp);
					}
					command.execute();
				}
				adapter.processResponse(context, rspProp);
			}
			BusinessContextServiceFactory.getBusinessContextService().endRequest(token);
			TransactionManager.commit();
		} catch (Exception e) {
			TransactionManager.rollback();
			if (token != null) {
				WebControllerHelper.rollbackService(token);
			}
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "the request failed: " + e);
			return;
		}
		Document reply = adapter instanceof BodProgramAdapter ? ((BodProgramAdapter) adapter).getResponseBod() : null;
		if (reply == null) {
			response.setStatus(HttpServletResponse.SC_NO_CONTENT);
			return;
		}
		try {
			emptyNullTexts(reply);
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			StringWriter out = new StringWriter();
			t.transform(new DOMSource(reply), new StreamResult(out));
			response.setContentType("text/xml; charset=UTF-8");
			response.getWriter().write(out.toString());
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/**
	 * Runs the view that a controller command's response properties name ("viewTaskName"), a
	 * forward view command given those properties as its request properties.
	 */
	private static void runView(CommandContextImpl context, TypedProperty rspProp) throws Exception {
		Object view = rspProp == null ? null : rspProp.get("viewTaskName");
		if (view == null) {
			return;
		}
		ECCommand command = CommandFactory.createCommand(view.toString(), context.getStoreId());
		command.setCommandContext(context);
		((AbstractForwardViewCommand) command).setRequestProperties(rspProp);
		((AbstractForwardViewCommand) command).setResponseProperties(new TypedProperty());
		command.execute();
	}

	/** A text of no value (a reply builder's absent field) is written as an empty text. */
	private static void emptyNullTexts(Node node) {
		if (node.getNodeType() == Node.TEXT_NODE && node.getNodeValue() == null) {
			node.setNodeValue("");
		}
		for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
			emptyNullTexts(n);
		}
	}

	/** The request object of a program request: its adapter and properties. */
	private static class ProgramRequest implements ControllerReqObj {
		private final NonHttpAdapter adapter;
		private final TypedProperty properties;

		ProgramRequest(NonHttpAdapter adapter, TypedProperty properties) {
			this.adapter = adapter;
			this.properties = properties;
		}

		public TypedProperty getRequestParameters() {
			return properties;
		}

		public boolean getSecure() {
			return false;
		}

		public DeviceFormatAdapter getDeviceFormatAdapter() {
			return adapter;
		}

		public SessionContext getSessionContext() {
			return adapter.getSessionContext();
		}
	}
}
