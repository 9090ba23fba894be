/*
 * Brings sales fact records up to date from recently changed order item facts, then loads pending
 * business events and applies each one to the datamart. execute drives the run on the single
 * connection taken at construction: it turns auto commit off, calls updateFactSales, then calls
 * getEvents. getEvents joins event data split over several rows and passes each complete payload
 * to getSeqEvents, which picks a parser from the static registry to build a BusinessEvent. execute
 * then checks, processes, post-processes and commits each event in turn, or rolls it back.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.FormattingException;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * <P>This class updates the sales fact records from the order item facts and
 * processes the pending business events against the datamart.</P>
 */ 
public class WCAPopFactSales extends ETLTaskImplementation {

    /**
     * Passed to every trace call and to every WCACheckedException raised here, so traces and
     * errors identify this class.
     */
    private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAPopFactSales";
    private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

    /**
     * One connection shared by every method here and handed to each event, so all reads and writes
     * belong to the same transactions.
     */
    private Connection _connection = null;
    private String _strFileName = null;

    // The parsers of the business events that can be handled, keyed by event name
    //
    private static HashMap _hshEventParsers = new HashMap(4);
    
    static {
        // Keys must equal the extension name of the parsed CommonBaseEvent, since getSeqEvents
        // looks up by that name. Events with any other name are skipped without a trace.
        _hshEventParsers.put("OrderCreation", new OrderCreationEventParser());
        _hshEventParsers.put("OrderSubmission", new OrderSubmissionEventParser());
        _hshEventParsers.put("OrderItemCreation", new OrderItemCreationParser());
        _hshEventParsers.put("OrderItemUpdate", new OrderItemUpdateEventParser());
    }

    /**
     * Column order matters: updateFactSales reads the columns by position 1 to 7. The filter keeps
     * only order item facts changed at or after the TIME_CUT_OFF_LOCAL parameter.
     */
    private static final String _STR_FACT_ORDERITEMS_SELECT_SQL =
        "select orderitems_id, order_status_id, unit_price, order_currency, " +
        "discounts, updated_time, shipped_time " +
        "from wca.fact_orderitems " +
        "where last_updated >=  timestamp(wca.param_value('TIME_CUT_OFF_LOCAL'))";


    // Constructor
    public WCAPopFactSales(WCADBConnectionHelper objConnectionHelper,
                           Hashtable paramTable)
    {
        super(objConnectionHelper, paramTable);

        // Trace entry
        final String FUNCTIONNAME = "constructor";
        WCAECTrace.entry(51, CLASSNAME, FUNCTIONNAME);

        // The task works only on the connection at index 0 of the helper.
        setConnection(objConnectionHelper.getConnection(0));

        WCAECTrace.exit(51, CLASSNAME, FUNCTIONNAME);
    } 

    /**
     * Returns 0 when every event was either committed or rolled back as not ready. The first
     * WCACheckedException from an event rolls back that event and ends the run by rethrowing it
     * wrapped. Events committed before it stay committed, and later events are not tried.
     */
    public int execute() throws WCACheckedException
    {
        // Trace entry
        final String FUNCTIONNAME = "execute";

        WCAECTrace.entry(51, CLASSNAME, FUNCTIONNAME);
        BusinessEvent objEvent = null;
        boolean bOldAutoCommit = false;
        
        try {
            // Turn auto commit off so we can control the unit of work
            // Remember the original value for cleanup before exiting
            bOldAutoCommit = _connection.getAutoCommit();
            // With auto commit off, nothing is saved until an explicit commit, so each event's
            // changes can be kept or discarded as one unit.
            _connection.setAutoCommit(false);

            // Its updates are not committed on their own. They stay in the open transaction that
            // the first event's commit or rollback ends.
            updateFactSales();

            // Get and loop through all the events that need to be processed,
            // each event in its own transaction
            ArrayList objAlEvents = getEvents();
            // Events are handled in list order, which follows busevent_id order from getEvents.
            for (Iterator iter = objAlEvents.iterator(); iter.hasNext(); ) {
                try {
                    objEvent = (BusinessEvent)iter.next();
                    WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Processing event " + objEvent.getEventName() + ":" + objEvent.getEventId());
                    WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Detailed trace of the event to be processed : " + objEvent.toString());
                    // Gives the event the shared connection so its reads and writes fall inside
                    // the current transaction.
                    objEvent.setConnection(_connection);

                    // Check the datamart is ready to handle the processing of these events
                    if (objEvent.readyToProcess()) {
                        // Process the event
                        objEvent.process();
                        // Runs before the commit, so its changes are committed together with those
                        // of process().
                        objEvent.postProcess();

                        WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Commiting the transaction...");
                        _connection.commit();

                        WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Event '" + objEvent.getEventName() +
                            ":" + objEvent.getEventId() + "' has been processed successfully");
                    } else {
                        WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Unable to start processing event '" + objEvent.getEventName() +
                            ":" + objEvent.getEventId() + "' due to missing data in the datamart.");
                        WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Rolling back the transaction...");
                        // Undoes anything done so far in this transaction. The loop then moves on
                        // to the next event instead of stopping.
                        _connection.rollback();
                    }
                } catch (WCACheckedException e) {
                    WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Exception occurred when processing event '" + objEvent.getEventName() +
                    ":" + objEvent.getEventId() + "' : " + e.getMessage());
                    WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Rolling back the transaction...");
                    // Discards only this event's uncommitted work. Earlier events were already
                    // committed.
                    _connection.rollback();
                    // In this situation we don't want to continue processing the events as otherwise
                    // we might process items that have a dependency on the one that is giving us the
                    // troubles.
                    throw new WCACheckedException(CLASSNAME, FUNCTIONNAME, e);
                }
            }
            // restore to the original autoCommit state.
            _connection.setAutoCommit(bOldAutoCommit);
        }
        catch (SQLException sqle) {
            WCAECTrace.trace(50,CLASSNAME,FUNCTIONNAME,sqle.toString());
            // A SQL failure anywhere, including in commit or rollback, is traced at level 50 and
            // rethrown wrapped. The restore of the original auto commit setting is then skipped.
            throw new WCACheckedException(CLASSNAME, FUNCTIONNAME, sqle);
        }

        WCAECTrace.exit(51, CLASSNAME, FUNCTIONNAME);
        return 0;
    }

    /**
    * Update existing fact sales records with the latest order item information.
    */
    public void updateFactSales() throws SQLException, WCACheckedException {
        final String FUNCTIONNAME = "updateFactSales";
        WCAECTrace.entry(51, CLASSNAME, FUNCTIONNAME);

        // The statement and result set are closed in the finally block below, even when an update
        // fails.
        PreparedStatement psSelStmt = _connection.prepareStatement( _STR_FACT_ORDERITEMS_SELECT_SQL );
        WCAECTrace.trace( 51, CLASSNAME, FUNCTIONNAME, WCAUTILS.extractSQLFromStatementString( psSelStmt.toString() ) );
        ResultSet rsFactSet = psSelStmt.executeQuery();
        try {
            Long orderItemsId;
            Integer orderStatusId;
            BigDecimal salesPrice;
            BigDecimal discount;
            String orderCurrency;
            Timestamp updatedTime;
            Timestamp shippedTime;

            while (rsFactSet.next())
            {
                // Each column may be null. The checks below treat a null as "no new value", not as
                // a value to write.
                orderItemsId = WCAUTILS.getLongFromResultSet( rsFactSet,1 );
                orderStatusId = WCAUTILS.getIntFromResultSet( rsFactSet,2 );
                salesPrice = rsFactSet.getBigDecimal(3);
                orderCurrency = rsFactSet.getString(4);
                discount = rsFactSet.getBigDecimal(5);
                updatedTime = rsFactSet.getTimestamp(6);
                shippedTime = rsFactSet.getTimestamp(7);

                // One order item can map to several fact sales records, so every record in the
                // list gets the same values.
                ArrayList factSalesHelperList = FactSalesHelper.read(orderItemsId, this.getConnection(), true);

                for (Iterator iter = factSalesHelperList.iterator(); iter.hasNext(); ) {
                    FactSalesHelper factSalesHelper = (FactSalesHelper)iter.next();
                    String tempString = "[" + orderStatusId + ", " +
                                        salesPrice + ", " +
                                        orderCurrency + ", " +
                                        updatedTime + ", " +
                                        shippedTime + ", " +
                                        discount + "]";
                    WCAECTrace.trace( 51, CLASSNAME, FUNCTIONNAME, "Updating fact sales record " + factSalesHelper.getSalesId() + ", order item id " + factSalesHelper.getOrderItemsId() + " with status, price, currency, updated_time, shipped_time, and total_discounts " + tempString);
                    // A null column leaves the record's current value untouched, so a null in the
                    // order item fact never clears a field in the sales fact.
                    if (orderStatusId != null) {
                        factSalesHelper.setOrderStatusId(orderStatusId);
                    }
                    if (salesPrice != null) {
                        factSalesHelper.setUnitPrice(salesPrice);
                    }
                    if (orderCurrency != null) {
                        factSalesHelper.setOrderCurrency(orderCurrency);
                    }
                    if (updatedTime != null) {
                        factSalesHelper.setUpdatedTime(updatedTime);
                    }
                    if (discount != null) {
                        factSalesHelper.setTotalOrderItemDiscount(discount);
                    }
                    if (shippedTime != null) {
                        factSalesHelper.setShippedTime(shippedTime);
                    }
                }
                // Can't over apply adjusted discounts so we have to consider them all
                // together after the fact
                WCAUTILS.adjustDiscounts(factSalesHelperList);
                // Records are saved only after the discounts have been adjusted across the whole
                // list. Saving inside the first loop would store discounts that have not been
                // adjusted yet.
                for (Iterator iter = factSalesHelperList.iterator(); iter.hasNext(); ) {
                    FactSalesHelper factSalesHelper = (FactSalesHelper)iter.next();
                    factSalesHelper.update();
                }
            }
        } finally {
            try {
                // Close failures are printed and swallowed, so they cannot hide an exception
                // thrown from the loop.
                rsFactSet.close();
                psSelStmt.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        WCAECTrace.exit( 51, CLASSNAME, FUNCTIONNAME );
    }
     

    /**
     * Returns one BusinessEvent per pending event (load_status -1) whose data parses and whose
     * name has a parser. Sorting by busevent_id and then sequence puts the parts of one event next
     * to each other, in order.
     */
    public ArrayList getEvents() throws SQLException {
        final String FUNCTIONNAME = "getEvents";
        WCAECTrace.entry( 51, CLASSNAME, FUNCTIONNAME );

        ArrayList objAlEvents = new ArrayList();

        // The data of one event may be split over several rows, ordered by sequence
        String objSQL = "select be.busevent_id,be.eventdata," +
            "be.sequence,seqbe.seqcount " +
            "from iwh.busevent_r be " +
            "left outer join (select busevent_id,count(*) as seqcount " + 
            "from iwh.busevent_r group by busevent_id ) as " +
            "seqbe on (be.busevent_id = seqbe.busevent_id) " +
            "where load_status=-1 order by be.busevent_id,be.sequence";


        java.sql.PreparedStatement objStmt = _connection.prepareStatement(objSQL);
        WCAECTrace.trace( 51, CLASSNAME, FUNCTIONNAME, WCAUTILS.extractSQLFromStatementString( objStmt.toString() ) );
       
        java.sql.ResultSet objRS = objStmt.executeQuery();
        // Position of the current row within a multi-row event. It starts at 1 and is reset after
        // each complete event.
        int sequenceStatus = 1;
        int totalSequences = 1;
        StringBuffer eventData = new StringBuffer();
        Long numEventId = null;

        try {
            while (objRS.next()) 
            {
                // seqcount counts every row with this busevent_id in the table, whatever its
                // load_status.
                totalSequences = objRS.getInt(4);
                numEventId = WCAUTILS.getLongFromResultSet(objRS, 1);
                // A count of 1 or less means the row holds the whole event, so it skips the
                // buffer.
                if (totalSequences <= 1)
                {
                    objAlEvents = this.getSeqEvents(numEventId,
                        objRS.getString(2), objAlEvents);
                }
                else
                {
                    // Example: an event with seqcount 3 gives rows at sequence 1, 2 and 3. The
                    // first two rows append their data and raise sequenceStatus to 2, then 3. The
                    // third row appends and matches 3, so the joined text is parsed and the buffer
                    // is reset.
                    eventData.append(objRS.getString(2));
                    if (sequenceStatus == totalSequences)
                    {
                        objAlEvents = this.getSeqEvents(numEventId,
                            eventData.toString(), objAlEvents);
                        sequenceStatus = 1;
                        eventData = new StringBuffer();
                    }
                    else
                    {
                        ++sequenceStatus;
                    }
                }
            }
        } finally {
            try {
                objRS.close();
                objStmt.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        WCAECTrace.exit( 51, CLASSNAME, FUNCTIONNAME );
        return objAlEvents;
    }

    /**
     * Parses one complete event payload as canonical CBE XML and appends the matching
     * BusinessEvent to the given list. It returns that same list. A null id or payload, a missing
     * or unknown extension name, or a parse failure adds nothing and does not raise an error.
     */
    public ArrayList getSeqEvents (Long eventId, String eventData, ArrayList objAlEvents) throws SQLException {
        final String FUNCTIONNAME = "getSeqEvents";
        WCAECTrace.entry( 51, CLASSNAME, FUNCTIONNAME );

        try
        {
            if (eventId != null && eventData != null)
            {
                CommonBaseEvent currentEvent = EventFormatter.eventFromCanonicalXML(eventData);
                String strEventName = currentEvent.getExtensionName();
                if (strEventName != null)
                {
                    // The parser is chosen by the extension name, and each parser builds its own
                    // kind of BusinessEvent from the CBE.
                    CBEParser eventParser = (CBEParser)_hshEventParsers.get(strEventName);
                    if (eventParser != null)
                    {
                        objAlEvents.add(eventParser.getBusinessEvent(eventId, currentEvent));
                    }
                }
            }
        } catch (WCACheckedException e) {
            // Swallowed after a trace: the event is left out of the list and the other events are
            // still loaded.
            WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Failed parsing the event with event id : " + eventId);
        } catch (FormattingException e) {
            WCAECTrace.trace(51, CLASSNAME, FUNCTIONNAME, "Event data is not in the format that can be parsed by the CBE formatter (event_id : " + eventId + ")");
        }

        WCAECTrace.exit( 51, CLASSNAME, FUNCTIONNAME );
        return objAlEvents;
    } 


    // Properties
    public final Connection getConnection() {
        // updateFactSales passes this connection to FactSalesHelper.read, so those reads use the
        // same transaction.
        return _connection;
    }

    public final void setConnection(Connection value) {
        // Replacing the connection after construction changes which connection execute and the
        // event methods use.
        _connection = value;
    }


}
