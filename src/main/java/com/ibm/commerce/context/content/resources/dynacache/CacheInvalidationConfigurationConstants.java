package com.ibm.commerce.context.content.resources.dynacache;

/**
 * This class defines tag names for the cache invalidation configuration file.
 */
public class CacheInvalidationConfigurationConstants
{
  /**
   * Kept as a private constant so the statement stays in the class without being reachable from
   * other code.
   */
  private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
  
  /** The name of cache invalidation configuration file. */
  public static final String CACHE_INVALIDATION_CONFIGURATION_FILE = "config/wc-cache-invalidation.xml";
  
  /** Start tag name of the <CacheInvalidationIDDenerators> element. */
  public static final String CACHE_INVALIDATION_ID_GENERATORS = "CacheInvalidationIDDenerators";
  
  /** Element tag name of the <CacheInvalidationIDDenerator> element. */
  public static final String CACHE_INVALIDATION_ID_GENERATOR = "CacheInvalidationIDDenerator";
  
  /** The attribute name of the implementation class name of a java-class type component. */
  public static final String CLASS = "class";
  
  /** Start tag name of the <resource-invalidations> element. It is a group of resource invalidations. */
  public static final String RESOURCE_INVALIDATIONS = "resource-invalidations";
  
  /** Start tag name of the <resource-invalidation> element. */
  public static final String RESOURCE_INVALIDATION = "resource-invalidation";
  
  /** Name of the <resource-invalidation> start tag attribute. One or more resource names separated by ",". */
  public static final String RESOURCE = "resource";
  
  /** Name of the <resource-invalidation> start tag attribute. "true" or "false". It indicates if invalidation IDs for the resource should be generated based on the key combination approach. */
  public static final String KEY_COMBINATION = "keyCombination";
  /** Value of the <resource-invalidation> attribute keyCombination. This value indicates the key combination approach is used by the resource(s). */
  public static final String KEY_COMBINATION_TRUE = "true";
  
  /** Start tag name of the <invalidation> element. */
  public static final String INVALIDATION = "invalidation";
  
  /** Start tag name of the <component> element. */
  public static final String COMPONENT = "component";
  
  /** Name of the <component> start tag attribute. The value of this attribute could be key-value, SQL or java-class. If the java-class type of component is specified, the actual component implementation class name must be specified using the <component> element 'class' attribute.*/
  public static final String COMPONENT_TYPE = "type";
  
  /** Value of the <component> start tag 'type' attribute. It indicates the component is a value substitution from a value specifed by key. */
  public static final String COMPONENT_KEY_VALUE = "key-value";
  
  /** Value of the <component> start tag 'type' attribute. It indicates the component is obtained from an SQL query. */
  public static final String COMPONENT_SQL = "SQL";
  
  /** Value of the <component> start tag 'type' attribute. It indicates the component is obtained from the return value of a Java class. */
  public static final String COMPONENT_JAVA_CLASS = "java-class";
  
  /** Name of the <component> start tag attribute. For "key" type component, it indicates the name of a given data item. */
  public static final String COMPONENT_KEY = "key";
  
  /** Name of the <component> start tag attribute. For "SQL" type component, it indicates a SQL query with optional place holders for parameters. */
  public static final String COMPONENT_QUERY = "query";
  
  /** Element tag name of a <parameter> element. It can be used to provide more details for data items defined in a query.
   For example,
   <parameter order="0" key="X_ATTR1"/> */
  public static final String PARAMETER = "parameter";
  
  /** Attribute name of a <parameter> inner element of a <component> for an "SQL" type component. The value of this attribute is used to refer to a parameter of a "SQL" query in a component.*/
  public static final String PARAMETER_ORDER = "order";
  
  /** Attribute name of a <parameter> inner element of a <component> for an "SQL" type component. The value of this attribute is used to identify a data item of a resource record. */
  public static final String PARAMETER_KEY = "key";
  
  /**
   * The private constructor stops instances; the class only carries string constants for the
   * configuration file's tag and attribute names.
   */
  private CacheInvalidationConfigurationConstants()
  {}

}
