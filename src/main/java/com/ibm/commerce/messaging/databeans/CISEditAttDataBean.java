/*
 * Fills four parallel lists, one entry per attribute row, from one or two parameterized queries
 * chosen by which ids are known, and answers index-based getters from them. populate takes ids
 * from the setters first and reads the request properties only for those still null, then clears
 * the lists and reloads them. A profile id wins over store and transport. With neither a profile
 * nor both a store and a transport, the lists stay empty. getNLSupport reads the transport's
 * connector specification through ConnectorsInfo instead of the database.
 */
package com.ibm.commerce.messaging.databeans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.messaging.util.ConnectorsInfo;
import com.ibm.commerce.messaging.util.Specification;

/**
 * The editable attributes of a transport's connector: the connection attributes (CSEDITATT,
 * origin "CS") and the interaction attributes (ISEDITATT, origin "IS"). For a profile (a message
 * type sent through a transport) they are its own attributes; without a profile, the connection
 * attributes of the store's transport. The store, transport and profile are set, or else read
 * from the request properties "store_id", "transport_id" and "profile_id".
 */
public class CISEditAttDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The origin of a connection attribute. */
	public static final String ORIGIN_CONNECTION = "CS";

	/** The origin of an interaction attribute. */
	public static final String ORIGIN_INTERACTION = "IS";

	private static final String SELECT_CS_OF_PROFILE = "SELECT CSEDITATT_ID, CONNSPECATTNAME, CONNSPECATTVALUE FROM CSEDITATT WHERE PROFILE_ID = ? ORDER BY CONNSPECATTNAME";

	private static final String SELECT_CS_OF_STORE = "SELECT CSEDITATT_ID, CONNSPECATTNAME, CONNSPECATTVALUE FROM CSEDITATT WHERE STORE_ID = ? AND TRANSPORT_ID = ? ORDER BY CONNSPECATTNAME";

	private static final String SELECT_IS_OF_PROFILE = "SELECT ISEDITATT_ID, INTERSPECATTNAME, INTERSPECATTVALUE FROM ISEDITATT WHERE PROFILE_ID = ? ORDER BY INTERSPECATTNAME";

	private Integer storeId = null;

	private Integer transportId = null;

	private Integer profileId = null;

	/**
	 * ids, names, values and origins always grow together in add, so one index addresses the same
	 * attribute in each list.
	 */
	private final List ids = new ArrayList();

	private final List names = new ArrayList();

	private final List values = new ArrayList();

	private final List origins = new ArrayList();

	public void setStore_ID(Integer storeId) {
		this.storeId = storeId;
	}

	public void setTransport_ID(Integer transportId) {
		this.transportId = transportId;
	}

	public void setProfile_ID(Integer profileId) {
		this.profileId = profileId;
	}

	public void populate() throws Exception {
		super.populate();
		// Request properties fill only the ids not set explicitly, so a setter wins over store_id,
		// transport_id and profile_id.
		if (getRequestProperties() != null) {
			if (storeId == null) {
				storeId = getRequestProperties().getInteger("store_id", (Integer) null);
			}
			if (transportId == null) {
				transportId = getRequestProperties().getInteger("transport_id", (Integer) null);
			}
			if (profileId == null) {
				profileId = getRequestProperties().getInteger("profile_id", (Integer) null);
			}
		}
		// Cleared so that a second populate replaces the attributes instead of appending to them.
		ids.clear();
		names.clear();
		values.clear();
		origins.clear();
		ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
		// Connection attributes are added before interaction ones, and each query sorts by name,
		// so the index order is CS by name, then IS by name.
		if (profileId != null) {
			add(jdbc.executeParameterizedQuery(SELECT_CS_OF_PROFILE, new Object[] { profileId }), ORIGIN_CONNECTION);
			add(jdbc.executeParameterizedQuery(SELECT_IS_OF_PROFILE, new Object[] { profileId }), ORIGIN_INTERACTION);
		} else if (storeId != null && transportId != null) {
			add(jdbc.executeParameterizedQuery(SELECT_CS_OF_STORE, new Object[] { storeId, transportId }), ORIGIN_CONNECTION);
		}
	}

	private void add(Vector rows, String origin) {
		// A null result is treated as no rows.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			Vector row = (Vector) rows.get(i);
			// Ids and names are trimmed, but values are kept as stored, so leading or trailing
			// spaces in a value survive.
			ids.add(row.get(0) == null ? null : row.get(0).toString().trim());
			names.add(row.get(1) == null ? null : row.get(1).toString().trim());
			values.add(row.get(2) == null ? null : row.get(2).toString());
			origins.add(origin);
		}
	}

	/** The number of attributes. */
	public int numberOfElements() {
		return names.size();
	}

	/** The id of an attribute's row (CSEDITATT_ID or ISEDITATT_ID). */
	public String getID(int index) {
		return (String) ids.get(index);
	}

	public String getName(int index) {
		return (String) names.get(index);
	}

	public String getValue(int index) {
		return (String) values.get(index);
	}

	/** Where an attribute comes from: "CS" (connection) or "IS" (interaction). */
	public String getOrigin(int index) {
		return (String) origins.get(index);
	}

	/**
	 * Whether an attribute has a value per language ("true" or "false"), as the transport's
	 * connector specification says.
	 */
	public String getNLSupport(int index) {
		// Without a transport no specification can be looked up, so every attribute reports false,
		// even when the attributes were loaded through a profile.
		if (transportId == null) {
			return "false";
		}
		// The origin picks the specification: CS uses the connection one, and any other origin
		// uses the interaction one.
		Specification spec = ORIGIN_CONNECTION.equals(getOrigin(index))
			? ConnectorsInfo.getOutboundConnectionSpecification(transportId)
			: ConnectorsInfo.getOutboundInteractionSpecification(transportId);
		// A missing specification, property or NLSupport entry each give false; otherwise the
		// entry's text is returned unchanged.
		Map property = spec == null ? null : spec.getProperty(getName(index));
		Object nl = property == null ? null : property.get("NLSupport");
		return nl == null ? "false" : nl.toString();
	}
}
