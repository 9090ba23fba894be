// Stand-in for the dynamic cache's invalidation event; the project names its class for its cache logger.
package com.ibm.websphere.cache;

/**
 * Empty here, unlike the real event, which carries the invalidated id and its cause.
 */
public class InvalidationEvent {
}
