/*
 * Runs one prepared query per trading agreement on a single connection and sorts each returned
 * product set into that agreement's inclusion or exclusion list. It then merges those lists into
 * the combined inclusion and exclusion vectors. The per-agreement arrays hold one element per
 * non-null agreement, in input order, so their indexes stop matching the input array once an
 * agreement is null. The getters return the result fields directly. Before performExecute they
 * give empty vectors, empty arrays and false.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads the product set terms of each trading agreement (TERMCOND rows of the subtypes
 * ProductSetTCInclusion and ProductSetTCCustomInclusion, ProductSetTCExclusion and
 * ProductSetTCCustomExclusion, the product set in BIGINTFIELD1). An agreement with no product
 * set term restricts nothing: it selects the entire master catalog. Agreements that could not be
 * found (null) are left out. Every included product set of an agreement counts as browsable.
 */
public class CalculateProductSetEntitlementCmdImpl extends TaskCommandImpl implements CalculateProductSetEntitlementCmd {

	private static final String CLASSNAME = CalculateProductSetEntitlementCmdImpl.class.getName();

	/**
	 * ORDER BY TERMCOND_ID keeps the order of the product sets stable from run to run.
	 */
	private static final String PRODUCT_SET_TERMS_SQL = "SELECT TCSUBTYPE_ID, BIGINTFIELD1 FROM TERMCOND WHERE TRADING_ID = ?"
			+ " AND TCSUBTYPE_ID IN ('ProductSetTCInclusion', 'ProductSetTCCustomInclusion', 'ProductSetTCExclusion', 'ProductSetTCCustomExclusion')"
			+ " ORDER BY TERMCOND_ID";

	private TradingAgreementAccessBean[] tradingAgreements;
	private Long participantId;

	private boolean entireMasterCatalogSelected = false;
	/**
	 * Initialised empty, so the getters never return null, even before execution or when no
	 * agreements are set.
	 */
	private Vector inclusion = new Vector();
	private Vector exclusion = new Vector();
	private Vector[] inclusionPerAgreement = new Vector[0];
	private Vector[] browsableInclusionPerAgreement = new Vector[0];
	private Vector[] exclusionPerAgreement = new Vector[0];

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(1L, CLASSNAME, METHODNAME);
		super.performExecute();
		List included = new ArrayList();
		List excluded = new ArrayList();
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(PRODUCT_SET_TERMS_SQL);
				try {
					// A null agreements array skips the loop and leaves every result empty.
					for (int i = 0; tradingAgreements != null && i < tradingAgreements.length; i++) {
						if (tradingAgreements[i] == null) {
							continue;
						}
						Vector in = new Vector();
						Vector ex = new Vector();
						// The one statement is reused for every agreement, with only the trading
						// id rebound.
						statement.setLong(1, tradingAgreements[i].getTradingIdInEJBType().longValue());
						ResultSet resultSet = statement.executeQuery();
						try {
							while (resultSet.next()) {
								String productSet = resultSet.getString(2);
								// Rows with no product set in BIGINTFIELD1 are ignored, so an
								// agreement whose terms all lack one counts as unrestricted below.
								if (productSet == null) {
									continue;
								}
								// The column is read as a string and trimmed before parsing; a
								// value outside int range makes Integer.valueOf throw, and the
								// command fails.
								Integer productSetId = Integer.valueOf(productSet.trim());
								// Both inclusion subtypes contain Inclusion and neither exclusion
								// subtype does, so this substring test sorts the four subtypes the
								// query allows into the two lists.
								Vector target = resultSet.getString(1).indexOf("Inclusion") >= 0 ? in : ex;
								if (!target.contains(productSetId)) {
									target.add(productSetId);
								}
							}
						} finally {
							resultSet.close();
						}
						// One unrestricted agreement sets the flag, and nothing resets it, so a
						// later restricted agreement does not clear it.
						if (in.isEmpty() && ex.isEmpty()) {
							entireMasterCatalogSelected = true;
						}
						included.add(in);
						excluded.add(ex);
						addAll(inclusion, in);
						addAll(exclusion, ex);
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// Any failure, whether an SQLException or an exception from the access bean, is
			// wrapped in an ECSystemException with the generic error.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		inclusionPerAgreement = (Vector[]) included.toArray(new Vector[included.size()]);
		exclusionPerAgreement = (Vector[]) excluded.toArray(new Vector[excluded.size()]);
		browsableInclusionPerAgreement = new Vector[inclusionPerAgreement.length];
		for (int i = 0; i < inclusionPerAgreement.length; i++) {
			// Every included set counts as browsable, but each element is a separate copy, so
			// changing it leaves the inclusion array unchanged.
			browsableInclusionPerAgreement[i] = new Vector(inclusionPerAgreement[i]);
		}
		ECTrace.trace(1L, CLASSNAME, METHODNAME, "participant " + participantId + ": inclusion " + inclusion
				+ ", exclusion " + exclusion + ", entire master catalog " + entireMasterCatalogSelected);
		ECTrace.exit(1L, CLASSNAME, METHODNAME);
	}

	/**
	 * Appends the elements of from that are not yet in to, keeping their order; for example, to
	 * [1, 2] and from [2, 3] give [1, 2, 3].
	 */
	private static void addAll(Vector to, Vector from) {
		for (int i = 0; i < from.size(); i++) {
			if (!to.contains(from.get(i))) {
				to.add(from.get(i));
			}
		}
	}

	public void setTradingAgreements(TradingAgreementAccessBean[] tradingAgreements) {
		this.tradingAgreements = tradingAgreements;
	}

	public void setParticipantId(Long participantId) {
		this.participantId = participantId;
	}

	public boolean isEntireMasterCatalogSelected() {
		return entireMasterCatalogSelected;
	}

	public Vector getInclusion() {
		return inclusion;
	}

	public Vector getExclusion() {
		return exclusion;
	}

	public Vector[] getTradingAgreementInclusionProductSetIds() {
		return inclusionPerAgreement;
	}

	public Vector[] getTradingAgreementBrowsableInclusionProductSetIds() {
		return browsableInclusionPerAgreement;
	}

	public Vector[] getTradingAgreementExclusionProductSetIds() {
		return exclusionPerAgreement;
	}
}
