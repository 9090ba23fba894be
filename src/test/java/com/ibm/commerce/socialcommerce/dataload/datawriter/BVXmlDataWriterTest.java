/*
 * Drives BVXmlDataWriter the way the data load utility does: set the configuration properties,
 * init, save a list of field maps, close. Then it reads back the feed file it produced. Each test
 * builds its writer from DataOutputLocation, bvaccount and either extractLanguages or a mode. It
 * checks the XML text, and its well-formedness by parsing it. The later tests cover an empty
 * extract, a character outside the basic plane, and an UPDATE onto a feed that was left unclosed.
 */
package com.ibm.commerce.socialcommerce.dataload.datawriter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The review site's product feed writer as the data load utility drives a data writer: configured with its
 * DataWriter properties, initialized, handed the mediator's physical objects (maps of the RR_* fields),
 * closed; the file is the site's product feed.
 */
class BVXmlDataWriterTest {

	@Test
	void writesTheProductsOfTheMapsAsAFeed(@TempDir Path dir) throws Exception {
		Path feed = dir.resolve("feed.xml");
		// The writer reads its settings from this map, so the keys below must match the DataWriter
		// property names exactly.
		ConfigProperties config = new ConfigProperties(null);
		config.getPropertiesMap().put("DataOutputLocation", feed.toString());
		config.getPropertiesMap().put("bvaccount", "ExampleStore");
		// With fr_FR listed, the RR_Name_fr_FR field comes out as a Name element with locale
		// fr_FR, as checked below.
		config.getPropertiesMap().put("extractLanguages", "en_US,fr_FR");
		BVXmlDataWriter writer = new BVXmlDataWriter();
		writer.setConfigProperties(config);
		// init runs after setConfigProperties, because the writer takes its settings from the
		// configuration.
		writer.init();
		HashMap<String, String> chair = new HashMap<String, String>();
		chair.put("RR_ProductId", "CHAIR-1");
		chair.put("RR_CategoryId", "FURNITURE");
		// The ampersand has to come out as &amp; for the feed to stay well-formed.
		chair.put("RR_Name", "Chair & table");
		chair.put("RR_Name_fr_FR", "Chaise");
		chair.put("RR_ProductUrl", "http://shop.example.test/p/CHAIR-1");
		chair.put("RR_UPC", "012345678905");
		// This second product has only an id and a name, so the writer must accept a map without
		// category, URL or UPC.
		HashMap<String, String> red = new HashMap<String, String>();
		red.put("RR_ProductId", "CHAIR-1-RED");
		red.put("RR_Name", "Red chair");
		List<Object> physicalObjects = new ArrayList<Object>();
		physicalObjects.add(chair);
		physicalObjects.add(red);
		writer.save(physicalObjects);
		writer.close();

		String xml = Files.readString(feed, StandardCharsets.UTF_8);
		// a well-formed feed
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed.toFile());
		assertTrue(xml.contains("<Feed xmlns=\"http://www.bazaarvoice.com/xs/PRR/ProductFeed/5.0\" name=\"ExampleStore\" incremental=\"false\""), xml);
		assertTrue(xml.contains("<ExternalId>CHAIR-1</ExternalId>"), xml);
		assertTrue(xml.contains("<CategoryExternalId>FURNITURE</CategoryExternalId>"), xml);
		assertTrue(xml.contains("<Name>Chair &amp; table</Name>"), xml);
		assertTrue(xml.contains("<Name locale=\"fr_FR\">Chaise</Name>"), xml);
		assertTrue(xml.contains("<UPC>012345678905</UPC>"), xml);
		assertTrue(xml.contains("<ExternalId>CHAIR-1-RED</ExternalId>"), xml);
		// Either closing layout is accepted. The test fixes only that the feed ends with its Feed
		// close tag.
		assertTrue(xml.trim().endsWith("</Products>\n</Feed>") || xml.trim().endsWith("</Feed>"), xml);
	}

	// fault: an extract with no product or category closed the feed with "</>"
	@Test
	void anExtractWithoutProductsIsAWellFormedFeed(@TempDir Path dir) throws Exception {
		Path feed = dir.resolve("feed.xml");
		BVXmlDataWriter writer = writer(feed, "Create");
		// An empty list is a valid save, and close must still produce a parsable document.
		writer.save(new ArrayList<Object>());
		writer.close();

		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(feed.toFile());
	}

	// fault: a character outside the basic multilingual plane was cut to 16 bits
	@Test
	void aNameWithAnEmojiIsWrittenWhole(@TempDir Path dir) throws Exception {
		Path feed = dir.resolve("feed.xml");
		BVXmlDataWriter writer = writer(feed, "Create");
		HashMap<String, String> chair = new HashMap<String, String>();
		chair.put("RR_ProductId", "CHAIR-1");
		// The emoji is two chars in a Java string, a surrogate pair, and the assertion requires
		// the whole code point in the UTF-8 file.
		chair.put("RR_Name", "Chair 😀");
		writer.save(List.of(chair));
		writer.close();

		String xml = Files.readString(feed, StandardCharsets.UTF_8);
		assertTrue(xml.contains("<Name>Chair 😀</Name>"), xml);
	}

	// fault: UPDATE on a feed without its closing Feed tag wrote over the feed's start
	@Test
	void anUpdateOfAnUnclosedFeedKeepsItsProducts(@TempDir Path dir) throws Exception {
		Path feed = dir.resolve("feed.xml");
		// as a failed run leaves it
		Files.writeString(feed, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Feed name=\"ExampleStore\">\n\t<Products>\n"
				+ "\t\t<Product>\n\t\t\t<ExternalId>CHAIR-1</ExternalId>\n\t\t</Product>\n", StandardCharsets.UTF_8);
		// UPDATE adds to the existing file, so both the old CHAIR-1 and the new TABLE-1 must be
		// present afterwards.
		BVXmlDataWriter writer = writer(feed, "UPDATE");
		HashMap<String, String> table = new HashMap<String, String>();
		table.put("RR_ProductId", "TABLE-1");
		table.put("RR_Name", "Table");
		table.put("RR_ProductUrl", "http://shop.example.test/p/TABLE-1");
		writer.save(List.of(table));
		writer.close();

		String xml = Files.readString(feed, StandardCharsets.UTF_8);
		assertTrue(xml.contains("<ExternalId>CHAIR-1</ExternalId>"), xml);
		assertTrue(xml.contains("<ExternalId>TABLE-1</ExternalId>"), xml);
	}

	/**
	 * Builds and inits a writer in the given mode. No extractLanguages is set, so only the default
	 * name is expected.
	 */
	private static BVXmlDataWriter writer(Path feed, String mode) throws Exception {
		ConfigProperties config = new ConfigProperties(null);
		config.getPropertiesMap().put("DataOutputLocation", feed.toString());
		config.getPropertiesMap().put("bvaccount", "ExampleStore");
		config.getPropertiesMap().put("mode", mode);
		BVXmlDataWriter writer = new BVXmlDataWriter();
		writer.setConfigProperties(config);
		writer.init();
		return writer;
	}
}
