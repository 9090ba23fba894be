package com.ibm.commerce.search.indexload.processor;

import com.ibm.commerce.search.internal.indexload.processor.SearchIndexLoadProcessor;

/**
 * A preprocessor that adds no processing of its own to the base index load processor.
 */
public class SearchIndexLoadNoOperationPreprocessor extends SearchIndexLoadProcessor {
    /**
     * Adds nothing; all behavior comes from SearchIndexLoadProcessor under a distinct type.
     */
    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
}
