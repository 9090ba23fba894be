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
 * Management utilities for the META-INF/ibmconfig/cells/defaultCell/
 * applications/defaultApp/deployments/defaultApp/deployment.xml file of an EAR project.
 * 
 */
public class DeploymentDescriptor
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	// The deployment file name
	private static final String DEPLOYMENT_FILENAME = "META-INF/ibmconfig/cells/defaultCell/applications/defaultApp/deployments/defaultApp/deployment.xml"; //$NON-NLS-1$

	// XML element and attribute constants
	private static final String DEPLOYED_TAG  = "deployedObject";
	private static final String CLASSLOADER_TAG   = "classloader"; //$NON-NLS-1$
	private static final String MODULES_TAG  = "modules"; //$NON-NLS-1$
	private static final String ID_ATTR       = "xmi:id"; //$NON-NLS-1$
	private static final String TYPE_ATTR       = "xmi:type"; //$NON-NLS-1$
	private static final String WEIGHT_ATTR   = "startingWeight"; //$NON-NLS-1$
	private static final String URI_ATTR      = "uri"; //$NON-NLS-1$
	/**
	 * This spelling is written into the generated ids; ids already in deployment files use it too.
	 */
	private static final String EJB_PREFIX    = "EJBModuleDeplyoment_"; //$NON-NLS-1$
	private static final String WEB_PREFIX    = "WebModuleDeployment_"; //$NON-NLS-1$
	private static final String EJB_TYPE       = "appdeployment:EJBModuleDeployment";
	private static final String WEB_TYPE       = "appdeployment:WebModuleDeployment";

	// The deployment XML file
	private IFile deploymentFile = null;

	// The DOM document for the deployment XML file
	private Document document          = null;
	/**
	 * New modules are inserted before this first classloader element so they stay ahead of it.
	 */
	private Node classloaderNode      = null;
	/**
	 * This is the first deployedObject element; every module is added to or removed from it, so
	 * the file must contain one.
	 */
	private Node deployedNode = null;

	// Counter used to make unique module ids
	private int counter = 0;

	/**
	 * Constructor.
	 */
	public DeploymentDescriptor(IProject ear) throws ParserConfigurationException, CoreException, SAXException, IOException
	{
		// Get the deployment XML file
		deploymentFile = ear.getFile(DEPLOYMENT_FILENAME);

		// Create a document from the deployment XML file
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		// Do not resolve external entities
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		DocumentBuilder builder = factory.newDocumentBuilder();
		InputStream contents = deploymentFile.getContents();

		try
		{
			document = builder.parse(contents);
		}
		// Don't worry if we can't close the stream
		finally
		{
			try
			{
				contents.close();
			}
			catch (Exception e)
			{
			}
		}

		// Get the classloader node
		NodeList nl = document.getElementsByTagName(CLASSLOADER_TAG);

		if (nl != null && nl.getLength() > 0)
		{
			classloaderNode = nl.item(0);
		}

		// Get the deployed object node
		nl = document.getElementsByTagName(DEPLOYED_TAG);

		if (nl != null && nl.getLength() > 0)
		{
			deployedNode = nl.item(0);
		}
	}


	public void addEjb(String ejb, int startingWeight)
	{
		// Ignore if ejb is null
		if (ejb == null)
		{
			return;
		}

		// Add the ejb to the document
		addToDocument(ejb, startingWeight, EJB_PREFIX, EJB_TYPE);
	}

	public void removeEjb(String ejb)
	{
		// Ignore if ejb is null
		if (ejb == null)
		{
			return;
		}

		removeFromDocument(ejb);
	}

	public void addWar(String war, int startingWeight)
	{
		// Ignore if war is null
		if (war == null)
		{
			return;
		}

		addToDocument(war, startingWeight, WEB_PREFIX, WEB_TYPE);
	}

	public void removeWar(String war)
	{
		// Ignore if war is null
		if (war == null)
		{
			return;
		}

		removeFromDocument(war);
	}

	/**
	 * Updates the contents of the deployment XML file.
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

		// Set the contents of the deployment file
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		deploymentFile.setContents(bais, 1, new NullProgressMonitor());
	}


	/**
	 * Finds the ear module for the given file URI.
	 * Returns null if the uri does not exist.
	 */
	private Element findModule(String uri)
	{
		// Find the module
		NodeList list = document.getElementsByTagName(MODULES_TAG);

		if (list != null)
		{
			int length = list.getLength();

			for (int i=0; i<length; i++)
			{
				Element moduleElement = (Element) list.item(i);
				// getAttribute returns an empty string when the attribute is absent, so such
				// elements never match a URI that is not empty.
				String earUri = moduleElement.getAttribute(URI_ATTR);

				// Is the URI a match?
				if (uri.equals(earUri))
				{
					return moduleElement;
				}
			}

			return null;
		}
		else
		{
			return null;
		}
	}

	private void addToDocument(String uri, int startingWeight, String prefix, String type)
	{
		// Ignore if the module has already been added
		if (findModule(uri) != null)
		{
			return;
		}

		// The id is prefix, milliseconds, then counter; for example, time 1000 and counter 0 give
		// WebModuleDeployment_10000.
		String id = new StringBuffer(prefix).append(System.currentTimeMillis()).append(counter++).toString();

		// Create the module element
		Element moduleElement = document.createElement(MODULES_TAG);
		moduleElement.setAttribute(ID_ATTR, id);
		moduleElement.setAttribute(TYPE_ATTR, type);
		moduleElement.setAttribute(WEIGHT_ATTR, Integer.toString(startingWeight));
		moduleElement.setAttribute(URI_ATTR, uri);

		// Add the element to the document
		if (classloaderNode != null)
		{
			// insertBefore requires classloaderNode to be a child of deployedNode; otherwise the
			// DOM throws.
			deployedNode.insertBefore(moduleElement, classloaderNode);
		}
		else
		{
			deployedNode.appendChild(moduleElement);
		}
	}

	private void removeFromDocument(String uri)
	{
		// Find the module
		Element moduleElement = findModule(uri);

		// Remove it
		if (moduleElement != null)
		{
			// removeChild only works when the matched modules element is a direct child of
			// deployedNode.
			deployedNode.removeChild(moduleElement);
		}
	}
}
