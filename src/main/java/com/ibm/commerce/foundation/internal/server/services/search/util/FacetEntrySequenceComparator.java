package com.ibm.commerce.foundation.internal.server.services.search.util;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contains a sequence comparator for facet entries.
 */
public class FacetEntrySequenceComparator implements Comparator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// extendeddata constants
	private static final String EXTENDED_DATA_SEQUENCE = "sequence";
	
	/**
	 * A present but null sequence is treated as this value; a missing sequence key is handled
	 * differently in compare.
	 */
	private static final String SEQUENCE_DEFAULT_VALUE = "0.0";
	private static final String EXTENDED_DATA = "extendedData";

	/**
	 * Compares two facet entries by the sequence in their extended data.
	 */
	@Override
	public int compare(Object object1, Object object2) {
		// Nulls sort before any entry, and the same reference compares equal without looking
		// inside it.
		if (object1 == object2) {
			return 0;
		}
		if (object1 == null) {
			return -1;
		}
		if (object2 == null) {
			return 1;
		}
		
		Map<String,Object> facetEntry1 = (Map<String,Object>) object1;
		Map<String,Object> facetEntry2 = (Map<String,Object>) object2;
		
		// Each entry must hold an extendedData map; a missing one throws NullPointerException in
		// the loops below.
		Map<String,String> extendedData1 = (Map<String,String>) facetEntry1.get(EXTENDED_DATA);
		Map<String,String> extendedData2 = (Map<String,String>) facetEntry2.get(EXTENDED_DATA);
		
		String seq1 = null;
		String seq2 = null;
		
		Iterator iterator1 = extendedData1.entrySet().iterator();
		while (iterator1.hasNext()) {
			String key = null;
			
			Map.Entry item = (Map.Entry) iterator1.next();
			key = (String)item.getKey();
			
			// skip entries other than EXTENDED_DATA_SEQUENCE
			if (!key.equals(EXTENDED_DATA_SEQUENCE)) {
				continue;
			}
			
			Object oSeq = null;
			oSeq = item.getValue();
			if (oSeq == null) {
				oSeq = SEQUENCE_DEFAULT_VALUE;
			}
			seq1 = (String)oSeq;
			
			
			break;
		}
		
		Iterator iterator2 = extendedData2.entrySet().iterator();

		while (iterator2.hasNext()) {			
			String key = null;
			
			Map.Entry item = (Map.Entry) iterator2.next();
			key = (String)item.getKey();
			
			// skip entries other than EXTENDED_DATA_SEQUENCE
			if (!key.equals(EXTENDED_DATA_SEQUENCE)) {
				continue;
			}
			
			Object oSeq = null;
			oSeq = item.getValue();
			if (oSeq == null) {
				oSeq = SEQUENCE_DEFAULT_VALUE;
			}
			seq2 = (String)oSeq;
			
			
			break;
		}			
		
		// An entry with no sequence key sorts after any entry that has one; entries that both
		// lack it compare equal, so they keep their relative order in a stable sort.
		if (seq1 != null && seq2 != null) {
			// Sequences are compared as numbers, so "10" sorts after "9"; a value that is not a
			// number throws NumberFormatException.
			Double iSeq1 = Double.valueOf(seq1);
			Double iSeq2 = Double.valueOf(seq2);
			if (iSeq1 > iSeq2) {
				return 1;
			} else if (iSeq1 < iSeq2) {
				return -1;
			} else {
				return 0;
			}
		}
		
		if (seq1 != null) {
			return -1;
		}
		if (seq2 != null) {
			return 1;
		}
		return 0;
	}
}
