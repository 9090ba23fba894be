package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store entity bean (STORE): a store entity that sells, with its
 * directory, type, status, default language and currency and the settings of its inventory.
 */
public interface Store extends StoreEntity {
}
