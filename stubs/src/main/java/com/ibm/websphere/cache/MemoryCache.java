// Stand-in for the dynamic cache's store: entries in memory, dropped when their time runs out or an id they depend on is invalidated.
package com.ibm.websphere.cache;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class MemoryCache extends AbstractMap implements DistributedMap, Cache, com.ibm.wsspi.cache.Cache {

    /** Entries are kept only in this server. */
    private static final int NOT_SHARED = 1;

    private static final class Entry {
        final Object value;
        final long expires;
        final int inactivity;
        long lastUse;
        final Object[] dependencyIds;

        Entry(Object value, int timeToLive, int inactivity, Object[] dependencyIds) {
            this.value = value;
            long now = System.currentTimeMillis();
            this.expires = timeToLive > 0 ? now + timeToLive * 1000L : Long.MAX_VALUE;
            this.inactivity = inactivity;
            this.lastUse = now;
            this.dependencyIds = dependencyIds;
        }

        boolean live(long now) {
            return now < expires && (inactivity <= 0 || now < lastUse + inactivity * 1000L);
        }
    }

    private final Map entries = new HashMap();
    private int timeToLive;

    public synchronized Object get(Object key) {
        Entry e = (Entry) entries.get(key);
        if (e == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        if (!e.live(now)) {
            entries.remove(key);
            return null;
        }
        e.lastUse = now;
        return e.value;
    }

    public synchronized boolean containsKey(Object key) {
        return get(key) != null;
    }

    public Object put(Object key, Object value) {
        return put(key, value, 1, timeToLive, 0, NOT_SHARED, null);
    }

    public Object put(Object key, Object value, int priority, int ttl, int sharingPolicy, Object[] dependencyIds) {
        return put(key, value, priority, ttl, 0, sharingPolicy, dependencyIds);
    }

    /**
     * Priority and sharing policy are ignored in this stub, so nothing is evicted for space and
     * nothing is shared between servers. The real store evicts by priority when it is full and can
     * replicate entries.
     */
    public synchronized Object put(Object key, Object value, int priority, int ttl, int inactivityTime,
            int sharingPolicy, Object[] dependencyIds) {
        Entry old = (Entry) entries.put(key, new Entry(value, ttl, inactivityTime, dependencyIds));
        return old == null ? null : old.value;
    }

    public synchronized Object remove(Object key) {
        Entry old = (Entry) entries.remove(key);
        return old == null ? null : old.value;
    }

    public synchronized void clear() {
        entries.clear();
    }

    /**
     * Always NOT_SHARED, whatever policy was passed to put.
     */
    public int getSharingPolicy() {
        return NOT_SHARED;
    }

    public void setTimeToLive(int timeToLive) {
        this.timeToLive = timeToLive;
    }

    /** Drops the entry under this id and every entry that depends on it. */
    public synchronized void invalidate(Object id) {
        entries.remove(id);
        for (Iterator i = entries.values().iterator(); i.hasNext();) {
            Object[] deps = ((Entry) i.next()).dependencyIds;
            if (deps != null) {
                for (int d = 0; d < deps.length; d++) {
                    if (id.equals(deps[d])) {
                        i.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * The flag is ignored, because invalidation here is always local and done before the call
     * returns.
     */
    public void invalidate(Object id, boolean waitOnInvalidation) {
        invalidate(id);
    }

    public void invalidateById(String id, boolean waitOnInvalidation) {
        invalidate(id);
    }

    /** Entries are not made from templates here, so a template names a dependency id like any other. */
    public void invalidateByTemplate(String template, boolean waitOnInvalidation) {
        invalidate(template);
    }

    /**
     * The flag is ignored because this stub has no disk cache; the real store can also count and
     * list entries offloaded to disk.
     */
    public synchronized Set keySet(boolean includeDiskCache) {
        return new HashSet(keySet());
    }

    public int size(boolean includeDiskCache) {
        return size();
    }

    public synchronized Set entrySet() {
        long now = System.currentTimeMillis();
        Map live = new HashMap();
        for (Iterator i = entries.entrySet().iterator(); i.hasNext();) {
            Map.Entry me = (Map.Entry) i.next();
            Entry e = (Entry) me.getValue();
            if (e.live(now)) {
                live.put(me.getKey(), e.value);
            }
        }
        return live.entrySet();
    }
}
