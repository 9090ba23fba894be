/*
 * Writes a store-data-assets.xml with two viewreg entries into a temporary directory and runs
 * CreateStoreStrutsConfigUpdate.main with that directory as both arguments. It then inspects the
 * struts-config-update.xml the run writes beside the input.
 */
package com.ibm.commerce.struts.migration;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The forward of each view of a store's data assets carries that view's own properties, none when
 * the view has none, and a view without a docname forwards to "/".
 */
class CreateStoreStrutsConfigUpdateTest {

	@Test
	void eachForwardTakesItsOwnViewsProperties(@TempDir Path dir) throws Exception {
		Files.write(dir.resolve("store-data-assets.xml"), List.of("<import>",
				"<viewreg viewname=\"AccountView\" devicefmt_id=\"-1\" interfacename=\"com.ibm.commerce.command.ForwardViewCommand\""
						+ " classname=\"Fwd\" properties=\"docname=Account.jsp&amp;storeDir=no\" https=\"1\"/>",
				"<viewreg viewname=\"HomeView\" devicefmt_id=\"-1\" interfacename=\"com.ibm.commerce.command.RedirectViewCommand\""
						+ " classname=\"Redirect\" properties=\"authenticate=1\" https=\"0\"/>",
				"</import>"));

		// Both arguments are the same directory, so the generated file lands next to the input
		// file.
		CreateStoreStrutsConfigUpdate.main(new String[] { dir.toString(), dir.toString() });

		String update = new String(Files.readAllBytes(dir.resolve("struts-config-update.xml")), "UTF-8");
		// Cuts out only HomeView's forward, up to its closing tag; storeDir=no found there would
		// mean AccountView's properties had reached it, while the whole file must still carry them
		// once for AccountView.
		String home = update.substring(update.indexOf("name=\"HomeView/${storeId}\""));
		home = home.substring(0, home.indexOf("</forward>"));
		assertTrue(home.contains("path=\"/\""), home);
		assertFalse(home.contains("storeDir=no"), home);
		assertTrue(update.contains("<set-property property=\"properties\" value=\"storeDir=no\"/>"), update);
	}
}
