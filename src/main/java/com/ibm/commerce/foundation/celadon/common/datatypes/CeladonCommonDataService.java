/*
 * Declares a single query that returns the master noun objects as a raw, untyped List, so callers
 * must cast each element themselves.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

import java.util.List;

public interface CeladonCommonDataService {

	List getCeladonCommonMasterNouns();
	
}
