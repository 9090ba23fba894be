// Stand-in for the content manager API's data object: an item with an identifier.
package com.ibm.mm.sdk.common;

public interface dkDataObject {

	DKPid getPid();

	DKPid getPidObject();
}
