// Stand-in for the dynamic cache's invalidation view.
package com.ibm.websphere.cache;

public interface Cache {

    void invalidateById(String id, boolean waitOnInvalidation);

    void invalidateByTemplate(String template, boolean waitOnInvalidation);
}
