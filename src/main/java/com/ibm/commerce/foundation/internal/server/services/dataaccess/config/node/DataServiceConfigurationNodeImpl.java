package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.util.ClassLoaderHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.DefaultGraphComposer;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Entity;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateLoader;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapperImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * State falls into two groups: settings fixed by parseElement, and query template state
 * (per-directory provider lists, the combined list, recorded file times and the query and profile
 * caches), which changes only inside the synchronized loadQueryTemplateFiles.
 */
public class DataServiceConfigurationNodeImpl extends AbstractConfigNodeImpl implements
        DataServiceConfigurationNode
{
    private static final String COPYRIGHT       = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String      CLASSNAME                  = DataServiceConfigurationNodeImpl.class.getName();
    private static final Logger      LOGGER                     = LoggingHelper.getLogger(DataServiceConfigurationNodeImpl.class);

    /**
     * Stays null after parseElement when no metadata mapper could be created;
     * getMappingConfiguration then builds it on first use from iDataServiceElement and
     * iNamespaceURI.
     */
    private MappingConfigurationImpl iMappingConfig             = null;

    private ContextConfigurationImpl iContextConfig             = null;

    /**
     * disable cache
     */
    private final boolean            ibQueryTemplateCacheEnabled = false;
    
    /**
     * Taken from the "metadataClass" attribute; when the attribute is absent it stays null and no
     * metadata instance is created during parsing.
     */
    private String                   istrMetadataClassName      = null;

    /**
     * Set either by instantiating istrMetadataClassName during parsing or, on the deferred path in
     * getMappingConfiguration, by a lookup through DataServiceConfigHelper for this component id.
     */
    private ComponentMetadata        iComponentMetadata         = null;

    /**
     * data mediator type
     * 
     * @see java.lang.String
     */
    private String                   istrDataMediatorType       = null;

    /**
     * metadata mapper
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapperImpl
     */
    private MetadataMapper           iMetadataMapper            = null;

    /**
     * query templates
     * 
     * @see java.util.List
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider
     */
    private List                     iQueryTemplateProviders    = new ArrayList();
    /**
     * Per-directory provider lists. Each is replaced as a whole when its directory is reloaded,
     * and iQueryTemplateProviders is always rebuilt as their concatenation in the order custom,
     * extension, fep, base.
     */
    private List                     ibaseQueryTemplateProviders = new ArrayList();
    private List                     ifepQueryTemplateProviders = new ArrayList();
    private List                     iextQueryTemplateProviders = new ArrayList();
    private List                     icustomQueryTemplateProviders = new ArrayList();

    
    /**
     * ibNeedReload turns true once a .reloadconfig marker is found and is then never probed again,
     * so it stays true. ibCheckReload turns false after a full probe pass finds no marker, and
     * after that no directory is probed at all.
     */
    private boolean ibNeedReload= false;
    private boolean ibCheckReload = true;
    
    /**
     * maximum paging result limit
     */
    private int                      iMaxPagingResultLimit      = 0;

    /**
     * maximum page size allowed for data service
     */
    private int                      iMaximumPageSize           = -1;
    
    /**
     * last updated time of set of files
     * key is file name, value is last modified time
     */
    private Map         imapFilesModifiedTime       = Collections.synchronizedMap(new HashMap());

    /**
     * data service configuration element
     */
    private Element                  iDataServiceElement        = null;

    /**
     * component namespace URI.
     */
    private String                   iNamespaceURI              = null;

    /**
     * <code>java.util.Map</code> object that keeps store relationship information.
     */
    private Map                      imapStoreRelationship      = Collections.synchronizedMap(new HashMap());
    
    /**
     * <code>boolean</code> object about returnPagingCountIfMaximumResultLimitExceeded attribute.
     */
    private boolean                   ibReturnPagingCountIfMaximumResultLimitExceeded = false;
    
    /**
     * The initial capacity of ProfileMap and QueryMap object
     */
    private static final int QUERY_MAP_INITIAL_CAPACITY = 100;
    private static final int PROFILE_MAP_INITIAL_CAPACITY = 50;
    
    /**
     * The load factor of ProfileMap and QueryMap object
     */
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    
    /**
     * The concurrency level of ProfileMap and QueryMap object
     */
    private static final int CONCURRENCY_LEVEL = 1;
    
    /**
     * Concurrent cache of query elements. It is cleared when the query
     * template files are reloaded.
     */
    private Map iQueryMap;
    
    /**
     * Concurrent cache of access profiles. It is cleared when the query
     * template files are reloaded.
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile
     */
    private Map iProfileMap;
    
    /**
     * Own associated SQL statements of each initialized extended profile, keyed by profile identity.
     */
    private Map iExtendedProfileOwnSQLs = new IdentityHashMap();
    
    /**
     * Own separated associated SQL statements of each initialized extended profile, keyed by profile identity.
     */
    private Map iExtendedProfileOwnSeparatedSQLs = new IdentityHashMap();
    
    /**
     * Both caches are ConcurrentHashMaps with a concurrency level of 1, a sizing hint only; reads
     * and writes from several threads are still allowed.
     */
    public DataServiceConfigurationNodeImpl()
    {
        
        super();
        
        iQueryMap = new ConcurrentHashMap(QUERY_MAP_INITIAL_CAPACITY,DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
        
        iProfileMap = new ConcurrentHashMap(PROFILE_MAP_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
    }
    
    /**
     * This method implements AbstractConfigNodeImpl.
     * 
     * @see AbstractConfigNodeImpl#getInterfaceName()
     */
    public String getInterfaceName()
    {
        return DataServiceConfigurationNode.class.getName();
    }

    /**
     * @see com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl#parseElement(Element)
     */
    protected void parseElement(Element aElement)
    {

        // The steps run in a fixed order: attributes first, because loadMetadataClass reads the
        // class name they set, and the metadata instance before the mapper, because
        // createMetadataMapper needs it.
        final String METHODNAME = "parseElement";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        loadAttributes(aElement); 
        loadMetadataClass();
        createMetadataMapper();
        
        /*
         * before loading query templates, load metadata mapping configuration, 
         * since the loading of query templates depends on metadata mapping
         * configuration
         */
        iContextConfig = new ContextConfigurationImpl(getNamespaceURI(), aElement);
        // Without a mapper the MappingConfigurationImpl cannot be built yet, so the element and
        // namespace are kept for getMappingConfiguration to build it lazily.
        if (iMetadataMapper != null)
        {
            iMappingConfig = new MappingConfigurationImpl(iMetadataMapper, getNamespaceURI(), aElement);
        }
        else
        {
            iDataServiceElement = aElement;
            iNamespaceURI = getNamespaceURI();
        }
        // Store relationships are read on both branches, so getStoreRelationship works whether or
        // not the mapping configuration was deferred.
        loadStoreRelationship(getNamespaceURI(), aElement);
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getDataMediatorType()
     */
    public String getDataMediatorType()
    {
        return this.istrDataMediatorType;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getMetadataClassName()
     */
    public String getMetadataClassName()
    {
        return this.istrMetadataClassName;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getComponentMetadata()
     */
    public ComponentMetadata getComponentMetadata()
    {
        return this.iComponentMetadata;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#isQueryTemplateCacheEnabled()
     */
    public boolean isQueryTemplateCacheEnabled()
    {
        // The backing field is final and initialised to false, so this always returns false.
        return this.ibQueryTemplateCacheEnabled;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getContextConfiguration()
     */
    public ContextConfiguration getContextConfiguration()
    {
        return iContextConfig;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getMappingConfiguration()
     */
    public MappingConfiguration getMappingConfiguration()
    {
        // Deferred path, taken only when parseElement could not build the mapping configuration.
        // It fetches metadata for the component id from DataServiceConfigHelper, creates the
        // mapper from it and builds the configuration from the saved element. Later calls return
        // the stored instance.
        if (this.iMappingConfig == null) {

            iComponentMetadata = DataServiceConfigHelper.instance().getComponentMetadata(getComponentId());
            
            createMetadataMapper();
            
            // The configuration is built with the current iMetadataMapper; if the helper returned
            // no metadata, createMetadataMapper leaves the mapper unchanged.
            this.iMappingConfig = new MappingConfigurationImpl(iMetadataMapper, this.iNamespaceURI, 
                    this.iDataServiceElement);
        }
        
        return iMappingConfig;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getMaximumPagingResultLimit()
     */
    public int getMaximumPagingResultLimit()
    {
        return this.iMaxPagingResultLimit;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getMaximumPageSize()
     */
    public int getMaximumPageSize()
    {
        return this.iMaximumPageSize;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getQueryTemplateProviders()
     */
    public List getQueryTemplateProviders()
    {
        // The directory names are built only while probing is still enabled; once ibCheckReload is
        // false every probe block below is skipped and only loadQueryTemplateFiles runs.
        StringBuffer strCompDirName = null;
        StringBuffer strFoundationDirName = null;
        if( ibCheckReload )
        {
            strCompDirName = new StringBuffer()
            .append(FileHelper.getCommerceConfigDirectory())
            .append("/")
            .append(getComponentId());

            strFoundationDirName = new StringBuffer()
            .append(FileHelper.getCommerceConfigDirectory())
            .append("/")
            .append("com.ibm.commerce.foundation");
        }
        
        // environment based
        if( ibCheckReload && !ibNeedReload )
        {
            // Probe order is custom, component extension, component fep, component base, then the
            // foundation's extension, fep and base directories. Each block runs only while no
            // marker has been found, so the first marker found ends the probing.
            String strCustomDirName = getCustomConfigurationDirectoryPath(getComponentId());
            checkReloadConfig(strCustomDirName);
        }
        
        // Check the component's extension directory
        if( ibCheckReload && !ibNeedReload )
        {
            // Example: with a config directory "/cfg" and component "comp", the default is
            // "/cfg/comp-ext", and FileHelper may return a different directory in its place.
            String strDefaultExtDirName = new StringBuilder(strCompDirName.toString()).append("-ext").toString();
            String extDirName = FileHelper.getExtConfigurationDirectory(getComponentId(),strDefaultExtDirName);
            checkReloadConfig(extDirName);
        }

        // Check the component's fep directory
        if( ibCheckReload && !ibNeedReload )
        {
            // Default "/cfg/comp-fep" for the same example, resolved here through
            // getExtConfigurationDirectory.
            String strDefaultFepDirName = new StringBuilder(strCompDirName.toString()).append("-fep").toString();
            String fepDirName = FileHelper.getExtConfigurationDirectory(getComponentId(),strDefaultFepDirName);
            checkReloadConfig(fepDirName);
        }

        if( ibCheckReload && !ibNeedReload )
        {
            checkReloadConfig(strCompDirName.toString());
        }
        
        // Check the foundation extension directory
        if( ibCheckReload && !ibNeedReload )
        {
            // A marker in any of the foundation directories also puts this component into reload
            // mode, even though only the component's own directories are loaded.
            String strDefaultExtDirName = new StringBuilder(strFoundationDirName.toString()).append("-ext").toString();
            String extDirName = FileHelper.getExtConfigurationDirectory(getComponentId(),strDefaultExtDirName);
            checkReloadConfig(extDirName);
        }

        // Check the foundation fep directory
        if( ibCheckReload && !ibNeedReload )
        {
            String strDefaultFepDirName = new StringBuilder(strFoundationDirName.toString()).append("-fep").toString();
            String fepDirName = FileHelper.getExtConfigurationDirectory(getComponentId(),strDefaultFepDirName);
            checkReloadConfig(fepDirName);
        }

        if( ibCheckReload && !ibNeedReload )
        {
            checkReloadConfig(strFoundationDirName.toString());
        }
                
        // Reached only when no marker was found: probing is switched off for good. When a marker
        // was found, ibCheckReload stays true, but every probe is skipped because ibNeedReload is
        // already true.
        if( ibCheckReload && !ibNeedReload )
        {
            ibCheckReload = false;
        }

        // Returns the live combined list held by this node; callers share it with later calls.
        return loadQueryTemplateFiles();
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getExtensionQueryTemplateProviders()
     */
    public List getExtensionQueryTemplateProviders() {
    	//make sure the query templates are loaded first
    	if (iQueryTemplateProviders.size() == 0) {
    		// Forces the first load so the extension list is filled. If no template files exist,
    		// the combined list stays empty and every call loads again.
    		getQueryTemplateProviders();
    	}
        // Reading the field under the same lock that loadQueryTemplateFiles holds makes the list
        // assigned there visible to this thread.
        synchronized (this) {
            return iextQueryTemplateProviders;
        }
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getMetadataMapper()
     */
    public MetadataMapper getMetadataMapper()
    {
        return iMetadataMapper;
    }
    
    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode#getStoreRelationship()
     */
    public Map getStoreRelationship()
    {
        // Returns the node's own synchronized map, not a copy, so changes by callers affect every
        // later reader.
        return imapStoreRelationship;
    }
    
    /**
     * Load the attributes of the data service configuration element.
     */
    private void loadAttributes(Element aElement)
    {
        // Missing string attributes give null and a missing boolean gives false.
        istrDataMediatorType = XMLHelper.getStringAttribute(aElement,
                "dataMediatorType", null);
        istrMetadataClassName = XMLHelper.getStringAttribute(aElement,
                "metadataClass", null);
        // A missing paging limit or page size gives -2, which overrides the field initialisers 0
        // and -1.
        iMaxPagingResultLimit = XMLHelper.getIntAttribute(aElement,
                "maximumPagingResultLimit", -2);
        iMaximumPageSize = XMLHelper.getIntAttribute(aElement,
                "maximumPageSize", -2);
        ibReturnPagingCountIfMaximumResultLimitExceeded = XMLHelper.getBooleanAttribute(aElement,
                "returnPagingCountIfMaximumResultLimitExceeded", false);
    }

    /**
     * Load metadata class name which provides the component metadata.
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.ConfigurationRegistry
     */
    private void loadMetadataClass()
    {
        // The class is instantiated by name through ClassLoaderHelper; the cast throws a
        // ClassCastException if the instance is not a ComponentMetadata.
        if (this.istrMetadataClassName != null)
        {
            this.iComponentMetadata = (ComponentMetadata) ClassLoaderHelper.loadClassInstance(
                    this.istrMetadataClassName);
        }
    }

    /**
     * Create the metadata mapper if component metadata is available.
     */
    private void createMetadataMapper()
    {
        // With no metadata the mapper is left as it was, which is null during parsing.
        if (this.iComponentMetadata != null) 
        {
            this.iMetadataMapper = new MetadataMapperImpl(getComponentMetadata());
        }
    }
    
    /**
     * Create list of query template files from the custom, extension, fep
     * and base query template directories of the component.
     * 
     * @return list of query template files
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.config.ConfigurationRegistry
     * @see java.util.List
     */
    private synchronized List loadQueryTemplateFiles()
    {
    	// Fast path: outside reload mode, a list that is already loaded is returned without
    	// touching the file system.
    	if( !ibNeedReload && !iQueryTemplateProviders.isEmpty())
    		return iQueryTemplateProviders;
    	
        final String METHODNAME = "loadQueryTemplateFile()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // The four directories are resolved again on every slow-path call, so FileHelper decides
        // where each one is at that moment.
        String baseCompDir = new StringBuilder( FileHelper.getCommerceConfigDirectory())
                    .append("/")
                    .append(getComponentId()).toString();
        
        // environment based
        String strCustomtDirName = getCustomConfigurationDirectoryPath(getComponentId());
        
        String strDefaultExtDirName = new StringBuilder(baseCompDir).append("-ext").toString();
        String extCompDir = FileHelper.getExtConfigurationDirectory(getComponentId(),strDefaultExtDirName);
        
        String strDefaultFepDirName = new StringBuilder(baseCompDir).append("-fep").toString();
        String fepCompDir = FileHelper.getFepConfigurationDirectory(getComponentId(),strDefaultFepDirName);
        
        // Set only when the combined list was rebuilt, so extended profiles are re-merged once per
        // new set of providers.
        boolean needInitialize = false;
        // Reload branch. The else-if chain reloads only the first changed directory in priority
        // order. Example: if both the extension and base directories changed, this call reloads
        // the extension list; the base directory's stale time is still recorded, so a later call
        // detects and reloads it.
        if( ibNeedReload && !iQueryTemplateProviders.isEmpty())
        {
            boolean changed = false;
            
            if (checkFileModifyTime(strCustomtDirName)){
            	icustomQueryTemplateProviders= loadQueryTemplateFiles(strCustomtDirName);
            	changed = true;
            } else if (checkFileModifyTime(extCompDir)){
            	iextQueryTemplateProviders= loadQueryTemplateFiles(extCompDir);
            	changed = true;
            } else if (checkFileModifyTime(fepCompDir)){
            	ifepQueryTemplateProviders= loadQueryTemplateFiles(fepCompDir);
            	changed = true;
            } else if  (checkFileModifyTime(baseCompDir)){
            	ibaseQueryTemplateProviders= loadQueryTemplateFiles(baseCompDir);
            	changed = true;
            }

        	// A new list is assigned instead of editing the old one, so callers holding the
        	// previous list keep stable contents. The caches are cleared because their entries may
        	// come from providers that were just replaced.
        	if (changed){
        		needInitialize = true;
        		iQueryTemplateProviders = new ArrayList(
            			icustomQueryTemplateProviders.size() +
            			iextQueryTemplateProviders.size() +
            			ifepQueryTemplateProviders.size()  +
            			ibaseQueryTemplateProviders.size() );
            	//clear up cache
            	this.iQueryMap.clear();
            	this.iProfileMap.clear();
            	
            	iQueryTemplateProviders.addAll(icustomQueryTemplateProviders);
            	iQueryTemplateProviders.addAll(iextQueryTemplateProviders);
            	iQueryTemplateProviders.addAll(ifepQueryTemplateProviders);
            	iQueryTemplateProviders.addAll(ibaseQueryTemplateProviders);
        	}
        }
        else if( iQueryTemplateProviders.isEmpty())
        {
        	// First load: all four directories are read, and the combined list puts custom
        	// providers first and base providers last.
        	needInitialize = true;

            icustomQueryTemplateProviders= loadQueryTemplateFiles(strCustomtDirName);
            iextQueryTemplateProviders= loadQueryTemplateFiles(extCompDir);
            ifepQueryTemplateProviders= loadQueryTemplateFiles(fepCompDir);
            ibaseQueryTemplateProviders= loadQueryTemplateFiles(baseCompDir);
            
            iQueryTemplateProviders = new ArrayList(
            		icustomQueryTemplateProviders.size() +
            		iextQueryTemplateProviders.size() +
            		ifepQueryTemplateProviders.size()  +
            		ibaseQueryTemplateProviders.size() );
            iQueryTemplateProviders.addAll(icustomQueryTemplateProviders);
            iQueryTemplateProviders.addAll(iextQueryTemplateProviders);
            iQueryTemplateProviders.addAll(ifepQueryTemplateProviders);
            iQueryTemplateProviders.addAll(ibaseQueryTemplateProviders);
        }
        
        // Must run after the combined list is complete, because parent profiles are looked up
        // against the providers now in place.
        if (needInitialize) {
        	initializeExtendedProfile();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return iQueryTemplateProviders;
    }

    
    /**
     * method to determine whether a query template file in a directory is outdated.
     * @param dirName directory holding the query template files
     * @return <code>true</code> if a previously recorded file has a new modification time
     */
    private boolean checkFileModifyTime(String dirName)
    {
        // Returns true as soon as one previously recorded file in the directory has a different
        // last-modified time; a missing directory gives null from getFileNameList and so false.
        final String METHODNAME = "checkFileModifyTime(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, dirName);
        }
        
        String[] queryFiles = getFileNameList(dirName);
        boolean modified = false;
        if (queryFiles != null)
        {
            /*
             * read the files one by one
             */
    	    for (int i = 0; i < queryFiles.length && !modified; i++)
    	    {
        		String fileName =  dirName + "/" + queryFiles[i];
                String formattedFileName = FileHelper.formatURI(fileName);
                try{
                    File queryFile = new File(new URI(formattedFileName));
                    // Times are recorded only by loads done in reload mode. A file with no
                    // recorded time, such as one added after the last load, never counts as
                    // modified here.
                    Long preModifiedTime = (Long) imapFilesModifiedTime.get(fileName);
                    long lmt = queryFile.lastModified();
                    // Only the first changed file's time is updated before the loop stops; the
                    // full reload that follows re-records every file in that directory.
                    if( preModifiedTime != null && preModifiedTime.longValue() != lmt)
                    {
            	        imapFilesModifiedTime.put(fileName, new Long(lmt));
            	        modified = true;
                    }
                }
                catch (URISyntaxException e)
                {
                    // A malformed file URI becomes a ComponentConfigurationException carrying the
                    // file name and the cause's message.
                    throw new ComponentConfigurationException("CWXFR0031E", new Object[]
                    { fileName, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
                }
    	    }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(modified));
        }
    	return modified;
    }
    
    /**
     * Read a list of query template files from a directory.
     * 
     * @param dirName
     *                base directory
     * @return list of <code>QueryTemplateProvider</code> objects. Each item
     *         in returned list is the query template file defined in a query
     *         template file in the directory.
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateProvider
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateLoader
     * @see java.util.List
     */
    private List loadQueryTemplateFiles(String dirName)
    {
        // Builds one provider per template file in dirName. A missing directory or one with no
        // matching files gives an empty list, not null.
        final String METHODNAME = "loadQueryTemplateFile(dirName)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, dirName);
        }
        
        ArrayList queryTemplateProviders = new ArrayList();
        String[] queryFiles = getFileNameList(dirName);
        if (( queryFiles != null) && ( queryFiles.length > 0 ))
        {
            // The database type is looked up only when there are files to parse, and it is handed
            // to the loader with the metadata mapper.
            String dbType = DataServiceConfigHelper.instance().getDBType(getComponentId());

            /*
             * sort the query files based on the alphabetic order. When sorted in
             * descending order, the earlier query template files have higher priority
             * if there are duplications in the entity/profile definitions.
             */
            Arrays.sort(queryFiles);

            QueryTemplateLoader loader = new QueryTemplateLoader(this.iMetadataMapper, dbType);
    
            /*
             * read the files one by one
             */
            for( int i = (queryFiles.length - 1); i > -1 ; i--)
            {
                // The names are sorted ascending but read from last to first, so for
                // "wc-query-a.tpl" and "wc-query-b.tpl" the returned list is [b, a], and b's
                // definitions come first.
                InputStream queryIS = null;
                String fileName =  dirName + "/" + queryFiles[i];
                String formattedFileName = FileHelper.formatURI(fileName);

                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "Loading query template file '" + fileName + "'");
                }
                
                try
                {
                    File queryFile = new File(new URI(formattedFileName));
                    // The file's time is recorded before it is parsed, and only in reload mode,
                    // which is what checkFileModifyTime later compares against.
                    if( ibNeedReload )
                	    imapFilesModifiedTime.put(fileName, new Long(queryFile.lastModified()));
                    queryIS = new FileInputStream(queryFile);
                    // The absolute path is passed with the stream so the loader can associate the
                    // parsed provider with its file.
                    QueryTemplateProvider queryTemplateProvider = loader.load(queryIS, queryFile.getAbsolutePath());
                    queryTemplateProviders.add(queryTemplateProvider);
                }
                catch (FileNotFoundException e)
                {
                    // A listed file that cannot be opened, for example one deleted after listing,
                    // stops the whole load with a configuration exception; providers already
                    // parsed from this directory are discarded.
                    throw new ComponentConfigurationException("CWXFR0031E", new Object[]
                    { fileName, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
                }
                catch (URISyntaxException e)
                {
                    throw new ComponentConfigurationException("CWXFR0031E", new Object[]
                    { fileName, e.getLocalizedMessage() }, CLASSNAME, METHODNAME, e);
                }                
                finally
                {
                    // The stream is closed whether or not parsing failed; a failure to close is
                    // only logged at FINER and does not replace an exception already in flight.
                    try
                    {
                        if (queryIS != null)
                            queryIS.close();
                    }
                    catch (IOException e)
                    {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                                "cannot close the input stream");
                    }
                }
            }            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Trimmed because the list is kept for the node's lifetime or until its directory is
        // reloaded.
        queryTemplateProviders.trimToSize();
        return queryTemplateProviders;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl#isOverridable()
     */
    public boolean isOverridable()
    {
        return false;
    }
    
    /**
     * Sets the reload flag if the directory contains a .reloadconfig file.
     */
    private void checkReloadConfig(String strDefaultExtDirName) 
    {
            // Sets ibNeedReload when dirName is an existing directory that contains a
            // .reloadconfig entry; a missing or empty directory leaves the flag unchanged.
            String extDirName = strDefaultExtDirName;
            try
            {
                String formattedDirName = FileHelper.formatURI(extDirName);
                File dir = new File(new URI(formattedDirName));
                if (dir != null && dir.isDirectory())
                {
                    // The filter is built only from the ".reloadconfig" name, and a single match
                    // is enough to switch on reload mode.
                    ConfigFileFilter ff = new ConfigFileFilter(new String[]{".reloadconfig"});

                    String[] fileNames = dir.list(ff);
                    if ((fileNames != null) && (fileNames.length > 0))
                    {
                    	ibNeedReload = true;
                    }                    
                }
            }
            catch(Exception e) {
            	// Any failure, such as an unparsable directory URI, sets the flag to false instead
            	// of letting the exception escape.
            	ibNeedReload = false;
            }
    }

    /**
     * Get a list of query template file names.
     * 
     * @param dirName
     *                directory to search
     * @return the query template file names, or <code>null</code> if the directory does not exist
     */
    private String[] getFileNameList(String dirName)
    {
        // Returns the accepted template file names, null when nothing exists at the path, and
        // throws CWXFR0029E when the path is a regular file rather than a directory.
        final String METHODNAME = "getFileList(String, String[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, dirName);
        }
        
        String[] fileNames = null;
        File dir = null;
        try
        {
            String formattedDirName = FileHelper.formatURI(dirName);
            
            dir = new File(new URI(formattedDirName));
            if (dir == null)
            {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "There is no file under directory: "
                        + dirName);
                return null;
            }
            else if (!dir.isDirectory())
            {
                // A path that is neither a directory nor a file does not exist, so it is treated
                // as "no templates" rather than as an error.
                if (dir.isFile()) {
                    throw new ComponentConfigurationException("CWXFR0029E",
                            new Object[] { dir.getAbsolutePath() }, CLASSNAME, METHODNAME);
                } 
                return null;
            }
            
            if (dir != null)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "base config directory = "
                        + dir.getAbsolutePath());
                
                // Only names accepted by a ConfigFileFilter built from "wc-query" and ".tpl" are
                // returned; File.list may itself return null if the directory cannot be read.
                ConfigFileFilter ff = new ConfigFileFilter("wc-query", ".tpl");
                fileNames = dir.list(ff);
            }
        }
        catch (ComponentConfigurationException e) {
            throw e;
        }
        catch (Exception e)
        {
            // The absolute path is reported when the File object was already built, otherwise the
            // name as passed in.
            String dName = dirName;
            if (dir != null)
            {
                dName = dir.getAbsolutePath();
            }
            throw new ComponentConfigurationException("CWXFR0030E",
                    new Object[] { dName }, CLASSNAME, METHODNAME, e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return fileNames;
        
    }
 
    /**
     * Initialize all extended profile. This method will check for all extended
     * profiles and validate:
     * 1. profile with their base profiles defined (cannot be extended for more than 1 level)
     * 2. profile with it base profiles are defined (in either the base component or current component)
     * 3. base profile's entity tables must be the same with the entity of extended profiles
     * 4. All the associated SQLs of extended profiles must refer to the same table
     * 5. Create profile object accordingly for extended profile after validation
     * 
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Entity
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement
     */
    @SuppressWarnings("unchecked")
    private void initializeExtendedProfile() {
    	// Walks every profile of every provider in the combined list, and for each extended
    	// profile merges in its parent's associated SQLs, entity table and, in some cases, graph
    	// composer and separated SQLs. It throws on a missing parent or a parent that is itself
    	// extended.
    	final String METHODNAME = "initializeExtendedProfile";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

    	// Fresh identity maps collect only profiles in the current providers; after the swap at
    	// the end, entries for profiles of replaced providers are dropped.
    	Map ownSQLsByProfile = new IdentityHashMap();
    	Map ownSeparatedSQLsByProfile = new IdentityHashMap();
    	for (int i = 0; i < iQueryTemplateProviders.size(); i++) {
    		QueryTemplateProvider qtp = (QueryTemplateProvider)iQueryTemplateProviders.get(i);
    		HashMap profiles = qtp.getProfiles();
    		String templateFileName = qtp.getTemplateFileName();
    		if (profiles != null && !profiles.isEmpty()) {
    			Iterator profileNames = profiles.keySet().iterator();
    			while (profileNames.hasNext()) {
    				String profileName = (String)profileNames.next();
    				Profile profile = (Profile)profiles.get(profileName);
    				if (profile.isExtendedProfile()) {
    					List ownSQLs = (List)iExtendedProfileOwnSQLs.get(profile);
    					List ownSeparatedSQLs = (List)iExtendedProfileOwnSeparatedSQLs.get(profile);
    					// This profile object was merged by an earlier run, and its provider was
    					// not reloaded. Its lists are reset to the profile's own SQLs so that the
    					// parent's statements appended below are not added a second time.
    					if (ownSQLs != null) {
    						profile.getEntity().getAssociatedSQLStatements().clear();
    						profile.getEntity().getAssociatedSQLStatements().addAll(ownSQLs);
    						profile.getEntity().getSeparatedAssociatedSQLStatements().clear();
    						profile.getEntity().getSeparatedAssociatedSQLStatements().addAll(ownSeparatedSQLs);
    					} else {
    						// First time this profile object is seen: its own SQLs are copied
    						// before any parent statements are appended, so a later run can
    						// restore them.
    						ownSQLs = new ArrayList(profile.getEntity().getAssociatedSQLStatements());
    						ownSeparatedSQLs = new ArrayList(profile.getEntity().getSeparatedAssociatedSQLStatements());
    					}
    					ownSQLsByProfile.put(profile, ownSQLs);
    					ownSeparatedSQLsByProfile.put(profile, ownSeparatedSQLs);
    					//validate the associateSQLs has the same entity table
    					String tableName = validataAssociateSQLsInExtendedProfile(profile);
    					String parentProfileName = profile.getParentProfileName();
						Profile parentProfile = QueryServiceHelper.lookupAccessProfile(parentProfileName,
                                this, tableName, getComponentId());
						//throw exception if base profile not defined
						if (parentProfile == null) {
							// CWXFD0057E: no parent profile could be found for the table given by
							// the extended profile's own SQLs.
							throw new ComponentConfigurationException("CWXFD0057E", new Object[]
							 { parentProfileName, profileName, templateFileName }, CLASSNAME, METHODNAME);
						}
						//parent profile cannot be another extended profile
						if (parentProfile.isExtendedProfile()){
							// Only one level of extension is allowed: a parent that is itself
							// extended raises CWXFD0056E and names both template files.
							throw new ComponentConfigurationException("CWXFD0056E", new Object[]
							 { profileName, templateFileName, parentProfileName, parentProfile.getTemplateFileName()}, CLASSNAME, METHODNAME);
						} 
						profile.getEntity().setEntityTable(tableName);
						List parentAssociatedSQLs = parentProfile.getEntity().getAssociatedSQLStatements();
						// Parent statements are appended after the profile's own, so the profile's
						// own SQLs stay at the front of the list.
						profile.getEntity().getAssociatedSQLStatements().addAll(parentAssociatedSQLs);
						Entity parentEntity = parentProfile.getEntity();
						// Only a parent with a non-default graph composer passes on its composer
						// and its separated SQLs; a parent with a DefaultGraphComposer or none
						// contributes only the associated SQLs.
						if(parentEntity.getGraphComposer() != null && !(parentEntity.getGraphComposer() instanceof DefaultGraphComposer))
						{
							if(profile.getEntity().getGraphComposer() == null)
							{
								// The profile's own composer, when set, takes precedence over the
								// parent's.
								profile.getEntity().setGraphComposer(parentEntity.getGraphComposer());
							}
							
							// Override access profile should inherit the separated associated SQLs statements from extend access profile
							profile.getEntity().getSeparatedAssociatedSQLStatements().addAll(parentProfile.getEntity().getSeparatedAssociatedSQLStatements());
						}
    				}
    			}
    		}
    	}
    	// The swap happens only after every profile was processed; if an exception is thrown
    	// earlier, the previous snapshots stay in place.
    	iExtendedProfileOwnSQLs = ownSQLsByProfile;
    	iExtendedProfileOwnSeparatedSQLs = ownSeparatedSQLsByProfile;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
			
    }
    
    /**
     * This method will check if all associated SQLs have the same entity table.
     * It also returns the entity table it refers to.
     * 
     * @param aProfile
     *        Profile that defines the extended profile
     * @return String
     *        entity table name that is same as the base profile.  
     *        
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.Profile
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement
     */        
    private String validataAssociateSQLsInExtendedProfile(Profile aProfile)
    {
    	// Returns the table of the first associated SQL and requires every other SQL to name the
    	// same table; returns null when the profile has no entity or no SQL list.
    	final String METHODNAME = "validataAssociateSQLsInExtendedProfile";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Entity entity = aProfile.getEntity();
        String baseTableName = null;
        if (entity != null) {
        	List associatedSQLs = entity.getAssociatedSQLStatements();
        	if (associatedSQLs != null) {
        		baseTableName = ((SQLStatement)associatedSQLs.get(0)).getTable();
        		if (associatedSQLs.size() > 1) {
        			for (int i = 1; i < associatedSQLs.size(); i++) {
        				// Tables are compared ignoring case: "CATENTRY" and "catentry" pass, while
        				// "CATENTRY" and "ATTR" raise CWXFD0054E with the profile and template
        				// names.
        				if (!baseTableName.equalsIgnoreCase(((SQLStatement)associatedSQLs.get(i)).getTable())) {
        					throw new ComponentConfigurationException("CWXFD0054E", new Object[]
        		              { aProfile.getName(), aProfile.getTemplateFileName()}, CLASSNAME, METHODNAME);
        				}
        			}
        		}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, baseTableName);
        }
        return baseTableName;
    }
    
    
    /**
     * Load store relationship information if configured.
     * 
     * @param aNamespaceURI
     *        Namespace URI
     * @param aParentElement
     *        Parent element
     *        
     * @see java.lang.String
     * @see org.w3c.dom.Element
     */
    private void loadStoreRelationship(String aNamespaceURI, Element aParentElement)
    {
        final String METHODNAME = "loadStoreRelationship(String, Element)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // getElementsByTagNameNS matches store-relationship elements at any depth below the parent
        // element, not only its direct children.
        NodeList storeRelList = aParentElement.getElementsByTagNameNS(aNamespaceURI, "store-relationship");
        for (int i = 0; i < storeRelList.getLength(); i++)
        {
            Element storeRel = (Element)storeRelList.item(i);
            // The key and value are trimmed, so " a " and "a" count as the same key.
            String key = XMLHelper.getStringAttribute(storeRel, "key", null).trim();
            String value = XMLHelper.getStringAttribute(storeRel, "value", null).trim();
            
            // With a duplicate key the element that comes later in document order wins.
            imapStoreRelationship.put(key, value);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    	
    }

    public final boolean returnPagingCountIfMaximumResultLimitExceeded()
    {
        return ibReturnPagingCountIfMaximumResultLimitExceeded;
    }

    /**
     * Returns the live concurrent cache, which loadQueryTemplateFiles clears whenever a changed
     * directory is reloaded.
     */
    public Map getQueryMap()
    {
        return iQueryMap;
    }

    public Map getProfileMap()
    {
        return iProfileMap;
    }
    /**
     * This method derives the URI of the directory in which the customer 
     * overrides of the given component are located.
     */
    
    private String getCustomConfigurationDirectoryPath(String astrComponentId)  
    {
        // Builds the component's custom directory from FileHelper's custom root and the component
        // id, and returns it as a file URI string for the other methods to format and parse again.
        final String METHODNAME = "getCustomConfigurationDirectoryPath";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
  
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId });
        }
        
        String strCustomConfigurationDirectory = null;
        String strDirName = FileHelper.getCustomConfigurationDirectory();
        
        // Example: a custom root "/custom" and component "comp" give "/custom" + File.separator +
        // "comp".
        strDirName = strDirName + File.separator + astrComponentId;

        if (strDirName == null || strDirName.equals("")) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The environment configuration was not found.");
        }
        else {
            // File.toURI gives an absolute "file:" URI and ends it with a slash when the path is
            // an existing directory.
            File f = new File(FileHelper.formatURI(strDirName));
            URI dirURI = f.toURI();
            new File(dirURI);
            strCustomConfigurationDirectory = dirURI.toString();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            
            LOGGER.exiting(CLASSNAME, METHODNAME, strCustomConfigurationDirectory);
        }
        
        return strCustomConfigurationDirectory;
    }

}
