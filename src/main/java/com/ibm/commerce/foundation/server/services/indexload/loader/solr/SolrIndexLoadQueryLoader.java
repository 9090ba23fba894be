/*
 * Loads Query elements by delegating to AbstractIndexLoadBusinessObjectLoader and wrapping each
 * call in entry/exit tracing. init, execute and flushAndCommit simply forward to the parent. close
 * fixes the shutdown order: end the business object builder, close it, then close the loader,
 * calling the parent versions directly. The overrides of endBusinessObjectBuilder and
 * closeBusinessObjectBuilder here, and finalFlushAndCommit, do nothing besides tracing.
 */
package com.ibm.commerce.foundation.server.services.indexload.loader.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader;

import java.util.logging.Logger;

/**
 * This class allows loads "Query" elements from the Load Configuration document. <p/> <p/>
 */
public class SolrIndexLoadQueryLoader extends AbstractIndexLoadBusinessObjectLoader
{
	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = SolrIndexLoadQueryLoader.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadQueryLoader.class);


	/*
	 * (non-Javadoc)
	 *
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#init()
	 */
	@Override
	public void init()
		throws DataLoadException
	{

		final String METHODNAME = "init()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// initialize the parent loader
		super.init();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#execute()
	 */
	@Override
	public void execute()
		throws DataLoadException
	{


		final String METHODNAME = "execute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// All execution work is done by the parent; this override adds only the trace calls around
		// it.
		super.execute();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#close()
	 */
	@Override
	public void close() throws DataLoadException
	{

		final String METHODNAME = "close()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// invoke methods in order of a successful run

		super.endBusinessObjectBuilder();

		// The super prefix selects the parent implementations, so the trace-only overrides below
		// are not what close runs here; the builder is ended before it is closed.
		super.closeBusinessObjectBuilder();

		// The loader is closed last; if either builder step throws, this call is skipped and the
		// exception leaves close.
		super.close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#flushAndCommit()
	 */
	@Override
	protected void flushAndCommit()
		throws DataLoadException
	{

		final String METHODNAME = "flushAndCommit()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Flushing and committing are left entirely to the parent.
		super.flushAndCommit();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/**
	 * Performs no flush or commit itself; within this class only flushAndCommit reaches the
	 * parent's flush logic.
	 */
	protected void finalFlushAndCommit()
		throws DataLoadException
	{

		final String METHODNAME = "finalFlushAndCommit()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#closeBusinessObjectBuilder()
	 */
	@Override
	protected void closeBusinessObjectBuilder()
		throws DataLoadException
	{

		// Replaces the parent's body with tracing alone, so a virtual call to
		// closeBusinessObjectBuilder on this class skips the parent's work; close reaches the
		// parent by calling super directly.
		final String METHODNAME = "closeBusinessObjectBuilder()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// STUB

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.internal.server.services.indexload.loader.AbstractIndexLoadBusinessObjectLoader#endBusinessObjectBuilder()
	 */
	@Override
	protected void endBusinessObjectBuilder()
		throws DataLoadException
	{

		// Same pattern as closeBusinessObjectBuilder: only entry and exit are traced, and close
		// reaches the parent version through super.
		final String METHODNAME = "endBusinessObjectBuilder()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// STUB

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
