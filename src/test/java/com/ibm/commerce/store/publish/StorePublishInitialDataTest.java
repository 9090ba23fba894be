/*
 * Runs StorePublishInitialData.main end to end on a fresh temporary folder. The first test builds
 * a small template holding a B2C store folder, common data with a catalog asset store, dataload
 * properties, a foreign-key DTD and an initialconfig.xml. It then checks the MyStoreData folder
 * that appears beside the template and checks that the template is gone. The second test leaves
 * out initialconfig.xml and expects an IllegalStateException, with the template still on disk.
 * load reads the properties files that the run writes.
 */
package com.ibm.commerce.store.publish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * StorePublishInitialData's entry point turns a data template folder into the store's data folder
 * beside it: the template's store data and common data copied in, the catalog asset store folder
 * renamed, the store locale's copy of a locale file made, the foreign keys and dataload
 * properties set to the new store, and the template folder removed.
 */
class StorePublishInitialDataTest {

	/**
	 * JUnit makes a new directory for each test and deletes it afterwards, so the Template folders
	 * of the two tests never meet.
	 */
	@TempDir
	Path dir;

	@Test
	void publishesTemplateAsNewStoreData() throws Exception {
		Path t = dir.resolve("Template");
		Files.createDirectories(t.resolve("CommonData/ExtendedSitesCatalogAssetStore"));
		Files.createDirectories(t.resolve("B2C"));
		// The test later expects storeIdentifier in this file to be replaced by the store
		// directory and a storeLocale entry to be added.
		Files.writeString(t.resolve("dataload.properties"), "storeIdentifier=Default\nLoadOrder=store\n");
		Files.writeString(t.resolve("CommonData/ExtendedSitesCatalogAssetStore/catalog.csv"), "Apparel\n");
		// copyLocale in initialconfig.xml names this file, and the store locale argument fr_FR
		// must yield StoreDescription_fr_FR.csv.
		Files.writeString(t.resolve("B2C/StoreDescription_en_US.csv"), "Aurora\n");
		Files.writeString(t.resolve("B2C/dataload.properties"), "storeIdentifier=Aurora\n");
		// Each entity value names the old store. Only that name is expected to change, lowercased:
		// ou=aurorastorefrontassetstore,o=root organization becomes ou=mystoredir,o=root
		// organization.
		Files.writeString(t.resolve("B2C/ForeignKeys.dtd"),
				"<!ENTITY STORE_IDENTIFIER_LOWERCASE \"aurorastorefrontassetstore\">\n"
				+ "<!ENTITY ORGANIZATION_DN \"ou=aurorastorefrontassetstore,o=root organization\">\n");
		// The ${...} placeholders are filled from the arguments: both keys get ${storeDirName},
		// and the prop writes inventoryModel into the store folder's dataload.properties.
		Files.writeString(t.resolve("initialconfig.xml"),
				"<initialConfiguration><location dir=\"ExecutedData/${storeIdentifier}/${storeDirName}\">"
				+ "<copyLocale name=\"StoreDescription_en_US.csv\"/>"
				+ "<updateKeys><key name=\"STORE_IDENTIFIER_LOWERCASE\">${storeDirName}</key>"
				+ "<key name=\"ORGANIZATION_DN\">${storeDirName}</key></updateKeys>"
				+ "<updateProps><prop name=\"inventoryModel\">${inventoryModel}</prop></updateProps>"
				+ "</location></initialConfiguration>");

		// The nine positional arguments that the assertions trace: the template path, the store
		// directory MyStoreDir (the renamed B2C folder and the new storeIdentifier), the catalog
		// directory MyCatalogDir, the locale fr_FR and the inventory model ATP.
		StorePublishInitialData.main(new String[] { t.toString(), "MyStore", "MyStoreDir", "MyCatalogDir",
				"MyCatalog", "fr_FR", "ATP", "no", "MPS" });

		Path out = dir.resolve("MyStoreData");
		assertFalse(Files.exists(t));
		assertTrue(Files.exists(out.resolve("CommonData/MyCatalogDir/catalog.csv")));
		assertTrue(Files.exists(out.resolve("MyStoreDir/StoreDescription_fr_FR.csv")));
		String keys = Files.readString(out.resolve("MyStoreDir/ForeignKeys.dtd"));
		assertTrue(keys.contains("<!ENTITY STORE_IDENTIFIER_LOWERCASE \"mystoredir\">"), keys);
		assertTrue(keys.contains("<!ENTITY ORGANIZATION_DN \"ou=mystoredir,o=root organization\">"), keys);
		// ATP comes from the seventh argument by way of ${inventoryModel}.
		assertEquals("ATP", load(out.resolve("MyStoreDir/dataload.properties")).getProperty("inventoryModel"));
		Properties top = load(out.resolve("dataload.properties"));
		assertEquals("MyStoreDir", top.getProperty("storeIdentifier"));
		assertEquals("fr_FR", top.getProperty("storeLocale"));
	}

	// fault: without initialconfig.xml no data was generated, yet the run ended and removed the template folder
	@Test
	void aTemplateWithoutInitialConfigFailsAndIsKept() throws Exception {
		Path t = dir.resolve("Template");
		Files.createDirectories(t.resolve("CommonData"));
		Files.createDirectories(t.resolve("B2C"));
		Files.writeString(t.resolve("dataload.properties"), "storeIdentifier=Default\n");
		Files.writeString(t.resolve("B2C/StoreDescription_en_US.csv"), "Aurora\n");

		assertThrows(IllegalStateException.class, () -> StorePublishInitialData.main(new String[] { t.toString(), "MyStore", "MyStoreDir",
				"MyCatalogDir", "MyCatalog", "fr_FR", "ATP", "no", "MPS" }));

		// The surviving template file proves that a failed run removes nothing.
		assertTrue(Files.exists(t.resolve("B2C/StoreDescription_en_US.csv")));
	}

	/**
	 * Properties.load on a byte stream reads ISO-8859-1, which is enough for the ASCII values
	 * checked here.
	 */
	private static Properties load(Path file) throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file.toFile())) {
			p.load(in);
		}
		return p;
	}
}
