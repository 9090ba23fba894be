package com.ibm.commerce.tools.mpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.request_management.Session;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A page template on the template path becomes HTML: model values and the rows of its query on a Derby database; a
 * template with a fault is reported with its line and the message's text.
 */
class GeneratorTest {

	@Test
	void templateProcedureWritesTheRowsOfItsQuery(@TempDir Path dir) throws Exception {
		Files.writeString(dir.resolve("products.mpg"), String.join("\n",
				"-- the product list of a store",
				"Model common(title)",
				"Query products",
				"page(store) {",
				"  products = \"SELECT PRNAME, PRPRICE FROM PRODUCT WHERE MERNBR = ? ORDER BY PRNBR\"",
				"  products.setParameter(1, store)",
				"  /*<h1>$title$</h1><ul>*/",
				"  repeat(products) { /*<li>$products.prname$ $products.prprice$</li>*/ }",
				"  /*</ul>*/",
				"}", ""));
		Connection connection = DriverManager.getConnection("jdbc:derby:" + dir.resolve("storedb") + ";create=true");
		try (Statement s = connection.createStatement()) {
			s.executeUpdate("CREATE TABLE PRODUCT (PRNBR INT, MERNBR INT, PRNAME VARCHAR(40), PRPRICE DECIMAL(9,2))");
			s.executeUpdate("INSERT INTO PRODUCT VALUES (1, 10, 'Tea', 3.50), (2, 10, 'Coffee', 4.25), (3, 11, 'Cocoa', 2.00)");
		}
		MPGSettings.setTemplatePath(dir.toString());
		Session session = new Session();
		session.setDBSession(new DatabaseSession(connection));
		session.getModel().put("title", "Store 10");

		Generator generator = new Generator();
		assertTrue(TemplateDirectory.lookup("products.mpg").parse(generator));
		StringWriter out = new StringWriter();
		generator.generate(session, new PrintWriter(out, true), "page", new Object[] { Integer.valueOf(10) });

		assertEquals("<h1>Store 10</h1><ul><li>Tea 3.50</li><li>Coffee 4.25</li></ul>", out.toString());
		connection.close();

		Files.writeString(dir.resolve("broken.mpg"), "page() {\n  t = \"unclosed\n}\n");
		Generator broken = new Generator();
		assertTrue(!TemplateDirectory.lookup("broken.mpg").parse(broken));
		assertTrue(broken.getErrors().toString().contains("(2,") && broken.getErrors().toString().contains("Unfinished string."),
				broken.getErrors().toString());
	}
}
