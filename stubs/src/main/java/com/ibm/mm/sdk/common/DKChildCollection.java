// Stand-in for the content manager API's child components of an item: an ordered collection.
package com.ibm.mm.sdk.common;

public class DKChildCollection extends DKSequentialCollection {
}
