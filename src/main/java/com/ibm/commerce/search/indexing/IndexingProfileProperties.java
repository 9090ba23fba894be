package com.ibm.commerce.search.indexing;

/**
 * The index ID, index name and language ID names equal the query parameter names in
 * IndexingConstants, so query keys can serve directly as property names.
 */
public interface IndexingProfileProperties {

    /**
     * Index ID indexing profile property name.
     */
    public static final String PROPERTY_INDEX_ID = "indexId";

    /**
     * Index name indexing profile property name.
     */
    public static final String PROPERTY_INDEX_NAME = "indexName";

    /**
     * Full index build indexing profile property name.
     */
    public static final String PROPERTY_FULL_BUILD = "full";

    /**
     * Language ID indexing profile property name.
     */
    public static final String PROPERTY_LANG_ID = "langId";

    /**
     * Index build job status ID property name.
     */
    public static final String PROPERTY_INDEX_BUILD_JOB_STATUS_ID = "indexBuildJobStatusId";
}
