package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class parses WebSphere Commerce entity cache invalidation configuration file and generates
 * entity cache invalidation IDs based on resource data records and an XML configuration file.
 */
public class DefaultCacheInvalidationIDGeneratorImpl implements CacheInvalidationIDGenerator
{
  private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
  
  /**
   * Both generators are created in the constructor before the configuration is read, so the
   * getters return non-null unless a subclass replaces them through the setters.
   */
  private PatternBasedCacheInvalidationIDGeneratorImpl iPatternBasedIDGenerator       = null;
  private KeyCombinationCacheInvalidationIDGeneratorImpl iKeyCombinationIDGenerator   = null;
  /**
   * Holds the resource names whose resource-invalidation element has keyCombination="true",
   * compared exactly and case-sensitively as written in the file.
   */
  private HashSet iResourcesForKeyCombinationIDGenerator = new HashSet();


  public DefaultCacheInvalidationIDGeneratorImpl()
  {
    final String METHODNAME = "DefaultCacheInvalidationIDGeneratorImpl()";
    
    // Create two impl instances.
    setKeyCombinationIDGenerator(new KeyCombinationCacheInvalidationIDGeneratorImpl());
    setPatternBasedIDGenerator(new PatternBasedCacheInvalidationIDGeneratorImpl());
    
    // A parse failure is only traced, not rethrown, so the instance still gets built with no
    // key-combination resources and no patterns, and then produces empty ID lists.
    try
    {
      // The file is looked up on the class path through this class's loader; if it is absent the
      // URL is null and initialize fails inside its try block.
      URL configURL = getClass().getClassLoader().getResource(CacheInvalidationConfigurationConstants.CACHE_INVALIDATION_CONFIGURATION_FILE);
      initialize(configURL);
    }
    catch(ECException ex)
    {
      if ( WcContentTraceLogger.isLoggableTrace())
      {
        WcContentTraceLogger.trace(this, METHODNAME, 
            "Failed to initialize the instance. " + ex);
      }
    }
  }
  
  protected KeyCombinationCacheInvalidationIDGeneratorImpl getKeyCombinationIDGenerator()
  {
    return iKeyCombinationIDGenerator;
  }
  
  protected PatternBasedCacheInvalidationIDGeneratorImpl getPatternBasedIDGenerator()
  {
    return iPatternBasedIDGenerator;
  }
  
  protected void setKeyCombinationIDGenerator(KeyCombinationCacheInvalidationIDGeneratorImpl aGenerator)
  {
    iKeyCombinationIDGenerator=aGenerator;
  }
  
  protected void setPatternBasedIDGenerator(PatternBasedCacheInvalidationIDGeneratorImpl aGenerator)
  {
    iPatternBasedIDGenerator=aGenerator;
  }
  
  /**
   * This method generates a list of entity cache invalidation IDs for a resource based on 
   * key combination approach and pattern based approach.
   */
  @Override
  public List generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)
  {
    final String METHODNAME = "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(this, METHODNAME);
    }
    
    // Both approaches may apply to the same resource, so the result is the key-combination IDs
    // followed by the pattern IDs, with no duplicates removed.
    List invalidationIDs = new ArrayList();
    // Check if key combination approach is used by the resource.
    if(isResourceForKeyCombinationIDGenerator(resource))
    {
      // This resource uses key combination approach, so the key combination approach IMPL is used to generate entity cache 
      // invalidation IDs.
      List list = getKeyCombinationIDGenerator().generateInvalidationIDs(resource, resourceKeys, oneRecord, action, connection, schema);
      if(list!=null)
      {
        invalidationIDs.addAll(list);
      }      
    }
    
    // Check if pattern based approach is used by the resource.
    if(getPatternBasedIDGenerator().getResourcePatterns(resource) != null)
    {
      // This resource has patterns, so the pattern based approach IMPL is also used to generate entity cache 
      // invalidation IDs.
      List list = getPatternBasedIDGenerator().generateInvalidationIDs(resource, resourceKeys, oneRecord, action, connection, schema);
      if(list!=null)
      {
        invalidationIDs.addAll(list);
      }
    }
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME, invalidationIDs);
    }
    
    return invalidationIDs;
  }
  

  /**
   * The method checks if a database table is an invalidation trigger for given action.
   */
  @Override
  public boolean isInvalidationTrigger(String resource, String action)
  {
    final String METHODNAME = "isInvalidationTrigger(String resource, String action)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      Object[] params = new Object[2];
      params[0]=resource;
      params[1]=action;
      WcContentTraceLogger.entry(this, METHODNAME, params);
    }
    
    // A key-combination resource counts as a trigger for every action; only pattern-based
    // resources have the action checked.
    boolean bRet = isResourceForKeyCombinationIDGenerator(resource) || getPatternBasedIDGenerator().isInvalidationTrigger(resource,action);
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME, bRet?"true":"false");
    }
    
    return bRet;
  }

  
  /**
   * Add a resource that uses key combination approach to generate invalidation IDs.
   */
  protected void addResourceForKeyCombinationIDGenerator(String resource)
  {
    final String METHODNAME = "addResourceForKeyCombinationIDGenerator(String resource)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      Object[] params = new Object[1];
      params[0]=resource;
      WcContentTraceLogger.entry(this, METHODNAME, params);
    }
    
    iResourcesForKeyCombinationIDGenerator.add(resource);
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME);
    }
  }
  
  /**
   * Check if key combination approach should be used to generate invalidation IDs.
   */
  protected boolean isResourceForKeyCombinationIDGenerator(String resource)
  {
    return iResourcesForKeyCombinationIDGenerator.contains(resource);
  } 
  
  /**
   * Add InvalidationIDPatterns for a resource.
   * @param resource
   * @param patterns
   */
  protected void addResourcePatterns(String resource, InvalidationIDPattern[] patterns)
  {
    final String METHODNAME = "addResourcePatterns(String resource, InvalidationIDPattern[] patterns)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      // Builds the trace parameters as the resource followed by each pattern; a null patterns
      // array fails here when entry tracing is on.
      Object[] params = new Object[patterns.length+1];
      params[0]=resource;
      System.arraycopy(patterns,0,params,1,patterns.length);
      
      WcContentTraceLogger.entry(this, METHODNAME, params);
    }
    final InvalidationIDPattern []existingPatterns = getPatternBasedIDGenerator().getResourcePatterns(resource);
    // If there are already existing patterns associated with the resource, 
    // copy existing patterns to a new array.
    if(existingPatterns!=null&&existingPatterns.length>0)
    {
      final InvalidationIDPattern []allPatterns = new InvalidationIDPattern[existingPatterns.length+patterns.length];
      System.arraycopy(existingPatterns, 0, allPatterns, 0, existingPatterns.length);
      System.arraycopy(patterns, 0, allPatterns, existingPatterns.length, patterns.length);
      getPatternBasedIDGenerator().setResourcePatterns(resource,allPatterns);
    }
    else
    {
      getPatternBasedIDGenerator().setResourcePatterns(resource,patterns);
    }
    
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME);
    }
  }
  
  /**
   * Synchronized because it adds to shared pattern and resource state, which a repeated call
   * extends instead of resetting.
   */
  public synchronized void initialize(URL configURL) throws ECException
  {
    final String METHODNAME = "initialize(URL configURL)";
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(this, METHODNAME);
    }
    try
    {
      // Turning off external general and parameter entities keeps the parser from fetching outside
      // content referenced by the configuration file.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // The full URL is handed to the parser as a system ID, so locations inside archives on the
      // class path can be read as well.
      Document document = builder.parse(configURL.toExternalForm());
      
      Node root = document.getDocumentElement(); // <CacheInvalidationIDDenerators>

      // Read resource-invalidation elements
      if (root.hasChildNodes())
      {
        for (Node results = root.getFirstChild(); results != null; results =
            results.getNextSibling())
        {
          // Only element children named resource-invalidations are read; other children of the
          // root, and the root's own name, are not checked.
          if (results.getNodeType() == Node.ELEMENT_NODE
              && CacheInvalidationConfigurationConstants.RESOURCE_INVALIDATIONS.equals(results.getNodeName()) && results.hasChildNodes())
          {
            // The node is <resource-invalidations> element.
            for(Node resourceInvalidation = results.getFirstChild(); resourceInvalidation!=null; resourceInvalidation=resourceInvalidation.getNextSibling())
            {
              if (resourceInvalidation.getNodeType() == Node.ELEMENT_NODE
                  && CacheInvalidationConfigurationConstants.RESOURCE_INVALIDATION.equals(resourceInvalidation.getNodeName()))
              {
                processResourceInvalidationNode(resourceInvalidation);
              }
            }
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Write to RAS trace.
      if (WcContentTraceLogger.isLoggableTrace())
      {
        WcContentTraceLogger.trace(
            this,
            METHODNAME,
            "Failed to parse cache invalidation configuration file. " + ex);
      }
      // Any parse or processing error, including ECExceptions from the nested steps, is reported
      // as one generic XML-parse system exception.
      throw new ECSystemException(
          ECMessage._ERR_GENRIC_PARSE_XML_FILE,
          getClass().getName(),
          METHODNAME);
    }

    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME);
    }
  }
  
  
  /**
   * Process a <resource-invalidation> element from the configuration file.
   */
  protected void processResourceInvalidationNode(Node resourceInvalidation) throws ECException
  {
    final String METHODNAME = "processResourceInvalidationNode(Node resourceInvalidation)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(this, METHODNAME);
    }
    
    NamedNodeMap map      = resourceInvalidation.getAttributes();
    // The resource attribute is required: if it is absent, getNamedItem returns null and the call
    // throws. For example, "ORDERS, ORDERITEMS" gives two trimmed names; empty tokens between
    // commas are skipped.
    String resources      = map.getNamedItem(CacheInvalidationConfigurationConstants.RESOURCE).getNodeValue();
    List resourceList = new ArrayList();
    StringTokenizer st = new StringTokenizer(resources, ",");
    while(st.hasMoreTokens())
    {
      resourceList.add(st.nextToken().trim());
    }
    Node keyCombinationNode = map.getNamedItem(CacheInvalidationConfigurationConstants.KEY_COMBINATION);
    String keyCombination = keyCombinationNode != null ? keyCombinationNode.getNodeValue() : null;
    // Any capitalisation of "true" turns on key combination; a missing attribute or any other
    // value leaves it off.
    if(keyCombination!=null&& keyCombination.equalsIgnoreCase(CacheInvalidationConfigurationConstants.KEY_COMBINATION_TRUE))
    {
      // Key combination approach should be used to generate invalidation IDs.
      for(Iterator iterator = resourceList.iterator(); iterator.hasNext();)
      {
        String resource = (String)iterator.next();
        addResourceForKeyCombinationIDGenerator(resource);
      }
    }
    
    if(resourceInvalidation.hasChildNodes())
    {
      List list = new ArrayList();
      for(Node node = resourceInvalidation.getFirstChild(); node!=null; node=node.getNextSibling())
      {
        if(node.getNodeType()==Node.ELEMENT_NODE&&CacheInvalidationConfigurationConstants.INVALIDATION.equals(node.getNodeName()))
        {
          // It is a <invalidation> element that contains components and descriptions
          InvalidationIDPattern pattern = createInvalidationIDPattern(node);
          if(pattern!=null)
          {
            list.add(pattern);
          }
        }        
      }
      
      // Add the patterns to PatternBasedCacheInvalidationIDGeneratorImpl to indicate that pattern based 
      // approach should be used to generate entity cache IDs.
      if(list.size()>0)
      {
        // The same pattern array is shared by every resource named in the element.
        InvalidationIDPattern []patterns = new InvalidationIDPattern[list.size()];
        list.toArray(patterns);
        for(Iterator iterator = resourceList.iterator(); iterator.hasNext();)
        {
          String resource = (String)iterator.next();
          addResourcePatterns(resource,patterns);
        }
      }
    }
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME);
    }
  }
  
  /**
   * Create a InvalidationIDPattern object and return it.
   */
  protected InvalidationIDPattern createInvalidationIDPattern(Node invalidationNode) throws ECException
  {
    final String METHODNAME = "createInvalidationIDPattern(Node invalidationNode)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(this, METHODNAME);
    }
    
    InvalidationIDPattern pattern = null;
    try
    {
      // Build a pattern string to replace some cache entity id components with "?".
      StringBuffer patternStrBuffer = new StringBuffer();
      
      InvalidationIDComponent []components = null;
      if(invalidationNode.hasChildNodes())
      {
        List list = new ArrayList();
        for(Node node = invalidationNode.getFirstChild(); node!=null; node=node.getNextSibling())
        {
          if(node.getNodeType()==Node.ELEMENT_NODE&&CacheInvalidationConfigurationConstants.COMPONENT.equals(node.getNodeName()))
          {
            InvalidationIDComponent component = createInvalidationIDComponent(node);
            if(component!=null)
            {
              // ":" is used as a separator to separate different components in a cache id pattern.
              final String COMPONENT_SEPARATOR = ":";
              list.add(component);
              patternStrBuffer.append(COMPONENT_SEPARATOR);
              patternStrBuffer.append("?");
            }
          }
          else if(node.getNodeType()==Node.TEXT_NODE)
          {
            String patternText = node.getNodeValue();
            // Save the non white-space text to pattern. 
            if(patternText!=null&&patternText.trim().length()>0)
            {
              patternStrBuffer.append(patternText.trim());
            }
          }        
        }
        // A pattern always has a component array when the invalidation element has children, even
        // if it is empty; with no children the array passed is null.
        components = new InvalidationIDComponent[list.size()];
        list.toArray(components);
      }
      
      pattern = new InvalidationIDPattern(patternStrBuffer.toString(), components);
      
    }
    catch(Exception ex)
    {
      if ( WcContentTraceLogger.isLoggableTrace())
      {
        WcContentTraceLogger.trace(this, METHODNAME, 
            "Failed to create a InvalidationIDPattern. " + ex);
      }
      throw new ECSystemException(ECMessage._ERR_GENRIC_PARSE_XML_FILE, getClass().getName(), METHODNAME);
    }
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME, pattern);
    }
    
    return pattern;
  }
  
  /**
   * Create a InvalidationIDComponent object and return it.
   */
  protected InvalidationIDComponent createInvalidationIDComponent(Node componentNode) throws ECException
  {
    final String METHODNAME = "createInvalidationIDComponent(Node componentNode)";
    
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(this, METHODNAME);
    }
    
    InvalidationIDComponent component = null;
    // Get attribute base on component type.
    NamedNodeMap map = componentNode.getAttributes();
    // The type attribute is required, because a missing one throws before the try block and
    // escapes as a runtime exception rather than an ECException.
    String type = map.getNamedItem(CacheInvalidationConfigurationConstants.COMPONENT_TYPE).getNodeValue();
    // create a component instance.
    try
    {
      // Type names are compared without regard to case. An unknown type leaves the component null,
      // so the initialize call below throws a NullPointerException, which the ECException handler
      // does not catch.
      if(type.equalsIgnoreCase(CacheInvalidationConfigurationConstants.COMPONENT_KEY_VALUE))
      {
        component = new InvalidationIDKeyValueComponentImpl();
      }
      else if(type.equalsIgnoreCase(CacheInvalidationConfigurationConstants.COMPONENT_SQL))
      {
        component = new InvalidationIDSQLComponentImpl();
      }
      else if(type.equalsIgnoreCase(CacheInvalidationConfigurationConstants.COMPONENT_JAVA_CLASS))
      {
        String className = 
          map.getNamedItem(
              CacheInvalidationConfigurationConstants.CLASS).getNodeValue();
          // The class must have a public no-argument constructor and implement
          // InvalidationIDComponent; otherwise reflection or the cast fails and the generic parse
          // error is thrown.
          component = (InvalidationIDComponent)Class.forName(className).newInstance();
      }
    }
    catch(Exception e)
    {
      // Write to RAS trace.
      if (WcContentTraceLogger.isLoggableTrace())
      {
        WcContentTraceLogger.trace(
            this,
            METHODNAME,
            "Failed to create a component. Exception: " + e);
      }
      throw new ECSystemException(
          ECMessage._ERR_GENRIC_PARSE_XML_FILE,
          getClass().getName(),
          METHODNAME);
    }
 
    try
    {
      // Initialize the component instance.
      component.initialize(componentNode);
    }
    catch(ECException e)
    {
      if (WcContentTraceLogger.isLoggableTrace())
      {
        WcContentTraceLogger.trace(
            this,
            METHODNAME,
            "Failed to initialize a component. Exception: " + e);
      }
      throw new ECSystemException(
          ECMessage._ERR_GENRIC_PARSE_XML_FILE,
          getClass().getName(),
          METHODNAME);
    }
  
    if ( WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.exit(this, METHODNAME, component);
    }
    
    return component;
  }
}
