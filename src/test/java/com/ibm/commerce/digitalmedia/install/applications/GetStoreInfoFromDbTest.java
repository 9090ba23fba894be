/*
 * Runs ProcessDbScript to build a Derby database in a temporary folder from a script.
 * GetStoreInfoFromDb then looks up the store whose directory is Media and writes its IDs to
 * store.out, one NAME=value per line. The expected lines list the member, store, catalog, catalog
 * group, fulfillment center, trade position container and vendor IDs in that order.
 */
package com.ibm.commerce.digitalmedia.install.applications;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's database script runs statement by statement (one may span lines), and the
 * store's IDs are then read back by its directory name.
 */
class GetStoreInfoFromDbTest {

	@Test
	void scriptLoadsStoreAndItsIdsAreWritten(@TempDir Path dir) throws Exception {
		System.setProperty("derby.stream.error.file", "target/derby.log");
		String url = "jdbc:derby:" + dir.resolve("db");
		// The script opens with a -- line and ends each statement with ';'. The FFMCENTER insert
		// is split over two lines, so the runner has to join lines up to the ';' before executing.
		Path script = Files.writeString(dir.resolve("store.sql"), String.join("\n",
				"-- the store's rows",
				"CREATE TABLE STOREENT (STOREENT_ID BIGINT, MEMBER_ID BIGINT, IDENTIFIER VARCHAR(254));",
				"CREATE TABLE STORE (STORE_ID BIGINT, DIRECTORY VARCHAR(254));",
				"CREATE TABLE STORECAT (STOREENT_ID BIGINT, CATALOG_ID BIGINT);",
				"CREATE TABLE STORECGRP (STOREENT_ID BIGINT, CATGROUP_ID BIGINT);",
				"CREATE TABLE FFMCENTER (FFMCENTER_ID BIGINT, MEMBER_ID BIGINT, NAME VARCHAR(254));",
				"CREATE TABLE TRADEPOSCN (TRADEPOSCN_ID BIGINT, MEMBER_ID BIGINT, NAME VARCHAR(254));",
				"CREATE TABLE VENDOR (VENDOR_ID BIGINT, STOREENT_ID BIGINT);",
				"INSERT INTO STOREENT VALUES (10101, 7001, 'Media');", "INSERT INTO STORE VALUES (10101, 'Media');",
				"INSERT INTO STORECAT VALUES (10101, 10051);", "INSERT INTO STORECGRP VALUES (10101, 10061);",
				"INSERT INTO FFMCENTER", "  VALUES (10071, 7001, 'Media Fulfillment Center');",
				"INSERT INTO TRADEPOSCN VALUES (10081, 7001, 'DigitalMedia');", "INSERT INTO VENDOR VALUES (10091, 10101);", ""));

		// Only this first call passes create=true. The second opens the same URL without it, so it
		// relies on the database built here.
		ProcessDbScript.main(new String[] { script.toString(), "derby", url + ";create=true", "wcs", "wcs", "--",
				dir.resolve("script.log").toString(), "org.apache.derby.jdbc.EmbeddedDriver" });
		GetStoreInfoFromDb.main(new String[] { "derby", url, "wcs", "wcs", "org.apache.derby.jdbc.EmbeddedDriver", "Media",
				dir.resolve("store.out").toString(), dir.resolve("store.log").toString() });

		// Every value is reached from store 10101: its member 7001 owns the fulfillment center and
		// the trade position container, and VENDOR points back to the store.
		assertEquals(List.of("MEMBER_ID=7001", "STORE_ID=10101", "CATALOG_ID=10051", "CATGROUP_ID=10061", "FFMCENTER_ID=10071",
				"TRADEPOSCN_ID=10081", "VENDOR_ID=10091"), Files.readAllLines(dir.resolve("store.out")));
	}
}
