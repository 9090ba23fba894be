package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Maps store keys to store ids (STOREENT.STOREENT_ID) and back.
 */
public interface StoreFactory extends ExternalEntityFactory {
}
