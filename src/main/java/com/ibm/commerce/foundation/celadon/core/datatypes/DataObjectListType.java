/*
 * Exposes a single list of data objects, with no setter.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

import java.util.List;

public interface DataObjectListType {

	public List getDataObjects();

}
