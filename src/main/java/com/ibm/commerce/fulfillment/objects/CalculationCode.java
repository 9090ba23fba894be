/*
 * Maps one CALCODE row to a JPA entity and declares the named native queries that find calculation
 * codes by usage and store, by display level, or through the catalog entry links in CATENCALCD.
 * Each query is the shared SELECT column list plus its own condition, and its rows map back onto
 * this class. The setters that take a CalculationMethod or CalculationUsage store only that
 * object's id in the matching column property. getEffectiveRules does not go through JPA: it runs
 * its own JDBC query against CALRULE, on a connection looked up for each call, with this entity's
 * id as the parameter.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.EntityBase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.PersistenceException;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A calculation code (table CALCODE): the definition of a discount, shipping charge, tax or coupon
 * calculation in a store, of one calculation usage, with the calculation methods that qualify,
 * calculate and apply it. Its calculation rules (CALRULE) hold the amounts.
 */
@NamedNativeQueries({
		// Each query text is SELECT, which ends in WHERE, followed by a condition whose ? markers
		// are positional, so callers bind values in the order written; for example, the
		// usage-code-store finder takes the usage id, then the code string, then the store id. In
		// the catalog entry contract finder, a CATENCALCD row with a null TRADING_ID also matches,
		// so codes linked to the entry without a contract come back along with the contract's own.
		@NamedNativeQuery(
				name = "CalculationCode_findByCalculationUsageAndStoreEntity",
				query = CalculationCode.SELECT + "T1.CALUSAGE_ID = ? AND T1.STOREENT_ID = ?",
				resultClass = CalculationCode.class),
		@NamedNativeQuery(
				name = "CalculationCode_findByCalculationUsageCodeAndStoreEntity",
				query = CalculationCode.SELECT + "T1.CALUSAGE_ID = ? AND T1.CODE = ? AND T1.STOREENT_ID = ?",
				resultClass = CalculationCode.class),
		@NamedNativeQuery(
				name = "CalculationCode_findByCalculationUsageAndStoreEntitySortByCode",
				query = CalculationCode.SELECT + "T1.CALUSAGE_ID = ? AND T1.STOREENT_ID = ? ORDER BY T1.CODE",
				resultClass = CalculationCode.class),
		@NamedNativeQuery(
				name = "CalculationCode_findByCalculationUsageAndStoreEntityAndDisplayLevel",
				query = CalculationCode.SELECT + "T1.CALUSAGE_ID = ? AND T1.STOREENT_ID = ? AND T1.DISPLAYLEVEL = ?",
				resultClass = CalculationCode.class),
		@NamedNativeQuery(
				name = "CalculationCode_findByCatalogEntryContractAndStore",
				query = CalculationCode.SELECT + "T1.CALCODE_ID IN (SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.CATENTRY_ID = ? AND (CATENCALCD.TRADING_ID = ? OR CATENCALCD.TRADING_ID IS NULL) AND CATENCALCD.STORE_ID = ?)",
				resultClass = CalculationCode.class),
		@NamedNativeQuery(
				name = "CalculationCode_findByCatalogEntryAndStoreSortByCode",
				query = CalculationCode.SELECT + "T1.CALCODE_ID IN (SELECT CATENCALCD.CALCODE_ID FROM CATENCALCD WHERE CATENCALCD.CATENTRY_ID = ? AND CATENCALCD.STORE_ID = ?) ORDER BY T1.CODE",
				resultClass = CalculationCode.class) })
@Entity(name = "CalculationCode")
@Table(name = "CALCODE")
public class CalculationCode extends EntityBase {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Must stay a compile-time constant, because annotation values can only be constant
	// expressions; the trailing WHERE means every user has to append a condition.
	static final String SELECT = "SELECT T1.CALCODE_ID, T1.CODE, T1.CALUSAGE_ID, T1.STOREENT_ID, T1.GROUPBY, T1.TXCDCLASS_ID, T1.PUBLISHED, T1.SEQUENCE, T1.COMBINATION, T1.LASTUPDATE, T1.CALMETHOD_ID, T1.CALMETHOD_ID_APP, T1.CALMETHOD_ID_QFY, T1.FIELD1, T1.DESCRIPTION, T1.DISPLAYLEVEL, T1.STARTDATE, T1.ENDDATE, T1.FLAGS, T1.PRECEDENCE, T1.OPTCOUNTER FROM CALCODE T1 WHERE ";

	/** The rules of a code that are in effect at a time, most precedent first. */
	private static final String SQL_EFFECTIVE_RULES = "SELECT CALRULE_ID FROM CALRULE WHERE CALCODE_ID = ?"
			+ " AND (STARTDATE IS NULL OR STARTDATE <= ?) AND (ENDDATE IS NULL OR ENDDATE >= ?)"
			+ " ORDER BY SEQUENCE, CALRULE_ID";

	// The key of the code; getEffectiveRules unboxes it, so it must be set before that call or a
	// NullPointerException follows.
	private Integer calculationCodeId;
	private String code;
	private Integer calculationUsageId;
	private Integer storeEntityId;
	private Integer groupBy;
	private Integer taxCodeClassId;
	private Integer published;
	private Double sequence;
	private Integer combination;
	private Timestamp lastUpdate;
	// Three separate CALMETHOD ids, held in CALMETHOD_ID, CALMETHOD_ID_APP and CALMETHOD_ID_QFY,
	// which the setters taking a CalculationMethod also fill.
	private Integer calculationMethodId;
	private Integer calculationCodeApplyMethodId;
	private Integer calculationCodeQualifyMethodId;
	private String field1;
	private String description;
	private Integer displayLevel;
	// Nothing in this class compares these dates with the current time, unlike the CALRULE dates
	// that getEffectiveRules filters on.
	private Timestamp startDate;
	private Timestamp endDate;
	private Integer flags;
	private Double precedence;

	// The mapping annotations sit on the getters, so JPA uses property access and moves each
	// column through the getter and setter of the same property name; both halves of a pair must
	// keep matching names.
	@Id
	@Column(name = "CALCODE_ID", nullable = false)
	public Integer getCalculationCodeId() {
		return calculationCodeId;
	}

	public void setCalculationCodeId(Integer value) {
		calculationCodeId = value;
	}

	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String value) {
		code = value;
	}

	@Column(name = "CALUSAGE_ID")
	public Integer getCalculationUsageId() {
		return calculationUsageId;
	}

	public void setCalculationUsageId(Integer value) {
		calculationUsageId = value;
	}

	@Column(name = "STOREENT_ID")
	public Integer getStoreEntityId() {
		return storeEntityId;
	}

	public void setStoreEntityId(Integer value) {
		storeEntityId = value;
	}

	@Column(name = "GROUPBY")
	public Integer getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(Integer value) {
		groupBy = value;
	}

	@Column(name = "TXCDCLASS_ID")
	public Integer getTaxCodeClassId() {
		return taxCodeClassId;
	}

	public void setTaxCodeClassId(Integer value) {
		taxCodeClassId = value;
	}

	@Column(name = "PUBLISHED")
	public Integer getPublished() {
		return published;
	}

	public void setPublished(Integer value) {
		published = value;
	}

	@Column(name = "SEQUENCE")
	public Double getSequence() {
		return sequence;
	}

	public void setSequence(Double value) {
		sequence = value;
	}

	@Column(name = "COMBINATION")
	public Integer getCombination() {
		return combination;
	}

	public void setCombination(Integer value) {
		combination = value;
	}

	@Column(name = "LASTUPDATE")
	public Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Timestamp value) {
		lastUpdate = value;
	}

	@Column(name = "CALMETHOD_ID")
	public Integer getCalculationMethodId() {
		return calculationMethodId;
	}

	public void setCalculationMethodId(Integer value) {
		calculationMethodId = value;
	}

	@Column(name = "CALMETHOD_ID_APP")
	public Integer getCalculationCodeApplyMethodId() {
		return calculationCodeApplyMethodId;
	}

	public void setCalculationCodeApplyMethodId(Integer value) {
		calculationCodeApplyMethodId = value;
	}

	@Column(name = "CALMETHOD_ID_QFY")
	public Integer getCalculationCodeQualifyMethodId() {
		return calculationCodeQualifyMethodId;
	}

	public void setCalculationCodeQualifyMethodId(Integer value) {
		calculationCodeQualifyMethodId = value;
	}

	@Column(name = "FIELD1")
	public String getField1() {
		return field1;
	}

	public void setField1(String value) {
		field1 = value;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	@Column(name = "DISPLAYLEVEL")
	public Integer getDisplayLevel() {
		return displayLevel;
	}

	public void setDisplayLevel(Integer value) {
		displayLevel = value;
	}

	@Column(name = "STARTDATE")
	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp value) {
		startDate = value;
	}

	@Column(name = "ENDDATE")
	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp value) {
		endDate = value;
	}

	@Column(name = "FLAGS")
	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer value) {
		flags = value;
	}

	@Column(name = "PRECEDENCE")
	public Double getPrecedence() {
		return precedence;
	}

	public void setPrecedence(Double value) {
		precedence = value;
	}

	/**
	 * The description of this calculation code in the given language (CALCODEDSC row keyed by this
	 * code and the language). The store id is part of the caller's cache key only.
	 * Throws NoResultException when the code has no description in that language.
	 */
	public CalculationCodeDescriptionAccessBean getDescription(Integer languageId, Integer storeId) {
		CalculationCodeDescriptionAccessBean description = new CalculationCodeDescriptionAccessBean();
		description.setInitKey_calculationCodeId(getCalculationCodeId());
		description.setInitKey_languageId(languageId);
		// Loads at once, so a missing row fails inside this method rather than on the first getter
		// of the returned bean.
		description.instantiateEntity();
		return description;
	}

	/**
	 * Sets the calculation method that calculates the code's amounts (null for none).
	 */
	public void setCalculationMethod(CalculationMethod method) {
		// Only the id is copied, so later changes to the method object's id are not seen here.
		calculationMethodId = method == null ? null : method.getCalculationMethodId();
	}

	/**
	 * Sets the calculation method that applies the code's amounts (null for none).
	 */
	public void setCalculationCodeApplyMethod(CalculationMethod method) {
		calculationCodeApplyMethodId = method == null ? null : method.getCalculationMethodId();
	}

	/**
	 * Sets the calculation method that decides which items the code qualifies (null for none).
	 */
	public void setCalculationCodeQualifyMethod(CalculationMethod method) {
		calculationCodeQualifyMethodId = method == null ? null : method.getCalculationMethodId();
	}

	/**
	 * Sets the calculation usage of the code (null for none).
	 */
	public void setCalculationUsage(CalculationUsage usage) {
		// As with the method setters, only the usage's key is copied into CALUSAGE_ID.
		calculationUsageId = usage == null ? null : usage.getCalculationUsageId();
	}

	/**
	 * The ids (Integer) of the code's calculation rules (CALRULE) that are in effect now: no start
	 * date or one that has passed, no end date or one that has not.
	 */
	@Transient
	public Enumeration getEffectiveRules() {
		// An empty result gives an empty Enumeration, never null.
		Vector rules = new Vector();
		// One timestamp serves both bounds, so start and end are checked against the same instant;
		// with STARTDATE 09:00, ENDDATE null and now 10:00 the rule is included, and since both
		// comparisons are inclusive, a rule that ends exactly now still counts.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		try {
			// The data source comes from JNDI on each call, and the finally block below closes the
			// connection on every path.
			javax.sql.DataSource ds = (javax.sql.DataSource) new InitialContext().lookup("java:comp/env/jdbc/WCDataSource");
			Connection con = ds.getConnection();
			try {
				PreparedStatement ps = con.prepareStatement(SQL_EFFECTIVE_RULES);
				// A null id throws NullPointerException here, and the finally block still closes
				// the connection.
				ps.setInt(1, calculationCodeId.intValue());
				ps.setTimestamp(2, now);
				ps.setTimestamp(3, now);
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					// Ids arrive in ORDER BY order, by SEQUENCE with CALRULE_ID breaking ties:
					// sequences 1.0, 1.0, 2.0 with ids 7, 3, 5 come back as 3, 7, 5.
					rules.addElement(Integer.valueOf(rs.getInt(1)));
				}
				rs.close();
				ps.close();
			} finally {
				con.close();
			}
		} catch (NamingException e) {
			// Lookup and SQL failures are rethrown as the unchecked PersistenceException, so the
			// method needs no throws clause.
			throw new PersistenceException(e);
		} catch (SQLException e) {
			throw new PersistenceException(e);
		}
		return rules.elements();
	}
}
