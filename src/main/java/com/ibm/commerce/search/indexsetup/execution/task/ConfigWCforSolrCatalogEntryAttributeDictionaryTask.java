/*
 * Makes sure the attribute dictionary search configuration of the job's master catalog holds 30
 * string fields ADS_F1 to ADS_F30, 10 integer fields ADI_F1 to ADI_F10 and 10 float fields ADF_F1
 * to ADF_F10. It first collects the field names already stored for the catalog. It then updates
 * each field whose name is present and inserts each missing one under a new primary key, counted
 * up from the table's current maximum. Every row's temp table prefix embeds the index scope tag
 * read from the catalog's search configuration for the current index type. Because existing names
 * are updated rather than re-inserted, running the task again does not add duplicate field rows.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.AttributeDictionarySearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrCatalogEntryAttributeDictionaryTask extends ConfigWCforSolrCatalogEntryAbstractTask
{
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    private final static String CLASSNAME = ConfigWCforSolrCatalogEntryAttributeDictionaryTask.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryAttributeDictionaryTask.class);

    /**
     * A running number from 1 up to the count for the type is appended, so ADS_F plus 7 gives
     * ADS_F7.
     */
    private static final String FIELD_NAME_STRING_PREFIX = "ADS_F";
    private static final String FIELD_NAME_INTEGER_PREFIX = "ADI_F";
    private static final String FIELD_NAME_FLOAT_PREFIX = "ADF_F";

    private static final String ATTRIBUTE_TYPE_ID_STRING = "STRING";
    private static final String ATTRIBUTE_TYPE_ID_INTEGER = "INTEGER";
    private static final String ATTRIBUTE_TYPE_ID_FLOAT = "FLOAT";

    /**
     * A prefix is completed with the index scope tag and a trailing underscore: tag X gives
     * TI_ADSTB1_X_.
     */
    private final static String TEMP_TABLE_PFIX_STRING_PREFIX = "TI_ADSTB1_";
    private final static String TEMP_TABLE_PFIX_INTEGER_PREFIX = "TI_ADITB1_";
    private final static String TEMP_TABLE_PFIX_FLOAT_PREFIX = "TI_ADFTB1_";
    private final static String TEMP_TABLE_PFIX_POSTFIX = "_";

    /**
     * These counts are the inclusive upper bounds of the three loops, giving 50 field rows per
     * catalog.
     */
    private static final Integer ATTRDICTSRCHCONF_STRING_NUM = 30;
    private static final Integer ATTRDICTSRCHCONF_INTEGER_NUM = 10;
    private static final Integer ATTRDICTSRCHCONF_FLOAT_NUM = 10;
    /**
     * Constructor
     *
     */
    public ConfigWCforSolrCatalogEntryAttributeDictionaryTask()
    {
        super();
    }
    
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException
    {
        String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        if (LOGGER.isLoggable(Level.INFO))
        {
            Object inserts[] = new Object[]{};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_ATTRIBUTE_DICTIONARY_START", inserts);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        
		//Get SrchConf max
		Long attrDictSrchConfMaxPrimaryKey = SearchIndexSetupDatabaseHelper.queryAttrDictSrchConfMaxPrimaryKey();		
		// A null maximum means the table has no rows yet; counting then starts from the initial
		// constant, and the first insert uses that value plus one.
		if(attrDictSrchConfMaxPrimaryKey == null)
		{
			attrDictSrchConfMaxPrimaryKey = SearchIndexSetupConstants.TABLE_PK_INIT_VALUE;
		}

		// The tag is read once and shared by all 50 rows; if the config has no IndexScopeTag, the
		// value is null.
		String tag = this.getIndexScopeTag();
		 // Long.valueOf throws NumberFormatException for a non-numeric catalog id, and this
		 // happens before any row is written.
		 Long masterCatalogId = Long.valueOf(this.getMasterCatalogId());

		 //Get existed search config
		 List attrDictSrchConfEntities = SearchIndexSetupDatabaseHelper.queryAttrDictSrchConfEntities(this.getMasterCatalogId());
		 // Names are matched on text only, without the attribute type, so an existing ADI_F3 row
		 // is updated whatever type it was stored with.
		 Set existSrchFeildNameSet = new HashSet();
		 for(Iterator iteratorAttrDictSrchConfEntities = attrDictSrchConfEntities.iterator(); iteratorAttrDictSrchConfEntities.hasNext();)
		 {
			 AttributeDictionarySearchConfigEntity entity = (AttributeDictionarySearchConfigEntity)iteratorAttrDictSrchConfEntities.next();
			 String srchFeildNameInEntity = entity.getSrchFieldName();
			 // Null or blank names are skipped, and the trim lets a name stored with padding still
			 // match the generated name.
			 if(srchFeildNameInEntity != null && srchFeildNameInEntity.trim().length() > 0)
			 {
				 existSrchFeildNameSet.add(srchFeildNameInEntity.trim());
			 }
		 }
		 for(int i = 1; i <= ATTRDICTSRCHCONF_STRING_NUM.intValue(); i++)
		 {
			//Build field name
			String fieldNameString = FIELD_NAME_STRING_PREFIX + i;
			String tempTablePfixString = TEMP_TABLE_PFIX_STRING_PREFIX + tag + TEMP_TABLE_PFIX_POSTFIX;
			
			AttributeDictionarySearchConfigEntity entity = new AttributeDictionarySearchConfigEntity();
			entity.setMasterCatalogId(masterCatalogId);
			entity.setSrchFieldName(fieldNameString);
			entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_STRING);
			entity.setTempTablePfix(tempTablePfixString);

			// The update path sets no primary key on the entity and keeps the existing row's key;
			// only inserts consume new keys.
			if(existSrchFeildNameSet.contains(fieldNameString))
			{
				//If it has, update it
				SearchIndexSetupDatabaseHelper.updateAttrDictSrchConfEntity(entity);
			}
			else
			{
				//If not, insert it
				entity.setAttrdictsrchcnfId(++attrDictSrchConfMaxPrimaryKey);
				SearchIndexSetupDatabaseHelper.insertAttrDictSrchConfEntity(entity);
			}
		 }
		 for(int i = 1; i <= ATTRDICTSRCHCONF_INTEGER_NUM.intValue(); i++)
		 {
			//Build field name
			String fieldNameInteger = FIELD_NAME_INTEGER_PREFIX + i;
			String tempTablePfixInteger = TEMP_TABLE_PFIX_INTEGER_PREFIX + tag + TEMP_TABLE_PFIX_POSTFIX;
			
			AttributeDictionarySearchConfigEntity entity = new AttributeDictionarySearchConfigEntity();
			entity.setMasterCatalogId(masterCatalogId);
			entity.setSrchFieldName(fieldNameInteger);
			entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_INTEGER);
			entity.setTempTablePfix(tempTablePfixInteger);

			// Integer fields follow the same update-or-insert rule as the string fields,
			// continuing the same key counter.
			if(existSrchFeildNameSet.contains(fieldNameInteger))
			{
				SearchIndexSetupDatabaseHelper.updateAttrDictSrchConfEntity(entity);
			}
			else
			{
				entity.setAttrdictsrchcnfId(++attrDictSrchConfMaxPrimaryKey);
				SearchIndexSetupDatabaseHelper.insertAttrDictSrchConfEntity(entity);
			}
		 }
		 for(int i = 1; i <= ATTRDICTSRCHCONF_FLOAT_NUM.intValue(); i++)
		 {
			//Build field name
			String fieldNameFloat = FIELD_NAME_FLOAT_PREFIX + i;
			String tempTablePfixFloat = TEMP_TABLE_PFIX_FLOAT_PREFIX + tag + TEMP_TABLE_PFIX_POSTFIX;
			
			AttributeDictionarySearchConfigEntity entity = new AttributeDictionarySearchConfigEntity();
			entity.setMasterCatalogId(masterCatalogId);
			entity.setSrchFieldName(fieldNameFloat);
			entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_FLOAT);
			entity.setTempTablePfix(tempTablePfixFloat);

			// Float fields use the same rule, and the key counter continues after the integer
			// inserts.
			if(existSrchFeildNameSet.contains(fieldNameFloat))
			{
				SearchIndexSetupDatabaseHelper.updateAttrDictSrchConfEntity(entity);
			}
			else
			{
				entity.setAttrdictsrchcnfId(++attrDictSrchConfMaxPrimaryKey);
				SearchIndexSetupDatabaseHelper.insertAttrDictSrchConfEntity(entity);
			}
		 }
		
        if (LOGGER.isLoggable(Level.INFO))
        {
            Object inserts[] = new Object[]{};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_ATTRIBUTE_DICTIONARY_END", inserts);
            // As with the start message, no inserts are passed; a line separator is added to close
            // this task's log output.
            message = message + SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Looks up the search configuration row for the current index type and master catalog, parses
     * its config text into Properties and returns the IndexScopeTag value, or null when that key
     * is absent.
     */
    private String getIndexScopeTag() throws SearchIndexSetupException 
    {
        String METHODNAME = "getIndexScopeTag";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(this.getIndexType(), this.getMasterCatalogId());
        Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
        String indexScopeTag = null;
        // The key is checked for null before the String cast, so an absent tag returns null
        // instead of failing.
        if (configProperties.get("IndexScopeTag") != null)
        {
            indexScopeTag = (String)configProperties.get("IndexScopeTag");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
        }
        return indexScopeTag;
    }
}
