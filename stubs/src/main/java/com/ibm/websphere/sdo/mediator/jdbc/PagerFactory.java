// Stand-in for the application server's mediator PagerFactory: makes pagers over a query's graph.
package com.ibm.websphere.sdo.mediator.jdbc;

import com.ibm.websphere.sdo.mediator.CountingPager;

import commonj.sdo.DataObject;

public class PagerFactory {

	public static final PagerFactory soleInstance = new PagerFactory();

	protected PagerFactory() {
	}

	/** A pager of pageSize root-table objects a page, for the query run with these parameters. */
	public CountingPager createCountingPager(int pageSize, DataObject parameters) {
		return new CountingPager(pageSize, parameters);
	}
}
