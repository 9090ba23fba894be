package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.common.util.xpath.PathElement;
import com.ibm.commerce.foundation.celadon.common.util.xpath.PathEvaluator;
import com.ibm.commerce.foundation.celadon.common.util.xpath.XPathParser;
import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCoreFactory;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

/**
 * 
 * Distributes data service events to registered event listeners.  Event 
 * generation returns the list of affected listeners; listeners which request
 * event caching buffer the generated events, synchronized on the listener 
 * instance.  Reporting the events notifies the threads waiting on the affected
 * listeners, which may then collect the cached events through 
 * retrieveOrAwaitEvents.
 *
 */
public class DataServiceEventDistributor
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  /**
   * The single instance shared by callers; instances are not otherwise pooled, and each instance
   * keeps its own listeners, counters and settings.
   */
  public static DataServiceEventDistributor shared_instance = 
    new DataServiceEventDistributor();

  /**
   * This property specifies the maximum amount of time in milliseconds that a 
   * listener may remain registered before implicit housekeeping unregisters 
   * the listener.  It is possible to specify a smaller maximum lifespan on a
   * per listener basis.
   * 
   * A value less than or equal to 0 indicates no maximum lifespan 
   * (except as specified by each listener instance).
   * 
   */
  long maximum_listener_lifespan_milliseconds = 0;
  public long getMaximumListenerLifespanMilliseconds() {
    return maximum_listener_lifespan_milliseconds;
  }
  public void setMaximumListenerLifespanMilliseconds(long maximum_listener_lifespan_milliseconds) {
    this.maximum_listener_lifespan_milliseconds = maximum_listener_lifespan_milliseconds;
  }
  
  /**
   * This property specifies the maximum amount of time in milliseconds that a 
   * listener may remain registered after the most recent access.  Access 
   * is the addition of the listener or the reporting of data service
   * events to the listener.
   * 
   * A value less than or equal to 0 indicates no maximum idle time limit 
   * (except as specified by each listener instance).
   * 
   */
  long maximum_listener_idle_time_milliseconds = 0;
  public long getMaximumListenerIdleTimeMilliseconds() {
    return maximum_listener_idle_time_milliseconds;
  }
  public void setMaximumListenerIdleTimeMilliseconds(
    long maximum_listener_idle_time_milliseconds) {
    this.maximum_listener_idle_time_milliseconds = maximum_listener_idle_time_milliseconds;
  }
  
  /**
   * This property specifies the configured maximum number of events to 
   * queue for a listener.
   * 
   */
  int maximum_listener_cached_events = -1;
  public int getMaximumListenerCachedEvents() {
    return maximum_listener_cached_events;
  }
  public void setMaximumListenerCachedEvents(int maximum_listener_cached_events) {
    this.maximum_listener_cached_events = maximum_listener_cached_events;
  }
  
  /**
   * Log destination, which may be:
   * 
   * 1) the special value "System.out"
   * 2) the special value "System.err" or 
   * 3) the name of an existing file
   * 
   */
  PrintWriter log_destination = null;
  public PrintWriter getLogDestination() {
    return log_destination;
  }
  public void setLogDestination(PrintWriter log_destination) {
    this.log_destination = log_destination;
  }
  /**
   * Only the exact strings "System.out" and "System.err" select the standard streams, with
   * auto-flush on. Any other non-null string is treated as a file path that must already exist; a
   * missing file leaves the current destination unchanged, while an open failure clears it.
   */
  public void setLogDestination(String log_descriptor) {
    if ( (log_descriptor != null) && 
         (log_descriptor.equals("System.out")) ) {
      PrintWriter pw = new PrintWriter(System.out, true);
      setLogDestination(pw);
      return;
    }
    if ( (log_descriptor != null) && 
         (log_descriptor.equals("System.err")) ) {
      PrintWriter pw = new PrintWriter(System.err, true);
      setLogDestination(pw);
      return;
    }
    if (log_descriptor != null) {
      try {
        File f = new File(log_descriptor);
        if (f.exists()) {
          // Opened in append mode with auto-flush, so earlier log content is kept and each println
          // reaches the file at once.
          PrintWriter pw = new PrintWriter(new FileOutputStream(f, true), true);
          setLogDestination(pw);
        }
      }
      catch (Exception e) {
        setLogDestination((PrintWriter) null);
      }
      return;
    }
    // A null descriptor clears the destination.
    setLogDestination((PrintWriter) null);
  }
  
  /**
   * Properties associated with the service instance 
   * with which this distributor runs.
   * 
   */
  Properties service_properties = new Properties();
  public void setServiceProperties(Properties properties) {
    this.service_properties = properties;
  }
  public Properties getServiceProperties() {
    return service_properties;
  }
  
  boolean is_instance_initialized = false;
  /**
   * Runs only once per instance; later calls return at once even if the properties have changed
   * since.
   */
  public void initialize() {
    if (is_instance_initialized) { return; }
    is_instance_initialized = true;
    
    String s = null;
    
    // consider maximum listener lifespan configuration parameter
    s = service_properties.getProperty("MaximumListenerLifespanMilliseconds");
    // A value that does not parse is reported and ignored, leaving the previous setting in place.
    if (s != null) {
      try {
        long l = Long.parseLong(s);
        setMaximumListenerLifespanMilliseconds(l);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    // consider maximum listener idle time configuration parameter
    s = service_properties.getProperty("MaximumListenerIdleTimeMilliseconds");
    if (s != null) {
      try {
        long l = Long.parseLong(s);
        setMaximumListenerIdleTimeMilliseconds(l);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    // consider  maximum listener cached events configuration parameter
    s = service_properties.getProperty("MaximumListenerCachedEvents");
    if (s != null) {
      try {
        int i = Integer.parseInt(s);
        setMaximumListenerCachedEvents(i);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    // consider the log destination configuration parameter
    s = service_properties.getProperty("LogDestination");
    if (s != null) {
      setLogDestination(s);
    }
    
    // generate an event reporting initialization of the event distributor
    try {
      List l = generateEvents("DataServiceEventDistributorInitialized", 
        null, null, null, null, null);
      reportEvents(l);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Event ID generator.
   * 
   */
  static long data_service_event_distributor_counter = 0;
  String event_identifier_base = null;
  long event_identifier_counter = 0;
  /**
   * IDs take the form "DataServiceEventDistributor.<instance counter>.<millis>.<sequence>", for
   * example "DataServiceEventDistributor.0.1200000000000.7". The base is formed once, on first
   * use.
   */
  protected String generateEventID() {
    // form event identifier base string
    if (event_identifier_base == null) {
      StringBuffer sb =
        new StringBuffer("DataServiceEventDistributor.").
        append(data_service_event_distributor_counter).
        append(".");
      data_service_event_distributor_counter++;
      long t = System.currentTimeMillis();
      sb.append(t).
      append(".");
      event_identifier_base = sb.toString();
    }
    
    // form event identifier; the counter is never reset, which keeps event IDs unique
    String s = new StringBuilder(event_identifier_base).
      append(event_identifier_counter).toString();
    event_identifier_counter++;
    
    return s;
  }
  
  /**
   * Listener ID generator.
   * 
   */
  String listener_identifier_base = null;
  long listener_identifier_counter = 0;
  /**
   * Uses the same scheme as event IDs but with its own base and sequence. Because the static
   * counter advances again here, listener IDs and event IDs of one instance carry different base
   * prefixes.
   */
  protected String generateListenerID() {
    // form listener identifier base string
    if (listener_identifier_base == null) {
      StringBuffer sb =
        new StringBuffer("DataServiceEventDistributor.").
        append(data_service_event_distributor_counter).
        append(".");
      data_service_event_distributor_counter++;
      long t = System.currentTimeMillis();
      sb.append(t).
      append(".");
      listener_identifier_base = sb.toString();
    }
    
    // form listener identifier
    String s = new StringBuilder(listener_identifier_base).
      append(listener_identifier_counter).toString();
    listener_identifier_counter++;
    
    return s;
  }
  
  /**
   * Registered listeners and their expiration times.
   * 
   */
  protected Vector listeners = new Vector();
  HashMap listener_idle_time_expiration = new HashMap();
  HashMap listener_lifespan_expiration = new HashMap();
  
  /**
   * Mapping between event listeners and the parsed forms of their filter 
   * expressions.  The filter expressions of a listener are XPath strings:
   * 
   *   List<String>
   * 
   * which are parsed when the listener is added:
   * 
   *   Map<DataServiceEventListenerType,List<PathElement>>
   * 
   */
  Map listener_to_parsed_filter_expressions_mapping = new java.util.HashMap();
  
  /**
   * Map from event listener instances to proxies to invoke upon reporting of events to
   * the listener instance.
   * 
   *   Map<DataServiceEventListenerType,List<DataServiceEventListenerImmediateInvocationProxy>>
   * 
   */
  Map listener_to_proxy_list_mapping = new java.util.HashMap();
  
  /**
   * Removes the specified event listener.
   * 
   * @param listener
   */
  public void removeListener(
    DataServiceEventListenerType listener)
  {
    // remove the specified listener
    listeners.remove(listener);
    
    // remove the listener expiration information
    listener_idle_time_expiration.remove(listener);
    listener_lifespan_expiration.remove(listener);
    
    // remove the listener's filter expressions (if any)
    listener_to_parsed_filter_expressions_mapping.remove(listener);
    
    // remove the listener's proxies (if any)
    listener_to_proxy_list_mapping.remove(listener);
    
    // notify any threads waiting on the removed listener
    synchronized(listener) { listener.notifyAll(); }
  }
  
  
  
  /**
   * Removes the listener with the specified listener ID.
   * 
   * @param listener_id
   */
  public void removeListener(String listener_id)
  {
    // find the specified listener
    DataServiceEventListenerType listener = findListener(listener_id);
    if (listener != null) {
      // remove the specified listener
      removeListener(listener);
    }
  }
  
  /**
   * Adds the specified event listener.
   * 
   * @param listener
   * 
   * @return the Listener ID assigned to the newly added listener (if
   *         newly added; null otherwise)
   */
  public String addListener(
    DataServiceEventListenerType listener)
  {
    // return if the specified listener is already on file
    if (listeners.indexOf(listener) >= 0) { return null; }
    
    // generate a listener identifier unless already specified
    if (listener.getListenerID() == null) {
      listener.setListenerID(generateListenerID());
    }
    
    // perform maximum lifespan accounting 
    long t = listener.getMaximumLifespanMilliseconds();
    long l = getMaximumListenerLifespanMilliseconds();
    if (l > 0) {
      if (t <= 0) { t = l; }
      if (l < t) { t = l; }
    }
    if (t > 0) {
      listener_lifespan_expiration.put(listener, new Long(t + System.currentTimeMillis()));
    }
    
    // perform listener idle time accounting
    updateListenerIdleTimeExpiration(listener);
    
    // form parsed filter expression for the specified listener
    List filter_expressions = listener.getFilterExpressions();
    Iterator it = null;
    if (filter_expressions != null) { it = filter_expressions.iterator(); }
    List parsed_filter_expressions = new Vector();
    while ( (it != null) && (it.hasNext()) ) {
      String filter_expression = (String) it.next();
      // Each expression is parsed once here; later edits to the listener's filter list have no
      // effect until it is removed and added again.
      XPathParser parser = new XPathParser(new StringReader(filter_expression));
      try {
        PathElement parsed_filter_expression = parser.parse();
        parsed_filter_expressions.add(parsed_filter_expression);
      }
      catch (Exception e) {
        // syntactically invalid filter expressions are ignored
        e.printStackTrace();
      }
    }
    
    // specify the list of parsed filter expressions to be associated with the 
    // newly registered listener
    listener_to_parsed_filter_expressions_mapping.put(listener, parsed_filter_expressions);
    
    // initialize the new listener's corresponding proxy list with no proxies
    listener_to_proxy_list_mapping.put(listener, new Vector());
    
    // add the specified listener to the existing set of listeners
    listeners.add(listener);
    
    return listener.getListenerID();
  }
  
  
  
  /**
   * Returns the List of registered listeners.
   * 
   * @return Vector
   */
  public Vector getListeners()
  {
    // A shallow copy, so the caller can iterate without being affected by later adds or removes.
    return ((Vector) listeners.clone());
  }
  
  
  /**
   * Returns the listener having the specified identifier.
   * 
   * @param id
   * @return DataServiceEventListenerType
   */
  public DataServiceEventListenerType findListener(String id)
  {
    int k = listeners.size();
    for (int i = 0; i < k; i++)
    {
      DataServiceEventListenerType listener = (DataServiceEventListenerType) listeners.get(i);
      if (listener == null) {
        continue;
      }
      if (id.equals(listener.getListenerID())) {
        return listener;
      }
    }
    return null;
  }
  
  
  
  /**
   * Updates the specified listener's idle time expiration record.
   * 
   * @param listener
   */
  public void updateListenerIdleTimeExpiration(DataServiceEventListenerType listener)
  {
    if (listener == null) { return; }
    
    // perform listener idle time accounting
    long t = listener.getMaximumIdleTimeMilliseconds();
    long l = getMaximumListenerIdleTimeMilliseconds();
    if (l > 0) {
      if (t <= 0) { t = l; }
      if (l < t) { t = l; }
    }
    if (t > 0) {
      listener_idle_time_expiration.put(listener, new Long(t + System.currentTimeMillis()));
    }
  }
  
  /**
   * Appends the specified event to the end of the specified listener's
   * cached event list.  The specified listener's maximum cached events 
   * is respected.  
   * 
   * <br>-- WARNING -- <br>
   * listener MUST be mutually exclusive with other
   * invocations of this method on the same listener (using the 
   * listener instance as a synchronization mutex is
   * sufficient), along with any method used for retrieving cached 
   * events from the listener.
   * 
   * @param listener
   * @param event
   */
  public void appendEventToListenerCachedEvents(
    DataServiceEventListenerType listener, 
    DataServiceEventType event)
  {
    // perform maximum cached events overflow prevention
    long m = listener.getMaximumCachedEvents();
    List l = listener.getCachedEvents();
    if ( (m > 0) && 
         (l != null) && 
         (l.size() >= m) ) 
    {
      l.remove(0);
    }
    
    // append new event to the list of cached events
    if (l != null) { l.add(event); }
  }
  
  /**
   * Removes listeners whose lifespan or idle time has expired.
   * 
   */
  public void removeExpiredListeners()
  {
    // Expired listeners are collected first and removed afterwards, because removing them while
    // iterating the expiration maps would invalidate those iterators.
    long l = System.currentTimeMillis();
    Vector v = new Vector();
    Iterator it = null;
    Set u = listener_lifespan_expiration.entrySet();
    if (u != null) { it = u.iterator(); }
    while ( (it != null) && 
            (it.hasNext()) ) 
    {
      Map.Entry m = null;
      try {
        m = (Map.Entry) it.next();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      if (m == null) { continue; }
      DataServiceEventListenerType listener = 
        (DataServiceEventListenerType) m.getKey();
      Long t = (Long) m.getValue();
      if ( (t != null) && 
           (t < l) && 
           (!v.contains(listener))) 
      { 
        v.add(listener);
      }
    }
    
    it = null;
    u = listener_idle_time_expiration.entrySet();
    if (u != null) { it = u.iterator(); }
    while ( (it != null) && 
            (it.hasNext()) ) 
    {
      Map.Entry m = null;
      try {
        m = (Map.Entry) it.next();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      if (m == null) { continue; }
      DataServiceEventListenerType listener = 
        (DataServiceEventListenerType) m.getKey();
      Long t = (Long) m.getValue();
      if ( (t != null) && 
           (t < l) && 
           (!v.contains(listener))) 
      { 
        v.add(listener);
      }
    }
    
    // remove each expired listener from the registered listener list
    for (int i = 0; i < v.size(); i++) {
      DataServiceEventListenerType listener = 
        (DataServiceEventListenerType) v.get(i);
      if (listener != null) {
        removeListener(listener);
      }
    }
  }
  
  /**
   * Generates an event with the specified parameters for each registered 
   * listener whose event types contain the specified event type and whose 
   * filter expressions (if any) match the target, and returns the List of 
   * those listeners.  Listeners requesting event caching receive the new 
   * event in their cached events.  The caller is allowed, but not obligated, 
   * to invoke reportEvents() on the returned list.
   * 
   * @param event_type
   * @param service_id
   * @param target
   * @param context
   * @param path the (logical) path of the specified target object in the entity tree
   * @param operation
   * 
   * @return List<DataServiceEventListenerType>
   */
  public List generateEvents(
    String event_type, 
    String service_id, 
    DataObject target, 
    PhysicalSDOContext context, 
    String path, 
    String operation)
    throws AbstractApplicationException
  {
    // perform expired listener removal
    removeExpiredListeners();
    
    String target_type_name = null;
    if (target != null) {
      target_type_name = target.getType().getName();
    }
    String target_type_namespace = null;
    if (target != null) {
      target_type_namespace = target.getType().getURI();
    }
    
    List matching_listeners = new Vector();
    Iterator it = listeners.iterator();
    while ( (it != null) && 
            (it.hasNext()) )
    {
      DataServiceEventListenerType listener = 
        (DataServiceEventListenerType) it.next();
      
      // is this listener concerned about the specified event type?
      boolean event_matches_listener = false;
      List event_types = listener.getEventTypes();
      Iterator z = null;
      if (event_types != null) { z = event_types.iterator(); }
      while ( (z != null) && (z.hasNext()) ) {
        // event_type must not be null; every listener's event type list is compared against it.
        if (event_type.equals(z.next())) { event_matches_listener = true; }
      }
      if (!event_matches_listener) { continue; }
      
      // is the specified event located within the site specified by the
      // listener's registered filter expression(s)?
      event_matches_listener = false;
      List parsed_filter_expressions = (List) listener_to_parsed_filter_expressions_mapping.get(listener);
      if ( (parsed_filter_expressions == null) || 
           (parsed_filter_expressions.size() <= 0) ) 
      {
        event_matches_listener = true;
      }
      // With a null target, filters are not applied and every listener of that event type matches.
      if (target == null) {
        event_matches_listener = true;
      }
      z = null;
      if (parsed_filter_expressions != null) { z = parsed_filter_expressions.iterator(); }
      while ( (!event_matches_listener) && 
              (z != null) && 
              (z.hasNext()) )
      {
        PathElement parsed_filter_expression = (PathElement) z.next();
        
        // determine if the target object must be tested, based on the root noun
        // path component of the filter expression
        if (!parsed_filter_expression.getName().equals(target_type_name)) {
          continue; 
        }
        
        // apply the parsed filter expression
        if (context != null) {
          List target_context_list = new Vector();
          target_context_list.add(context);
          List l = MediatorUtilities.evaluatePathPredicateListAndSubpathComponents(
            target_context_list, parsed_filter_expression, null);
          if ( (l != null) && (l.size() > 0) ) {
            event_matches_listener = true;
          }
        }
        else {
          List candidates = new Vector();
          candidates.add(target);
          List l = PathEvaluator.evaluatePathPredicateListAndSubpathComponents(
            candidates, parsed_filter_expression);
          if ( (l != null) && (l.size() > 0) ) {
            event_matches_listener = true;
          }
        }
      }
      if (!event_matches_listener) { continue; }
      
      // create the event
      long t = System.currentTimeMillis();
      DataServiceEventType e = CeladonCoreFactory.eINSTANCE.createDataServiceEventType();
      e.setEventID(generateEventID());
      e.setServiceID(service_id);
      e.setEventType(event_type);
      e.setTimeStamp(t);
      if (path != null) { e.setPath(path); }
      if (operation != null) { e.setOperation(operation); }
      DataObject reported_target = null;
      if (target != null) {
        // look for a mask object of the target's type among the listener's mask objects
        List mask_objects = listener.getMaskObjects();
        DataObject mask_object = null;
        z = null;
        if (mask_objects != null) { z = mask_objects.iterator(); }
        while ( (mask_object == null) && 
                (z != null) && 
                (z.hasNext()) )
        {
          Object ob = z.next();
          DataObject sdo = null;
          if ( (ob != null) && (ob instanceof DataObject) ) {
            sdo = (DataObject) ob;
          }
          if ( (sdo != null) && 
               (sdo.getType().getName().equals(target_type_name)) && 
               (sdo.getType().getURI().equals(target_type_namespace)) ) 
          {
            mask_object = sdo;
          }
        }
        
        // clone the target and restrict the clone to the properties set in the mask object
        reported_target =
          SDOHelper.clone(target, true);
        if (mask_object != null) { applyMask(reported_target, mask_object); }
      }
      e.setTarget(reported_target);
      
      // append the new data event to the event cache of the specified listener
      if (listener.isEventCachingRequested()) {
        synchronized(listener) {
          appendEventToListenerCachedEvents(listener, e);
        }
      }
      
      matching_listeners.add(listener);
    }
    
    return matching_listeners;
  }
  
  /**
   * Unsets each property of the target that is not set in the mask, descending
   * into contained objects for which the mask holds a data object.
   */
  private static void applyMask(DataObject target, DataObject mask) {
    Iterator it = new Vector(target.getInstanceProperties()).iterator();
    while (it.hasNext()) {
      Property p = (Property) it.next();
      Property mp = mask.getInstanceProperty(p.getName());
      if ( (mp == null) || (!mask.isSet(mp)) ) { target.unset(p); continue; }
      if (!p.isContainment()) { continue; }
      Object mv = mask.get(mp);
      if (mp.isMany()) { List ml = mask.getList(mp); mv = ml.isEmpty() ? null : ml.get(0); }
      if (!(mv instanceof DataObject)) { continue; }
      List tv = p.isMany() ? target.getList(p) : java.util.Collections.singletonList(target.get(p));
      for (int i = 0; i < tv.size(); i++) {
        if (tv.get(i) instanceof DataObject) { applyMask((DataObject) tv.get(i), (DataObject) mv); }
      }
    }
  }
  
  /**
   * Reports events to the listeners within the specified list by updating
   * their idle time expiration and notifying the threads waiting on them.
   * 
   * @param l List<DataServiceEventListenerType>
   *
   */
  public void reportEvents(List l)
    throws AbstractApplicationException
  {
    // perform expired listener removal
    removeExpiredListeners();
    
    Iterator it = l.iterator();
    while ( (it != null) && 
            (it.hasNext()) )
    {
      DataServiceEventListenerType listener =
        (DataServiceEventListenerType) it.next();
      
      // perform listener idle time accounting
      updateListenerIdleTimeExpiration(listener);
      
      // notify all threads waiting for events from the registered listener.
      synchronized(listener) { listener.notifyAll(); }
    }
  }
  
  /**
   * Utility method to facilitate checking for any available 
   * cached or queued events to the specified listener.  If 
   * cached or queued events are not available upon method 
   * call, the method may optionally block and wait for events
   * to arrive for up to a maximum amount of time before
   * returning zero events available.  A negative timeout
   * returns without waiting.
   * 
   * 
   * @param listener DataServiceEventListenerType
   * @param timeout_milliseconds long
   * @param clear_events_prior_to_return boolean
   * 
   * @return List containing any then-available events.  If no 
   *         event is then-available, null is returned.
   */
  public static List retrieveOrAwaitEvents(
    DataServiceEventListenerType listener, 
    long timeout_milliseconds, 
    boolean clear_events_prior_to_return)
  {
    List events = null;
    
    // Holding the listener's monitor while checking and waiting means an append cannot slip in
    // between the check and the wait. wait() releases the monitor while blocked.
    synchronized(listener) {
      // check for existing events immediately available
      List l = listener.getCachedEvents();
      if ( (l != null) && (l.size() > 0) ) {
        events = new java.util.Vector();
        events.addAll(l);
        if (clear_events_prior_to_return) { l.clear(); }
        return events;
      }
      
      // return without waiting if the timeout is negative
      if (timeout_milliseconds < 0) { 
        // Returns null, not an empty list.
        return events;
      }
      
      // await additional incoming events from reporters
      try {
        // A timeout of 0 waits with no time limit until notified. The thread may also wake by
        // removal, by a report that added nothing for this listener, or spuriously, so null can
        // come back before the timeout.
        listener.wait(timeout_milliseconds);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      
      // determine if any additional events arrived
      l = listener.getCachedEvents();
      if ( (l != null) && (l.size() > 0) ) {
        events = new Vector();
        events.addAll(l);
        if (clear_events_prior_to_return) { l.clear(); }
      }
      
      return events;
    }
    
    
  }
  
  
}
