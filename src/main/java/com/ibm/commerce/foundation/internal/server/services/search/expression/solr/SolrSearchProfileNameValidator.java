package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * The provider class is part of the the store search dispatcher provider pattern. It looks up the value for the profile name inside the
 * search expression and validates it. In case of not valid profile names throws a configuration exception.
 */
public class SolrSearchProfileNameValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The name of this class. */
	private static final String CLASSNAME = SolrSearchProfileNameValidator.class.getName();

	/** The logger for this component. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchProfileNameValidator.class);

	/**
	 * The component id. Is assigned in the constructor.
	 */
	private String iComponentId = null;

	/**
	 * The constructor for this class.
	 * 
	 * @param componentId
	 *            The id of the component running this extension.
	 */
	public SolrSearchProfileNameValidator(String componentId) {
		super();
		iComponentId = componentId;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The method checks for valid profile name values. It throws a configuration exception if there is no profile name set or the
	 * profile name is not valid.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		// Declare and set local method name constant for tracing and logging
		// messages.
		final String METHODNAME = "invoke(SelectionCriteria)";

		// trace entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// execute superclass method
		super.invoke(selectionCriteria);

		// The profile must already be in the control parameters. This validator only checks it and
		// never supplies a default.
		String profile = getControlParameterValue("_wcf.search.profile");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Profile name (from expression): " + profile);
		}

		// A null or empty profile fails with CWXFS1002E. A profile the registry does not know
		// fails with CWXFS3001E.
		if (profile != null && profile.length() > 0) {

			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

			if (!searchRegistry.isProfileValid(profile)) {
				throw new ConfigurationException("CWXFS3001E", new Object[] { profile }, CLASSNAME, METHODNAME);
			}

			// trace exit
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				// Exit trace is written only on the success path; both failure paths throw without
				// it.
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

		} else {
			throw new ConfigurationException("CWXFS1002E", new Object[] { profile }, CLASSNAME, METHODNAME);
		}
	}
}
