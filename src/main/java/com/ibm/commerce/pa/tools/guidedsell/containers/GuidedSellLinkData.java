/*
 * Carries one link, or one candidate target, between the guided sell link dialog and its script.
 * It has no logic, so which fields are filled depends on whoever sets linkType, and fields not set
 * keep their defaults.
 */
package com.ibm.commerce.pa.tools.guidedsell.containers;

/**
 * A link of a guided sell (PALINK) or a target that the link dialog offers: the link type (a question, a metaphor's
 * class name, GSMLL_URL, GSMLL_PRODUCT_PAGE or NO_LINK), the question tree and question it leads to, the category and
 * metaphor it leads to with that metaphor's store page and usage, the URL or part number, whether the constraints of
 * the answers chosen are passed on, and the name shown for the target. The link dialog hands it to its script as an
 * object with these names (an empty one for the changed link).
 */
public class GuidedSellLinkData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String linkType;
	/**
	 * treeId, conceptId, categoryId and metaphorId are wrapper types and stay null unless set.
	 */
	private Integer treeId;
	private Integer conceptId;
	private Long categoryId;
	private Integer metaphorId;
	private String displayName;
	private String templateName;
	/**
	 * A primitive, so an unset usage reads as 0 rather than null.
	 */
	private int templateUsage;
	/**
	 * Starts true, so a new link passes the chosen answers' constraints on unless
	 * setPassConstraint(false) is called.
	 */
	private boolean passConstraint = true;
	private String url;
	private String partNumber;

	public GuidedSellLinkData() {
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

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

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public Integer getMetaphorId() {
		return metaphorId;
	}

	public void setMetaphorId(Integer metaphorId) {
		this.metaphorId = metaphorId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public int getTemplateUsage() {
		return templateUsage;
	}

	public void setTemplateUsage(int templateUsage) {
		this.templateUsage = templateUsage;
	}

	public boolean isPassConstraint() {
		return passConstraint;
	}

	public void setPassConstraint(boolean passConstraint) {
		this.passConstraint = passConstraint;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}
}
