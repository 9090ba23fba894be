/*
 * Carries one answer of a question in one language to the answer list page; every ID is held as a
 * String, not a number, and the class has no logic beyond its getters and setters.
 */
package com.ibm.commerce.pa.tools.guidedsell.containers;

/**
 * An answer of a guided sell question (PACONCEPT of type A) in one language (PACONCEPTDS): the answer, the question it
 * belongs to, its text and elaboration. The answer list page hands these to its script as objects with these names.
 */
public class GuidedSellAnswerData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String conceptId;
	/**
	 * The concept ID, as text, of the question this answer belongs to.
	 */
	private String parentConceptId;
	private String languageId;
	private String conceptName;
	private String elaboration;

	public String getConceptId() {
		return conceptId;
	}

	public void setConceptId(String conceptId) {
		this.conceptId = conceptId;
	}

	public String getParentConceptId() {
		return parentConceptId;
	}

	public void setParentConceptId(String parentConceptId) {
		this.parentConceptId = parentConceptId;
	}

	public String getLanguageId() {
		return languageId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public String getConceptName() {
		return conceptName;
	}

	public void setConceptName(String conceptName) {
		this.conceptName = conceptName;
	}

	public String getElaboration() {
		return elaboration;
	}

	public void setElaboration(String elaboration) {
		this.elaboration = elaboration;
	}
}
