// Stand-in for a named dynamic cache instance's invalidation view.
package com.ibm.wsspi.cache;

public interface Cache {

    void invalidateById(String id, boolean waitOnInvalidation);

    void invalidateByTemplate(String template, boolean waitOnInvalidation);

    void clear();
}
