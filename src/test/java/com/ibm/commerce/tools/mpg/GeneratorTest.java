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

		// a query repeated after a loop left it early starts again at its first row
		Files.writeString(dir.resolve("first.mpg"), String.join("\n",
				"Query products",
				"page() {",
				"  products = \"SELECT PRNAME FROM PRODUCT ORDER BY PRNBR\"",
				"  repeat(products) { /*$products.prname$*/ break }",
				"  /*:*/",
				"  repeat(products) { /* $products.prname$*/ }",
				"}", ""));
		Generator first = new Generator();
		assertTrue(TemplateDirectory.lookup("first.mpg").parse(first));
		out = new StringWriter();
		first.generate(session, new PrintWriter(out, true), "page", new Object[0]);
		assertEquals("Tea: Tea Coffee Cocoa", out.toString());
		connection.close();

		Files.writeString(dir.resolve("broken.mpg"), "page() {\n  t = \"unclosed\n}\n");
		Generator broken = new Generator();
		assertTrue(!TemplateDirectory.lookup("broken.mpg").parse(broken));
		assertTrue(broken.getErrors().toString().contains("(2,") && broken.getErrors().toString().contains("Unfinished string."),
				broken.getErrors().toString());
	}

	@Test
	void operatorsGroupLeftToRightAndABreakFollowsANestedLoop(@TempDir Path dir) throws Exception {
		// the file ends at its last brace, with no line break after it
		Files.writeString(dir.resolve("sums.mpg"), String.join("\n",
				"Var n",
				"page() {",
				"  n = 10 - 4 - 3",
				"  /*$n$ */",
				"  n = 24 / 4 / 2",
				"  /*$n$ */",
				"  if (false && false || true) { /*shown */ }",
				"  n = 0",
				"  while (true) {",
				"    n = n + 1",
				"    while (false) { }",
				"    if (n == 2) { break }",
				"  }",
				"  /*$n$*/",
				"}"));
		MPGSettings.setTemplatePath(dir.toString());

		Generator generator = new Generator();
		assertTrue(TemplateDirectory.lookup("sums.mpg").parse(generator), generator.getErrors().toString());
		StringWriter out = new StringWriter();
		generator.generate(new Session(), new PrintWriter(out, true), "page", new Object[0]);

		assertEquals("3 3 shown 2", out.toString());
	}
}
