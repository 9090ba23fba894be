package com.ibm.commerce.search.internal.indexload;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.common.SolrDocument;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The index load of a profile, as its servlet and REST resource start it: the launcher reads the
 * main configuration and the load item's business object configuration, reads the CSV file of
 * the load item, maps its columns to the index fields and adds a document per line to the Solr
 * core of this server, which it commits.
 */
class SearchIndexLoadLauncherTest {

	private static final String NS = "xmlns:_config=\"http://www.ibm.com/xmlns/prod/commerce/foundation/config\"";

	@TempDir
	static Path solrHome;

	@BeforeAll
	static void createCore() throws Exception {
		Path core = Files.createDirectories(solrHome.resolve("Products/conf"));
		Files.writeString(solrHome.resolve("solr.xml"), "<solr persistent=\"false\"><cores adminPath=\"/admin/cores\">"
				+ "<core name=\"Products\" instanceDir=\"Products\"/></cores></solr>");
		Files.writeString(core.resolve("solrconfig.xml"), "<config><luceneMatchVersion>4.10.4</luceneMatchVersion>"
				+ "<directoryFactory name=\"DirectoryFactory\" class=\"solr.StandardDirectoryFactory\"/>"
				+ "<updateHandler class=\"solr.DirectUpdateHandler2\"><updateLog/></updateHandler><query>"
				+ "<filterCache class=\"solr.FastLRUCache\" size=\"16\"/><queryResultCache class=\"solr.LRUCache\" size=\"16\"/>"
				+ "<documentCache class=\"solr.LRUCache\" size=\"16\"/></query>"
				+ "<requestHandler name=\"/select\" class=\"solr.SearchHandler\"/>"
				+ "<requestHandler name=\"/update\" class=\"solr.UpdateRequestHandler\"/>"
				+ "<requestHandler name=\"/get\" class=\"solr.RealTimeGetHandler\"/></config>");
		Files.writeString(core.resolve("schema.xml"), "<schema name=\"Products\" version=\"1.5\"><types>"
				+ "<fieldType name=\"string\" class=\"solr.StrField\"/>"
				+ "<fieldType name=\"long\" class=\"solr.TrieLongField\" precisionStep=\"0\"/></types><fields>"
				+ "<field name=\"id\" type=\"string\" indexed=\"true\" stored=\"true\" required=\"true\"/>"
				+ "<field name=\"partNumber\" type=\"string\" indexed=\"true\" stored=\"true\"/>"
				+ "<field name=\"name\" type=\"string\" indexed=\"true\" stored=\"true\"/>"
				+ "<field name=\"_version_\" type=\"long\" indexed=\"true\" stored=\"true\"/></fields><uniqueKey>id</uniqueKey></schema>");
		System.setProperty("solr.solr.home", solrHome.toString());
	}

	/** Empties the core, loads the CSV text through the launcher and answers "id partNumber name" per document, by id. */
	private static List<String> load(Path dir, String csvText) throws Exception {
		return load(dir, csvText, new HashMap<String, String[]>());
	}

	private static List<String> load(Path dir, String csvText, Map<String, String[]> parameters) throws Exception {
		SolrClient solr = SearchConfigurationRegistry.getInstance().getServer("Products");
		solr.deleteByQuery("*:*");
		solr.commit();
		Path csv = Files.writeString(dir.resolve("products.csv"), csvText);
		Path item = Files.writeString(dir.resolve("wc-indexload-products.xml"), "<_config:DataLoadBusinessObjectConfiguration " + NS + ">"
				+ "<_config:DataLoader className=\"com.ibm.commerce.search.indexload.loader.SearchIndexLoadCSVLoader\">"
				+ "<_config:DataReader className=\"com.ibm.commerce.search.indexload.reader.SearchIndexLoadCSVReader\">"
				+ "<_config:Property name=\"FirstLineIsHeader\" value=\"true\"/></_config:DataReader>"
				+ "<_config:BusinessObjectBuilder className=\"com.ibm.commerce.search.internal.indexload.builder.SearchIndexLoadObjectBuilder\">"
				+ "<_config:BusinessObjectMediator className=\"com.ibm.commerce.search.indexload.mediator.SearchIndexLoadDataMappingMediator\"/>"
				+ "<_config:DataMapping><_config:ColumnMapping columnName=\"ID\" indexFieldName=\"id\"/>"
				+ "<_config:ColumnMapping columnName=\"PARTNUMBER\" indexFieldName=\"partNumber\"/>"
				+ "<_config:ColumnMapping columnName=\"NAME\" indexFieldName=\"name\"/></_config:DataMapping>"
				+ "</_config:BusinessObjectBuilder></_config:DataLoader></_config:DataLoadBusinessObjectConfiguration>");
		Path main = Files.writeString(dir.resolve("wc-indexload.xml"), "<_config:DataLoadConfiguration " + NS + ">"
				+ "<_config:DataWriter className=\"com.ibm.commerce.search.internal.indexload.writer.SearchIndexLoadDataWriter\">"
				+ "<_config:DataLoadBatchService className=\"com.ibm.commerce.search.indexload.writer.SearchIndexLoadBatchService\"/>"
				+ "</_config:DataWriter><_config:LoadOrder coreName=\"Products\" BatchSize=\"1\" CommitCount=\"1\">"
				+ "<_config:LoadItem name=\"Products\" fileName=\"" + item + "\"><_config:DataSourceLocation location=\"" + csv + "\"/>"
				+ "</_config:LoadItem></_config:LoadOrder></_config:DataLoadConfiguration>");

		SearchIndexLoadLauncher launcher = SearchIndexLoadLauncher.getInstance("Products");
		launcher.setProfileFilePath(main.toString());
		launcher.setLogDirectory(Files.createDirectories(dir.resolve("logs")).toString());
		launcher.execute(parameters);
		for (int i = 0; i < 600 && launcher.isRunning(); i++) {
			Thread.sleep(100);
		}

		assertEquals(0, launcher.getExitCode());
		SolrQuery query = new SolrQuery("*:*");
		query.setSort("id", SolrQuery.ORDER.asc);
		query.setRows(10000);
		List<String> documents = new ArrayList<String>();
		for (SolrDocument document : solr.query(query).getResults()) {
			documents.add(document.getFieldValue("id") + " " + document.getFieldValue("partNumber") + " " + document.getFieldValue("name"));
		}
		return documents;
	}

	@Test
	void executeLoadsEachLineOfTheCsvFileIntoTheCore(@TempDir Path dir) throws Exception {
		assertEquals(List.of("3001 SPADE-1 Steel spade", "3002 RAKE-2 Wide rake"),
				load(dir, "ID,PARTNUMBER,NAME\n3001,SPADE-1,Steel spade\n3002,RAKE-2,Wide rake\n"));
	}

	@Test
	void quotedNamesAreWholeInACsvFileLongerThanOneRead(@TempDir Path dir) throws Exception {
		// Fault (row 023): a quoted value across the reader's 10 000-char read boundary lost the text before the boundary.
		StringBuilder csv = new StringBuilder("ID,PARTNUMBER,NAME\n");
		List<String> expected = new ArrayList<String>();
		for (int n = 1000; n < 1300; n++) {
			csv.append(n).append(",P-").append(n).append(",\"Product name number ").append(n).append("\"\n");
			expected.add(n + " P-" + n + " Product name number " + n);
		}
		assertEquals(expected, load(dir, csv.toString()));
	}

	@Test
	void aBlankHeaderCellKeepsTheLaterColumnsInPlace(@TempDir Path dir) throws Exception {
		// Fault (row 023): a blank header cell was skipped, so each later column took the value of the column before it.
		assertEquals(List.of("3001 SPADE-1 Steel spade"), load(dir, "ID,,PARTNUMBER,NAME\n3001,x,SPADE-1,Steel spade\n"));
	}

	@Test
	void eachParallelThreadLoadsWithItsOwnLoader(@TempDir Path dir) throws Exception {
		// Fault (row 091): the sub items shared the load item's properties, config and loader, so each later sub item renamed and
		// initialised again the loader that the earlier ones were running with.
		assertEquals(List.of("3001 SPADE-1 Steel spade", "3002 RAKE-2 Wide rake"),
				load(dir, "ID,PARTNUMBER,NAME\n3001,SPADE-1,Steel spade\n3002,RAKE-2,Wide rake\n",
						Map.of("ParallelThreads", new String[] {"2"}, "ThreadLaunchTimeDelay", new String[] {"0"})));
	}
}
