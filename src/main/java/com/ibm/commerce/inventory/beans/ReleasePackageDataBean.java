/*
 * Holder for one MANIFEST row of an order release, built by ReleasePackageListDataBean.populate
 * with every value already trimmed to a string or null. It has only getters, so its state is fixed
 * once constructed.
 */
package com.ibm.commerce.inventory.beans;

/**
 * A package of an order release (a MANIFEST row): the manifest's ID, the package's ID, its
 * description (the shipping provider) and when it was shipped.
 */
public class ReleasePackageDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String manifestId;
	private String packageId;
	private String description;
	private String dateShipped;

	/**
	 * A null dateShipped marks an unshipped package. ReleaseShipListDataBean's query relies on the
	 * nullness of the same column to decide that a release is still waiting.
	 */
	public ReleasePackageDataBean(String manifestId, String packageId, String description, String dateShipped) {
		this.manifestId = manifestId;
		this.packageId = packageId;
		this.description = description;
		this.dateShipped = dateShipped;
	}

	public String getManifestId() {
		return manifestId;
	}

	public String getPackageId() {
		return packageId;
	}

	/**
	 * @return the description of the package: its shipping provider
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return when the package was shipped, yyyy-mm-dd hh:mm:ss[.f...]; null where it has not been
	 */
	public String getDateShipped() {
		return dateShipped;
	}
}
