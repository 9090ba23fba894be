// Stand-in for the content manager API's search results: an ordered collection.
package com.ibm.mm.sdk.common;

public class DKResults extends DKSequentialCollection {
}
