/*
 * Builds jobs for a parallel-shards migration of the catalog entry index. It reuses the inherited
 * horizontal-shards catalog entry job generation unchanged and only supplies its own action name.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.logging.Logger;

public class ConfigParallelShardsMigrationCatalogEntryJobBuilder extends ConfigHorizontalShardsCatalogEntryJobBuilder
{

	private static final String	COPYRIGHT	= "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String	CLASSNAME = ConfigParallelShardsMigrationCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER    = LoggingHelper.getLogger(ConfigParallelShardsMigrationCatalogEntryJobBuilder.class);

	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

	@Override
	public String getAction()
	{
		// The action key is the only behaviour this builder overrides.
		return "configParallelShardsMigration";
	}

}
