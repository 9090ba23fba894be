/*
 * A flow type, holding its id and identifier, built by the registry classes. getDescription looks
 * up its text in one language on every call and falls back to the identifier when there is no
 * text.
 */
package com.ibm.commerce.ubf.registry;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * A business flow type (FLOWTYPE), such as the approval of orders, with its description in each
 * language (FLTYPEDESC).
 */
public class BusinessFlowType extends BusinessFlowBase {

	/**
	 * One row is expected per pair of flow type and language, since those two columns form the
	 * description key.
	 */
	private static final String DESCRIPTION_SQL = "SELECT DESCRIPTION FROM FLTYPEDESC WHERE FLOWTYPE_ID = ? AND LANGUAGE_ID = ?";

	private Integer flowTypeId;
	private String identifier;

	/**
	 * Package-private, so types come from BusinessFlow or BusinessFlowManager.
	 */
	BusinessFlowType(Integer flowTypeId, String identifier) {
		this.flowTypeId = flowTypeId;
		this.identifier = identifier;
	}

	public Integer getFlowTypeId() {
		return flowTypeId;
	}

	/**
	 * Returns the same value as getFlowTypeId; this method satisfies the abstract accessor of
	 * BusinessFlowBase.
	 */
	public Integer getID() {
		return flowTypeId;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * @param languageId a language
	 * @return the description of the flow type in the language, else its identifier
	 */
	public String getDescription(Integer languageId) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(DESCRIPTION_SQL, new Object[] { flowTypeId, languageId });
		// No row and a null column are both treated as a missing description.
		Object description = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
		// Falls back to the identifier, so a type with no text in language -1 still shows its
		// identifier. The description is not trimmed, unlike the identifier.
		return description == null ? identifier : description.toString();
	}
}
