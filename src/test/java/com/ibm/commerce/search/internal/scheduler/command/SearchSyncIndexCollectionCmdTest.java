/*
 * Creates the collection sync command through the command factory, runs it with store and tenant
 * 0, and then expects the collection registry to report that it is in sync. If no earlier test set
 * solr.solr.home, it first supplies a Solr home whose solr.xml lists no cores, so the command
 * reads an empty set of cores.
 */
package com.ibm.commerce.search.internal.scheduler.command;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.cf.command.CommandFactory;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * The collection sync job that the index resource's syncCollection schedules, made as the
 * scheduler makes it (the command factory, through the interface's default implementation class)
 * and run: the search collections are read again from the cores of this server.
 */
class SearchSyncIndexCollectionCmdTest {

	@Test
	void theCommandFactoryMakesTheSyncCommandThatReadsTheCollections() throws Exception {
		if (System.getProperty("solr.solr.home") == null) {
			Path solr = Files.createTempDirectory("sync-solr");
			Files.writeString(solr.resolve("solr.xml"), "<solr persistent=\"false\"><cores adminPath=\"/admin/cores\"/></solr>");
			System.setProperty("solr.solr.home", solr.toString());
		}
		// The factory is given the command interface and resolves it to its implementation class.
		SearchSyncIndexCollectionCmd command = CommandFactory.getInstance().createCommand(SearchSyncIndexCollectionCmd.class,
				Long.valueOf(0), Integer.valueOf(0));
		HashMap<String, Object> properties = new HashMap<String, Object>();
		// The request properties are strings, as the scheduler passes them in its query text.
		properties.put("storeId", "0");
		properties.put("tenantId", "0");
		command.setRequestProperties(properties);
		command.execute();
		assertTrue(SearchCollectionRegistry.getInstance().isCollectionInSync());
	}
}
