// Stand-in for com.ibm.websphere.cache.Sizeable: TODO.
package com.ibm.websphere.cache;

public interface Sizeable {
}
