/*
 * Runs BuildEcoreFromMetadataXML.main twice in a JUnit temporary directory and checks the text of
 * the second Ecore it writes. In both calls the arguments are the output path, then a base Ecore
 * path, then the metadata XML files. The first call writes base.ecore from the base metadata
 * alone. The second call names that output as its base and reads both the base and the extension
 * metadata, so the two calls run in this order.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Ecore of a customization's metadata extends the base Ecore that a file system path names:
 * its classes of extended tables take the base classes as super types.
 */
class BuildEcoreFromMetadataXMLTest {

	/**
	 * Shared opening of each metadata root element. It stops after the namespace declaration, so
	 * each file appends its own component attributes and closes the tag itself.
	 */
	private static final String HEAD = "<_config:ObjectRelationalMetadata xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\" ";

	@Test
	void aCustomizationExtendsTheBaseEcoreFile(@TempDir Path dir) throws Exception {
		Path base = dir.resolve("base.xml");
		Files.write(base, List.of(HEAD + "componentId=\"Gift\" package=\"com.example.gift.datatypes\" namespacePrefix=\"Gift\" namespaceURI=\"http://example.com/gift\">",
				"<_config:table name=\"GRLIST\" propertyName=\"GiftList\">",
				"<_config:column name=\"GRLIST_ID\" propertyName=\"GiftListId\" type=\"BIGINT\" nullable=\"false\" primaryKey=\"true\"/>",
				"</_config:table></_config:ObjectRelationalMetadata>"));
		Path extension = dir.resolve("ext.xml");
		Files.write(extension, List.of(HEAD + "componentId=\"MyGift\" package=\"com.example.mygift.datatypes\" namespacePrefix=\"MyGift\" namespaceURI=\"http://example.com/mygift\" extensionId=\"true\">",
				"<_config:table name=\"XGRLIST\" propertyName=\"XGiftList\">",
				"<_config:column name=\"GRLIST_ID\" propertyName=\"GiftListId\" type=\"BIGINT\" nullable=\"false\" primaryKey=\"true\"/>",
				"</_config:table><_config:relationship>",
				"<_config:parentKey name=\"PK_GRLIST\" tableName=\"GRLIST\"><_config:columnName>GRLIST_ID</_config:columnName></_config:parentKey>",
				"<_config:childKey name=\"F_XGRLIST\" tableName=\"XGRLIST\"><_config:columnName>GRLIST_ID</_config:columnName></_config:childKey>",
				"</_config:relationship></_config:ObjectRelationalMetadata>"));
		Path baseEcore = dir.resolve("base.ecore");
		// The base run names "none.ecore" as its base, a path this test never creates, and passes
		// only the base metadata.
		BuildEcoreFromMetadataXML.main(new String[] { baseEcore.toString(), "none.ecore", base.toString() });
		Path ecore = dir.resolve("mygift.ecore");

		// XGRLIST is tied to GRLIST only through the relationship in the extension file, whose
		// parent key names GRLIST and whose child key names XGRLIST.
		BuildEcoreFromMetadataXML.main(new String[] { ecore.toString(), baseEcore.toString(), base.toString(), extension.toString() });

		String model = new String(Files.readAllBytes(ecore), "UTF-8");
		// The extension class name joins the namespace prefix MyGift to the base property name
		// GiftList, and its super type points into base.ecore by file name. The whole model is the
		// failure message, so a mismatch shows the generated file.
		assertTrue(model.contains("name=\"MyGiftGiftList\" eSuperTypes=\"base.ecore#//GiftList\""), model);
		// The child key name F_XGRLIST becomes a reference typed by that extension class.
		assertTrue(model.contains("name=\"F_XGRLIST\" eType=\"#//MyGiftGiftList\""), model);
	}
}
