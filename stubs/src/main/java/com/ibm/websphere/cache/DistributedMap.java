// Stand-in for the dynamic cache's map view: a Map whose entries carry a priority, a time to live and dependency ids.
package com.ibm.websphere.cache;

import java.util.Map;
import java.util.Set;

public interface DistributedMap extends Map {

    int getSharingPolicy();

    Object put(Object key, Object value, int priority, int timeToLive, int sharingPolicy, Object[] dependencyIds);

    Object put(Object key, Object value, int priority, int timeToLive, int inactivityTime, int sharingPolicy,
            Object[] dependencyIds);

    void invalidate(Object id);

    void invalidate(Object id, boolean waitOnInvalidation);

    Set keySet(boolean includeDiskCache);

    int size(boolean includeDiskCache);

    void setTimeToLive(int timeToLive);
}
