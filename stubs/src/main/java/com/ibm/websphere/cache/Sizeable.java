// Stand-in for the dynamic cache's size contract: a cached object reports its memory footprint.
package com.ibm.websphere.cache;

public interface Sizeable {

    long getObjectSize();
}
