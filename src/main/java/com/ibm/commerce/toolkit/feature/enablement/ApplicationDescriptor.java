package com.ibm.commerce.toolkit.feature.enablement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Management utilities for the META-INF/application.xml file of an EAR project.
 * 
 */
public class ApplicationDescriptor
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	// The application.xml file name
	private static final String APPLICATION_FILENAME = "META-INF/application.xml"; //$NON-NLS-1$

	// XML tag and attribute constants
	private static final String SECURITY_TAG = "security-role"; //$NON-NLS-1$
	private static final String MODULE_TAG   = "module"; //$NON-NLS-1$
	private static final String EJB_TAG         = "ejb"; //$NON-NLS-1$
	private static final String WEB_TAG         = "web"; //$NON-NLS-1$
	private static final String WEB_URI_TAG     = "web-uri"; //$NON-NLS-1$
	private static final String CONTEXT_TAG     = "context-root"; //$NON-NLS-1$
	private static final String CONNECTOR_TAG   = "connector"; //$NON-NLS-1$
	private static final String ID_ATTR      = "id"; //$NON-NLS-1$
	private static final String EJB_PREFIX       = "EjbModule_"; //$NON-NLS-1$
	private static final String WEB_PREFIX       = "WebModule_"; //$NON-NLS-1$
	private static final String CONNECTOR_PREFIX = "ConnectorModule_"; //$NON-NLS-1$

	// The application.xml file
	private IFile applicationFile = null;

	// The DOM document for the application XML file
	private Document document     = null;
	/**
	 * The first security-role element, if any; new modules are inserted before it so they stay
	 * ahead of the security roles.
	 */
	private Node securityNode     = null;

	// Used to generate id's for new module elements
	private int counter = 0;

	/**
	 * Constructor.
	 */
	public ApplicationDescriptor(IProject ear) throws ParserConfigurationException, CoreException, SAXException, IOException
	{
		// Get the application XML file
		applicationFile = ear.getFile(APPLICATION_FILENAME);

		// Create a document from the application XML file
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// External entities are turned off so parsing never loads content from outside the
		// descriptor file.
		factory.setValidating(false);
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		DocumentBuilder builder = factory.newDocumentBuilder();
		InputStream contents = applicationFile.getContents();

		try
		{
			document = builder.parse(contents);
		}
		// Don't worry if we can't close the stream
		finally
		{
			try
			{
				// A failure to close is ignored so that it cannot hide a parse result or a parse
				// error.
				contents.close();
			}
			catch (Exception e)
			{
			}
		}

		// Get the security node
		NodeList nl = document.getElementsByTagName(SECURITY_TAG);

		if (nl != null && nl.getLength() > 0)
		{
			securityNode = nl.item(0);
		}
	}


	public void addEjb(String ejb)
	{
		// Ignore if ejb is null
		if (ejb == null)
		{
			return;
		}

		// Ignore if the EJB has already been added
		if (findModule(ejb, EJB_TAG) != null)
		{
			return;
		}

		// Create the module xml element
		String id = new StringBuffer(EJB_PREFIX).append(System.currentTimeMillis()).append(counter++).toString();
		Element module = document.createElement(MODULE_TAG);
		module.setAttribute(ID_ATTR, id);

		Element ejbEl = document.createElement(EJB_TAG);
		ejbEl.appendChild(document.createTextNode(ejb));
		module.appendChild(ejbEl);

		// Add the element to the document
		addToDocument(module);
	}

	public void removeEjb(String ejb)
	{
		// Ignore if ejb is null
		if (ejb == null)
		{
			return;
		}

		// Remove the EJB from the document
		removeFromDocument(ejb, EJB_TAG);
	}

	public void addWar(String war, String context)
	{
		// Ignore if war or context is null
		if (war == null || context == null)
		{
			return;
		}

		// Ignore if the war has already been added
		if (findModule(war, WEB_URI_TAG) != null)
		{
			return;
		}

		// Create the module xml element
		String id = new StringBuffer(WEB_PREFIX).append(System.currentTimeMillis()).append(counter++).toString();
		Element module = document.createElement(MODULE_TAG);
		module.setAttribute(ID_ATTR, id);

		Element openWeb = document.createElement(WEB_TAG);
		module.appendChild(openWeb);

		Element uri = document.createElement(WEB_URI_TAG);
		uri.appendChild(document.createTextNode(war));
		openWeb.appendChild(uri);

		Element ctx = document.createElement(CONTEXT_TAG);
		ctx.appendChild(document.createTextNode(context));
		openWeb.appendChild(ctx);

		// Add the element to the document
		addToDocument(module);
	}

	public void removeWar(String war)
	{
		// Ignore if war is null
		if (war == null)
		{
			return;
		}

		// Find the web node
		Node node = findModule(war, WEB_URI_TAG);

		// If we found it, remove it
		if (node != null)
		{
			// The web-uri node sits inside web, which sits inside module, so two levels up reach
			// the module element.
			Node parent = node.getParentNode().getParentNode();
			document.getDocumentElement().removeChild(parent);
		}
	}

	public void addJ2c(String j2c)
	{
		// Ignore if j2c is null
		if (j2c == null)
		{
			return;
		}

		// Ignore if the J2C has already been added
		if (findModule(j2c, CONNECTOR_TAG) != null)
		{
			return;
		}

		// Create the module xml element
		String id = new StringBuffer(CONNECTOR_PREFIX).append(System.currentTimeMillis()).append(counter++).toString();
		Element module = document.createElement(MODULE_TAG);
		module.setAttribute(ID_ATTR, id);

		Element connectorEl = document.createElement(CONNECTOR_TAG);
		connectorEl.appendChild(document.createTextNode(j2c));
		module.appendChild(connectorEl);

		// Add the element to the document
		addToDocument(module);
	}

	public void removeJ2c(String j2c)
	{
		// Ignore if j2c is null
		if (j2c == null)
		{
			return;
		}

		// Remove the J2C from the document
		removeFromDocument(j2c, CONNECTOR_TAG);
	}

	/**
	 * Updates the contents of the application XML file.
	 */
	public void save() throws IOException, CoreException
	{
		// Build the byte array for the document
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		OutputFormat format = new OutputFormat(document, "UTF-8", true);
		format.setIndenting(true);
		format.setIndent(2);
		format.setLineWidth(200);
		XMLSerializer serializer = new XMLSerializer(baos, format);
		serializer.serialize(document);

		// Set the contents of the application file
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		// The value 1 is passed as the update flags of IFile.setContents.
		applicationFile.setContents(bais, 1, new NullProgressMonitor());
	}

	public String getModuleID(String module)
	{
		// The order EJB, connector, web decides which id is returned if one URI appears under more
		// than one module type.
		boolean web = false;

		// First it might be an EJB, so try that.
		Node node = findModule(module, EJB_TAG);

		// If that failed, then try a connector (or J2C adaptor).
		if (node == null)
			node = findModule(module, CONNECTOR_TAG);

		// If that failed, then try a web ( or WAR file).
		if (node == null)
		{
			node = findModule(module, WEB_URI_TAG);
			web  = true;
		}

		// If we found one, then we need to get its "id=" attribute.
		if (node != null)
		{
			// Node for ejb and connector is the <module> element.
			Node idNode = node.getParentNode();

			// Node for web (war) is <web> element and we need its parent, which is the <module> element.
			if (idNode != null && web)
				idNode = idNode.getParentNode();

			if (idNode != null)
			{
				// Get the id attribute of the <module> element.
				idNode = idNode.getAttributes().getNamedItem(ID_ATTR);

				if (idNode != null)
					return idNode.getNodeValue();
			}
		}

		return null;
	}


	/**
	 * Finds the ear module for the given file URI and element type (ejb, connector or web-uri).
	 * Returns null if the uri does not exist.
	 */
	private Node findModule(String uri, String type)
	{
		// Find the modules of the given type
		NodeList list = document.getElementsByTagName(type);

		if (list != null)
		{
			int length = list.getLength();

			for (int i=0; i<length; i++)
			{
				Node node = list.item(i);

				// Get the ear URI
				String earUri = node.getFirstChild().getNodeValue().trim();

				// Do the URIs match?
				if (uri.equals(earUri))
				{
					return node;
				}
			}

			return null;
		}
		else
		{
			return null;
		}
	}

	private void addToDocument(Element element)
	{
		if (securityNode != null)
		{
			document.getDocumentElement().insertBefore(element, securityNode);
		}
		else
		{
			document.getDocumentElement().appendChild(element);
		}
	}

	private void removeFromDocument(String uri, String type)
	{
		// Find the module
		Node node = findModule(uri, type);

		// If we found it, remove it
		if (node != null)
		{
			Node parent = node.getParentNode();
			// This assumes the module element is a direct child of the root element.
			document.getDocumentElement().removeChild(parent);
		}
	}
}
