/*
 * Checks that CacheRule's table lookup, filled while the class initializes, knows tables
 * registered at both ends of that work.
 */
package com.ibm.commerce.component.cache.finder;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The cache rules register the invalidation method of each table while the class loads: the
 * marketing spot table registered first is found like the SEO URL table registered last.
 */
class CacheRuleTest {

	@Test
	void tablesRegisteredAsTheClassLoadsAreInvalidatable() {
		assertTrue(CacheRule.isInvalidatable("emspot"));
		assertTrue(CacheRule.isInvalidatable("SEOURL"));
		// A name that was never registered gives false rather than an exception.
		assertFalse(CacheRule.isInvalidatable("NO_SUCH_TABLE"));
	}
}
