// Stand-in for the AS/400 toolbox's licensed program resource: names the product; its attributes cannot be read.
package com.ibm.as400.resource;

import com.ibm.as400.access.AS400;

public class RSoftwareResource extends ChangeableResource {

	private final String productID;
	private final String releaseLevel;
	private final String productOption;

	public RSoftwareResource(AS400 system, String productID) {
		this(system, productID, "*ONLY", "0000");
	}

	public RSoftwareResource(AS400 system, String productID, String releaseLevel, String productOption) {
		super(system);
		this.productID = productID;
		this.releaseLevel = releaseLevel;
		this.productOption = productOption;
	}

	public String toString() {
		return productID + " " + releaseLevel + " " + productOption;
	}
}
