/*
 * Writes the classic-attribute search field configuration rows for one master catalog, once per
 * configured language. For each language it reads the rows that already exist and collects their
 * field names. It then builds 50 rows: 30 STRING, 10 INTEGER and 10 FLOAT. A row whose field name
 * already exists is updated, and any other row is inserted under a new key taken from one counter
 * shared across all languages. Every row's temp table prefix includes the IndexScopeTag read from
 * the stored search configuration.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.ClassicAttributeSearchConfigEntity;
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

public class ConfigWCforSolrCatalogEntryClassicAttributeTask
		extends ConfigWCforSolrCatalogEntryAbstractTask {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigWCforSolrCatalogEntryClassicAttributeTask.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrCatalogEntryClassicAttributeTask.class);

	/**
	 * Each prefix gets a loop index appended to form a field name, so the string loop yields
	 * CAS_F1 through CAS_F30, and the integer and float loops yield CAI_F1–CAI_F10 and
	 * CAF_F1–CAF_F10.
	 */
	private static final String FIELD_NAME_STRING_PREFIX = "CAS_F";
	private static final String FIELD_NAME_INTEGER_PREFIX = "CAI_F";
	private static final String FIELD_NAME_FLOAT_PREFIX = "CAF_F";

	private static final String ATTRIBUTE_TYPE_ID_STRING = "STRING";
	private static final String ATTRIBUTE_TYPE_ID_INTEGER = "INTEGER";
	private static final String ATTRIBUTE_TYPE_ID_FLOAT = "FLOAT";

	/**
	 * A temp table prefix is built as type prefix + IndexScopeTag + "_", so a tag of "T1" gives
	 * "TI_CASTB1_T1_". The value is the same for every row of one type.
	 */
	private static final String TEMP_TABLE_PFIX_STRING_PREFIX = "TI_CASTB1_";
	private static final String TEMP_TABLE_PFIX_INTEGER_PREFIX = "TI_CAITB1_";
	private static final String TEMP_TABLE_PFIX_FLOAT_PREFIX = "TI_CAFTB1_";
	private static final String TEMP_TABLE_PFIX_POSTFIX = "_";

	/**
	 * These are the loop bounds for each attribute type, 30 + 10 + 10 = 50 rows per language.
	 */
	private static final Integer CLSATTRSRCHCONF_STRING_NUM = 30;
	private static final Integer CLSATTRSRCHCONF_INTEGER_NUM = 10;
	private static final Integer CLSATTRSRCHCONF_FLOAT_NUM = 10;

	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper
					.getLocalizedMessage("INFO_TASK_WC_CLASSIC_ATTRIBUTE_START", params);
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		
		// query the max primary key of clsattrsrchconf table
		Long clsAttrSrchConfMaxPrimaryKey = SearchIndexSetupDatabaseHelper
				.queryClsAttrSrchConfMaxPrimaryKey();
		// The helper returns null when it finds no maximum key, and counting then starts from the
		// initial constant. The counter is read once and then only incremented in memory, so keys
		// stay unique across every language processed in this run.
		if (clsAttrSrchConfMaxPrimaryKey == null) {
			clsAttrSrchConfMaxPrimaryKey = SearchIndexSetupConstants.TABLE_PK_INIT_VALUE;
		}
		
		// get the additional parameter IndexScopeTag from searchconf.config
		String tag = getIndexScopeTag();

		// parse the master catalog id
		Long masterCatalogId = Long.valueOf(getMasterCatalogId());

		// query the language id
		List languageList = getLanguageList();
		// Each element is a locale name that is resolved to a language id, and all 50 rows are
		// then written for that id.
		Iterator iterator = languageList.iterator();
		while (iterator.hasNext()) {
			String language = (String) iterator.next();
			String languageId = SearchIndexSetupDatabaseHelper
					.queryLanguageIdByLanguageLocaleName(language);
			
			// query the CLSATTRSRCHCONF table
			List clsAttrSrchConfEntities = SearchIndexSetupDatabaseHelper.queryClsAttrSrchConfEntities(
							getMasterCatalogId(),
							languageId);

			// The set holds the trimmed, non-blank field names already stored for this catalog and
			// language. Null and blank names are skipped, so such rows never count as matches, and
			// duplicates collapse into one entry.
			Set existSrchFeildNameSet = new HashSet();
			Iterator iteratorClsAttrSrchConfEntities = clsAttrSrchConfEntities.iterator();
			ClassicAttributeSearchConfigEntity entity;
			while (iteratorClsAttrSrchConfEntities.hasNext()) {
				entity = (ClassicAttributeSearchConfigEntity) iteratorClsAttrSrchConfEntities.next();
				String srchFeildNameInEntity = entity.getSrchFieldName();
				if ((srchFeildNameInEntity != null)
						&& (srchFeildNameInEntity.trim().length() > 0)) {
					existSrchFeildNameSet.add(srchFeildNameInEntity.trim());
				}
			}
			for (int i = 1; i <= CLSATTRSRCHCONF_STRING_NUM
					.intValue(); ++i) {
				String fieldNameString = new StringBuilder()
						.append(FIELD_NAME_STRING_PREFIX).append(i).toString();
				String tempTablePfixString = new StringBuilder()
						.append(TEMP_TABLE_PFIX_STRING_PREFIX)
						.append(tag)
						.append(TEMP_TABLE_PFIX_POSTFIX).toString();
				entity = new ClassicAttributeSearchConfigEntity();
				entity.setMasterCatalogId(masterCatalogId);
				entity.setSrchFieldName(fieldNameString);
				entity.setLanguageId(Integer.valueOf(languageId));
				entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_STRING);
				entity.setTempTablePfix(tempTablePfixString);
				// An existing field is updated and no key is assigned, so the counter does not
				// move. A new field takes the next key. For example, with a maximum key of 100 and
				// no existing rows, the string loop inserts keys 101–130 and the integer loop
				// 131–140.
				if (existSrchFeildNameSet.contains(fieldNameString)) {
					SearchIndexSetupDatabaseHelper.updateClsAttrSrchConfEntity(entity);
				} else {
					entity.setClsattrsrchconfId(++clsAttrSrchConfMaxPrimaryKey);
					SearchIndexSetupDatabaseHelper.insertClsAttrSrchConfEntity(entity);
				}
			}
			// This loop follows the same update-or-insert rule for the INTEGER fields, continuing
			// the same key counter.
			for (int i = 1; i <= CLSATTRSRCHCONF_INTEGER_NUM
					.intValue(); ++i) {
				String fieldNameInteger = new StringBuilder()
						.append(FIELD_NAME_INTEGER_PREFIX).append(i).toString();
				String tempTablePfixInteger = new StringBuilder()
						.append(TEMP_TABLE_PFIX_INTEGER_PREFIX)
						.append(tag)
						.append(TEMP_TABLE_PFIX_POSTFIX).toString();
				entity = new ClassicAttributeSearchConfigEntity();
				entity.setMasterCatalogId(masterCatalogId);
				entity.setSrchFieldName(fieldNameInteger);
				entity.setLanguageId(Integer.valueOf(languageId));
				entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_INTEGER);
				entity.setTempTablePfix(tempTablePfixInteger);
				if (existSrchFeildNameSet.contains(fieldNameInteger)) {
					SearchIndexSetupDatabaseHelper.updateClsAttrSrchConfEntity(entity);
				} else {
					entity.setClsattrsrchconfId(++clsAttrSrchConfMaxPrimaryKey);
					SearchIndexSetupDatabaseHelper.insertClsAttrSrchConfEntity(entity);
				}
			}
			// The FLOAT fields come last. In the example above they take keys 141–150, and the
			// next language then starts at 151.
			for (int i = 1; i <= CLSATTRSRCHCONF_FLOAT_NUM
					.intValue(); ++i) {
				String fieldNameFloat = new StringBuilder()
						.append(FIELD_NAME_FLOAT_PREFIX).append(i).toString();
				String tempTablePfixFloat = new StringBuilder()
						.append(TEMP_TABLE_PFIX_FLOAT_PREFIX)
						.append(tag).append(TEMP_TABLE_PFIX_POSTFIX)
						.toString();
				entity = new ClassicAttributeSearchConfigEntity();
				entity.setMasterCatalogId(masterCatalogId);
				entity.setSrchFieldName(fieldNameFloat);
				entity.setLanguageId(Integer.valueOf(languageId));
				entity.setAttrTypeId(ATTRIBUTE_TYPE_ID_FLOAT);
				entity.setTempTablePfix(tempTablePfixFloat);
				if (existSrchFeildNameSet.contains(fieldNameFloat)) {
					SearchIndexSetupDatabaseHelper.updateClsAttrSrchConfEntity(entity);
				} else {
					entity.setClsattrsrchconfId(++clsAttrSrchConfMaxPrimaryKey);
					SearchIndexSetupDatabaseHelper.insertClsAttrSrchConfEntity(entity);
				}
			}
		}
		if (LOGGER.isLoggable(Level.INFO)) {
			Object[] params = new Object[] { getMasterCatalogId(),
					getLanguageList(), getIndexType() };
			String message = SearchIndexSetupStringHelper
					.getLocalizedMessage("INFO_TASK_WC_CLASSIC_ATTRIBUTE_END", params);
			message += SearchIndexSetupConstants.LINE_SEPARATOR;
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Reads the search configuration row for the current index type and master catalog and parses
	 * its config text into Properties. It returns the IndexScopeTag value, or null when that
	 * property is absent.
	 */
	private String getIndexScopeTag() throws SearchIndexSetupException {
		final String METHODNAME = "getIndexScopeTag";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(), getMasterCatalogId());
		Properties configProperties = SearchIndexSetupStringHelper.string2Properties(entity.getConfig());
		String indexScopeTag = null;
		// The value from Properties.get is cast to String, which assumes the parsed property is
		// stored as a string.
		if (configProperties.get("IndexScopeTag") != null) {
			indexScopeTag = (String) configProperties.get("IndexScopeTag");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, indexScopeTag);
		}
		return indexScopeTag;
	}

}
