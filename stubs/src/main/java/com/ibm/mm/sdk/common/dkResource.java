// Stand-in for the content manager API's resource: a data object that holds content.
package com.ibm.mm.sdk.common;

public interface dkResource extends dkDataObject {
}
