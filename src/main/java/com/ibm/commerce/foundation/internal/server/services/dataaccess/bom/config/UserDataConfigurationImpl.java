/*
 * Builds an in-memory index from noun and noun-part interfaces to their user data mappings, where
 * each mapping pairs a logical attribute name with a table and column. The constructor loads the
 * component's mediator configurations and calls initialize, which walks each configuration and
 * hands every noun and noun-part attribute mapping to saveAttributes. That method resolves the
 * table, maps each physical property to a column, records the interface names and recurses into
 * child mappings. getUserDataMap later finds which recorded interface a runtime class implements
 * and reads the map stored under the same key genUserDataKey produced while loading.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapperImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserDataConfigurationImpl 
    implements UserDataConfiguration
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = UserDataConfigurationImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger( UserDataConfigurationImpl.class );
    
    /**
     * Stores fully qualified names (strings, not Class objects) of every noun interface passed to
     * saveAttributes; findInterfaceWithUserDataConfigured tests candidate interface names against
     * this set.
     */
    HashSet ihsNounInterfaces = new HashSet(); // keep list of noun (interfaces) under consideration
    /**
     * Same as the noun set, but holds the logical entity class names of noun-part mappings; it
     * stays empty for configurations with only noun attributes.
     */
    HashSet ihsNounPartInterfaces = new HashSet(); // keep list of noun part (classes) under consideration
    /**
     * Keys come from genUserDataKey and values are HashMaps from logical attribute name to
     * UserDataElement; a key appears only once a mapping with at least one attribute has been
     * saved under it.
     */
    HashMap ihmNounOrNounPartToUserData = new HashMap(); // map of noun or noun part -> list of column names 
    
    /**
     * Built from the component's metadata; it turns simple entity names into table names and
     * physical property names into column names.
     */
    private MetadataMapper iMetadataMapper = null;
    /**
     * Kept so that resolveTableNameForClass can fetch this component's custom class name mapping
     * when a direct table lookup fails.
     */
    private String istrComponentId = null;
    /**
     * List of BusinessObjectMediatorConfig objects that initialize walks once to fill the index.
     */
    private List ilbomConfigurations = null;
    
    private static final String STR_PLUS = "+";
    private static final String STR_TAB = "\t";
    private static final String STR_DOT = ".";
    private static final String NEWLINE = System.getProperty("line.separator");
    /**
     * Only the initial capacity of the trace buffer; StringBuffer grows beyond it as needed.
     */
    private static final int TRACE_BUF_LEN = 1000;
    
    public UserDataConfigurationImpl( String astrComponentId)
    {
        final String METHODNAME = "UserDataConfigurationImpl";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, astrComponentId);
        }
        istrComponentId = astrComponentId;
        // The metadata mapper must exist before initialize, because saveAttributes uses it to
        // resolve tables and columns.
        ComponentMetadata compMetadata = DataServiceConfigHelper.instance().getComponentMetadata(astrComponentId);
        iMetadataMapper = new MetadataMapperImpl(compMetadata);
        try
        {
            // Any failure to obtain the configurations is wrapped unchecked, so constructing this
            // object can throw RuntimeException without declaring it.
            ilbomConfigurations = BusinessObjectMediatorFactory.getInstance( astrComponentId ).getMediatorsConfigurations();
        }
        catch ( Exception ex )
        {
            throw new RuntimeException(ex);
        }
        // Runs last because it reads ilbomConfigurations and, through saveAttributes,
        // iMetadataMapper and istrComponentId, all of which are set above.
        initialize();
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME );
        }
    }

    /**
     * Returns the logical-name-to-UserDataElement map for a noun class and an optional noun-part
     * class. Each class is first resolved to a recorded interface, so implementation classes match
     * through their directly implemented interfaces. The cached map itself is returned, so changes
     * a caller makes to it show up in later lookups for the same key.
     */
    public HashMap getUserDataMap( Class aNounClass, Class aNounPartClass )
    {
        String METHODNAME = "getUserDataMap";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {aNounClass, aNounPartClass} );
        }
        // A fresh empty map per call is the fallback for every miss, so callers never receive
        // null.
        HashMap hmEmptyMap = new HashMap();
        HashMap hmUserDataElements = hmEmptyMap; // initialize the return value with empty map
        if ( aNounClass != null )
        {
            Class nounInterface = findInterfaceWithUserDataConfigured( aNounClass, ihsNounInterfaces );
            if ( nounInterface == null )
            {
                if ( LoggingHelper.isTraceEnabled( LOGGER ) )
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Interface for class " + aNounClass.getName()
                            + " is not configured with the user data in the wc-business-object-mediator.xml file.");
                }
            }
            else
            {
            	Class nounPartInterface = null;
            	// The assignment inside the condition resolves and tests the noun-part interface
            	// at once; with a null noun-part class, nounPartInterface stays null and the else
            	// branch looks up the noun-only key.
            	if ( aNounPartClass != null
            	        && ( nounPartInterface = findInterfaceWithUserDataConfigured(
                                aNounPartClass,
                                ihsNounPartInterfaces ) ) == null )
                {
                    if ( LoggingHelper.isTraceEnabled( LOGGER ) )
                    {
                        LOGGER.logp(Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                                "Interface for class "
                                + aNounPartClass.getName()
                                + " is not configured with the user data in the wc-business-object-mediator.xml file.");
                    }
                }
                else
                {
                    // The key is built from the resolved interfaces, not the runtime classes, to
                    // match how saveAttributes keyed the stored data.
                    String astrUserDataKey = genUserDataKey( nounInterface, nounPartInterface );
                    hmUserDataElements = (HashMap)ihmNounOrNounPartToUserData.get( astrUserDataKey );
                    if ( hmUserDataElements == null )
                    {
                        // Both interfaces can be recorded without any attributes ever saved for
                        // this exact combination, for example a noun-part mapping whose attributes
                        // all live under another noun, so a missing key yields the empty map.
                        hmUserDataElements = hmEmptyMap;
                    }
                }
            }
        }
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME, hmUserDataElements );
        }
        return hmUserDataElements;
    }
    
    public HashMap getUserDataMap( Class aNounClass)
    {
    	// A noun-only lookup; inside the two-argument form the null noun part leads to a key made
    	// of the noun interface name alone.
    	return getUserDataMap(aNounClass, null);
    }
    
    
    /**
     * Buffer collecting the trace of the constructed map; allocated only when tracing is enabled.
     */
    private StringBuffer isbTraceMap = null;
    /**
     * Initialize internal caches 
     */
    private void initialize()
    {
        final String METHODNAME = "initialize()";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME );
        }
        // iterate through all the declared attributes and save them in "group by" structure
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
        {
            // The buffer exists only when trace is enabled here; every later append in initialize
            // and saveAttributes sits behind the same trace check.
            isbTraceMap = new StringBuffer(TRACE_BUF_LEN);
        }
        // Each mediator configuration adds its noun attributes and then every noun-part mapping to
        // the shared sets and map.
        Iterator itrBOMConfig = ilbomConfigurations.iterator();
        while (itrBOMConfig.hasNext() )
        {
            BusinessObjectMediatorConfig bomConfig = (BusinessObjectMediatorConfig)itrBOMConfig.next();
            if ( LoggingHelper.isTraceEnabled( LOGGER ) )
            {
                isbTraceMap.append(NEWLINE);
                isbTraceMap.append("Noun I/F ").append(bomConfig.getNounInterfaceClass());
                isbTraceMap.append(", physical I/F: ").append(bomConfig.getPhysicalEntityInterfaceClass());
                isbTraceMap.append(NEWLINE);
            }
            
            // get the noun attributes
            BusinessObjectAttributeMappingConfig nounAttributesMapping = bomConfig.getNounAttributeMapping();
            // Noun attributes are saved with a null noun part, so their key is just the noun
            // interface name.
            if ( nounAttributesMapping != null )
            {
                // save noun attributes
                if ( LoggingHelper.isTraceEnabled( LOGGER ) )
                {
                    isbTraceMap.append("Noun attributes...").append(NEWLINE);
                }
                saveAttributes( nounAttributesMapping, bomConfig.getNounInterfaceClass(), null, STR_TAB );
            }
            
            // get the noun part attributes
            Iterator itrNounPartAttributes = bomConfig.getNounPartAttributeMapping().iterator();
            if ( LoggingHelper.isTraceEnabled( LOGGER ) && itrNounPartAttributes.hasNext() )
            {
                isbTraceMap.append(NEWLINE).append("Noun parts attributes...").append(NEWLINE);
            }
            // Each noun-part mapping is stored under the noun interface plus that mapping's
            // logical entity class; null entries in the list are skipped.
            while ( itrNounPartAttributes.hasNext() )
            {
                BusinessObjectAttributeMappingConfig nounPartAttributesMapping = (BusinessObjectAttributeMappingConfig)
                                                            itrNounPartAttributes.next();
                if ( nounPartAttributesMapping != null )
                {
                    // save noun part attributes
                    saveAttributes( nounPartAttributesMapping, bomConfig.getNounInterfaceClass(),
                                    nounPartAttributesMapping.getLogicalEntityClass(), STR_TAB );
                }
            }
        }
        // trace the constructed map
        if( LoggingHelper.isTraceEnabled( LOGGER ) )
        {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, isbTraceMap.toString());
        }
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME );
        }
    } // initialize
    
    /**
     * Records the noun and noun-part names, then stores each attribute of the mapping as a
     * UserDataElement under their combined key, and recurses into child mappings with the same key
     * and one more tab of trace indentation. Every attribute of one mapping shares the table
     * resolved from its physical entity class; only the column differs.
     */
    private void saveAttributes(BusinessObjectAttributeMappingConfig aAttributesMapping, Class aNounClass,
                         Class aNounPartClass, String astrIndent)
    {
        final String METHODNAME = "saveAttributes";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {aAttributesMapping, 
                    aNounClass, aNounPartClass} );
        }
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
        {
            isbTraceMap.append(astrIndent).append(NEWLINE).
                    append(astrIndent).append("Logical entity: ").
                    append(aAttributesMapping.getLogicalEntityClass().getName());
            isbTraceMap.append(", physical entity ").
                    append(aAttributesMapping.getPhysicalEntityClass().getName()).
                    append(NEWLINE);
        }
        // Names are recorded before the attribute loop, so an interface becomes findable even when
        // this mapping has no attributes; a lookup then falls back to the empty map.
        saveNounAndNounPartInterfaces( aNounClass, aNounPartClass );
        String strUserDataKey = genUserDataKey( aNounClass, aNounPartClass );
		// The table is resolved once per mapping; a ConfigurationException from it propagates out
		// of initialize and the constructor.
		String strTableName = resolveTableNameForClass(aAttributesMapping.getPhysicalEntityClass().getName());
		
		// loop through attributes and save as UserData elements
		Iterator itrAttributes = aAttributesMapping.getAttributes().iterator();
		while ( itrAttributes.hasNext() )
		{
		    BusinessObjectAttributeConfig attribute = (BusinessObjectAttributeConfig) itrAttributes.next();
		    String strLogicalName  = attribute.getLogicalName();
		    String strPhysicalPropertyName = attribute.getPhysicalPropertyName();
		    // Columns are looked up by table name and physical property name, so two mappings with
		    // the same property on different tables give separate columns.
		    String strColumnName = iMetadataMapper.getColumnName(strTableName, strPhysicalPropertyName);
		
		    // save as UserData element
		    HashMap hmUserDataMap = (HashMap)ihmNounOrNounPartToUserData.get( strUserDataKey );
		    // The per-key map is created lazily on the first attribute, which is why keys without
		    // attributes never appear in the index.
		    if ( hmUserDataMap == null )
		    {
		        hmUserDataMap = new HashMap();
		        ihmNounOrNounPartToUserData.put( strUserDataKey, hmUserDataMap );
		    }
		    UserDataElement userDataElement = (UserDataElement)hmUserDataMap.get( strLogicalName );
		    // The first definition of a logical name under a key wins. A later duplicate, whether
		    // from a child mapping or from another configuration for the same noun, is discarded;
		    // the new element is built only so the trace message can show it.
		    if ( userDataElement != null )
		    {
		        UserDataElement newUserDataElement = new UserDataElement( strLogicalName, strTableName, strColumnName );
		        if ( LoggingHelper.isTraceEnabled( LOGGER ) )
		        {
		            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		                    "Will NOT override the user data mapping " +
		                    userDataElement + " with " + newUserDataElement);
		        }
		    }
		    else
		    {
		        userDataElement = new UserDataElement( strLogicalName, strTableName, strColumnName );
		        hmUserDataMap.put( strLogicalName, userDataElement );
		    }
		    if ( LoggingHelper.isTraceEnabled( LOGGER ) )
		    {
		        isbTraceMap.append(astrIndent).append(strLogicalName);
		        isbTraceMap.append(STR_TAB).append(strPhysicalPropertyName);
		        isbTraceMap.append(STR_TAB).append(strTableName).append(STR_DOT);
		        isbTraceMap.append(strColumnName).append(NEWLINE);
		    }
		}
		
		// loop through and process children
		Iterator itrChildAttributes = aAttributesMapping.getChildAttributeMappings().iterator();
		if ( LoggingHelper.isTraceEnabled( LOGGER ))
        {
            if ( itrChildAttributes.hasNext() )
            {
                isbTraceMap.append(astrIndent).append(NEWLINE).
                            append(astrIndent).append("Child mappings...").append(NEWLINE);
            }
        }
		while ( itrChildAttributes.hasNext() )
		{
			// Children share the parent's noun and noun-part classes, so their attributes merge
			// into the same per-key map and count as duplicates of the parent's names.
			BusinessObjectAttributeMappingConfig attr = (BusinessObjectAttributeMappingConfig) itrChildAttributes.next();
		    // use same noun and noun parts classes from the current level
			saveAttributes( attr, aNounClass, aNounPartClass, STR_TAB + astrIndent );
		}
		
    	if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * 
     * @param   astrEntityClassName  entity interface name or extension name
     * @return  physical table associated with the astrClassName
     */
    private String resolveTableNameForClass(String astrEntityClassName)
    {
        final String METHODNAME = "resolveTableNameForClass";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, astrEntityClassName );
        }
        String strTableName = null;
        // The table lookup uses the simple name, e.g. a.b.OfferEntity is looked up as OfferEntity.
        try {
            String strShortEntityClassName = stripPackageName(astrEntityClassName);
	        strTableName = iMetadataMapper.getTableName(strShortEntityClassName);
        } catch (ConfigurationException ex) {
        	// Only this one message key triggers the custom mapping fallback; any other
        	// ConfigurationException propagates unchanged.
        	if (!ex.getMessageKey().equals("CWXFD0016E")) {
        		throw ex;
        	}
        	//we can't directly find the entity using the super class.  Let's check for any custom mappings
        	Map customClassNameMapping = DataServiceConfigHelper.instance().getCustomClassNameMapping(this.istrComponentId);
        	// With no custom mapping for the component, the original exception is rethrown so the
        	// caller sees the first failure.
        	if (customClassNameMapping == null) {
        		if (LoggingHelper.isTraceEnabled( LOGGER ))
                {
        			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Custom class mapping for '" + astrEntityClassName + "' class does not exist." );
                }
        		throw ex;
        	}
        	if (LoggingHelper.isTraceEnabled( LOGGER ))
            {
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Custom class name mapping: " + customClassNameMapping );
            }
        	// The custom mapping is keyed by the fully qualified name as passed in, not the
        	// stripped one.
        	String strCustomClassName = (String) customClassNameMapping.get(astrEntityClassName);
        	// A missing entry also rethrows the original exception rather than a new one.
        	if (strCustomClassName == null) {
        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Custom class not found for '" + astrEntityClassName + "'");
        		throw ex;
        	}
        	String strCustomClassShortName = stripPackageName(strCustomClassName);
        	// There is no further fallback: an exception from this second lookup propagates as is.
        	strTableName = iMetadataMapper.getTableName(strCustomClassShortName);
        }
        
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME, strTableName );
        }
        return strTableName;
    }
    
    /**
     * aNounClass must be non-null because getName is called on it directly; HashSet ignores names
     * already recorded by earlier configurations.
     */
    private void saveNounAndNounPartInterfaces(Class aNounClass, Class aNounPartClass)
    {
        // save in class dictionaries noun and noun part interfaces, if not already saved
        ihsNounInterfaces.add(aNounClass.getName());
        if (aNounPartClass != null) 
        {
            ihsNounPartInterfaces.add(aNounPartClass.getName());
        }
    }
    
    /**
     * The key is the noun's fully qualified name, followed, when there is a noun part, by "+" and
     * the noun-part Class appended as an object, i.e. its toString form with its "interface " or
     * "class " prefix. A null noun gives the empty string. Loading and lookup both build keys
     * here, so they line up.
     */
    private String genUserDataKey(Class aNounClass, Class aNounPartClass)
    {
        StringBuffer sbKey = new StringBuffer();
        if ( aNounClass != null )
        {
            sbKey.append(aNounClass.getName());
            if (aNounPartClass != null) 
            {
                sbKey.append(STR_PLUS).append(aNounPartClass);
            }
        }
        
        return sbKey.toString();
    }

    /**
     * 
     * @param   astrClassName  interface name or extension name
     * @return  stripped version of the class name
     */
    private String stripPackageName(String astrClassName)
    {
        final String METHODNAME = "stripPackageName";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, astrClassName );
        }

        String strClassSimpleName = astrClassName;
        int index = astrClassName.lastIndexOf( STR_DOT );
        // Using index > 0 leaves names without a dot, or whose only dot is first, unchanged; for
        // example a.b.Foo gives Foo and Foo stays Foo.
        if( index > 0 )
        {
            strClassSimpleName = astrClassName.substring( index + 1 );
        }
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME, strClassSimpleName );
        }
        return strClassSimpleName;
    }
    
    /**
     * For a class, checks only the interfaces it declares directly, in declaration order, and
     * returns the first whose name is in the set; superclasses and the interfaces they implement
     * are not searched. For an interface, returns it only if its own name is in the set. Returns
     * null when nothing matches; aClass must be non-null.
     */
    private Class findInterfaceWithUserDataConfigured( Class aClass, HashSet ahsInterfaces )
    {
        final String METHODNAME = "findInterfaceWithUserDataConfigured"; 
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.entering( CLASSNAME, METHODNAME, new Object[] {aClass, ahsInterfaces});
        }
        Class nounOrNounPartInterfaceWithUserDataConfigured = null;
        String strInterfaceName = null;
        if ( !aClass.isInterface() )
        {
            // retrieve interfaces extended by this class
            Class[] interfaces = aClass.getInterfaces();
            for ( int i = 0; i < interfaces.length; i++ )
            {
                // check if the interface has user data configured
                strInterfaceName = interfaces[i].getName();
                if( LoggingHelper.isTraceEnabled( LOGGER ) )
                {
                    LOGGER.logp(Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                            "Interface: " + strInterfaceName);
                }
                if ( ahsInterfaces.contains( strInterfaceName ) )
                {
                    nounOrNounPartInterfaceWithUserDataConfigured = interfaces[i];
                    break;
                }
            }
        }
        else
        {
            strInterfaceName = aClass.getName();
            if ( ahsInterfaces.contains( strInterfaceName ) )
            {
                nounOrNounPartInterfaceWithUserDataConfigured = aClass;
            }
        }        
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) )
        {
            LOGGER.exiting( CLASSNAME, METHODNAME, nounOrNounPartInterfaceWithUserDataConfigured );
        }
        return nounOrNounPartInterfaceWithUserDataConfigured;
    }
    
}
