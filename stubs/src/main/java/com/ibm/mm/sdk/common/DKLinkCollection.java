// Stand-in for the content manager API's links of an item: links to it and links from it.
package com.ibm.mm.sdk.common;

import java.util.ArrayList;
import java.util.List;

public class DKLinkCollection extends DKSequentialCollection {

	private final List<DKLink> inbound = new ArrayList<DKLink>();
	/**
	 * Never filled here, unlike the real API's retrieved links.
	 */
	private final List<DKLink> outbound = new ArrayList<DKLink>();

	public dkIterator createInboundIterator() {
		return iterator(inbound);
	}

	public dkIterator createOutboundIterator() {
		return iterator(outbound);
	}
}
