/*
 * Carries one guided sell from GuidedSellListDataBean.populate to the list page, which fills every
 * field from one query row plus a root question check and resource bundle texts. The booleans stay
 * false and the object fields null until set.
 */
package com.ibm.commerce.pa.tools.guidedsell.containers;

/**
 * A guided sell of the store (a sales assistant metaphor of a category, PAMETAPHOR): the metaphor, the category with its
 * name and description in the list's language and the catalog its search space was taken from, the question tree,
 * whether the tree has a root question, whether the category has a search space and the status texts of the search
 * space and of the guided sell.
 */
public class GuidedSellData implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Integer metaphorId;
	private boolean published;
	private Long categoryId;
	private String name;
	private String description;
	private Integer treeId;
	/**
	 * Stays false when the metaphor has no question tree, since the root question is only checked
	 * for trees that exist.
	 */
	private boolean rootQuestion;
	private boolean searchSpaceExists;
	/**
	 * null when the category has no PACATEGORY row or its catalog is null.
	 */
	private Long catalogId;
	private String searchSpaceStatus;
	private String status;

	public Integer getMetaphorId() {
		return metaphorId;
	}

	public void setMetaphorId(Integer metaphorId) {
		this.metaphorId = metaphorId;
	}

	public boolean isPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getTreeId() {
		return treeId;
	}

	public void setTreeId(Integer treeId) {
		this.treeId = treeId;
	}

	public boolean isRootQuestion() {
		return rootQuestion;
	}

	public void setRootQuestion(boolean rootQuestion) {
		this.rootQuestion = rootQuestion;
	}

	public boolean isSearchSpaceExists() {
		return searchSpaceExists;
	}

	public void setSearchSpaceExists(boolean searchSpaceExists) {
		this.searchSpaceExists = searchSpaceExists;
	}

	/**
	 * @return the catalog of the category's search space, or "NULL" when none is known (the list page passes it on
	 *         only when it is not "NULL")
	 */
	public String getCatalogId() {
		// The getter returns a String while the setter takes a Long: 10001 gives "10001", null
		// gives "NULL".
		return catalogId == null ? "NULL" : catalogId.toString();
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public String getSearchSpaceStatus() {
		return searchSpaceStatus;
	}

	public void setSearchSpaceStatus(String searchSpaceStatus) {
		this.searchSpaceStatus = searchSpaceStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
