// Stand-in for the content manager API's definition of an ICM datastore: reading it needs the server, which is never reached.
package com.ibm.mm.sdk.common;

public class DKDatastoreDefICM {

	public String[] listLinkTypeNames() throws DKException, Exception {
		throw new DKException("The link types cannot be listed: the datastore is not connected", 0);
	}

	public DKComponentTypeDefICM retrieveComponentTypeView(String componentTypeViewName) throws DKException,
			Exception {
		throw new DKException("Component type " + componentTypeViewName
				+ " cannot be retrieved: the datastore is not connected", 0);
	}
}
