/*
 * Collects cache invalidation IDs by passing each request to a set of CacheInvalidationIDGenerator
 * objects. The shared instance is built when the class loads. Its constructor finds the
 * configuration, getInvalidationIDGeneratorClassNames reads the generator class names from it,
 * loadInvalidationIDGenerators creates the generators, and initialize stores them as an array.
 * generateInvalidationIDs joins the IDs from all generators, while isInvalidationTrigger asks the
 * generators in turn until one says yes. If loading fails, the array stays empty, so callers get
 * no IDs and no triggers instead of an exception.
 */
package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DynaCacheUtility
{
  private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
  /**
   * Generators in configuration order. The field starts empty, so if initialize fails or is
   * skipped, generateInvalidationIDs returns an empty list and isInvalidationTrigger returns
   * false. initialize replaces this array instead of editing it.
   */
  private CacheInvalidationIDGenerator[] iCacheInvalidationIDGenerators = new CacheInvalidationIDGenerator[0];
  /**
   * Created eagerly during class initialization, so the configuration is read once, the first time
   * the class is used.
   */
  private static DynaCacheUtility singleton = new DynaCacheUtility();

  public static DynaCacheUtility singleton()
  {
    return singleton;
  }

  /**
   * Protected, so only this package and subclasses can create more instances. A configuration
   * error is only traced, and the instance stays usable with no generators.
   */
  protected DynaCacheUtility()
  {
    String METHODNAME = "DynaCacheUtility()";
    try
    {
      // The config is looked up on the class path; initialize then reads it from the full URL,
      // so a resource inside an archive works as well.
      URL configURL = getClass().getClassLoader().getResource("config/wc-cache-invalidation.xml");

      // If the resource is absent, configURL is null. The parse step then fails inside its own
      // catch-all and comes out as an ECSystemException, which the handler below turns into a
      // trace.
      initialize(configURL);
    }
    catch (ECException ex)
    {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(this, "DynaCacheUtility()", "Failed to initialize DynaCacheUtility. " + ex);
      }
    }
  }

  /**
   * Rebuilds the generator array from the given configuration, and is synchronized so that
   * concurrent reloads do not interleave. A parse failure throws before the field is changed, so
   * the previous generators are kept. Classes that fail to load are simply left out.
   */
  public synchronized void initialize(URL configURL)
    throws ECException
  {
    String METHODNAME = "initialize(URL configURL)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "initialize(URL configURL)");
    }

    List classNameList = getInvalidationIDGeneratorClassNames(configURL);

    List registeredGeneratorList = loadInvalidationIDGenerators(classNameList);

    this.iCacheInvalidationIDGenerators = new CacheInvalidationIDGenerator[registeredGeneratorList.size()];

    registeredGeneratorList.toArray(this.iCacheInvalidationIDGenerators);

    if (WcContentTraceLogger.isLoggableEntryExit())
      WcContentTraceLogger.exit(this, "initialize(URL configURL)", classNameList);
  }

  /**
   * Reads only element children of the root that have the generators-group name, and does not
   * search deeper. Every matching group adds its class names in document order.
   */
  protected List getInvalidationIDGeneratorClassNames(URL configURL)
    throws ECException
  {
    String METHODNAME = "getInvalidationIDGeneratorClassNames(URL configURL)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "getInvalidationIDGeneratorClassNames(URL configURL)");
    }

    List classNameList = new ArrayList();
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities while reading the configuration
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      DocumentBuilder builder = factory.newDocumentBuilder();
      // The full URL is handed to the parser as a system ID, so locations inside archives on the
      // class path can be read as well.
      Document document = builder.parse(configURL.toExternalForm());

      Node root = document.getDocumentElement();

      if (root.hasChildNodes())
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
          if ((node.getNodeType() == 1) && 
            ("CacheInvalidationIDDenerators"
            .equals(node.getNodeName())))
          {
            classNameList
              .addAll(parseInvalidationIDGeneratorsNode(node));
          }
    }
    catch (Exception ex)
    {
      // Any failure here is reported as one generic XML parse error and the partial list is
      // discarded. This includes a malformed document, a null URL, or a generator entry without a
      // class attribute.
      if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, "getInvalidationIDGeneratorClassNames(URL configURL)", "Failed to parse the cache invalidation configuration file. " + ex);

      throw new ECSystemException(ECMessage._ERR_GENRIC_PARSE_XML_FILE, getClass().getName(), 
        "getInvalidationIDGeneratorClassNames(URL configURL)");
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "getInvalidationIDGeneratorClassNames(URL configURL)", classNameList);
    }

    return classNameList;
  }

  /**
   * Returns the class attribute of each generator element directly under the given group node, in
   * document order. Non-element children such as whitespace text are skipped, and duplicates are
   * kept.
   */
  protected List parseInvalidationIDGeneratorsNode(Node nodeIDGenerators)
  {
    String METHODNAME = "parseInvalidationIDGeneratorsNode(Node nodeIDGenerators)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "parseInvalidationIDGeneratorsNode(Node nodeIDGenerators)");
    }

    List list = new ArrayList();
    if (nodeIDGenerators.hasChildNodes())
      for (Node node = nodeIDGenerators.getFirstChild(); node != null; node = node.getNextSibling())
        if ((node.getNodeType() == 1) && 
          ("CacheInvalidationIDDenerator"
          .equals(node.getNodeName())))
        {
          NamedNodeMap map = node.getAttributes();

          // getNamedItem returns null when the attribute is absent, so a missing class attribute
          // raises a NullPointerException, which the caller's catch converts.
          list.add(map.getNamedItem("class").getNodeValue());
        }
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "parseInvalidationIDGeneratorsNode(Node nodeIDGenerators)", list);
    }
    return list;
  }

  /**
   * Each class needs an accessible no-argument constructor and must implement
   * CacheInvalidationIDGenerator. A name that cannot be found, created or cast is traced and
   * skipped, so the result can be shorter than the input.
   */
  protected List loadInvalidationIDGenerators(List classNameList)
  {
    String METHODNAME = "loadInvalidationIDGenerators(List classNameList)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "loadInvalidationIDGenerators(List classNameList)");
    }

    List IDGeneratorList = new ArrayList();
    for (Iterator iterator = classNameList.iterator(); iterator.hasNext(); ) {
      try {
        String className = (String)iterator.next();

        CacheInvalidationIDGenerator generator = (CacheInvalidationIDGenerator)Class.forName(className)
          .newInstance();
        IDGeneratorList.add(generator);
      }
      catch (Exception e) {
        if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, "loadInvalidationIDGenerators(List classNameList)", "Failed to load CacheInvalidationIDGenerator. Exception: " + e);
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "loadInvalidationIDGenerators(List classNameList)");
    }
    return IDGeneratorList;
  }

  /**
   * Calls every generator with the same arguments and appends their lists in generator order,
   * without removing duplicates. A generator that throws adds nothing, but IDs already gathered
   * and later generators are not affected. The connection is only passed through; it is not opened
   * or closed here.
   */
  public List generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)
  {
    String METHODNAME = "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] params = { resource, resourceKeys, oneRecord, action, schema };

      WcContentTraceLogger.entry(this, "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)", params);
    }

    List invalidationIDs = new ArrayList();
    for (int i = 0; i < this.iCacheInvalidationIDGenerators.length; i++) {
      try {
        List list = this.iCacheInvalidationIDGenerators[i].generateInvalidationIDs(
          resource, 
          resourceKeys, 
          oneRecord, 
          action, 
          connection, 
          schema);

        invalidationIDs.addAll(list);
      } catch (Exception e) {
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(this, "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)", "Failed to generate invalidation IDs. Exception: " + e);
        }
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)", invalidationIDs);
    }
    return invalidationIDs;
  }

  /**
   * Returns true as soon as any generator reports a trigger for this resource and action, so later
   * generators are not asked. With no generators it returns false. Exceptions from a generator are
   * not caught here.
   */
  public boolean isInvalidationTrigger(String resource, String action)
  {
    String METHODNAME = "isInvalidationTrigger(String resource, String action)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] params = { resource, action };

      WcContentTraceLogger.entry(this, "isInvalidationTrigger(String resource, String action)", params);
    }

    boolean bRet = false;
    for (int i = 0; i < this.iCacheInvalidationIDGenerators.length; i++) {
      bRet = this.iCacheInvalidationIDGenerators[i].isInvalidationTrigger(
        resource, 
        action);

      if (bRet)
      {
        break;
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "isInvalidationTrigger(String resource, String action)", bRet ? "true" : "false");
    }

    return bRet;
  }
}
