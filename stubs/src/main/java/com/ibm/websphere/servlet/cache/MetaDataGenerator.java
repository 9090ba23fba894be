// Stand-in for com.ibm.websphere.servlet.cache.MetaDataGenerator: TODO.
package com.ibm.websphere.servlet.cache;

public interface MetaDataGenerator {
}
