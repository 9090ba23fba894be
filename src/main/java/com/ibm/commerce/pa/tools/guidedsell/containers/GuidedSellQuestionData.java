/*
 * Carries one question in one language to the guided sell pages. GuidedSellQuestionListDataBean
 * fills every field; GuidedSellQuestionLoaderBean fills all but linkStatus, which then stays null.
 */
package com.ibm.commerce.pa.tools.guidedsell.containers;

/**
 * A question of a guided sell tree (PACONCEPT of type Q) in one language (PACONCEPTDS): its text and elaboration,
 * whether it is the tree's root question, whether an answer or the tree links to it, and the text of that link status.
 */
public class GuidedSellQuestionData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Integer treeId;
	private Integer conceptId;
	/**
	 * The language of conceptName and elaboration, so one question appears once per language.
	 */
	private Integer languageId;
	private String conceptName;
	private String elaboration;
	private boolean rootQuestion;
	/**
	 * True for the root question even with no link to it, since both beans set it for the root or
	 * for at least one PALINK row targeting the question.
	 */
	private boolean linked;
	private String linkStatus;

	public Integer getTreeId() {
		return treeId;
	}

	public void setTreeId(Integer treeId) {
		this.treeId = treeId;
	}

	public Integer getConceptId() {
		return conceptId;
	}

	public void setConceptId(Integer conceptId) {
		this.conceptId = conceptId;
	}

	public Integer getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Integer languageId) {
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

	public boolean isRootQuestion() {
		return rootQuestion;
	}

	public void setRootQuestion(boolean rootQuestion) {
		this.rootQuestion = rootQuestion;
	}

	public boolean isLinked() {
		return linked;
	}

	public void setLinked(boolean linked) {
		this.linked = linked;
	}

	public String getLinkStatus() {
		return linkStatus;
	}

	public void setLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
	}
}
