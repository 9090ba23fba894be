package com.ibm.commerce.tools.catalog.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.command.ToolsControllerCommandImpl;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes the merchandising associations of the association dialog: its finish posts the model that the source buttons build,
 * XML=&lt;XML&gt;&lt;MAssociations&gt;&lt;MAssociationsFromOneSource&gt; (one for each changed source: &lt;Source&gt;&lt;catentryId&gt;, and a
 * &lt;Target&gt; for each changed target: catentryId, associationId, associationType, semantic, quantity, sequence, year, month,
 * day, storeId, action add, update or remove). An added target becomes a MASSOCCECE row from the source to the target, its
 * association ID the row's own (the page's new targets carry a negative one until then); a changed or removed target is the row
 * of that association ID from the source. The dialog's navigation frame is shown after; a target that cannot be written (one
 * without its entry) stops the targets there and fails the request.
 */
public class MAssociationUpdateCmdImpl extends ToolsControllerCommandImpl implements MAssociationUpdateCmd {

	private static final String CLASSNAME = "com.ibm.commerce.tools.catalog.commands.MAssociationUpdateCmdImpl";

	/**
	 * Defaults to DialogNavigationView when the request has no URL.
	 */
	private String m_strRedirectURL = null;
	/**
	 * Stays empty when the document has no usable MAssociations element, and performExecute then
	 * writes nothing.
	 */
	private Vector vSources = new Vector();

	public void setRequestProperties(TypedProperty reqParams) throws ECApplicationException {
		super.setRequestProperties(reqParams);
		m_strRedirectURL = reqParams.getString("URL", "DialogNavigationView");

		// The request's XML arrives as nested Hashtables: the first element of EC_XMLObject is the
		// document, and its XML entry is the root. This code requires EC_XMLObject; without it the
		// cast chain throws before any database work.
		Hashtable xmlObject = (Hashtable) ((Vector) requestProperties.get("EC_XMLObject")).firstElement();
		xmlObject = (Hashtable) xmlObject.get("XML");
		Object associations = xmlObject.get("MAssociations");
		// Anything other than a Hashtable, including an absent element, leaves vSources empty.
		if (associations instanceof Hashtable) {
			vSources = toVector(((Hashtable) associations).get("MAssociationsFromOneSource"));
		}
	}

	/** One element of the XML document is a Hashtable, several a Vector of them. */
	static Vector toVector(Object obj) {
		// A Vector argument is returned itself, not copied. Anything else, including null, gives
		// an empty Vector.
		Vector v = new Vector();
		if (obj instanceof Vector) {
			v = (Vector) obj;
		} else if (obj instanceof Hashtable) {
			v.addElement(obj);
		}
		return v;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(30L, CLASSNAME, METHODNAME);
		super.performExecute();
		// Created here when still null so the redirect puts cannot fail.
		if (responseProperties == null) responseProperties = new TypedProperty();
		responseProperties.put("viewTaskName", "RedirectView");
		responseProperties.put("redirecturl", m_strRedirectURL);
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			for (int i = 0; i < vSources.size(); i++) {
				Hashtable hSource = (Hashtable) vSources.elementAt(i);
				// Each source's catentryId must parse as a long; otherwise the request fails at
				// this source.
				Long sourceId = Long.valueOf((String) ((Hashtable) hSource.get("Source")).get("catentryId"));
				// One Target arrives as a Hashtable and several as a Vector. toVector gives one
				// loop for both, and a source with no Target gives an empty loop.
				Vector vTargets = toVector(hSource.get("Target"));
				for (int j = 0; j < vTargets.size(); j++) {
					Hashtable t = (Hashtable) vTargets.elementAt(j);
					// Actions are compared ignoring case. A missing or unknown action writes
					// nothing for that target.
					String action = (String) t.get("action");
					if ("remove".equalsIgnoreCase(action)) {
						// Matches the association ID and the source together, so an association ID
						// belonging to another source is left alone.
						jdbc.executeParameterizedUpdate("DELETE FROM MASSOCCECE WHERE MASSOCIATION_ID = ? AND CATENTRY_ID_FROM = ?",
								new Object[] { Long.valueOf((String) t.get("associationId")), sourceId });
					} else if ("add".equalsIgnoreCase(action)) {
						// One new key serves as both MASSOCCECE_ID and MASSOCIATION_ID; the
						// association ID the page sent is not used for an add.
						Long id = ECKeyManager.singleton().getNextKey("massoccece");
						// An empty quantity or sequence is written as null. storeId and the target
						// catentryId must be numeric.
						jdbc.executeParameterizedUpdate("INSERT INTO MASSOCCECE (MASSOCCECE_ID, MASSOCIATION_ID, MASSOCTYPE_ID, SEMANTICSPECIFIER,"
								+ " CATENTRY_ID_FROM, CATENTRY_ID_TO, QUANTITY, RANK, DATE1, STORE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
								new Object[] { id, id, t.get("associationType"), t.get("semantic"), sourceId, Long.valueOf((String) t.get("catentryId")),
										toDouble(t.get("quantity")), toDouble(t.get("sequence")), toDate(t), Integer.valueOf((String) t.get("storeId")) });
					} else if ("update".equalsIgnoreCase(action)) {
						// Rewrites type, semantic, quantity, rank and date together, so a target
						// missing any of them has that column written as null.
						jdbc.executeParameterizedUpdate("UPDATE MASSOCCECE SET MASSOCTYPE_ID = ?, SEMANTICSPECIFIER = ?, QUANTITY = ?, RANK = ?, DATE1 = ?"
								+ " WHERE MASSOCIATION_ID = ? AND CATENTRY_ID_FROM = ?", new Object[] { t.get("associationType"), t.get("semantic"),
								toDouble(t.get("quantity")), toDouble(t.get("sequence")), toDate(t), Long.valueOf((String) t.get("associationId")), sourceId });
					}
				}
			}
		} catch (Exception e) {
			ECTrace.trace(30L, CLASSNAME, METHODNAME, "Merchandising associations not written: " + e);
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()));
		}
		ECTrace.exit(30L, CLASSNAME, METHODNAME);
	}

	/** A number of the XML document; none when it is empty. */
	static Double toDouble(Object value) {
		// For example "2" gives 2.0 and "" or null gives null. Non-numeric text throws
		// NumberFormatException, which fails the request.
		return value == null || value.toString().length() == 0 ? null : Double.valueOf(value.toString());
	}

	/** The association's date from the target's year, month and day; none when the page has no date ("null"). */
	private static Timestamp toDate(Hashtable t) {
		Object year = t.get("year");
		if (year == null || year.toString().length() == 0 || year.equals("null")) {
			return null;
		}
		// clear() drops the current time first, so the result is midnight of that day in the
		// server's default time zone.
		Calendar date = Calendar.getInstance();
		date.clear();
		// Calendar months count from 0, so a posted month 3 becomes 2, the third month. Once year
		// is given, month and day are required; a missing one throws.
		date.set(Integer.parseInt(year.toString()), Integer.parseInt(t.get("month").toString()) - 1, Integer.parseInt(t.get("day").toString()));
		return new Timestamp(date.getTimeInMillis());
	}
}
