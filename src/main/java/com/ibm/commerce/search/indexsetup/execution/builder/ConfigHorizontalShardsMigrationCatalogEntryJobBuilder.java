/*
 * Reuses the horizontal shard configuration flow unchanged and changes only the action name.
 * Because the parent's CLASSNAME and LOGGER are private statics, the inherited generateJobs and
 * validateParameter still trace under the parent's class name.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Horizontal shard configuration job builder for the migration action.
 * 
 */
public class ConfigHorizontalShardsMigrationCatalogEntryJobBuilder extends
        ConfigHorizontalShardsCatalogEntryJobBuilder {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class Name.
     */
    private static final String CLASSNAME = ConfigHorizontalShardsMigrationCatalogEntryJobBuilder.class
            .getName();

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigHorizontalShardsMigrationCatalogEntryJobBuilder.class);

    private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;


    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
     */
    public String getAction() {
        // This name shows up as the action argument in the inherited missing-parameter and
        // number-format errors.
        return "configHorizontalShardsMigration";
    }

}
