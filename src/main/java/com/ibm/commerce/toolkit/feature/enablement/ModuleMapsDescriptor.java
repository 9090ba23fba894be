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
 * This class represents the module maps descriptor.
 */
public class ModuleMapsDescriptor
{
  /** Copyright statement. */
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 2000,2001,2003";

  /** Location of module maps descriptor. */
  private static final String MODULE_MAPS_PATH = "META-INF/.modulemaps";

  /** XML Mappings tag. */
  private static final String TAG_MAPPINGS = "mappings";
  /** XML Module tag. */
  private static final String TAG_MODULE = "module";
  /** XML Utility JAR tag. */
  private static final String TAG_UTIL_JAR_MAPPINGS = "utilityJARMappings";

  /** XMI ID attribute. */
  private static final String ATTR_XMI_ID = "xmi:id";
  /** Project name attribute. */
  private static final String ATTR_PROJECT_NAME = "projectName";
  /** XMI type attribute. */
  private static final String ATTR_XMI_TYPE = "xmi:type";

  /** XMI connector type. */
  private static final String ATTR_XMI_TYPE_CONNECTOR = "application:ConnectorModule";
  /** XMI EJB type. */
  private static final String ATTR_XMI_TYPE_EJB = "application:EjbModule";
  /** XMI web type. */
  private static final String ATTR_XMI_TYPE_WEB = "application:WebModule";

  /** HREF attribute. */
  private static final String ATTR_HREF = "href";
  /** HREF prefix. */
  private static final String ATTR_HREF_PREFIX = "META-INF/application.xml#";

  /** URI attribute. */
  private static final String ATTR_URI = "uri";

  /** xmi:id prefix for mappings. */
  private static final String ID_PREFIX = "ModuleMapping_";
  /** xmi:id prefix for utility mappings. */
  private static final String ID_PREFIX_UTIL = "UtilityJARMapping_";

  /** Module maps descriptor file. */
  private IFile fModuleMapsFile;
  /** Module maps XML document. */
  private Document fDocument;

  /** Counter for generating 'unique' xmi:id. */
  private int fCounter = 0;
  /** Counter for generating 'unique' xmi:id. */
  private int fUtilCounter = 0;

  /**
   * Creates a new ModuleMapsDescriptor.
   *
   * @param ear The EAR project.
   * @throws ParserConfigurationException Thrown if the descriptor cannot be read.
   * @throws CoreException Thrown if the descriptor cannot be read.
   * @throws SAXException Thrown if the descriptor cannot be read.
   * @throws IOException Thrown if the descriptor cannot be read.
   */
  public ModuleMapsDescriptor(IProject ear)
    throws ParserConfigurationException, CoreException,
           SAXException, IOException
  {
    // Get the module maps file:

    fModuleMapsFile = ear.getFile(MODULE_MAPS_PATH);

    // Get the document builder:

    DocumentBuilderFactory documentBuilderFactory =
      DocumentBuilderFactory.newInstance();
    // Validation and external loading are turned off so parsing needs no DTD or other files beyond
    // the descriptor itself.
    documentBuilderFactory.setValidating(false);
    // Do not resolve external entities or DTDs:
    documentBuilderFactory.setFeature(
      "http://xml.org/sax/features/external-general-entities", false);
    documentBuilderFactory.setFeature(
      "http://xml.org/sax/features/external-parameter-entities", false);
    documentBuilderFactory.setFeature(
      "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    // Any of the features above that the parser implementation does not support makes this
    // constructor throw ParserConfigurationException.
    DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();

    // Parse the contents:

    InputStream input = fModuleMapsFile.getContents();
    try
    {
      // A parse error leaves fDocument unset; the finally block still closes the stream.
      fDocument = parser.parse(input);
    }
    finally
    {
      try
      {
        input.close();
      }
      catch (Exception e)
      {
        // Ignore
      }
    }
  }

  /**
   * Saves any changes to the module maps descriptor.
   *
   * @throws IOException Thrown if the descriptor cannot be written.
   * @throws CoreException Thrown if the descriptor cannot be written.
   */
  public void save()
    throws IOException, CoreException
  {
    // Serialize the contents:

    ByteArrayOutputStream output = new ByteArrayOutputStream();

    // The encoding given here is written into the XML declaration, and characters outside it are
    // escaped by the serializer.
    OutputFormat outputFormat = new OutputFormat(fDocument, "ISO-8859-1", true);
    outputFormat.setIndenting(true);
    outputFormat.setIndent(2);
    outputFormat.setLineWidth(200);

    XMLSerializer xmlSerializer = new XMLSerializer(output, outputFormat);
    xmlSerializer.serialize(fDocument);

    // Serializing fully into memory first means a serializer failure never truncates the file in
    // the project.
    ByteArrayInputStream buffer = new ByteArrayInputStream(output.toByteArray());

    // Update the project:

    fModuleMapsFile.setContents(buffer,
      IFile.FORCE,
      new NullProgressMonitor());
  }

  /**
   * Adds an J2C module to the module maps descriptor.
   *
   * @param projectName The name of the Eclipse project.
   * @param moduleId The connector module ID.
   */
  public void addJ2c(String projectName, String moduleId)
  {
    // A project that already has a mapping of any module type is skipped, so each project name
    // maps at most once.
    if ((projectName != null)
        && (moduleId != null)
        && (findMapping(projectName) == null))
    {
      addMapping(projectName, moduleId, ATTR_XMI_TYPE_CONNECTOR);
    }
  }

  /**
   * Adds an EJB module to the module maps descriptor.
   *
   * @param projectName The name of the Eclipse project.
   * @param moduleId The EJB module ID.
   */
  public void addEjb(String projectName, String moduleId)
  {
    if ((projectName != null)
        && (moduleId != null)
        && (findMapping(projectName) == null))
    {
      addMapping(projectName, moduleId, ATTR_XMI_TYPE_EJB);
    }
  }

  /**
   * Adds an WAR module to the module maps descriptor.
   *
   * @param projectName The name of the Eclipse project.
   * @param moduleId The WAR module ID.
   */
  public void addWar(String projectName, String moduleId)
  {
    if ((projectName != null)
        && (moduleId != null)
        && (findMapping(projectName) == null))
    {
      addMapping(projectName, moduleId, ATTR_XMI_TYPE_WEB);
    }
  }

  /**
   * Adds an utility JAR module to the module maps descriptor.
   *
   * @param projectName The name of the Eclipse project.
   * @param uri The utility JAR module URI.
   */
  public void addUtility(String projectName, String uri)
  {
    // Utility mappings are looked up separately from module mappings, so a project may hold one of
    // each.
    if ((projectName != null)
        && (uri != null)
        && (findUtilityJarMapping(projectName) == null))
    {
      // Add the mapping:

      String xmiId = new StringBuffer(ID_PREFIX_UTIL)
        .append(System.currentTimeMillis())
        .append(fUtilCounter++)
        .toString();

      // Utility mappings are appended at the end of the root, after all module mappings.
      Element mappingElement = fDocument.createElement(TAG_UTIL_JAR_MAPPINGS);
      mappingElement.setAttribute(ATTR_XMI_ID, xmiId);
      mappingElement.setAttribute(ATTR_PROJECT_NAME, projectName);
      mappingElement.setAttribute(ATTR_URI, uri);

      Element rootElement = fDocument.getDocumentElement();
      rootElement.appendChild(mappingElement);
    }
  }

  /**
   * Adds a mapping to the module maps.
   *
   * @param projectName The name of the Eclipse project.
   * @param moduleId The module ID.
   * @param xmiType The XMI type of the project.
   */
  private void addMapping(String projectName, String moduleId, String xmiType)
  {
    // Create the mapping:

    String xmiId = new StringBuffer(ID_PREFIX)
      .append(System.currentTimeMillis())
      .append(fCounter++)
      .toString();

    // Add the mapping:

    Element mappingElement = fDocument.createElement(TAG_MAPPINGS);
    // The ID joins the current time and a per-instance counter, for example "ModuleMapping_" +
    // 1050000000000 + 0; it is unique only within one run.
    mappingElement.setAttribute(ATTR_XMI_ID, xmiId);
    mappingElement.setAttribute(ATTR_PROJECT_NAME, projectName);

    Element moduleElement = fDocument.createElement(TAG_MODULE);
    moduleElement.setAttribute(ATTR_XMI_TYPE, xmiType);
    moduleElement.setAttribute(ATTR_HREF,
                              new StringBuffer(ATTR_HREF_PREFIX)
                                .append(moduleId)
                                .toString());

    mappingElement.appendChild(moduleElement);

    Element rootElement = fDocument.getDocumentElement();

    NodeList utilJarMappingList =
      rootElement.getElementsByTagName(TAG_UTIL_JAR_MAPPINGS);

    // Module mappings are kept ahead of every utility JAR mapping; without this insert the new
    // mapping would land after them.
    if (utilJarMappingList.getLength() == 0)
    {
      rootElement.appendChild(mappingElement);
    }
    else
    {
      rootElement.insertBefore(mappingElement, utilJarMappingList.item(0));
    }
  }

  /**
   * Removes an connector module from the module maps.
   *
   * @param projectName The name of the Eclipse project.
   */
  public void removeJ2c(String projectName)
  {
    // All module types share one removal path because mappings are found by project name alone,
    // not by XMI type.
    removeJ2EEModule(projectName);
  }

  /**
   * Removes an EJB module from the module maps.
   *
   * @param projectName The name of the Eclipse project.
   */
  public void removeEjb(String projectName)
  {
    removeJ2EEModule(projectName);
  }

  /**
   * Removes a WAR module from the module maps.
   *
   * @param projectName The name of the Eclipse project.
   */
  public void removeWar(String projectName)
  {
    removeJ2EEModule(projectName);
  }

  /**
   * Removes a utility JAR module from the module maps.
   *
   * @param projectName The name of the Eclipse project.
   */
  public void removeUtility(String projectName)
  {
    if (projectName == null)
    {
      return;
    }

    // Remove the mapping:

    Node mappingElement = findUtilityJarMapping(projectName);

    if (mappingElement != null)
    {
      // The node is detached from its actual parent, so this works even when the mapping is not a
      // direct child of the root.
      mappingElement.getParentNode().removeChild(mappingElement);
    }
  }

  /**
   * Removes a module from module maps.
   *
   * @param projectName The name of the Eclipse project.
   */
  private void removeJ2EEModule(String projectName)
  {
    if (projectName == null)
    {
      return;
    }

    // Remove the mapping:

    Node mappingElement = findMapping(projectName);

    if (mappingElement != null)
    {
      mappingElement.getParentNode().removeChild(mappingElement);
    }
  }

  /**
   * Finds a mapping.
   *
   * @param projectName The project name.
   * @return The mapping element.
   */
  private Node findMapping(String projectName)
  {
    NodeList mappingList = fDocument.getElementsByTagName(TAG_MAPPINGS);

    // Lookup compares the projectName attribute exactly, including case; elements without that
    // attribute are skipped.
    if (mappingList == null)
    {
      return null;
    }

    int length = mappingList.getLength();
    for (int i = 0; i < length; i++)
    {
      Node mappingElement = mappingList.item(i);

      Node projectNameAttr =
        mappingElement.getAttributes().getNamedItem(ATTR_PROJECT_NAME);
      if ((projectNameAttr != null)
          && projectNameAttr.getNodeValue().equals(projectName))
      {
        return mappingElement;
      }
    }

    return null;
  }

  /**
   * Finds a utility JAR mapping.
   *
   * @param projectName The project name.
   * @return The mapping element.
   */
  private Node findUtilityJarMapping(String projectName)
  {
    NodeList mappingList =
      fDocument.getElementsByTagName(TAG_UTIL_JAR_MAPPINGS);

    if (mappingList == null)
    {
      return null;
    }

    int length = mappingList.getLength();
    for (int i = 0; i < length; i++)
    {
      Node mappingElement = mappingList.item(i);

      Node projectNameAttr =
        mappingElement.getAttributes().getNamedItem(ATTR_PROJECT_NAME);
      if ((projectNameAttr != null)
          && projectNameAttr.getNodeValue().equals(projectName))
      {
        return mappingElement;
      }
    }

    return null;
  }
}
