/*
 * Loads one answer concept for editing, named by the request's conceptId, in two parts. The first
 * is a Vector with one GuidedSellAnswerData per language the answer has text in, highest language
 * ID first. The second holds its constraints in a two-level Hashtable: constraint number to a
 * table of GuidedSellConstraintData keyed by language ID. Both structures are rebuilt on every
 * populate, and the getters return the fields themselves.
 */
package com.ibm.commerce.pa.tools.guidedsell.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellAnswerData;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellConstraintData;

/**
 * The answer of the request's "conceptId", for the answer dialog to change it: its text in each language it has
 * (PACONCEPTDS), and its constraints on the search space (PACONSTR) by constraint number, each by language ID, with
 * the feature's name in that language (PAFEATURE).
 */
public class GuidedSellAnswerLoaderBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The inner join means an answer without any PACONCEPTDS row yields no entries at all, not
	 * even its parent.
	 */
	private static final String ANSWER_SQL = "SELECT C.PARENT_ID, D.LANGUAGE_ID, D.NAME, D.ELABORATION FROM PACONCEPT C"
			+ " JOIN PACONCEPTDS D ON D.CONCEPT_ID = C.CONCEPT_ID WHERE C.CONCEPT_ID = ? ORDER BY D.LANGUAGE_ID DESC";

	/**
	 * The feature name is joined in the constraint's own language. The ordering keeps all language
	 * rows of one constraint together.
	 */
	private static final String CONSTRAINT_SQL = "SELECT R.CONSTRAINT_NO, R.LANGUAGE_ID, R.FEATURE_ID, R.FEATURECOLUMN, R.OPERATOR,"
			+ " R.OPERATORNAME, R.FEATUREVALUE, R.UNFORMATTEDVALUE, F.FEATURENAME FROM PACONSTR R"
			+ " LEFT OUTER JOIN PAFEATURE F ON F.FEATURE_ID = R.FEATURE_ID AND F.LANGUAGE_ID = R.LANGUAGE_ID"
			+ " WHERE R.CONCEPT_ID = ? ORDER BY R.CONSTRAINT_NO, R.LANGUAGE_ID DESC";

	private Vector answerData = new Vector();
	private Hashtable constraints = new Hashtable();

	public GuidedSellAnswerLoaderBean() {
	}

	public void populate() throws Exception {
		// A non-numeric conceptId makes Integer.valueOf throw before any query runs.
		Integer conceptId = Integer.valueOf(getRequestProperties().getString("conceptId").trim());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		answerData = new Vector();
		Vector rows = jdbc.executeParameterizedQuery(ANSWER_SQL, new Object[] { conceptId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			GuidedSellAnswerData data = new GuidedSellAnswerData();
			data.setConceptId(conceptId.toString());
			// The parent question may be null and is then kept as null.
			data.setParentConceptId(row.elementAt(0) == null ? null : row.elementAt(0).toString());
			data.setLanguageId(row.elementAt(1).toString());
			data.setConceptName(GuidedSellListDataBean.string(row.elementAt(2)));
			data.setElaboration(row.elementAt(3) == null ? "" : row.elementAt(3).toString());
			answerData.addElement(data);
		}
		constraints = new Hashtable();
		rows = jdbc.executeParameterizedQuery(CONSTRAINT_SQL, new Object[] { conceptId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String number = row.elementAt(0).toString();
			// The inner table is created the first time a constraint number appears, so each
			// number maps to one table however many languages it has.
			Hashtable byLanguage = (Hashtable) constraints.get(number);
			if (byLanguage == null) {
				byLanguage = new Hashtable();
				constraints.put(number, byLanguage);
			}
			GuidedSellConstraintData data = new GuidedSellConstraintData();
			data.setLanguageId(row.elementAt(1).toString());
			data.setFeatureId(Integer.valueOf(((Number) row.elementAt(2)).intValue()));
			data.setFeatureColumn(GuidedSellListDataBean.string(row.elementAt(3)));
			data.setOperator(GuidedSellListDataBean.string(row.elementAt(4)));
			// Each missing optional column falls back to a field already set: the operator name to
			// the operator, the unformatted value to the formatted one, and the feature name to
			// the feature column. For example, a row with value "10" and no unformatted value
			// stores "10" in both.
			data.setOperatorName(row.elementAt(5) == null ? data.getOperator() : row.elementAt(5).toString());
			data.setFeatureValue(row.elementAt(6) == null ? "" : row.elementAt(6).toString());
			data.setUnformattedFeatureValue(row.elementAt(7) == null ? data.getFeatureValue() : row.elementAt(7).toString());
			data.setFeatureName(row.elementAt(8) == null ? data.getFeatureColumn() : row.elementAt(8).toString());
			// A second row with the same number and language replaces the first in the inner
			// table.
			byLanguage.put(data.getLanguageId(), data);
		}
	}

	/**
	 * @return the answer in each language it has (GuidedSellAnswerData), after populate
	 */
	public Vector getAnswerData() {
		return answerData;
	}

	/**
	 * @return the constraints of the answer: by constraint number (String), a Hashtable of GuidedSellConstraintData by
	 *         language ID (String)
	 */
	public Hashtable getConstraints() {
		return constraints;
	}
}
