// Stand-in for the content manager API's parts of an item: an ordered collection.
package com.ibm.mm.sdk.common;

public class DKParts extends DKSequentialCollection {
}
