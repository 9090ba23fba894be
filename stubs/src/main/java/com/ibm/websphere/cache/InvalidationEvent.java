// Stand-in for com.ibm.websphere.cache.InvalidationEvent: TODO.
package com.ibm.websphere.cache;

public class InvalidationEvent {
}
