/*
 * Contract for compare elements arranged in a tree. Each one reports its indent depth and its
 * children, gives a match factor against another element, and writes itself to a Writer.
 */
package com.ibm.commerce.migration.lobtools.merge;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

public interface HierarchicalCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";

	public int getIndent();
	
	public double calculateMatchFactor(HierarchicalCompareElement otherElement);
	
	public List<HierarchicalCompareElement> getChildren();
	
	public void write(Writer writer) throws IOException;
}
