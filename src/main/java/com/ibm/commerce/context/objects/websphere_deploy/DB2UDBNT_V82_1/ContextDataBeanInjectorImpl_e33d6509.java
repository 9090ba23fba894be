/*
 * Copies ContextData bean state or key values into an IndexedRecord, by position, for each kind of
 * CTXDATA access. Create and full store write all four columns in table order: NAME, SERVALUE,
 * OPTCOUNTER as a boxed Short, then ACTIVITY_ID. Remove writes only the two key columns, at the
 * same positions 0 and 3. The finders and the read check fill positions from 0 upward.
 * ejbPartialStore always writes both key columns but writes SERVALUE and OPTCOUNTER only when the
 * bean reports them dirty.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.objects.ConcreteContextData_e33d6509;
import com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInjector_e33d6509;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**  Table CTXDATA Primary Key Columns NAME COLNO=1, ACTIVITY_ID COLNO=4 *  Table CTXDATA Data Columns NAME COLNO=1, SERVALUE COLNO=2, OPTCOUNTER COLNO=3, ACTIVITY_ID COLNO=4 */
public class ContextDataBeanInjectorImpl_e33d6509  implements ContextDataBeanInjector_e33d6509 {
    public void ejbCreate (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	ConcreteContextData_e33d6509 st  =  (ConcreteContextData_e33d6509) cb;
	input.set ( 0 , st.getName () );
	input.set ( 1 , st.getSerValue () );
	// getOptCounter returns a primitive short, so it is boxed before going into the record.
	input.set ( 2 , new Short(st.getOptCounter ())  );
	input.set ( 3 , st.getContextmanagement_activityId () );
    }

    public void ejbStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	ConcreteContextData_e33d6509 st  =  (ConcreteContextData_e33d6509) cb;
	input.set ( 0 , st.getName () );
	input.set ( 1 , st.getSerValue () );
	input.set ( 2 , new Short(st.getOptCounter ())  );
	input.set ( 3 , st.getContextmanagement_activityId () );
    }

    public void ejbRemove (ConcreteBean cb, javax.resource.cci.IndexedRecord input) {
	ConcreteContextData_e33d6509 st  =  (ConcreteContextData_e33d6509) cb;
	// Only the key columns are set, at the positions they hold in create and store. Positions 1
	// and 2 stay unset.
	input.set ( 0 , st.getName () );
	input.set ( 3 , st.getContextmanagement_activityId () );
    }

    public void ejbFindByPrimaryKey (Object pkeyObject, javax.resource.cci.IndexedRecord input)   {
        com.ibm.commerce.context.objects.ContextDataKey pk  = (com.ibm.commerce.context.objects.ContextDataKey)  pkeyObject; 
	// Unlike ejbRemove, the key here fills consecutive positions: name at 0, activity id at 1.
	input.set ( 0 , pk.name );
	input.set ( 1 , pk.contextmanagement_activityId );
    }
    
    public void findContextdataByContextmanagementKey_Local(com.ibm.commerce.context.objects.ContextManagementKey fkey, javax.resource.cci.IndexedRecord input) {
	// The ContextManagement key has one part, so only position 0 is filled.
	input.set ( 0, fkey.activityId);
    } 
    
    /** occ check  */
    public void readReadChecking (ConcreteBean cb, javax.resource.cci.IndexedRecord input)    {
       ConcreteContextData_e33d6509 st = (ConcreteContextData_e33d6509) cb;	
       // Writes both key values, then the current OPTCOUNTER, at positions 0 to 2.
       input.set( 0 ,  st.getName ());
       input.set( 1 ,  st.getContextmanagement_activityId ());
       input.set( 2 ,  new Short(st.getOptCounter ()));
    }

    public void ejbPartialStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)   {
	ConcreteContextData_e33d6509 st  =  (ConcreteContextData_e33d6509) cb;
	ConcreteBeanInstanceExtension cbinfo =
         (ConcreteBeanInstanceExtension) st._WSCB_getInstanceInfo();
	input.set ( 0 , st.getName () );
	// Dirty index 1 is the SERVALUE field, matching member index 1 in
	// ContextDataBeanPartialUpdateQueryHelper. When SERVALUE is clean, position 1 is left unset.
	if (cbinfo.isDirty ( 1 )) {
		input.set ( 1 , st.getSerValue () );
	}
	// the dirty flag index is the CMP field index, not the record position
	if (cbinfo.isDirty ( 3 )) {
		input.set ( 2 , new Short(st.getOptCounter ())  );
	}
	// Like NAME, the ACTIVITY_ID key is written whether or not it changed.
	input.set ( 3 , st.getContextmanagement_activityId () );
    }

    /**
     * Leaves dirtyCmpFields exactly as passed in.
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean cb, boolean[] dirtyCmpFields) {
	// nothing to do
    }
}
