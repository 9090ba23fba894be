package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Node in an instance tree of a composite logical noun, as viewed from a 
 * physical data medium perspective.  Each context holds the physical SDO of 
 * its node, a link to its parent context and the read and change mediators 
 * registered for logical noun classes; mediator lookups fall back to the 
 * parent contexts.
 *
 */
public class PhysicalSDOContext
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  /**
   * Mapping between logical Java classes and their registered read 
   * mediators.  Each (key) class denotes the Java class implementing some 
   * logical noun (or logical noun part).
   * 
   */
  protected Map<Class, ReadMediator> read_mediator_mapping =
    new HashMap<Class, ReadMediator>();
  public ReadMediator findReadMediator(Object logical_noun)
  {
    PhysicalSDOContext c = this;
    while (c != null) {
      Map<Class, ReadMediator> m = c.read_mediator_mapping;
      if (m != null) {
        Set keys = m.keySet();
        if (keys != null) {
          Iterator it = keys.iterator();
          while ( (it != null) && 
                  (it.hasNext()) ) 
          {
            Class cl = (Class) it.next();
            if ( (cl != null) && 
                 (cl.isInstance(logical_noun)) ) 
            {
              return m.get(cl);
            }
          }
        }
      }
      c = c.parent;
    }
    return null;
  }
  
  /**
   * Mapping between logical Java objects.  Each (key) object denotes the
   * Java class implementing some logical noun (or logical noun part) 
   * composition having a registered change mediator prepared to map from 
   * the described logical state to a physical data item.
   * 
   */
  protected Map<Class, ChangeMediator> change_mediator_mapping =
    new HashMap<Class, ChangeMediator>();
  public ChangeMediator findChangeMediator(Object logical_noun)
  {
    PhysicalSDOContext c = this;
    while (c != null) {
      Map<Class, ChangeMediator> m = c.change_mediator_mapping;
      if (m != null) {
        Set keys = m.keySet();
        if (keys != null) {
          Iterator it = keys.iterator();
          while ( (it != null) && 
                  (it.hasNext()) ) 
          {
            Class cl = (Class)it.next();
            if ( (cl != null) && 
                 (cl.isInstance(logical_noun)) )
            {
              return m.get(cl);
            }
          }
        }
      }
      c = c.parent;
    }
    return null;
  }
  
  /**
   * the parent object of this embedded item
   * 
   * 
   */
  protected PhysicalSDOContext parent = null;
  
  
  /**
   * the member on the parent pointing to my current value
   */
  protected String member_name = null;
  
  /**
   * boolean denoting whether contained value is scalar-valued
   */
  protected boolean is_member_scalar_valued = false;
  
  /**
   * boolean denoting whether contained value is member of an
   * any-valued or an open type subtree of instance XML
   */
  protected boolean is_member_any_valued = false;
  
  /**
   * boolean denoting whether or not the member is multi-valued.
   */
  protected boolean is_member_multi_valued = false;
  
  /**
   * boolean denoting whether contained value represents a recursive reference.
   * 
   */
  protected boolean is_member_reference_recursive = false;
  
  /**
   * physical SDO subtree
   */
  protected DataObject physical_sdo = null;
  public DataObject getPhysicalSDO() { return physical_sdo; }
  
  /**
   * physical SDO attribute reference subtree
   * 
   */
  protected DataObject aref_physical_sdo = null;
  
  /**
   * Physical data container implementing this context's
   * attribute (child) references.
   */
  protected PhysicalDataContainer aref_physical_data_container = null;
  
  /**
   * parent reference subtree
   */
  protected DataObject pref_physical_sdo = null;
  
  /**
   * contained (child) reference subtree
   */
  protected DataObject cref_physical_sdo = null;
  
  /**
   * physical data container of this context and the mediator utilities
   * 
   */
  protected PhysicalDataContainer physical_data_container = null;
  protected MediatorUtilities mediator_utilities = null;
  
  /**
   * Map from member type names to the physical data container
   * corresponding to the immediate children of this
   * context.
   * 
   */
  protected Map member_type_name_to_physical_data_container = new java.util.HashMap();
  
  protected PhysicalDataContainer child_scalars_physical_data_container = null;
  
  protected PhysicalDataContainer child_aref_records_physical_data_container = null;
  
  protected List anonymous_children_physical_data_containers = null;
  
  /**
   * Helper structure for mapping between a logical noun's member names and
   * lists of child PhysicalSDOContext instances.
   * 
   */
  protected Map member_name_to_child_physical_SDO_context_list =
    new java.util.HashMap();
  
  
}
