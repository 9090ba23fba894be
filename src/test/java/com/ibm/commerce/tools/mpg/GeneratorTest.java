/*
 * Checks three parts of the tools code against files in a JUnit temporary folder and embedded
 * Derby databases: the page-template generator, the shipping persistence homes, and the XML reader
 * and writer. Each template check writes an .mpg file and points the static MPGSettings template
 * path at the folder. It then parses the file through TemplateDirectory into a new Generator and
 * generates one procedure into a StringWriter, comparing the exact text. The shipping checks share
 * shippingSession, which registers the home classes through an XML config file and creates the
 * tables each check needs before building a Session on that database.
 */
package com.ibm.commerce.tools.mpg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.persistence.shipping.ProductShipCode;
import com.ibm.commerce.tools.persistence.shipping.ShipRuleHome;
import com.ibm.commerce.tools.request_management.Session;
import com.ibm.commerce.tools.request_management.model.shipping.ProductShipCodeInst;
import com.ibm.commerce.tools.request_management.model.shipping.ShipRuleHomeInst;
import com.ibm.commerce.tools.xml.XMLFileWriter;
import com.ibm.commerce.tools.xml.XMLStringReader;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A page template on the template path becomes HTML: model values and the rows of its query on a Derby database; a
 * template with a fault is reported with its line and the message's text. The shipping homes of a session's home
 * directory read and remove rows of a Derby database, and a model read from XML is written back as XML.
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
		// create=true makes Derby create storedb in the temporary folder on first connect. The
		// same connection serves both the first and second templates and is closed before the
		// broken one, which runs no query.
		Connection connection = DriverManager.getConnection("jdbc:derby:" + dir.resolve("storedb") + ";create=true");
		try (Statement s = connection.createStatement()) {
			// PRPRICE is DECIMAL(9,2), so 3.50 is expected to print with both decimals as 3.50,
			// not 3.5.
			s.executeUpdate("CREATE TABLE PRODUCT (PRNBR INT, MERNBR INT, PRNAME VARCHAR(40), PRPRICE DECIMAL(9,2))");
			// Cocoa belongs to merchant 11, so the store 10 query leaves it out. The second
			// template has no WHERE clause and reads all three rows.
			s.executeUpdate("INSERT INTO PRODUCT VALUES (1, 10, 'Tea', 3.50), (2, 10, 'Coffee', 4.25), (3, 11, 'Cocoa', 2.00)");
		}
		// Template lookup depends on this static setting, so it must be set before
		// TemplateDirectory.lookup is called.
		MPGSettings.setTemplatePath(dir.toString());
		Session session = new Session();
		// Template queries run on the session's database session, which here wraps the Derby
		// connection opened above.
		session.setDBSession(new DatabaseSession(connection));
		// Supplies $title$, the value that the template's Model line names.
		session.getModel().put("title", "Store 10");

		Generator generator = new Generator();
		// parse returns true only when the template has no errors. On failure the errors are held
		// by the generator, as the broken template below shows.
		assertTrue(TemplateDirectory.lookup("products.mpg").parse(generator));
		StringWriter out = new StringWriter();
		// Runs procedure page with one argument, store 10, which the template passes to
		// setParameter(1, store). The PrintWriter flushes automatically, so out holds the whole
		// text when generate returns.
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
		// A separate generator parses first.mpg; the session and its connection are reused.
		Generator first = new Generator();
		assertTrue(TemplateDirectory.lookup("first.mpg").parse(first));
		out = new StringWriter();
		first.generate(session, new PrintWriter(out, true), "page", new Object[0]);
		// Expected trace: the first loop prints Tea and breaks, then ':' is printed, then the
		// second loop starts again at the first row and prints each of the three names after a
		// space.
		assertEquals("Tea: Tea Coffee Cocoa", out.toString());
		connection.close();

		// The string literal opened on the template's second line has no closing quote before its
		// line ends.
		Files.writeString(dir.resolve("broken.mpg"), "page() {\n  t = \"unclosed\n}\n");
		Generator broken = new Generator();
		// A fault in the template makes parse return false rather than throw.
		assertTrue(!TemplateDirectory.lookup("broken.mpg").parse(broken));
		// The errors must name the position as (2, — the template's second line — together with
		// the message text. The whole error list is the assertion message.
		assertTrue(broken.getErrors().toString().contains("(2,") && broken.getErrors().toString().contains("Unfinished string."),
				broken.getErrors().toString());
	}

	/**
	 * Worked values: (10 - 4) - 3 = 3, not 10 - (4 - 3) = 9, and (24 / 4) / 2 = 3, not 24 / (4 /
	 * 2) = 12. false && false || true yields true only when && groups first, so 'shown' is
	 * printed. The outer while counts n up past an empty inner while, and break must leave the
	 * outer loop when n is 2.
	 */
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
		// The template path is static and was last set by the other check, so it is set again for
		// this folder.
		MPGSettings.setTemplatePath(dir.toString());

		Generator generator = new Generator();
		// If parsing fails, the generator's errors become the assertion message.
		assertTrue(TemplateDirectory.lookup("sums.mpg").parse(generator), generator.getErrors().toString());
		StringWriter out = new StringWriter();
		// A bare Session with no database session is enough, because this template runs no query.
		generator.generate(new Session(), new PrintWriter(out, true), "page", new Object[0]);

		assertEquals("3 3 shown 2", out.toString());
	}

	/** A session on a Derby database whose home directory holds the shipping homes. */
	private static Session shippingSession(Path dir, String... tables) throws Exception {
		// Each home is listed by its lookup name and class. ProductShipCodeHome is given as a
		// literal class name.
		Path config = dir.resolve("homes.xml");
		Files.writeString(config, "<homeConfig>"
				+ "<home><name>ShipRuleHome</name><class>" + ShipRuleHome.class.getName() + "</class></home>"
				+ "<home><name>ProductShipCodeHome</name><class>com.ibm.commerce.tools.persistence.shipping.ProductShipCodeHome</class></home>"
				+ "</homeConfig>");
		Vector files = new Vector();
		files.addElement(config.toFile());
		// HomeDirectory's config files are static settings, so they are set here before any home
		// is created for the session.
		HomeDirectory.setConfigFiles(files);
		// Each caller passes its own temporary folder, so every call opens a new, empty shipdb.
		Connection connection = DriverManager.getConnection("jdbc:derby:" + dir.resolve("shipdb") + ";create=true");
		try (Statement s = connection.createStatement()) {
			// The caller's statements run in the order given, so each CREATE TABLE must come
			// before its INSERT.
			for (String table : tables) {
				s.executeUpdate(table);
			}
		}
		Session session = new Session();
		session.setDBSession(new DatabaseSession(connection));
		return session;
	}

	@Test
	void aShipRuleWithoutAStateIsFoundAndRemovedByAnEmptyRegion(@TempDir Path dir) throws Exception {
		// Rules 1 and 2 share merchant 5, country CA, SPMTNBR 7 and SPSRVS 8 and differ only by
		// state: rule 1 has none and rule 2 has ON. Rule 3 belongs to merchant 6.
		Session session = shippingSession(dir,
				"CREATE TABLE PSHIPRULE (SPRLNBR INT, SPMENBR INT, SPRTYPE INT, SPRULRG INT, SPCNTRY CHAR(20), SPSTATE CHAR(20),"
						+ " SPCITY CHAR(20), SPZIPC CHAR(20), SPMTNBR INT, SPSRVS INT, SPFLTRT NUMERIC(10,2), SPTBNBR INT)",
				"INSERT INTO PSHIPRULE (SPRLNBR, SPMENBR, SPCNTRY, SPSTATE, SPMTNBR, SPSRVS)"
						+ " VALUES (1, 5, 'CA', NULL, 7, 8), (2, 5, 'CA', 'ON', 7, 8), (3, 6, 'US', 'NY', 7, 8)");
		// createBean builds the home for the session, which holds the Derby database session.
		ShipRuleHome home = (ShipRuleHome) new ShipRuleHomeInst().createBean(session);

		// An empty state argument is expected to match the row whose SPSTATE is NULL, so rule 1 is
		// found and not rule 2.
		assertEquals(1, home.findByPSCProvAndJurst("CA", "", 7, 8, 5).getRefno());

		// Removal reads the empty state the same way: only the NULL-state CA rule of merchant 5
		// goes, which leaves rules 2 and 3.
		home.removeByJurisdiction("CA", "", 5);
		StringBuilder left = new StringBuilder();
		// The remaining rule numbers are read in order, each followed by a space, to match "2 3 ".
		try (ResultSet rows = session.getDBSession().prepareStatement("SELECT SPRLNBR FROM PSHIPRULE ORDER BY SPRLNBR")
				.executeQuery()) {
			while (rows.next()) {
				left.append(rows.getInt(1)).append(' ');
			}
		}
		assertEquals("2 3 ", left.toString());
		// Ends the Derby connection that shippingSession opened.
		session.getDBSession().disconnect();
	}

	@Test
	void productShipCodesAreReadByTheirReferenceNumbers(@TempDir Path dir) throws Exception {
		Session session = shippingSession(dir,
				"CREATE TABLE PRSPCODE (PSRFNBR INT, PSMENBR INT, PSCODE CHAR(10), PSSPMTHD CHAR(10), PSSPDESC VARCHAR(40),"
						+ " PSFIELD1 VARCHAR(40))",
				"INSERT INTO PRSPCODE VALUES (1, 5, 'STD', 'W', 'Standard', NULL), (2, 5, 'BULKY', 'Q', 'Bulky goods', NULL)");
		// The bean takes its key from the request parameter prspcode.refno, so refno 2 selects the
		// BULKY row and its description.
		session.addParameter("prspcode.refno", "2");

		assertEquals("Bulky goods", ((ProductShipCode) new ProductShipCodeInst().createBean(session)).getDescription());
		session.getDBSession().disconnect();
	}

	@Test
	void repeatedTextElementsReadFromXMLAreWrittenBack() throws Exception {
		// Reads a list with two sibling item elements into a model and writes that model back as
		// XML.
		String xml = new XMLFileWriter().convertToXML(new XMLStringReader("<list><item>a</item><item>b</item></list>").read());

		// Runs of line breaks (\R) collapse to one \n and the ends are trimmed, so only element
		// order, nesting, text and the two-space indent are compared.
		assertEquals("<list>\n  <item>a</item>\n  <item>b</item>\n</list>", xml.replaceAll("\\R+", "\n").trim());
	}
}
