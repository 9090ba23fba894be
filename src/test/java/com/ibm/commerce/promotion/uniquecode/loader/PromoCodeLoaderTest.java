/*
 * Registers a code loader for promotion 10001 in PromoCodeLoader's static registry and drains its
 * five codes in batches of two. The loader is then removed from the registry again.
 */
package com.ibm.commerce.promotion.uniquecode.loader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * A promotion's code loader, registered under the promotion's ID, hands its codes out in batches that
 * resume where the last one stopped, until none are left.
 */
class PromoCodeLoaderTest {

	@Test
	void codesOfAPromotionAreHandedOutInBatches() {
		PromoCodeLoader loader = new PromoCodeLoader();
		loader.setPromotionCodes(new String[] { "A1", "A2", "A3", "A4", "A5" });
		loader.setBatchSize(2);
		// The registry is static and keyed by promotion ID, so the same loader comes back under
		// "10001".
		PromoCodeLoader.setCodeLoaderForPromotion("10001", loader);

		PromoCodeLoader registered = PromoCodeLoader.getCodeLoaderForPromotion("10001");
		assertSame(loader, registered);
		// Five codes in batches of two give A1-A2, A3-A4, then only A5; after that an empty array,
		// not null.
		assertArrayEquals(new String[] { "A1", "A2" }, registered.getNextBatchCodes());
		assertArrayEquals(new String[] { "A3", "A4" }, registered.getNextBatchCodes());
		assertArrayEquals(new String[] { "A5" }, registered.getNextBatchCodes());
		assertEquals(0, registered.getNextBatchCodes().length);

		// Unregisters the loader, so a later lookup of "10001" finds null.
		PromoCodeLoader.cleanCodeLoaderForPromotion("10001");
		assertNull(PromoCodeLoader.getCodeLoaderForPromotion("10001"));
	}
}
