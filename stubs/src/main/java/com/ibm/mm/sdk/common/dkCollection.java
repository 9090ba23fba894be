// Stand-in for the content manager API's collection.
package com.ibm.mm.sdk.common;

public interface dkCollection {

	int cardinality();

	dkIterator createIterator();
}
