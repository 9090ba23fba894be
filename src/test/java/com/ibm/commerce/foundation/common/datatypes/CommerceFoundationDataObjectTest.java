/*
 * Creates foundation data objects through the factory's singleton and treats them as generic SDO
 * data objects, setting and reading properties only by name. Each test sets a few named properties
 * and checks that each reads back its own value, and that a property left unset reads as null.
 */
package com.ibm.commerce.foundation.common.datatypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import commonj.sdo.DataObject;

import org.junit.jupiter.api.Test;

/** The foundation data objects read and write each property of their type by its name, as the SDO mediators do. */
class CommerceFoundationDataObjectTest {

	@Test
	void folderIdentifierPathIsItsOwnProperty() {
		// The cast to DataObject gives the generic get and set by property name that the mediators
		// use, instead of the typed accessors.
		DataObject folder = (DataObject) CommerceFoundationFactory.eINSTANCE.createFolderIdentifierType();
		folder.set("path", "/Sales/Spring");
		folder.set("ownerID", "7");

		assertEquals("/Sales/Spring", folder.get("path"));
		// storeIdentifier is never set, so a null here shows that the path value did not land in
		// it.
		assertNull(folder.get("storeIdentifier"));
		assertEquals("7", folder.get("ownerID"));
	}

	@Test
	void seoKeywordUserDataAndPreviewUrlAreTheirOwnProperties() {
		DataObject keyword = (DataObject) CommerceFoundationFactory.eINSTANCE.createSEOURLKeywordType();
		UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
		keyword.set("userData", userData);
		keyword.set("previewURL", "http://shop.example/preview/Shoes");
		keyword.set("language", "-1");

		// assertSame requires the very instance that was set, not an equal object.
		assertSame(userData, keyword.get("userData"));
		assertEquals("http://shop.example/preview/Shoes", keyword.get("previewURL"));
		assertEquals("-1", keyword.get("language"));
	}
}
