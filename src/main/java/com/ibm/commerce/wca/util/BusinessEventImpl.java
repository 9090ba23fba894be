package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Implementation of a Business Event
 * 
 */
public class BusinessEventImpl implements BusinessEvent {

	private static final String CLASSNAME = "com.ibm.commerce.wca.util.BusinessEvent";
	
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2001,2003";

	// List of event actions
	private ArrayList _eventActions = new ArrayList();

	// JDBC connection
	private java.sql.Connection _connection = null;
	
	private Long _eventId = null;
	private java.lang.String _eventName = null;
	
	/**
	 * Sets LOAD_STATUS to whatever wca.param_value('EXTRACTION_COUNT') returns, converted with
	 * int(); the only bound parameter is the event id.
	 */
	private final String _STR_POSTPROCESS_SQL = "update iwh.busevent_r set load_status = int(wca.param_value('EXTRACTION_COUNT')) where busevent_id=?";
	private final String _STR_SAVE_EVENT_ID_SQL = "insert into wca.busevent values (?)";
	
	/**
	 * BusinessEvent constructor. <p>
	 * 
	 * @param Long eventId
	 * @param String eventName
	 * @param java.sql.Connection dbConnection
	 *
	 */
	public BusinessEventImpl(Long eventId, String eventName, java.sql.Connection dbConnection){

		// Delegates to init so both constructors set the same three fields in one place.
		init(eventId, eventName, dbConnection);		
		
	}

	/**
	 * BusinessEvent constructor. <p>
	 * 
	 * @param Long eventId
	 * @param String eventName
	 *
	 */
	public BusinessEventImpl(Long eventId, String eventName){

		// The connection stays null until setConnection is called; readyToProcess, process's
		// actions and postProcess all depend on it.
		init(eventId, eventName, null);					
		
	}

	/**
	 * Initialize this event. <p>
	 * 
	 * @param Long eventId
	 * @param String eventName
	 * @param java.sql.Connection dbConnection
	 *
	 */	
	private void init(Long eventId, String eventName, java.sql.Connection dbConnection){

		setEventId(eventId);
		setEventName(eventName);
		setConnection(dbConnection);		
	}

	/**
	 * Checks to see if this event is ready to process. <p>
	 * 
	 * @return boolean
	 *	true: this event is ready
	 *    false: this event is not ready to process
	 *
	 */	
	public boolean readyToProcess() throws WCACheckedException{

		WCAECTrace.entry(51, CLASSNAME, "readyToProcess");
		
		boolean ready = true;
		// Actions are checked in insertion order and the loop stops at the first one not ready, so
		// later actions are never given the connection or asked.
		ListIterator eActionListItor = _eventActions.listIterator();
		EventAction eventAction = null;
		
		while (eActionListItor.hasNext()){
			
			eventAction = (EventAction)eActionListItor.next();
			// Each action is handed this event's current connection before its check, so a
			// connection set after addEventAction still reaches the actions.
			eventAction.setConnection(_connection);
			
			if (!eventAction.readyToExecute()){
				ready = false;
				break;
			}
		}
		
		WCAECTrace.exit(51, CLASSNAME, "readyToProcess");
		
		// An event with no actions is reported as ready.
		return ready;
	}

	/**
	 * Process (execute) the event. <p>
	 *
	 */		
	public void process() throws WCACheckedException{
		WCAECTrace.entry(51, CLASSNAME, "process");
	
		ListIterator eActionListItor = _eventActions.listIterator();
		
		// Actions run in the order they were added; an exception from one stops the rest and
		// propagates unchanged.
		while (eActionListItor.hasNext()){
		
			((EventAction)eActionListItor.next()).execute();
		}
		
		WCAECTrace.exit(51, CLASSNAME, "process");		
	}

	/**
	 * Post-processing of the event. Update the load status in IWH.BUSEVENT_R and record the event id in WCA.BUSEVENT
	 *
	 */	
	public void postProcess() throws WCACheckedException{
		
		WCAECTrace.entry(51, CLASSNAME, "postProcess");
		
		java.sql.PreparedStatement updateWHSql = null;
		java.sql.PreparedStatement recordEventSql = null;		
		
		try {
		
			// Throws NullPointerException, not WCACheckedException, if the event id was never set.
			long eventId = getEventId().longValue();
			
			// Update the load status 
			updateWHSql = _connection.prepareStatement(_STR_POSTPROCESS_SQL);
			updateWHSql.setLong(1, eventId);
			WCAECTrace.trace(50, CLASSNAME, "postProcess", "" + _STR_POSTPROCESS_SQL + " [" + getEventId() + "]");
			
			// The insert runs only after this update returns, so a failed update leaves
			// WCA.BUSEVENT untouched; no commit is issued here, so the caller's transaction mode
			// decides when both become permanent.
			updateWHSql.executeUpdate();
					
			// Record the event id in WCA.BUSEVENT once the update above succeeded
			
			recordEventSql = _connection.prepareStatement(_STR_SAVE_EVENT_ID_SQL);			
			recordEventSql.setLong(1, eventId);
			WCAECTrace.trace(50, CLASSNAME, "postProcess", "" + _STR_SAVE_EVENT_ID_SQL + " [" + getEventId() + "]");
			
			recordEventSql.executeUpdate();			
		
		} catch (java.sql.SQLException se){
			WCAECTrace.trace(50, CLASSNAME, "postProcess", "Error : " + se.getMessage());
			throw new WCACheckedException(CLASSNAME, "postProcess", se);	
		}finally{
			try{
				// Each statement is closed only if it was prepared; an error closing the first
				// skips closing the second, and close errors are discarded so they never hide the
				// original SQLException.
				if (updateWHSql != null){
					updateWHSql.close();
				}
				if (recordEventSql != null){
					recordEventSql.close();
				}				
			}catch (java.sql.SQLException se){
			}
		}
		
		WCAECTrace.exit(51, CLASSNAME, "postProcess");
	}

	/**
	 * Add an event action to this BusinessEvent. <p>
	 *
	 */		
	public void addEventAction(EventAction eAction){
		WCAECTrace.entry(51, CLASSNAME, "addEventAction");
	
		_eventActions.add(eAction);
	
		WCAECTrace.exit(51, CLASSNAME, "addEventAction");
	}	

	/**
	 * Show contents of an event. <p>
	 *
	 */			
	public String toString(){
		
		StringBuffer outputString = new StringBuffer();
		
		outputString.append("'" + getEventName() + "'" + ", event id : " + getEventId());

		outputString.append(", event actions : " + "\n");
		
		EventAction eAction = null;
		Iterator eActionItor = null;
	
		// The list is created at construction and never reassigned here, so this check only guards
		// against change elsewhere.
		if (_eventActions != null){
			
			eActionItor = _eventActions.iterator();
			while (eActionItor.hasNext()){
				eAction = (EventAction)eActionItor.next();
				outputString.append("\t" + eAction.toString() + "\n");
			}
		}
		
		return outputString.toString();
	}		

	/**
	 * Obtain the JDBC connection of this event.
	 *
	 */	
	public final java.sql.Connection getConnection(){
		return _connection;
	}

	/**
	 * Set the JDBC connection of this event.
	 *
	 */	
	public final void setConnection(java.sql.Connection newConnection){
		_connection = newConnection;
	}

	public final Long getEventId(){
		return _eventId;
	}

	public final void setEventId(Long newEventId){
		_eventId = newEventId;
	}

	public final java.lang.String getEventName(){
		return _eventName;
	}

	public final void setEventName(java.lang.String newEventName){
		_eventName = newEventName;
	}	
}
