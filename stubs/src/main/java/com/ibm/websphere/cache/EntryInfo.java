// Stand-in for com.ibm.websphere.cache.EntryInfo: TODO.
package com.ibm.websphere.cache;

public interface EntryInfo {
}
