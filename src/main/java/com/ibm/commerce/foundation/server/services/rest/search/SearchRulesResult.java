/*
 * Plain holder for a search query fragment, preview report text, experiment data and caching
 * hints; each value is set and read through its own accessor, with no validation or logging.
 */
package com.ibm.commerce.foundation.server.services.rest.search;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/*
* This class includes information that is required to build the search query at the backend.
*/

public class SearchRulesResult
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchRulesResult.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchRulesResult.class);
	private static final String NEW_LINE = new String(new char[] { '\n' });
	private String istrSearchQueryFragment = null;
	private String istrPreviewReport = null;
	private String istrExperimentData = null;
	/**
	 * The time to live starts at 0 and the result starts as not cacheable until the setters change
	 * them; this class fixes no unit for the time.
	 */
	private long inTimeToLive = 0L;
	private boolean ibResultIsCacheable = false;

	public void setPreviewReport(String astrPreviewReport)
	{
		this.istrPreviewReport = astrPreviewReport;
	}

	public String getPreviewReport()
	{
		return this.istrPreviewReport;
	}

	public void setSearchQueryFragment(String astrSearchQueryFragment)
	{
		this.istrSearchQueryFragment = astrSearchQueryFragment;
	}

	public String getSearchQueryFragment()
	{
		return this.istrSearchQueryFragment;
	}

	public void setExperimentData(String astrExperimentData)
	{
		this.istrExperimentData = astrExperimentData;
	}

	public String getExperimentData()
	{
		return this.istrExperimentData;
	}

	public void setResultCacheable(boolean abResultCacheable)
	{
		this.ibResultIsCacheable = abResultCacheable;
	}

	public boolean isResultCacheable()
	{
		return this.ibResultIsCacheable;
	}

	public void setTimeToLive(long anTimeToLive)
	{
		this.inTimeToLive = anTimeToLive;
	}

	public long getTimeToLive()
	{
		return this.inTimeToLive;
	}

	@Override
	public String toString()
	{
		// Prints the query fragment on its labelled line, then the preview report and the
		// experiment data, each below its own label line; null fields appear as the text null.
		return new StringBuilder().append("Query fragment: ").append(this.istrSearchQueryFragment).append(NEW_LINE).append("Preview report: ").append(NEW_LINE).append(this.istrPreviewReport).append(NEW_LINE).append("Experiment data: ").append(NEW_LINE).append(this.istrExperimentData).toString();
	}
}
