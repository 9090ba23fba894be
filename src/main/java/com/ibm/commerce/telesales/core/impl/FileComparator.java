package com.ibm.commerce.telesales.core.impl;

import java.io.File;
import java.util.Comparator;

class FileComparator implements Comparator {
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	private static FileComparator fileComparator;
	
	private FileComparator() {}
	
	public static FileComparator getInstance() {
		// Lazy initialisation without synchronisation can create more than one instance under
		// concurrent calls; this is harmless because the comparator holds no state.
		if (fileComparator == null) {fileComparator = new FileComparator();}
		return fileComparator;
	}

	/**
	 * Orders files by their last modification time, oldest first.
	 *
	 * @return  a negative integer, zero, or a positive integer as the
	 *	  first file was modified before, at the same time as, or after the
	 *	  second.
	 */
	public int compare(Object o1, Object o2) {
		int i = 0;
		File f1 = (File) o1;
		File f2 = (File) o2;
		
		if (f1.lastModified() < f2.lastModified()) {
			i = -1;
		} else if (f1.lastModified() > f2.lastModified()) {
			i = 1;
		}
		
		return i;
	}

	/**
	 * Indicates whether the given object is this same comparator.
	 *
	 * @param   obj   the reference object with which to compare.
	 */
	public boolean equals(Object obj) {
		// Identity comparison keeps this consistent with the inherited hashCode.
		return this == obj;
	}
}
