/*
 * Fills an IndexedRecord by position for each kind of CTXMGMT access, taking values from
 * ContextManagement bean state, key objects or finder arguments. Create and full store write all
 * nine columns in table order, with OPTCOUNTER boxed as a Short. Remove and the key finder write
 * only ACTIVITY_ID at position 0; the read check also writes the counter. The custom finders place
 * their arguments from position 0 upward in parameter order. ejbPartialStore always writes the key
 * and writes each other column only when its dirty flag is set.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.objects.ConcreteContextManagement_784cf22f;
import com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInjector_784cf22f;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

/**  Table CTXMGMT Primary Key Columns ACTIVITY_ID COLNO=1 *  Table CTXMGMT Data Columns ACTIVITY_ID COLNO=1, CALLER_ID COLNO=2, STARTTIME COLNO=3, ENDTIME COLNO=4, STATUS COLNO=5, STORE_ID COLNO=6, RUNAS_ID COLNO=7, LASTACCESSTIME COLNO=8, OPTCOUNTER COLNO=9 */
public class ContextManagementBeanInjectorImpl_784cf22f  implements ContextManagementBeanInjector_784cf22f {
    public void ejbCreate (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	ConcreteContextManagement_784cf22f st  =  (ConcreteContextManagement_784cf22f) cb;
	input.set ( 0 , st.getActivityId () );
	input.set ( 1 , st.getCallerId () );
	input.set ( 2 , st.getStartTime () );
	input.set ( 3 , st.getEndTime () );
	input.set ( 4 , st.getStatus () );
	input.set ( 5 , st.getStoreId () );
	input.set ( 6 , st.getRunAsId () );
	input.set ( 7 , st.getLastAccessTime () );
	// getOptCounter returns a primitive short, so it is boxed before going into the record.
	input.set ( 8 , new Short(st.getOptCounter ())  );
    }

    public void ejbStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)  {
	ConcreteContextManagement_784cf22f st  =  (ConcreteContextManagement_784cf22f) cb;
	input.set ( 0 , st.getActivityId () );
	input.set ( 1 , st.getCallerId () );
	input.set ( 2 , st.getStartTime () );
	input.set ( 3 , st.getEndTime () );
	input.set ( 4 , st.getStatus () );
	input.set ( 5 , st.getStoreId () );
	input.set ( 6 , st.getRunAsId () );
	input.set ( 7 , st.getLastAccessTime () );
	input.set ( 8 , new Short(st.getOptCounter ())  );
    }

    public void ejbRemove (ConcreteBean cb, javax.resource.cci.IndexedRecord input) {
	ConcreteContextManagement_784cf22f st  =  (ConcreteContextManagement_784cf22f) cb;
	// Only the key is set; positions 1 to 8 stay unset.
	input.set ( 0 , st.getActivityId () );
    }

    public void ejbFindByPrimaryKey (Object pkeyObject, javax.resource.cci.IndexedRecord input)   {
        com.ibm.commerce.context.objects.ContextManagementKey pk  = (com.ibm.commerce.context.objects.ContextManagementKey)  pkeyObject; 
	input.set ( 0 , pk.activityId );
    }
    
    
      public void ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus( java.lang.Long  callerId,  java.lang.Long  runAsId,  java.lang.Integer  storeId,  java.lang.String  status,  javax.resource.cci.IndexedRecord input ) {
	  // Arguments go in declared order: callerId at 0, runAsId at 1, storeId at 2, status at 3.
	  input.set( 0 , callerId);
	  input.set( 1 , runAsId);
	  input.set( 2 , storeId);
	  input.set( 3 , status);
      }
    
      public void ejbFindContextManagementByCallerIdAndStatus( java.lang.Long  callerId,  java.lang.String  status,  javax.resource.cci.IndexedRecord input ) {
	  input.set( 0 , callerId);
	  input.set( 1 , status);
      }
    
      public void findContextmanagementByContextdataKey_Local(com.ibm.commerce.context.objects.ContextDataKey fkey, javax.resource.cci.IndexedRecord input  )  {
	  // Both parts of the ContextData key are set: name at 0, activity id at 1.
	  input.set ( 0, fkey.name );
	  input.set ( 1, fkey.contextmanagement_activityId );
      }     
    
    /** occ check  */
    public void readReadChecking (ConcreteBean cb, javax.resource.cci.IndexedRecord input)    {
       ConcreteContextManagement_784cf22f st = (ConcreteContextManagement_784cf22f) cb;	
       input.set( 0 ,  st.getActivityId ());
       // The counter follows the key, at position 1.
       input.set( 1 ,  new Short(st.getOptCounter ()));
    }

    public void ejbPartialStore (ConcreteBean cb, javax.resource.cci.IndexedRecord input)   {
	ConcreteContextManagement_784cf22f st  =  (ConcreteContextManagement_784cf22f) cb;
	ConcreteBeanInstanceExtension cbinfo =
         (ConcreteBeanInstanceExtension) st._WSCB_getInstanceInfo();
	// The key is written unconditionally, whether or not any field changed.
	input.set ( 0 , st.getActivityId () );
	// Here each dirty index equals its record position, from 1 for CALLER_ID to 8 for OPTCOUNTER.
	// This matches member indexes 1 to 8 in ContextManagementBeanPartialUpdateQueryHelper. A clean
	// field leaves its position unset.
	if (cbinfo.isDirty ( 1 )) {
		input.set ( 1 , st.getCallerId () );
	}
	if (cbinfo.isDirty ( 2 )) {
		input.set ( 2 , st.getStartTime () );
	}
	if (cbinfo.isDirty ( 3 )) {
		input.set ( 3 , st.getEndTime () );
	}
	if (cbinfo.isDirty ( 4 )) {
		input.set ( 4 , st.getStatus () );
	}
	if (cbinfo.isDirty ( 5 )) {
		input.set ( 5 , st.getStoreId () );
	}
	if (cbinfo.isDirty ( 6 )) {
		input.set ( 6 , st.getRunAsId () );
	}
	if (cbinfo.isDirty ( 7 )) {
		input.set ( 7 , st.getLastAccessTime () );
	}
	if (cbinfo.isDirty ( 8 )) {
		input.set ( 8 , new Short(st.getOptCounter ())  );
	}
    }

    /**
     * Leaves dirtyCmpFields exactly as passed in.
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean cb, boolean[] dirtyCmpFields) {
	// nothing to do
    }
}
