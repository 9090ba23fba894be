package com.ibm.commerce.search.logging;

/**
 * Declares no message keys itself; all keys come from the client superclass.
 */
public class SearchSystemMessageKeys
	extends SearchClientSystemMessageKeys {
	public static final String COPYRIGHT =
		"(c) Copyright Northwind Software Group 1996,2008";
}
