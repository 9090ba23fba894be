package com.ibm.commerce.search.internal.indexload.report;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchIndexLoadItemReport
{

    private static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadItemReport.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadItemReport.class);

    private StringBuffer iReportStringBuffer = null;

    private String iLoadItemName = null;//: the name of the load item
    private String iBOConfigFile = null;//: name of the business object configuration file

    private Date iStartDate = null;//: starting date
    private Date iEndDate = null;//: ending date

    protected LoadItemProperties iLoadItemProperties = null;
    private ConfigProperties iConfigProperties = null;
    private Map iProperties = null;

    private Integer iBatchSize = null;//: amount of source data to read at a time
    private Integer iCommitCount = null;//: commit interval for when we are flushing data
    private Long iFlushTime = null;//: the amount of time it took to flush the data
    private Long iCommitTime = null;//: the amount of time it took to commit the data
    private Long iLoaderTime = null;//: total time that the index loader was running
    private Long iLoaderInitTime = null;//: the amount of time it took to initialize the business object engine and framework
    private Integer iErrorCount = null;//: total number of business objects that had documents that were not flushed to the search index
    private Integer iMaxError = null;//: MaximumErrors parameter for this load item load

    private Integer iAmountOfDataProcessed = null;//: amount of source data processed
    private Integer iAmountOfDataObjectsProcessed = null;//: amount of business objects processed
    private Integer iAmountOfDataObjectsRolledBack = null;//: amount of business objects rolled back
    private Integer iAmountOfDataObjectsCommitted = null;//: amount of business objects committed

    private LoadItemGridReport iLoadItemGridReport = null;

    /**
     * Type of the data column alignment allowed in a grid report.
     *
     */
    public enum Alignment 
    {
        LEFT, CENTER, RIGHT
    } // end of Alignment enum


    /**
     * Constructor.
     * 
     * @param loadItemProperties
     * @param configurationProperties
     */
    public SearchIndexLoadItemReport(LoadItemProperties loadItemProperties, ConfigProperties configurationProperties)
    {
        iLoadItemProperties = loadItemProperties;
        iConfigProperties = configurationProperties;

        initializeReport();
    }

    /**
     * Adds details (message formatted with arguments) to the underlying buffer.
     * 
     * @param className
     *            The class name used for logging.
     * @param methodName
     *            The method name used for logging.
     * @param messageKey
     *            The message key for translation.
     * @param params
     *            The arguments for the key.
     * @throws SearchIndexLoadException
     */
    public void addReportDetails(String className, String methodName, String messageKey, Object[] params)
                    throws SearchIndexLoadException
    {
        // The localized message is added to the buffer only when it is not null; the finest trace
        // is logged with the key and parameters either way.
        String message = SearchIndexLoadHelper.getLocalizedMessage(messageKey, params);

        if (message != null)
        {
            // Each detail starts with a line separator, so the buffer starts with a line break and
            // report() can append it straight after the summary lines.
            addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
            addToReport(message);
        }

        if (LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.logp(Level.FINEST, className, methodName, messageKey, params);
        }

    }

    /**
     * Adds details (message only) to the underlying buffer.
     * 
     * @param className
     *            The class name used for logging.
     * @param methodName
     *            The method name used for logging.
     * @param message
     *            The message.
     * @throws SearchIndexLoadException
     */
    public void addReportDetails(String className, String methodName, String message)
                    throws SearchIndexLoadException
    {
        if (message != null)
        {
            addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
            addToReport(message);
        }

        if (LOGGER.isLoggable(Level.FINEST))
        {
            LOGGER.logp(Level.FINEST, className, methodName, message);
        }

    }

    /**
     * Begins formatting of a grid report for the load item.
     * 
     * @param columnHeaders List of column header titles
     * @param columnWidths List of column widths
     * @param columnAlignments List of column alignments
     */
    public void beginGridReport(List<String> columnHeaders, List<Integer> columnWidths,List<Alignment> columnAlignments)
    {
        // initialize the load item grid report
        iLoadItemGridReport = new LoadItemGridReport(columnHeaders.size());

        // begin the column grid report
        iLoadItemGridReport.beginGridReport(columnHeaders, columnWidths,columnAlignments);
    }

    /**
     * Ends formatting of a grid report for the load item.
     * 
     * @param columnValues An array of column data cell values (one cell value for each column)
     */
    public void endGridReport(Object[] columnValues)
    {
        // end the column grid report
        iLoadItemGridReport.endGridReport(columnValues);
    }

    /**
     * Adds grid sub-headers for the load item report.
     * 
     * @param columnSubHeaders List of column sub-header titles
     */
    public void addGridReportSubHeaders(List<String> columnSubHeaders)
    {
        // add the grid sub-headers
        iLoadItemGridReport.addGridReportSubHeaders(columnSubHeaders);
    }

    /**
     * Adds grid details (i.e. grid data input) for the load item report.
     * 
     * @param columnValues An array of cells (column values) in a single grid (table) row.
     */
    public void addGridReportDetails(Object[] columnValues)
    {
        // add the details
        iLoadItemGridReport.addGridReportDetails(columnValues);
    }

    /**
     * Report one line of the report trace to the underlying buffer.
     */
    private void addToReport(String stringToAdd)
    {
        if (stringToAdd != null)
        {
            getReportStringBuffer().append(stringToAdd);
        }
    }

    /**
     * Dumps the report to the trace file.
     */
    public void display()
    {
        // The report is built even when INFO is not loggable.
        String messageToDump = report();

        if (LOGGER.isLoggable(Level.INFO))
        {
            LOGGER.log(Level.INFO, messageToDump);
        }
    }

    /**
     * Private default constructor.
     */
    private SearchIndexLoadItemReport()
    {
        super();

    }

    /**
     * Initialize the report.
     */
    private void initializeReport()
    {
        final String METHODNAME = "initializeReport";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Always replaced, so any detail added before construction ends is dropped.
        // getAdditionalDetails relies on this buffer never being null.
        iReportStringBuffer = new StringBuffer();

        if (iConfigProperties != null)
        {
            iLoadItemName = iConfigProperties.getProperty("loadItemName");
            iProperties = iConfigProperties.getPropertiesMap();
            // This dereferences iLoadItemProperties without a null check whenever config
            // properties are given, so the constructor needs both or neither.
            iCommitCount = iLoadItemProperties.getCommitCount();
            iBatchSize = iLoadItemProperties.getBatchSize();

            if (iConfigProperties.getProperty("MaximumErrors") != null)
            {
                // Integer.valueOf throws NumberFormatException on a non-numeric MaximumErrors
                // value; an absent property leaves iMaxError null so no line is printed.
                iMaxError = Integer.valueOf(iConfigProperties.getProperty("MaximumErrors"));
            }
        }

        if (iLoadItemProperties != null)
        {
            // A loadItemName in the config properties takes precedence over the one from the load
            // item properties.
            if (iLoadItemName == null)
            {
                iLoadItemName = iLoadItemProperties.getLoadItemName();
            }

            iBOConfigFile = iLoadItemProperties.getConfigurationFileLocation();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Create a string version of the report.
     */
    public String report()
    {
        StringBuffer reportBuffer = new StringBuffer();

        reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        reportBuffer
                        .append("----------------------------------------------------------------------------------");

        // The summary title and the configuration file line are shown only when the configuration
        // file location is known; the dashed rules are always printed.
        if (iBOConfigFile != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer
                            .append(SearchIndexLoadHelper
                                            .getLocalizedMessage(
                                                            "_INFO_DATA_LOADER_LOAD_SUMMARY",
                                                            new Object[]{iLoadItemName}));
        }

        reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        reportBuffer
                        .append("----------------------------------------------------------------------------------");

        if (iBOConfigFile != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_BO_CONFIG_FILE",
                            new Object[]{iBOConfigFile}));
        }

        if (iBatchSize != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_BATCH_SIZE",
                            new Object[]{iBatchSize}));
        }

        if (iCommitCount != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_COMMIT_COUNT",
                            new Object[]{iCommitCount}));
        }

        if (iMaxError != null)
        {
            Object[] param = null;

            // Zero maximum errors is reported as the localized infinite wording instead of the
            // number.
            if (iMaxError.intValue() == 0)
            {
                param = new Object[]{
                                SearchIndexLoadHelper
                                                .getLocalizedMessage(
                                                                "_INFO_DATA_LOADER_MAX_ERROR_INFINITE",
                                                                new Object[0])};
            }
            else
            {
                param = new Object[]{iMaxError};
            }

            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_MAX_ERROR", param));
        }

        if (iErrorCount != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_ERROR_COUNT",
                            new Object[]{iErrorCount}));
        }

        // Unlike the other counters, a processed amount of zero is left out as well as null.
        if( (iAmountOfDataProcessed != null) && (iAmountOfDataProcessed.intValue() > 0) )
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_PROCESSED_DATA_AMOUNT",
                            new Object[]{iAmountOfDataProcessed}));
        }
       
        if (iAmountOfDataObjectsProcessed != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_PROCESSED_DATA_OBJECTS_AMOUNT",
                            new Object[]{iAmountOfDataObjectsProcessed}));
        }

        if (iAmountOfDataObjectsCommitted != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_COMMITTED_DATA_OBJECTS_AMOUNT",
                            new Object[]{iAmountOfDataObjectsCommitted}));
        }

        if (iAmountOfDataObjectsRolledBack != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_ROLLED_BACK_DATA_OBJECTS_AMOUNT",
                            new Object[]{iAmountOfDataObjectsRolledBack}));
        }

        if (iLoaderInitTime != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_INIT_TIME",
                            new Object[]{iLoaderInitTime}));
        }

        if (getStartDate() != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_START_TIME", new Object[0]));
            // The date is appended with Date.toString after the localized label, not formatted by
            // the message.
            reportBuffer.append(getStartDate());
        }

        if (getEndDate() != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_END_TIME", new Object[0]));
            reportBuffer.append(getEndDate());
        }

        // getTotalTime never returns null, so this line is always printed, showing 0 when either
        // date is missing.
        if (getTotalTime() != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer.append(SearchIndexLoadHelper.getLocalizedMessage(
                            "_INFO_DATA_LOADER_TOTAL_TIME",
                            new Object[]{getTotalTime()}));
        }

        if (iFlushTime != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            // Flush and commit times are stored in milliseconds and shown as seconds; the init
            // time is shown as stored.
            reportBuffer
                            .append(SearchIndexLoadHelper
                                            .getLocalizedMessage(
                                                            "_INFO_DATA_LOADER_FLUSH_TIME",
                                                            new Object[]{SearchIndexLoadHelper
                                                                            .convertMillisecondsToSeconds(iFlushTime
                                                                                            .longValue())}));
        }

        if (iCommitTime != null)
        {
            reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
            reportBuffer
                            .append(SearchIndexLoadHelper
                                            .getLocalizedMessage(
                                                            "_INFO_DATA_LOADER_COMMIT_TIME",
                                                            new Object[]{SearchIndexLoadHelper
                                                                            .convertMillisecondsToSeconds(iCommitTime
                                                                                            .longValue())}));
        }

        // Grid and detail text collected through addToReport goes after the summary lines and
        // before the closing rule.
        reportBuffer.append(this.iReportStringBuffer);
        reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        reportBuffer
                        .append("----------------------------------------------------------------------------------");
        reportBuffer.append(SearchIndexLoadConstants.LINE_SEPARATOR);

        return reportBuffer.toString();
    }

    /**
     * Sets the overall error count for this load item.
     * 
     * @param numErrors
     *            The number of errors.
     */
    public void setErrorCount(Integer numErrors)
    {
        this.iErrorCount = numErrors;
    }

    /**
     * Set the start date.
     * 
     * @param startDate
     */
    public void setStartDate(Date startDate)
    {
        iStartDate = startDate;
    }

    /**
     * Set the end date.
     * 
     * @param endDate
     */
    public void setEndDate(Date endDate)
    {
        iEndDate = endDate;
    }

    /**
     * Set the batch size for the data loader.
     * 
     * @param batchSize
     */
    public void setBatchSize(Integer batchSize)
    {
        iBatchSize = batchSize;
    }

    /**
     * Set the commit count for the data loader.
     * 
     * @param commitCount
     */
    public void setCommitCount(Integer commitCount)
    {
        iCommitCount = commitCount;
    }

    /**
     * Set the amount of data processed for the data loader.
     * 
     * @param amountOfDataProcessed
     */
    public void setAmountOfDataProcessed(Integer amountOfDataProcessed)
    {
        iAmountOfDataProcessed = amountOfDataProcessed;
    }

    /**
     * Set the amount of business object data processed for the data loader.
     * 
     * @param amountOfDataObjectsProcessed
     */
    public void setAmountOfDataObjectsProcessed(Integer amountOfDataObjectsProcessed)
    {
        iAmountOfDataObjectsProcessed = amountOfDataObjectsProcessed;
    }

    /**
     * Set the amount of business object data rolled back for the data loader.
     * 
     * @param amountOfDataObjectsRolledBack
     */
    public void setAmountOfDataObjectsRolledBack(Integer amountOfDataObjectsRolledBack)
    {
        iAmountOfDataObjectsRolledBack = amountOfDataObjectsRolledBack;
    }

    /**
     * Set the amount of data committed for the data loader.
     * 
     * @param amountOfDataObjectsCommitted
     */
    public void setAmountOfDataObjectsCommitted(Integer amountOfDataObjectsCommitted)
    {
        iAmountOfDataObjectsCommitted = amountOfDataObjectsCommitted;
    }

    /**
     * Set the flush time.
     * 
     * @param flushTime
     */
    public void setFlushTime(Long flushTime)
    {
        iFlushTime = flushTime;
    }

    /**
     * Set the initialization time.
     * 
     * @param initTime
     */
    public void setInitializationTime(Long initTime)
    {
        iLoaderInitTime = initTime;
    }

    /**
     * Set the commit time.
     * 
     * @param commitTime
     */
    public void setCommitTime(Long commitTime)
    {
        iCommitTime = commitTime;
    }

    /**
     * Set the load time.
     * 
     * @param loaderTime
     */
    public void setLoaderTime(Long loaderTime)
    {
        iLoaderTime = loaderTime;
    }

    public String getLoadItemName()
    {
        return this.iLoadItemName;
    }

    public LoadItemProperties getLoadItemProperties()
    {
        return this.iLoadItemProperties;
    }

    public ConfigProperties getConfigProperties()
    {
        return this.iConfigProperties;
    }

    public Map getProperties()
    {
        return this.iProperties;
    }

    public Integer getBatchSize()
    {
        return this.iBatchSize;
    }

    public Integer getCommitCount()
    {
        return this.iCommitCount;
    }

    public Long getFlushTime()
    {
        return this.iFlushTime;
    }

    public Long getCommitTime()
    {
        return this.iCommitTime;
    }

    public Long getLoaderTime()
    {
        return this.iLoaderTime;
    }

    public Long getLoaderInitTime()
    {
        return this.iLoaderInitTime;
    }

    public Integer getErrorCount()
    {
        return this.iErrorCount;
    }

    public Integer getMaxError()
    {
        return this.iMaxError;
    }

    public Integer getAmountOfDataProcessed()
    {
        return this.iAmountOfDataProcessed;
    }

    public Integer getAmountOfDataObjectsRolledBack()
    {
        return this.iAmountOfDataObjectsRolledBack;
    }

    public Integer getAmountOfDataObjectsProcessed()
    {
        return this.iAmountOfDataObjectsProcessed;
    }

    public Integer getAmountOfDataObjectsCommitted()
    {
        return this.iAmountOfDataObjectsCommitted;
    }

    public Date getStartDate()
    {
        return iStartDate;
    }

    public Date getEndDate()
    {
        return iEndDate;
    }

    public Float getTotalTime()
    {
        if ((this.iStartDate != null) && (this.iEndDate != null))
        {
            // The result is in seconds from the helper; a start date later than the end date gives
            // a negative value.
            long elapsedTime = this.iEndDate.getTime() - this.iStartDate.getTime();

            return SearchIndexLoadHelper.convertMillisecondsToSeconds(elapsedTime);
        }

        return new Float(0);
    }

    /**
     * Retrieve additional details gathered from previous calls to the report method
     */
    public String getAdditionalDetails()
    {
        // Returns only the accumulated details, without the summary lines built by report().
        return this.iReportStringBuffer.toString();
    }

    private StringBuffer getReportStringBuffer()
    {
        return this.iReportStringBuffer;
    }

    /*
     * Nested class: grid report utility.
     */

    private class LoadItemGridReport
    {
        private static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";

        // Constants for various string types used to format a grid report
        private static final char DASH = '-';
        private static final char QUOTE = '\"';
        private static final char SPACE = ' ';
        private static final char VERTICAL_BAR = '|';
        private static final String EMPTY_STRING = "";

        // Number of rows in the grid report
        private int iRowCount = 0;

        // Number of columns in the grid report
        private int iColumnCount = 0;

        // List of column widths
        private List<Integer> iColumnWidths = null;

        // List of column alignments (one alignment per column)
        private List<Alignment> iColumnAlignments = null;

        // Column separator string
        private char iColumnSeparator = VERTICAL_BAR;

        // Constants for various HTML tag elements used to format an HTML report
        private static final char HTML_TAG_OPEN = '<';
        private static final char HTML_TAG_CLOSE = '>';
        private static final String HTML_FONT_BEGIN = "<font face=\"courier\">";
        private static final String HTML_FONT_END = "</font>";
        private static final String HTML_PRE_BEGIN = "<pre>";
        private static final String HTML_PRE_END = "</pre>";
        private static final String HTML_TABLE_BEGIN = "<table border=\"0\">";
        private static final String HTML_TABLE_END = "</table>";
        private static final String HTML_TABLE_ROW_BEGIN = "<tr>";
        private static final String HTML_TABLE_ROW_END = "</tr>";
        private static final String HTML_TABLE_HEADER_BEGIN = "<th colspan=";
        private static final String HTML_TABLE_HEADER_END = "</th>";
        private static final String HTML_TABLE_DATA_BEGIN = "<td ";
        private static final String HTML_TABLE_DATA_END = "</td>";

        // Flags selecting the grid format: an HTML table, or plain text wrapped in pre and font tags
        private boolean isRichHtml = false;
        private boolean isPoorHtml = true;

        /**
         * Constructor for the nested grid report utility class.
         * 
         * @param columnCount Number of columns in this report
         */
        public LoadItemGridReport(int columnCount)
        {
            this.iColumnCount = columnCount;
        }

        /**
         * Begins formatting of a grid report for the load item.
         * 
         * @param columnHeaders List of column header titles
         * @param columnWidths List of column widths
         * @param columnAlignments List of column alignments
         */
        public void beginGridReport(List<String> columnHeaders, List<Integer> columnWidths,
                        List<Alignment> columnAlignments)
        {
            // set up column widths and column alignments
            iColumnWidths = columnWidths;
            iColumnAlignments = columnAlignments;

            // the number of rows is set to zero
            iRowCount = 0;

            // if the grid report is in HTML, then open the table
            if (isRichHtml)
            {
                addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                addToReport(HTML_TABLE_BEGIN);
            }
            else if (isPoorHtml)
            {
                // open the pre and font HTML sequences
                addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                addToReport(HTML_PRE_BEGIN);
                addToReport(HTML_FONT_BEGIN);
            }

            // the call to the iLoadItemGridReport.getColumnHeadersLine() method below will
            // retrieve the column header line for the new grid report beginning point.
            addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
            // Calls through the outer field, which beginGridReport in the outer class has already
            // set to this instance before delegating here.
            addToReport(iLoadItemGridReport.getColumnHeadersLine(columnHeaders));
        }

        /**
         * Ends formatting of a grid report for the load item.
         * 
         * @param columnValues An array of column data cell values (one cell value for each column)
         */
        public void endGridReport(Object[] columnValues)
        {
            if (isRichHtml)
            {
                // the data and the total line are processed differently based on whether
                // or not the grid report is in HTML
                if (null != columnValues)
                {
                    // summary totals line (*no* underline)
                    addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                    addToReport(iLoadItemGridReport.getColumnDetailsLine(columnValues));
                }

                // close the table
                addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                addToReport(HTML_TABLE_END);
            }
            else
            {
                // summary totals line (*with* underline)
                if (null != columnValues)
                {
                    // summary underline
                    addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                    addToReport(iLoadItemGridReport.getColumnHeadersLineSeparator());

                    // summary totals line
                    addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                    addToReport(iLoadItemGridReport.getColumnDetailsLine(columnValues));
                }

                // close the HTML font and pre tags if they were opened
                addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                if (isPoorHtml)
                {
                    addToReport(HTML_FONT_END);
                    addToReport(HTML_PRE_END);
                }
            }
        }

        /**
         * Adds grid sub-headers for the load item report.
         * 
         * @param columnSubHeaders List of column sub-header titles
         */
        public void addGridReportSubHeaders(List<String> columnSubHeaders)
        {
            // retrieve the column header line for the grid beginning point
            addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
            addToReport(iLoadItemGridReport.getColumnHeadersLine(columnSubHeaders));
        }

        /**
         * Adds grid details (i.e. grid data input) for the load item report.
         * 
         * @param columnValues An array of cells (column values) in a single grid (table) row.
         */
        public void addGridReportDetails(Object[] columnValues)
        {
            if (!isRichHtml)
            {
                // before the first data row of a non-HTML grid, append the header underline
                if (0 == iRowCount)
                {
                    addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
                    addToReport(iLoadItemGridReport.getColumnHeadersLineSeparator());
                }
            }

            // retrieve and process the next data row
            addToReport(SearchIndexLoadConstants.LINE_SEPARATOR);
            addToReport(iLoadItemGridReport.getColumnDetailsLine(columnValues));

            // row count is incremented
            iRowCount++;
        }

        /**
         * Returns HTML attribute string for the given grid report column alignment.
         * 
         * @param alignment Column data alignment
         * @return String HTML attribute string
         */
        private String htmlStringOf(Alignment alignment)
        {
            final String HTML_ALIGN = "align=";
            final String HTML_ALIGN_LEFT = "left";
            final String HTML_ALIGN_CENTER = "center";
            final String HTML_ALIGN_RIGHT = "right";

            StringBuffer strBuf = new StringBuffer(HTML_ALIGN);

            strBuf.append(QUOTE);
            switch (alignment)
            {
                case LEFT:
                    strBuf.append(HTML_ALIGN_LEFT);
                    break;
                case CENTER:
                    strBuf.append(HTML_ALIGN_CENTER);
                    break;
                case RIGHT:
                    strBuf.append(HTML_ALIGN_RIGHT);
                    break;
                default: // (LEFT)
                    strBuf.append(HTML_ALIGN_LEFT);
                    break;
            } // end of switch

            strBuf.append(QUOTE);

            return strBuf.toString();
        }

        /**
         * Formats and returns a single grid header row line.
         * 
         * @param columnHeaders List of column header titles for the given grid line
         * @return String Formatted grid header line
         */
        private String getColumnHeadersLine(List<String> columnHeaders)
        {
            StringBuffer strBuf = new StringBuffer();

            if (isRichHtml)
            {
                strBuf.append(HTML_TABLE_ROW_BEGIN); // <tr>
            }

            int columnWidth = 0;
            int mergedCount = 0;

            // the column width and data values are processed differently based on whether
            // or not the grid report is in HTML
            for (int i = 0; i < iColumnCount; i++)
            {
                // Expects columnHeaders and iColumnWidths to hold at least iColumnCount entries,
                // otherwise get throws IndexOutOfBoundsException. iColumnCount comes from the
                // header list given to beginGridReport, so a shorter sub-header list fails here.
                String columnHeader = columnHeaders.get(i);
                columnWidth += iColumnWidths.get(i).intValue();

                // A null or empty header merges its column into the next non-empty header to its
                // right. Its width plus one character for the dropped separator is carried forward
                // in columnWidth and mergedCount.
                if (null != columnHeader && !columnHeader.isEmpty())
                {
                    if (isRichHtml)
                    {
                        strBuf.append(HTML_TABLE_HEADER_BEGIN); // <th colspan=
                        strBuf.append(QUOTE);
                        // In HTML the merged columns become a colspan: one empty header before a
                        // named one gives colspan="2".
                        strBuf.append(mergedCount + 1); // "N"
                        strBuf.append(QUOTE);
                        strBuf.append(HTML_TAG_CLOSE); // >
                        strBuf.append(columnHeader); // ColumnName
                        strBuf.append(HTML_TABLE_HEADER_END); // </th>
                    }
                    else
                    {

                        if (0 < i)
                        {
                            strBuf.append(iColumnSeparator); // |
                        }
                        // A single whitespace header is printed as blank but still counts as a
                        // header, so it ends a merge. This lets a caller end a span without
                        // printing text.
                        if (1 == columnHeader.length() && Character.isWhitespace(columnHeader.charAt(0)))
                        {
                            columnHeader = EMPTY_STRING;
                        }
                        // The width covers all merged columns plus the separators they dropped.
                        // For example, widths 5 and 8 with an empty first header give 5 + 1 + 8 =
                        // 14, so the spanning title lines up with the detail rows. Merged titles
                        // are always centered over the span.
                        strBuf.append(padString(columnHeader, columnWidth + mergedCount,
                                        0 < mergedCount ? Alignment.CENTER : iColumnAlignments.get(i), SPACE));

                        strBuf.append(SPACE);
                    }

                    // Reset after each printed header so the next span starts fresh. Trailing
                    // empty headers after the last named one are never printed.
                    columnWidth = 0;
                    mergedCount = 0;
                }
                else
                {
                    mergedCount += 1;
                    columnWidth += 1;
                }
            } // end of for

            if (isRichHtml)
            {
                strBuf.append(HTML_TABLE_ROW_END); // </tr>
            }

            return strBuf.toString();
        }

        /**
         * Returns string of grid header separator (underline) row.
         * 
         * @return String Formatted grid header separator row
         */
        private String getColumnHeadersLineSeparator()
        {
            StringBuffer strBuf = new StringBuffer();

            // each column is underlined to its width so that the | separators line up with the column margins
            for (int i = 0; i < iColumnCount; i++)
            {
                if (0 < i)
                {
                    strBuf.append(iColumnSeparator); // |
                }

                // Padding an empty string to the column width with dashes gives a run of width
                // dashes. The extra dash below matches the trailing space every detail cell gets,
                // so the separators line up.
                strBuf.append(padString(EMPTY_STRING, iColumnWidths.get(i).intValue(), iColumnAlignments.get(i),
                                DASH));

                strBuf.append(DASH);
            }

            return strBuf.toString();
        }

        /**
         * Formats and returns a single grid details row line.
         * 
         * @param columnValues Array of column values for the given grid line
         * @return String Formatted grid details line
         */
        private String getColumnDetailsLine(Object[] columnValues)
        {
            StringBuffer strBuf = new StringBuffer();

            if (isRichHtml)
            {
                strBuf.append(HTML_TABLE_ROW_BEGIN); // <tr>
            }

            // process each of the column values in the data row
            for (int i = 0; i < iColumnCount; i++)
            {
                // the column alignment and data values are processed differently based on whether
                // or not the grid report is in HTML
                if (isRichHtml)
                {
                    strBuf.append(HTML_TABLE_DATA_BEGIN); // <td
                    strBuf.append(htmlStringOf(iColumnAlignments.get(i))); // align="alignment"
                    strBuf.append(HTML_TAG_CLOSE); // >
                    // Values go into the HTML cell as they are, with no escaping; columnValues
                    // must hold at least iColumnCount entries.
                    strBuf.append(columnValues[i]); // data
                    strBuf.append(HTML_TABLE_DATA_END); // </td>
                }
                else
                {
                    if (0 < i)
                    {
                        strBuf.append(iColumnSeparator); // |
                    }

                    // Null values print as blank cells, and values wider than the column are cut
                    // to its width.
                    strBuf.append(padString(columnValues[i], iColumnWidths.get(i).intValue(), iColumnAlignments
                                    .get(i), SPACE));

                    // Every cell, including the last, ends with one space, so a row is the sum of
                    // the widths plus one per column plus the separators.
                    strBuf.append(SPACE);
                }

            }

            if (isRichHtml)
            {
                strBuf.append(HTML_TABLE_ROW_END); // </tr>
            }

            return strBuf.toString();
        }

        /**
         * Returns a padded string given a source string, target length, alignment, and character to be padded.
         * 
         * @param aString Source string
         * @param length Target length of padded string
         * @param alignment Column data alignment
         * @param padChar Character to be padded
         * @return String Padded string with source string padded to target length at requested alignment
         */
        private String padString(String aString, int length, Alignment alignment, char padChar)
        {
            // Returns null when the source string is null; the Object overload turns a null object
            // into an empty string first, so only direct String callers can see null. A source
            // longer than the target length is cut to its first length characters, so values never
            // widen a column.
            String padString = null;

            if (null != aString)
            {
                if (aString.length() < length)
                {
                    int padLength = length - aString.length();

                    StringBuffer strBuf = null;
                    switch (alignment)
                    {
                        case LEFT:
                            strBuf = new StringBuffer(aString);
                            for (int i = 0; i < padLength; i++)
                            {
                                strBuf.append(padChar);
                            }
                            padString = strBuf.toString();
                            break; // (LEFT)

                        case CENTER:
                            padString = new String(aString);
                            // For an odd pad the extra character goes on the left: a pad of 5
                            // gives 3 on the left and 2 on the right, so "ab" centered to width 7
                            // becomes "   ab  ".
                            int leftPadLength = (padLength / 2);
                            int rightPadLength = leftPadLength;
                            if ((leftPadLength + rightPadLength) < padLength)
                            {
                                leftPadLength += 1;
                            }
                            if (0 < leftPadLength)
                            {
                                // Each side is padded by a recursive call with the length set to
                                // the current length plus the side's pad, which always takes the
                                // shorter-than-target path. The leading pad is applied first so
                                // the trailing call measures from the already widened string.
                                padString = padString(padString, padString.length() + leftPadLength, Alignment.RIGHT,
                                                padChar);
                            }

                            if (0 < rightPadLength)
                            {
                                padString = padString(padString, padString.length() + rightPadLength, Alignment.LEFT,
                                                padChar);
                            }
                            break; // (CENTER)

                        case RIGHT:
                            // The initial capacity is only a sizing hint; the result is the pad
                            // characters followed by the source string, exactly length characters
                            // long.
                            strBuf = new StringBuffer(length);
                            for (int i = 0; i < padLength; i++)
                            {
                                strBuf.append(padChar);
                            }
                            strBuf.append(aString);
                            padString = strBuf.toString();
                            break; // (RIGHT)

                        default: // (LEFT)
                            // Unreachable for the three enum constants; any other alignment falls
                            // back to left padding.
                            padString = padString(aString, length, Alignment.LEFT, padChar);
                            break; // (LEFT)
                    } // end of switch
                }
                else if (aString.length() == length)
                {
                    padString = aString;
                }
                else
                {
                    padString = aString.substring(0, length);
                }
            }

            return padString;
        }

        /**
         * Returns a padded string given a source object , target length, alignment, and character to be padded. The given
         * object's toString method is used to derive the source string.
         * 
         * @param anObject Source object
         * @param length Target length of padded string
         * @param alignment Column data alignment
         * @param padChar Character to be padded
         * @return String Padded string with source object padded to target length at requested alignment
         */
        private String padString(Object anObject, int length, Alignment alignment, char padChar)
        {
            return padString(null == anObject ? EMPTY_STRING : anObject.toString(), length, alignment, padChar);
        }

    } // end of nested LoadItemGridReport class

}
