// Stand-in for the content manager API's folder of items: an ordered collection.
package com.ibm.mm.sdk.common;

public class DKFolder extends DKSequentialCollection {
}
