/*
 * Adds nothing to Exception but a constructor taking the message key, which getMessage returns
 * unchanged.
 */
package com.ibm.commerce.tools.catalog.util;

/**
 * A failure of a catalog tool command; its message is the key of the catalog tool's text
 * (catalog.CatalogNLS) that the tool shows.
 */
public class CatalogToolException extends Exception {

	private static final long serialVersionUID = 1L;

	public CatalogToolException(String messageKey) {
		super(messageKey);
	}
}
