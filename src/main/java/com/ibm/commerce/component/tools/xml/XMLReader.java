package com.ibm.commerce.component.tools.xml;

import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.tools.util.ToolsReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class is used to abstract the reading methods from the publisher class.
 * The fool proof way to use this class is to instantiate a singleton of the
 * specific reader you need (Achieve this by getting the getDocumentBuilder()
 * methods from the specific reader class within a thread), then use it
 * throughout your thread by call the setDocumentBuilder() before calling
 * read(). The default behavior is that the document builder will be pulled off
 * the static global ThreadLocal if it has not been specifically set.
 * 
 */
public abstract class XMLReader implements ToolsReader
{
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  private static final int DEFAULT_INITIAL_CAPACITY_NUMERATOR = 100;

  private static final int DEFAULT_INITIAL_CAPACITY_DENOMINATOR = 75;

  private static final String CLASSNAME = XMLReader.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.component.tools.xml.XMLReader.class);

  /**
   * Contains the model of the XML file.
   */
  protected java.util.Hashtable model = null;

  /**
   * A Parser for the individual instance of this XMLReader instantiation. To
   * share and re-use this value, subclass developers must make this visible to
   * the inheritance tree or to anyone who is handling this object.
   */
  private DocumentBuilder iDocumentBuilder = null;

  /**
   * Constructor.
   */
  protected XMLReader()
  {
  }

  /**
   * The XML document builder.
   */
  private static final DocumentBuilderFactory DOCUMENT_BUILDER_FACTORY = DocumentBuilderFactory.newInstance();

  /**
   * Holds one document builder per thread.
   */
  private static final ThreadLocalProxy THE_DOCUMENT_BUILDER_HOLDER;

  static
  {
    final String METHODNAME = "static";

    // The factory is configured once in this block, before any builder exists. Builders take the
    // settings in effect when newDocumentBuilder is called.
    DOCUMENT_BUILDER_FACTORY.setValidating(false);
    
    // Disable external entities for safer XML parsing
    try {
      final String EXT_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities";
      // Both features are set in one try block, so if the parser rejects the first, the second is
      // not set. The failure is only logged, and class loading goes on.
      DOCUMENT_BUILDER_FACTORY.setFeature(EXT_GENERAL_ENTITIES, false);
      
      // Also enable secure xml processing in case it is available
      DOCUMENT_BUILDER_FACTORY.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      
    } catch (ParserConfigurationException ex) {
      LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                      "Error parsing XML", ex);      
    }
    
    THE_DOCUMENT_BUILDER_HOLDER = ThreadLocalProxy.newThreadLocalProxy();
  }

  /**
   * Returns the document builder of the current thread, creating and storing
   * one if the thread has none yet.
   * 
   * @return A document builder instantiated with default settings, as if it
   *         were created by means of the DOCUMENT_BUILDER_FACTORY static.
   * 
   * @throws ParserConfigurationException A ParserConfigurationException
   */
  private static DocumentBuilder myGetDocumentBuilder()
    throws ParserConfigurationException
  {
    // A DocumentBuilder must not be used by two threads at once. Keeping one per thread lets
    // parses reuse a builder without sharing it across threads.
    DocumentBuilder result = (DocumentBuilder) THE_DOCUMENT_BUILDER_HOLDER.get();

    if (result == null)
    {
      result = DOCUMENT_BUILDER_FACTORY.newDocumentBuilder();
      THE_DOCUMENT_BUILDER_HOLDER.set(result);
    }

    return result;
  }

  /**
   * This method is static because we do not need to use the data-members to
   * call it. It returns the document builder shared by the current thread.
   * 
   * @return A DocumentBuilder.
   * 
   * @throws ParserConfigurationException A ParserConfigurationException
   * @see #getDocumentBuilder()
   */
  public final static DocumentBuilder getDocumentBuilderForSerialReuse()
    throws ParserConfigurationException
  {
    // Every call on the same thread returns the same builder. Any resolver or state set on it is
    // seen by every reader on that thread.
    return myGetDocumentBuilder();
  }

  /**
   * Returns the document builder set on this reader, or the document builder
   * of the current thread if none has been set.
   * 
   * @return A DocumentBuilder object.
   * 
   * @throws ParserConfigurationException
   * @see ThreadLocalProxy
   * @see #setDocumentBuilder(DocumentBuilder)
   */
  protected final DocumentBuilder getDocumentBuilder() throws ParserConfigurationException
  {
    DocumentBuilder result = null;

    // A builder set through setDocumentBuilder takes precedence. Setting it back to null returns
    // to the per-thread builder.
    if (null == iDocumentBuilder)
    {
      result = getDocumentBuilderForSerialReuse();
    }
    else
    {
      result = iDocumentBuilder;
    }

    return result;
  }

  /**
   * To set an XMLReader specific DocumentBuilder.
   * 
   * @param aDocumentBuilder The document builder to set.
   */
  public final void setDocumentBuilder(DocumentBuilder aDocumentBuilder)
  {
    iDocumentBuilder = aDocumentBuilder;
  }

  /**
   * A common method for converting xml files to hashtables.
   * 
   * @param reader Reader from which to read the configuration file.
   * 
   * @return The configuration model.
   * 
   * @throws IOException I/O Error.
   * @throws SAXException The XML is not properly formatted.
   * @throws ParserConfigurationException A ParserConfigurationException
   */
  protected Hashtable convertXMLToModel(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    // The document builder comes from this reader or the current thread.
    DocumentBuilder docBuilder = getDocumentBuilder();
    XMLEntityResolver myResolver = new XMLEntityResolver();

    // The builder may be shared with other readers, so the resolver is set again before every
    // parse.
    docBuilder.setEntityResolver(myResolver);

    Document doc = docBuilder.parse(new InputSource(reader));

    // The model has one key, the root tag name. Example: <config><a>1</a></config> gives
    // {config={a=1}}.
    java.util.Hashtable m = new java.util.Hashtable(2);
    Element rootElement = doc.getDocumentElement();
    m.put(rootElement.getTagName(), XMLUtil.processNode(rootElement, ""));
    return m;
  }

  /**
   * A common method for converting xml files to hashtables.
   * 
   * @param xmlfile Input stream containing the configuration information.
   * 
   * @return The configuration model.
   * 
   * @throws IOException I/O Error.
   * @throws SAXException The XML is not properly formatted.
   * @throws ParserConfigurationException A ParserConfigurationException
   */
  protected Hashtable convertXMLToModel(InputStream xmlfile)
    throws IOException, SAXException, ParserConfigurationException
  {
    // The document builder comes from this reader or the current thread.
    DocumentBuilder docBuilder = getDocumentBuilder();
    XMLEntityResolver myResolver = new XMLEntityResolver();

    docBuilder.setEntityResolver(myResolver);

    // The stream carries no system ID, so relative references in the document cannot be resolved
    // against its location. DTDs are found by file name through the resolver instead.
    Document doc = docBuilder.parse(xmlfile);

    java.util.Hashtable m = new java.util.Hashtable(2);
    Element rootElement = doc.getDocumentElement();
    m.put(rootElement.getTagName(), XMLUtil.processNode(rootElement, ""));
    return m;
  }

  /**
   * Returns the model from the last successful read, or null before any read.
   */
  public Hashtable getModel()
  {

    return model;
  }

  /**
   * This method is a wrapper for what this class first advertised in order to
   * provide a consistent interface amongst readers.
   * 
   * @return The model of the XML file.
   * 
   * @throws ECSystemException If a model cannot be read.
   * 
   * @see ToolsReader
   */
  public abstract Hashtable read() throws ECSystemException;
}
