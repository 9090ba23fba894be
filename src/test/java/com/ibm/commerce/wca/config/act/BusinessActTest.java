/*
 * Exercises the analyzer configuration's business step against in-memory Derby databases, where a
 * return code of 0 means success. Each test creates the parameter table itself and builds a step
 * from a resource bundle and preferences that point at that database. checkFields runs before
 * runSpecial, and the special type decides whether runSpecial writes or reads the values of the
 * chosen parameter type. The second test uses a separate database name, so its CREATE TABLE does
 * not meet the table the first test made.
 */
package com.ibm.commerce.wca.config.act;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.wca.config.cutil.WCALog;
import com.ibm.commerce.wca.config.cutil.WCAProperties;
import com.ibm.commerce.wca.config.cutil.WCASysProp;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The analyzer configuration's business step on a data mart: the generic parameter screen
 * writes the values of a parameter type into the parameter table (replacing that type's rows
 * only) and reads them back in row order; the step refuses to run before the data mart step.
 */
class BusinessActTest {

	/**
	 * With create=true, Derby makes this in-memory database on the first connection and keeps it
	 * for the life of the JVM. Any later test using the same URL therefore finds the table already
	 * there.
	 */
	private static final String DM = "jdbc:derby:memory:wcacfg;create=true";

	private BusinessAct act(WCAProperties prefs) throws Exception {
		ResourceBundle msgs = new PropertyResourceBundle(new StringReader(
			"stepx.prevstep.mart=Configure the data mart first.\ngeneric.refresh=Reading\ngeneric.apply=Writing {0}\n"));
		// The same bundle is passed as both message bundles; the {0} in generic.apply is a
		// MessageFormat argument.
		return new BusinessAct(msgs, msgs, prefs, new WCASysProp(), 1, new WCALog(msgs));
	}

	private WCAProperties prefs() {
		WCAProperties prefs = new WCAProperties();
		prefs.setProperty("cfg.dmname", DM);
		prefs.setProperty("cfg.dmuser", "app");
		prefs.setProperty("cfg.dmpswd", "app");
		// Marks the data mart step as done. The last test sets it to false to see checkFields
		// refuse.
		prefs.setProperty("cfg.martsuccess", "true");
		return prefs;
	}

	@Test
	void theGenericScreenReplacesAndReadsTheValuesOfItsParameterType() throws Exception {
		try (Connection c = DriverManager.getConnection(DM); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE WCA.PARAMETERS (PARAM_TYPE VARCHAR(64), ROW_NUM INTEGER, PARAM_VALUE VARCHAR(254))");
			// The WCA_STATUS row belongs to another type. It is read back at the end to show that
			// the write replaced only the STORE_LIST rows.
			s.execute("INSERT INTO WCA.PARAMETERS VALUES ('STORE_LIST', 1, 'old'), ('WCA_STATUS', 1, '0')");
		}
		BusinessAct set = act(prefs());
		assertEquals(0, set.checkFields());
		set.setGenericParmType("STORE_LIST");
		set.setSelectValues(new Vector(Arrays.asList("10001", "10051")));
		set.setSpecialType(BusinessAct.SET_GENERIC);
		assertEquals(0, set.runSpecial());

		// A fresh step does the read, so the values must come from the table rather than from the
		// writing step's state.
		BusinessAct get = act(prefs());
		get.setGenericParmType("STORE_LIST");
		get.setSpecialType(BusinessAct.GET_GENERIC);
		assertEquals(0, get.runSpecial());
		// The values come back in the order written, 10001 then 10051, and the old value is gone.
		assertEquals(Arrays.asList("10001", "10051"), get.getSelectValues());

		try (Connection c = DriverManager.getConnection(DM); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT PARAM_VALUE FROM WCA.PARAMETERS WHERE PARAM_TYPE='WCA_STATUS'")) {
			rs.next();
			assertEquals("0", rs.getString(1));
		}
	}

	@Test
	void theGenericScreenAppliesTwiceOnTheSameStep() throws Exception {
		String dm = "jdbc:derby:memory:wcacfg2;create=true";
		try (Connection c = DriverManager.getConnection(dm); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE WCA.PARAMETERS (PARAM_TYPE VARCHAR(64), ROW_NUM INTEGER, PARAM_VALUE VARCHAR(254))");
		}
		WCAProperties prefs = prefs();
		prefs.setProperty("cfg.dmname", dm);
		BusinessAct act = act(prefs);
		assertEquals(0, act.checkFields());
		act.setGenericParmType("STORE_LIST");
		act.setSpecialType(BusinessAct.SET_GENERIC);
		act.setSelectValues(new Vector(Arrays.asList("10001")));
		assertEquals(0, act.runSpecial());
		// A second write on the same step must also return 0, and the step's message is shown if
		// it does not. The read afterwards returns only 10002, so the first run's row was
		// replaced, not added to.
		act.setSelectValues(new Vector(Arrays.asList("10002")));
		assertEquals(0, act.runSpecial(), act.getMessage());

		act.setSpecialType(BusinessAct.GET_GENERIC);
		assertEquals(0, act.runSpecial());
		assertEquals(Arrays.asList("10002"), act.getSelectValues());
	}

	@Test
	void theStepWaitsForTheDataMartStep() throws Exception {
		WCAProperties prefs = prefs();
		prefs.setProperty("cfg.martsuccess", "false");
		BusinessAct act = act(prefs);
		// With martsuccess false, checkFields returns 1 and its message is the bundle's
		// stepx.prevstep.mart text.
		assertEquals(1, act.checkFields());
		assertEquals("Configure the data mart first.", act.getMessage());
	}
}
