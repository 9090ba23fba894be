/*
 * Runs ConvertMetaData.main on a small tree and compares its output line by line: the DDL and
 * tblxmi files in the Schema folder are rewritten by the mapping, and a DDL file outside that
 * folder produces nothing in the output tree.
 */
package com.ibm.commerce.metadata.conversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The conversion rewrites the files in ejbModule/META-INF/Schema under the search directory by the
 * mapping file into the same layout under the output directory, and leaves other files alone.
 */
class ConvertMetaDataTest {

	@Test
	void schemaFilesAreRewrittenByTheMapping(@TempDir Path dir) throws Exception {
		Path schema = Files.createDirectories(dir.resolve("in/ejbModule/META-INF/Schema"));
		Files.write(schema.resolve("Store.ddl"), List.of("CREATE TABLE STORE (", "  STORE_ID BIGINT NOT NULL,",
				"  NAME VARCHAR(254),", "  KEYDATA CHAR(16) FOR BIT DATA NOT NULL", ");"));
		Files.write(schema.resolve("STORE.tblxmi"), List.of(
				"<type xmi:type=\"RDBSchema:SQLNumeric\" xmi:id=\"SQLNumeric_1\">",
				"<type xmi:type=\"RDBSchema:SQLTimestamp\" xmi:id=\"SQLTimestamp_2\" precision=\"6\">"));
		// A DDL file outside ejbModule/META-INF/Schema; the last assertion checks that no
		// out/other folder is made for it.
		Files.write(Files.createDirectories(dir.resolve("in/other")).resolve("Notes.ddl"), List.of("NAME VARCHAR(3)"));
		Path map = dir.resolve("map.properties");
		// In a properties file a space would end the key, so "+" marks the spaces of the four-word
		// type; CHAR(16) FOR BIT DATA comes out as RAW(16), the length kept after the new name.
		Files.write(map, List.of("VARCHAR=VARCHAR2", "BIGINT=NUMBER(19)", "CHAR+FOR+BIT+DATA=RAW"));

		// The arguments, in order: search folder, mapping file, output folder.
		ConvertMetaData.main(new String[] { dir.resolve("in").toString(), map.toString(), dir.resolve("out").toString() });

		Path out = dir.resolve("out/ejbModule/META-INF/Schema");
		assertEquals(List.of("CREATE TABLE STORE (", "  STORE_ID NUMBER(19) NOT NULL,", "  NAME VARCHAR2(254),",
				"  KEYDATA RAW(16) NOT NULL", ");"), Files.readAllLines(out.resolve("Store.ddl")));
		// Numeric columns gain precision 38 and scale 0, and a timestamp's precision of 6 becomes
		// 0.
		assertEquals(List.of("<type xmi:type=\"RDBSchema:SQLNumeric\" xmi:id=\"SQLNumeric_1\" precision=\"38\" scale=\"0\">",
				"<type xmi:type=\"RDBSchema:SQLTimestamp\" xmi:id=\"SQLTimestamp_2\" precision=\"0\">"),
				Files.readAllLines(out.resolve("STORE.tblxmi")));
		assertFalse(Files.exists(dir.resolve("out/other")));
	}
}
