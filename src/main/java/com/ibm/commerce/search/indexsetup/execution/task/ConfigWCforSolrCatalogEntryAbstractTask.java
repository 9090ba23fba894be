/*
 * Base for index setup tasks that work on one master catalog and index type. run copies
 * masterCatalogId, indextype and languageList out of the job data into fields, then calls the
 * subclass's performExecute, so subclasses read those values through the getters. The name helpers
 * join MC_ plus the catalog id, the index type, an optional schema and the language with
 * underscores to form core names. The path helpers join the same parts with slashes, with the
 * language placed before the index type. All helpers read the fields, so they are only meaningful
 * after run has set them.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.List;
import java.util.logging.Logger;

public abstract class ConfigWCforSolrCatalogEntryAbstractTask implements ISearchIndexSetupTask
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    private final static String CLASSNAME = ConfigWCforSolrCatalogEntryAbstractTask.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryAbstractTask.class);
    
    private final static String UNDERSCORE = "_";
    private final static String PREFIX_MASTER_CATALOG = "MC_";
    private final static String UNSTRUCTURED_NAME = "Unstructured";
	private final static String PATH_SEPARATOR = "/";
    
    /**
     * The three fields are null until run sets them, and they are overwritten on every call to
     * run.
     */
    private String masterCatalogId = null;
    private String indexType = null;
    private List languageList = null;
    
    public void run(ISearchIndexSetupJob job) throws SearchIndexSetupException
    {
        String METHODNAME = "run";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The job keys are masterCatalogId, indextype in lower case, and languageList; a value of
        // another type fails the cast with ClassCastException.
        this.masterCatalogId = (String)job.getData("masterCatalogId");
        this.indexType = (String)job.getData("indextype");
        this.languageList = (List)job.getData("languageList");
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    "master catalog id: " + this.masterCatalogId + 
                    " index type: " + this.indexType + " language list: " + this.languageList);
        }
        // Called only after the fields are set, so performExecute can rely on the getters and name
        // helpers.
        this.performExecute(job);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    public abstract void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException;
    
    public String getMasterCatalogId()
    {
        return masterCatalogId;
    }
    
    /**
     * For catalog id 10001 this returns MC_10001.
     */
    public String getMasterCatalogIdPathString()
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId;
    }
    
    public String getIndexType()
    {
        return indexType;
    }
    
    public List getLanguageList()
    {
        return languageList;
    }
    
    /**
     * With catalog 10001, index type CatalogEntry and language en_US this gives
     * MC_10001_CatalogEntry_en_US.
     */
    public String getSolrCoreName(String language)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + language;       
    }
    
    /**
     * The schema goes between the index type and the language: with schema S it gives
     * MC_10001_CatalogEntry_S_en_US.
     */
    public String getSolrCoreNameSchema(String language, String schema)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + schema + UNDERSCORE + language;       
    }
    
    /**
     * The indexType parameter hides the field, so the caller chooses the type while the catalog id
     * still comes from the field.
     */
    public String getSolrCoreName(String language, String indexType)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + language;       
    }
    /**
	 * Gets the solr core path
	 * @param language
	 * @return  the solrCorePath value
     */
    public String getSolrCorePath(String language)
    {
		// The path order differs from the core name: catalog 10001, en_US and CatalogEntry give
		// /MC_10001/en_US/CatalogEntry.
		return PATH_SEPARATOR + PREFIX_MASTER_CATALOG + masterCatalogId + PATH_SEPARATOR + language + PATH_SEPARATOR + indexType;
    }
	
	/**
	 * Gets the solr core path
	 * @param language
	 * @return  the solrCorePath value
     */
    public String getSolrCorePathSchema(String language, String schema)
    {
		// The schema is attached to the last segment with an underscore, for example
		// /MC_10001/en_US/CatalogEntry_S.
		return PATH_SEPARATOR + PREFIX_MASTER_CATALOG + masterCatalogId + PATH_SEPARATOR + language + PATH_SEPARATOR + indexType + UNDERSCORE + schema;
	}
	
    /**
	 * Gets the solr core path
	 * @param language
	 * @return  the solrCorePath value
     */
    public String getSolrCorePath(String language, String indexType)
    {
		return PATH_SEPARATOR + PREFIX_MASTER_CATALOG + masterCatalogId + PATH_SEPARATOR + language + PATH_SEPARATOR + indexType;
    }
	
	
    /**
     * Inserts Unstructured before the language, for example
     * MC_10001_CatalogEntry_Unstructured_en_US.
     */
    public String getSolrUnstructuredCoredName(String language)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + UNSTRUCTURED_NAME + UNDERSCORE + language;        
    }
    
    /**
     * The schema comes before Unstructured: MC_10001_CatalogEntry_S_Unstructured_en_US.
     */
    public String getSolrUnstructuredCoredNameSchema(String language, String schema)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + schema + UNDERSCORE + UNSTRUCTURED_NAME + UNDERSCORE + language;        
    }
    
    public String getSolrUnstructuredCoredName(String language, String indexType)
    {
        return PREFIX_MASTER_CATALOG + masterCatalogId + UNDERSCORE + indexType + UNDERSCORE + UNSTRUCTURED_NAME + UNDERSCORE + language;        
    }
    /**
	 * Gets the solr unstructured core path
	 * @param language
	 * @return  the solrUnstructuredCorePath value
     */
    public String getSolrUnstructuredCorePath(String language)
    {
		// The path adds a final lower-case segment, for example
		// /MC_10001/en_US/CatalogEntry/unstructured, unlike the capitalized form in core names.
		return PATH_SEPARATOR + PREFIX_MASTER_CATALOG + masterCatalogId + PATH_SEPARATOR + language + PATH_SEPARATOR + indexType + PATH_SEPARATOR + UNSTRUCTURED_NAME.toLowerCase();
    }
	
	/**
	 * Gets the solr unstructured core path
	 * @param language
	 * @return  the solrUnstructuredCorePath value
     */
    public String getSolrUnstructuredCorePathSchema(String language, String schema)
    {
		// Combines the schema suffix and the unstructured segment:
		// /MC_10001/en_US/CatalogEntry_S/unstructured.
		return PATH_SEPARATOR + PREFIX_MASTER_CATALOG + masterCatalogId + PATH_SEPARATOR + language + PATH_SEPARATOR + indexType + UNDERSCORE + schema + PATH_SEPARATOR + UNSTRUCTURED_NAME.toLowerCase();
    }
}
