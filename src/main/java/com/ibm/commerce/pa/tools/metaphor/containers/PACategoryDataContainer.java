/*
 * Serializable holder of one category's search space data for the tools' pages. Besides plain
 * getters and setters, it derives a success flag from the status key and gives string forms of the
 * two definition flags.
 */
package com.ibm.commerce.pa.tools.metaphor.containers;

/**
 * A category with a search space (PACATEGORY): its name and short description, the catalog the search space was taken
 * from, the resource key of the creation status, and whether its product explorer and product comparison metaphors
 * are defined (PAMETAPHOR).
 */
public class PACategoryDataContainer implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Long categoryId;
	private String categoryName;
	private String shortDescription;
	private Long catalogId;
	/**
	 * A resource key rather than a flag, so a page can show the matching message; only
	 * ssCreateSuccess counts as success.
	 */
	private String ssCreateStatus;
	private boolean peDefined;
	private boolean pcDefined;

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * @return the resource key of the search space's creation status (ssCreateSuccess when it was created)
	 */
	public String getSSCreateStatus() {
		return ssCreateStatus;
	}

	public void setSSCreateStatus(String ssCreateStatus) {
		this.ssCreateStatus = ssCreateStatus;
	}

	/**
	 * Compares case-sensitively with the exact key, so a null status, or any other status, gives
	 * false.
	 */
	public boolean isSSCreateSuccess() {
		return "ssCreateSuccess".equals(ssCreateStatus);
	}

	public boolean isPEDefined() {
		return peDefined;
	}

	public void setPEDefined(boolean peDefined) {
		this.peDefined = peDefined;
	}

	/**
	 * Returns "true" or "false", for places that need the flag as text.
	 */
	public String getPEDefinedAsString() {
		return String.valueOf(peDefined);
	}

	public boolean isPCDefined() {
		return pcDefined;
	}

	public void setPCDefined(boolean pcDefined) {
		this.pcDefined = pcDefined;
	}

	/**
	 * Same as getPEDefinedAsString, for the product comparison flag.
	 */
	public String getPCDefinedAsString() {
		return String.valueOf(pcDefined);
	}
}
