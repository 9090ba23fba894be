// Stand-in for the application server's CountingPager: reads one page of a query's graph, a page being a number of root-table objects.
package com.ibm.websphere.sdo.mediator;

import com.ibm.websphere.sdo.mediator.exception.MediatorException;
import com.ibm.ws.sdo.mediator.jdbc.JDBCMediatorImpl;

import commonj.sdo.DataObject;

public class CountingPager {

	private final int pageSize;
	private final DataObject parameters;

	public CountingPager(int pageSize, DataObject parameters) {
		this.pageSize = pageSize;
		this.parameters = parameters;
	}

	/** The graph of page pageNumber (the first page is 1) of the mediator's query. */
	public DataObject page(int pageNumber, JDBCMediator mediator) throws MediatorException {
		return ((JDBCMediatorImpl) mediator).getGraph(parameters, (pageNumber - 1) * pageSize, pageSize);
	}
}
