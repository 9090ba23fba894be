// Stand-in for the application server update installer's ProductDetectHelper: what a product plugs in so the update installer can find which products are installed; the installer toolkit's service setters are left out, their types being the installer toolkit's.
package com.ibm.websphere.update.ismp.ptf.actions;

import java.util.HashMap;

public interface ProductDetectHelper {

	/** Inspects the machine; the product tables below are filled by it. */
	void checkSystem();

	HashMap getBaseProduct();

	HashMap getNDProduct();

	HashMap getClientProduct();

	HashMap getPMEProduct();
}
