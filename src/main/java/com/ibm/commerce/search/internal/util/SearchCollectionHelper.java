/*
 * Offers static shortcuts that ask the collection registry for this server's replication role; the
 * first call creates that registry, which reads the collections.
 */
package com.ibm.commerce.search.internal.util;

/**
 * Static helpers over the index collections of the search server.
 */
public class SearchCollectionHelper {

    private SearchCollectionHelper() {
    }

    /** Whether this server is a replication master. */
    public static boolean isMasterServer() {
        return SearchCollectionRegistry.getInstance().isMasterServer();
    }

    /** Whether this server is a replication repeater. */
    public static boolean isRepeaterServer() {
        return SearchCollectionRegistry.getInstance().isRepeaterServer();
    }
}
