/*
 * Builds a Solr query string from the keyword search control parameters and stores it under
 * "_wcf.search.internal.optional.query". invoke runs the base processing, then reads the term,
 * match type, synonym lists and exclude term and type. It builds one include clause per query
 * field of the search profile and then appends one prohibited clause per field for the exclude
 * term. The component id given to the constructor selects the registry that supplies the query
 * fields and the synonym threshold. isMultiWordTerm decides whether a synonym group is made
 * required.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class SolrRESTSearchByKeywordExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = SolrRESTSearchByKeywordExpressionProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchByKeywordExpressionProvider.class);

	/**
	 * Key for SolrSearchConfigurationRegistry.getInstance; invoke uses it for both the synonym
	 * threshold and the profile's query fields.
	 */
	private String iComponentId = null;

	/**
	 * Class constructor.
	 * 
	 * @param astrComponentId Component to use.
	 */
    public SolrRESTSearchByKeywordExpressionProvider(String astrComponentId)
    {
    	super();

    	this.iComponentId = astrComponentId;
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
     */
    @Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		super.invoke(selectionCriteria);

		// Stays empty when there is neither a usable term nor an exclude term, and then nothing is
		// stored at the end.
		String searchExpression = "";
		StringBuilder expression;

		String profile = this.getControlParameterValue("_wcf.search.profile");

		String synonymExpansionThreshold = SolrSearchConfigurationRegistry.getInstance(this.iComponentId).getExtendedConfigurationPropertyValue("SynonymExpansionThreshold");

		// Default cap of 300 synonym splits per invoke; a configured value that is not numeric
		// makes Integer.valueOf throw NumberFormatException.
		int synonymThreshold = 300;

		if (synonymExpansionThreshold != null) {
			synonymThreshold = Integer.valueOf(synonymExpansionThreshold);
		}

		// Shared by all synonym groups, so the cap covers the whole request rather than each
		// group.
		int synonymCounter = 0;

		String term = this.getControlParameterValue("_wcf.search.term");
		String type = this.getControlParameterValue("_wcf.search.type");
		// Each entry holds one group of alternatives joined by "<SY@SP>"; the type 2 branch pairs
		// the i-th entry with the i-th entry of the next list as the term it was looked up for.
		List<String> synonyms = this.getControlParameterValues("_wcf.search.internal.synonyms");
		List<String> searchTermsWithSynonyms = this.getControlParameterValues("search.internal.terms.with.synonyms");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer synonymStringBuilder = new StringBuffer();

			if (synonyms != null) {
				for (String synonym : synonyms) {
					if (synonymStringBuilder.length() > 0) {
						synonymStringBuilder.append(",");
					}

					synonymStringBuilder.append("[").append(synonym).append("]");
				}
			}

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search term: " + term);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type: " + type);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Synonym for '" + term + "': " + "['" + synonymStringBuilder + "']");
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search threshold: " + synonymThreshold);
		}

		String excludeTerm = this.getControlParameterValue("_wcf.search.exclude.term");
		String excludeType = this.getControlParameterValue("_wcf.search.exclude.type");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search term excluded: " + excludeTerm);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search type excluded: " + excludeType);
		}

		// A missing type becomes "0", which matches no listed code and so takes the final branch
		// that ORs all synonyms together.
		if (type == null || type.length() == 0) {
			type = "0";
		}

		//If excluded term is set and the include term is not set explicitly, set include term to "*" in order to return all docs except the
		//ones the exclude term excludes.
		//e.g. search for cat but not dog
		if (excludeTerm != null && excludeTerm.length() > 0 && (term == null || term.length() == 0)) {
			term = "*";

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "An exclude term is specified without an include term, set the include search term to " + term);
			}
		}

		if (term != null && term.length() > 0) {
			// The handled term is checked for blank text again; if it is blank, no include clause
			// is built and only exclude clauses can follow, leaving an expression that starts with
			// a space.
			String handledTerm = (String)SpecialCharacterHelper.getHandledString(term.trim(), false);

			if (handledTerm != null && handledTerm.trim().length() > 0) {
				SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(this.iComponentId);

				// Every clause below is repeated once per returned field and joined by spaces.
				String[] queryFields = searchRegistry.getQueryFields(profile);

				//Trim any potential leading and trailing white spaces on the search term and convert it into a string array by
				//splitting the search term with a white space.
				String[] splitTerms = handledTerm.trim().split(" ");

				// Rebuilds the term with single spaces, so "red  shoe" (split to "red", "",
				// "shoe") becomes "red shoe".
				StringBuilder handledTrimmedTerm = new StringBuilder();

				for (String splitTerm : splitTerms) {
					if (splitTerm.length() > 0) {
						if (handledTrimmedTerm.length() > 0) {
							handledTrimmedTerm.append(" ");
						}

						handledTrimmedTerm.append(splitTerm);
					}
				}

				// Exact phrases only.
				if (type.equals("1") || type.equals("11") || type.equals("101") || type.equals("1001") || type.equals("10001")) {
					searchExpression = "+(";

					for (int i = 0; i < queryFields.length; i++) {
						if (i > 0) {
							searchExpression += " ";
						}

						searchExpression += queryFields[i]
							+ ":"
							+ "\""
							+ handledTrimmedTerm
							+ "\"";
					}

					searchExpression += ")";
				}
				// Exclude these words - NOTE: no synonym processing here.
				else if (type.equals("3") || type.equals("13") || type.equals("103") || type.equals("1003") || type.equals("10003")) {
					searchExpression = "-(";

					for (int i = 0; i < queryFields.length; i++) {
						if (i > 0) {
							searchExpression += " ";
						}

						searchExpression += queryFields[i]
							+ ":"
							+ "("
							+ handledTrimmedTerm
							+ ")";
					}

					searchExpression += ")";
				}
				// Process one synonym group at a time.
				else if (type.equals("2") || type.equals("12") || type.equals("102") || type.equals("1002") || type.equals("10002")) {
					expression = new StringBuilder();

					if (synonyms != null && synonyms.size() > 0) {
						// When the whole term has more than one word, the full term is added after
						// all groups as an extra optional group.
						boolean bAddOriginalMultiWordTerm = this.isMultiWordTerm(handledTrimmedTerm.toString());

						StringBuffer synonymStringBuilder = new StringBuffer();

						Iterator<String> itrSearchTermsWithSynonyms = searchTermsWithSynonyms.iterator();
						for (Iterator<String> itrSynonyms = synonyms.iterator(); itrSynonyms.hasNext();) {
							String synonym = itrSynonyms.next();

							// We are still not done adding all the synonyms.
							// We need to add the current synonym as well as using associated term.
							if (synonymStringBuilder.length() > 0) {
								synonymStringBuilder.append(" ");
							}

							// Check if current synonym is for a single or a multi word term.
							String originalSearchTermWithSynonyms = "";

							// If the list of original terms runs out, the original stays "", which
							// isMultiWordTerm treats as single-word, so the group is made
							// required.
							if (itrSearchTermsWithSynonyms.hasNext()) {
								originalSearchTermWithSynonyms = itrSearchTermsWithSynonyms.next();

								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Original search term: '" + originalSearchTermWithSynonyms + "', STAs: " + synonym);
								}
							}
							else {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The original term used to look up the current set of synonyms is missing. This should never happen!");
								}
							}

							// A group looked up for a single word is required, and a group for a
							// multi-word term stays optional.
							if (!isMultiWordTerm(originalSearchTermWithSynonyms)) {
								synonymStringBuilder.append("+");
							}

							synonymStringBuilder.append("(");

							String[] synonymSplits = synonym.split("<SY@SP>");

							for (int idx = 0; idx < synonymSplits.length; ++idx) {
								String synSplit = synonymSplits[idx];

								// Pre-increment counts the split before the test, so a threshold
								// of 300 admits exactly 300 splits. With threshold 3 and two
								// groups of two, the second group keeps only its first split.
								if (++synonymCounter > synonymThreshold) {
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum number of synonym expansion has been exceeded - current:" + synonymCounter + " vs threshold:" + synonymThreshold);
									}

									// The break leaves only this group's loop; later groups still
									// get their "+(" and ")", but each hits the cap on its first
									// split and stays empty.
									break;
								}

								Object expandedTerm = SpecialCharacterHelper.getHandledString(synSplit.trim(), false);

								if (idx > 0) {
									synonymStringBuilder.append(" ");
								}

								// Tests the untrimmed split; a space at index 0 does not count, so
								// only an inner space makes the alternative a quoted phrase such
								// as "ice cream".
								if (synSplit.indexOf(" ") > 0) {
									// matching synonym is multiword - wrap the synonym in quotation marks.
									synonymStringBuilder.append("\"");
									synonymStringBuilder.append(expandedTerm);
									synonymStringBuilder.append("\"");
								}
								else {
									// matching synonym is single word
									synonymStringBuilder.append(expandedTerm);
								}
							}

							synonymStringBuilder.append(")");

						}

						if (bAddOriginalMultiWordTerm) {
							synonymStringBuilder.append(" ");
							synonymStringBuilder.append("(");
							synonymStringBuilder.append(handledTrimmedTerm);
							synonymStringBuilder.append(")");
						}

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search keyword: " + "'" + term + "'" + " Synonym(s): " + "'" + synonymStringBuilder.toString() + "'");
						}

						// Every group appends at least "(" and ")", so the builder is never empty
						// once synonyms is non-empty.
						if (synonymStringBuilder.length() > 0) {
							for (int i = 0; i < queryFields.length; i++) {
								if (expression.length() > 0) {
									expression.append(" ");
								}

								expression.append(queryFields[i]
									+ ":"
									+ "("
									+ synonymStringBuilder.toString()
									+ ")");
							}
						}
					}
					// The following fallback is reached only when synonyms is null or empty, or
					// when the profile has no query fields.
					if (expression.length() > 0) {
						searchExpression = "+("
							+ expression
							+ ")";
					}
					else {
						// This is the fallback when no synonyms were supplied or none produced
						// output. Every word becomes required, for example "red shoe" gives
						// field:(+red +shoe) on each query field. It uses splitTerms and skips any
						// empty split left by doubled spaces.
						searchExpression = "+(";

						for (String splitTerm : splitTerms) {
							if (splitTerm.length() == 0) {
								continue;
							}

							if (expression.length() > 0) {
								expression.append(" ");
							}

							expression.append("+");
							expression.append(splitTerm);
						}

						for (int i = 0; i < queryFields.length; i++) {
							if (i > 0) {
								searchExpression += " ";
							}

							searchExpression += queryFields[i]
								+ ":"
								+ "("
								+ expression
								+ ")";
						}

						searchExpression += ")";
					}
				}
				// Aggregate all synonyms into one OR statement.
				else {
					// All alternatives from all groups are flattened into one space-separated list
					// without "+", so any one of them may match. ["sofa<SY@SP>couch", "ice cream"]
					// gives +(name:(sofa couch "ice cream")); the typed term itself is not added
					// here.
					expression = new StringBuilder();

					if (synonyms != null && synonyms.size() > 0) {
						StringBuffer synonymStringBuilder = new StringBuffer();

						for (String synonym : synonyms) {
							for (String synSplit : synonym.split("<SY@SP>")) {
								// The break ends only the inner loop, but every later split also
								// fails the test at once, so nothing more is appended.
								if (++synonymCounter > synonymThreshold) {
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Maximum number of synonym expansion has been exceeded - current:" + synonymCounter + " vs threshold:" + synonymThreshold);
									}

									break;
								}

								Object expandedTerm = SpecialCharacterHelper.getHandledString(synSplit.trim(), false);

								if (synonymStringBuilder.length() > 0) {
									synonymStringBuilder.append(" ");
								}

								if (synSplit.indexOf(" ") > 0) {
									synonymStringBuilder.append("\"");
									synonymStringBuilder.append(expandedTerm);
									synonymStringBuilder.append("\"");
								}
								else {
									synonymStringBuilder.append(expandedTerm);
								}
							}
						}

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search keyword: " + "'" + term + "'" + " Synonym(s): " + "'" + synonymStringBuilder.toString() + "'");
						}

						if (synonymStringBuilder.length() > 0) {
							for (int i = 0; i < queryFields.length; i++) {
								if (expression.length() > 0) {
									expression.append(" ");
								}

								expression.append(queryFields[i]
									+ ":"
									+ "("
									+ synonymStringBuilder.toString()
									+ ")");
							}
						}
					}

					if (expression.length() > 0) {
						searchExpression = "+("
							+ expression
							+ ")";
					}
					else {
						// Without synonyms the cleaned term goes into each field as written, e.g.
						// +(name:(red shoe) desc:(red shoe)).
						searchExpression = "+(";

						for (int i = 0; i < queryFields.length; i++) {
							if (i > 0) {
								searchExpression += " ";
							}

							searchExpression += queryFields[i]
								+ ":"
								+ "("
								+ handledTrimmedTerm
								+ ")";
						}

						searchExpression += ")";
					}
				}
			}
		}

		// A missing exclude type becomes "2", which takes the parenthesised branch below.
		if (excludeType == null || excludeType.length() == 0) {
			excludeType = "2";
		}

		// Exclusion does not depend on the include type. Each field adds its own " -field:..."
		// clause after the include group, so "cat" excluding "dog" on field name with type 0 and
		// no synonyms gives +(name:(cat)) -name:(dog).
		if (excludeTerm != null && excludeTerm.length() > 0) {
			String handledExcludeTerm = (String)SpecialCharacterHelper.getHandledString(excludeTerm.trim(), false);

			if (handledExcludeTerm != null && handledExcludeTerm.trim().length() > 0) {
				SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(this.iComponentId);

				String[] queryFields = searchRegistry.getQueryFields(profile);

				//Trim any potential leading and trailing white spaces on the excluded term and convert it into a string array by
				//splitting the search term with a white space.
				String[] splitTerms = handledExcludeTerm.trim().split(" ");

				StringBuilder handledTrimmedExcludeTerm = new StringBuilder();

				// Collapses repeated spaces in the exclude term the same way as for the include
				// term.
				for (String splitTerm : splitTerms) {
					if (splitTerm.length() > 0) {
						if (handledTrimmedExcludeTerm.length() > 0) {
							handledTrimmedExcludeTerm.append(" ");
						}

						handledTrimmedExcludeTerm.append(splitTerm);
					}
				}

				//Append all query fields found
				if (excludeType.equals("1") || excludeType.equals("11") || excludeType.equals("101") || excludeType.equals("1001") || excludeType.equals("10001")) {
					for (int i = 0; i < queryFields.length; i++) {
						searchExpression += " -" + queryFields[i]
							+ ":"
							+ "\""
							+ handledTrimmedExcludeTerm
							+ "\"";
					}

				}
				else {
					for (int i = 0; i < queryFields.length; i++) {
						searchExpression += " -" + queryFields[i]
							+ ":"
							+ "("
							+ handledTrimmedExcludeTerm
							+ ")";
					}
				}
			}

			// Logged whenever an exclude term was supplied, even if it was blank after handling
			// and so added no clause.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Expression (with exclude): " + searchExpression);
			}
		}

		// When nothing was built, the control parameter is not added at all.
		if (searchExpression != null && searchExpression.length() > 0) {
			this.addControlParameterValue("_wcf.search.internal.optional.query", searchExpression);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Determines if the given synonyms is multi word synonym.
	 * @param astrSynonym synonym to check.
	 * @return boolean indicating if the synonym is multi word.
	 */
	private boolean isMultiWordTerm(String astrSynonym)
	{
		final String METHODNAME = "isMultiWordSynonym(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrSynonym);
		}

		boolean bMultiWordSynonym = false;

		// With a limit of 2 the split stops at the first whitespace and keeps a trailing empty
		// part. "a b c" and "a " both give two parts and count as multi-word, while "" and "abc"
		// give one part and do not.
		String[] words = astrSynonym.split("\\s", 2);
		if (words.length > 1) {
			bMultiWordSynonym = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bMultiWordSynonym);
		}

		return bMultiWordSynonym;
	}
}
