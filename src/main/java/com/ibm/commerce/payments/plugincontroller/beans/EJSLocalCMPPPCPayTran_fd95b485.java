/*
 * Implements PPCPayTranLocal by forwarding every call to a PPCPayTranBean instance that the
 * inherited container returns from preInvoke, so no method here reads or writes bean state itself.
 * Each call borrows an EJSDeployedSupport object from the container and threads it through
 * preInvoke, the bean call and postInvoke. It then hands that object back with
 * putEJSDeployedSupport inside a nested finally, so it is returned even when postInvoke throws.
 * Failures are recorded on that support object rather than handled here, and setPPCPayTranData is
 * the only method that rethrows one itself. Indices 0 to 19 serve the reads and
 * syncPPCPayTranData, and 20 to 36 serve the writes, one distinct index per method.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

// Each method runs the bean call between the container's preInvoke and postInvoke, using the method's index.
public class EJSLocalCMPPPCPayTran_fd95b485
        extends       EJSLocalWrapper
        implements    PPCPayTranLocal
{


/**
 * Index 0. Returns the PPCCreditLocal that the bean reports, unchanged, and adds no checks of its
 * own.
 */
@Override
public PPCCreditLocal getCredit() {

    // The result starts as null and is assigned only after the bean call succeeds. If that call
    // throws and control still reaches the return, the caller gets this initial null.
    PPCCreditLocal result = null;

    // The support object is fetched before the try so that the finally below can always reach it.
    // Between this line and putEJSDeployedSupport it belongs to this one call and must be returned
    // exactly once.
    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       // Stays null unless the container asks for arguments. For a method without parameters it
       // then becomes an empty array, so null means arguments were not requested and empty means
       // there are none.
       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       // preInvoke receives this wrapper, the method index, the support object and the optional
       // arguments, and returns the bean instance that the call goes to. The index passed here
       // must match the one given to postInvoke in the finally.
       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 0, s,jaccParms);

      result = beanRef.getCredit();
    }
    catch (RemoteException ex) {
       // A RemoteException from the bean call is recorded on the support object, not rethrown
       // here.
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       // Any other failure, including errors, is recorded the same way, so every failure of the
       // bean call ends up on the support object before postInvoke runs.
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    // Runs with the same index whether the bean call returned normally or failed, so the container
    // can finish the call using what was recorded on s.
    container.postInvoke(this, 0, s);
      }
      catch (RemoteException ex) {
       // Only a RemoteException from postInvoke is caught and recorded; any other throwable from
       // it leaves the method after the inner finally runs.
       s.setUncheckedLocalException(ex);
      } finally {
             // Returning the support object in an inner finally keeps it from being lost when
             // postInvoke fails. Nothing may touch s after this line.
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 1. Hands back whatever PPCPayTranData object the bean builds, and takes no arguments.
 */
@Override
public PPCPayTranData getPPCPayTranData()
{

    PPCPayTranData result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       // Uses index 1 here and again in postInvoke. If these two numbers differ, the container
       // would pair the start and end of different methods.
       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 1, s,jaccParms);

      result = beanRef.getPPCPayTranData();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 1, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 2. Passes the caller's PPCPayTranData to the bean and returns the PPCPayTranData that the
 * bean produces from it.
 */
@Override
public PPCPayTranData syncPPCPayTranData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData ppcPayTranData)
{

    PPCPayTranData result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{ppcPayTranData};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 2, s,jaccParms);

      result = beanRef.syncPPCPayTranData(ppcPayTranData);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 2, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 3. Returns the bean's PPCPaymentLocal relation as the bean gives it.
 */
@Override
public PPCPaymentLocal getPayment()
{

    PPCPaymentLocal result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 3, s,jaccParms);

      // The bean reference is valid only between preInvoke and postInvoke, so it is used once here
      // and not kept.
      result = beanRef.getPayment();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 3, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 4. Returns a Boolean object, which can be null from the bean as well as from a failed
 * call.
 */
@Override
public Boolean getMarkForDelete() {

    Boolean result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 4, s,jaccParms);

      result = beanRef.getMarkForDelete();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 4, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 5. Returns the bean's Long value, boxed, so callers must allow for null.
 */
@Override
public Long getBatchId() {

    Long result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 5, s,jaccParms);

      result = beanRef.getBatchId();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 5, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 6. Same pattern as the other Long reads, with its own index.
 */
@Override
public Long getCreditId() {

    Long result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 6, s,jaccParms);

      result = beanRef.getCreditId();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 6, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 7. Returns the Long from getPaymentId on the bean.
 */
@Override
public Long getPaymentId() {

    Long result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 7, s,jaccParms);

      result = beanRef.getPaymentId();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 7, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 8. Returns a Short, so a null result cannot be told apart from a failed call without
 * looking at the exception.
 */
@Override
public Short getState() {

    Short result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 8, s,jaccParms);

      result = beanRef.getState();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 8, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 9. Returns the bean's Short transaction type unchanged.
 */
@Override
public Short getTransactionType() {

    Short result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 9, s,jaccParms);

      result = beanRef.getTransactionType();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 9, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 10. String read. Null comes back if the bean returns null or the call fails.
 */
@Override
public String getReasonCode() {

    String result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 10, s,jaccParms);

      result = beanRef.getReasonCode();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 10, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 11. String read forwarded to getReferenceNumber on the bean.
 */
@Override
public String getReferenceNumber() {

    String result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 11, s,jaccParms);

      result = beanRef.getReferenceNumber();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 11, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 12. String read forwarded to getResponseCode on the bean.
 */
@Override
public String getResponseCode() {

    String result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 12, s,jaccParms);

      result = beanRef.getResponseCode();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 12, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 13. String read forwarded to getTrackingId on the bean.
 */
@Override
public String getTrackingId() {

    String result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 13, s,jaccParms);

      result = beanRef.getTrackingId();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 13, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 14. Returns the BigDecimal from the bean as is, with no rounding or scaling here.
 */
@Override
public BigDecimal getProcessedAmount() {

    BigDecimal result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 14, s,jaccParms);

      result = beanRef.getProcessedAmount();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 14, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 15. BigDecimal read with the same handling as getProcessedAmount.
 */
@Override
public BigDecimal getRequestedAmount() {

    BigDecimal result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 15, s,jaccParms);

      result = beanRef.getRequestedAmount();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 15, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 16. Returns the Timestamp object that the bean gives back.
 */
@Override
public Timestamp getTimeCreated() {

    Timestamp result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 16, s,jaccParms);

      result = beanRef.getTimeCreated();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 16, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 17. Timestamp read forwarded to getTimeUpdated on the bean.
 */
@Override
public Timestamp getTimeUpdated() {

    Timestamp result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 17, s,jaccParms);

      result = beanRef.getTimeUpdated();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 17, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 18. Returns the bean's raw Collection. Its element type is not declared here, so callers
 * must cast what they take out of it.
 */
@Override
public Collection getExtendedData() {

    Collection result = null;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 18, s,jaccParms);

      result = beanRef.getExtendedData();
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 18, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 19. This is the only read with a primitive result. It cannot be null, so a failed call
 * leaves the initial zero.
 */
@Override
public short getOptCounter()
{

    // Zero is the fallback value for a primitive short; for example, a bean counter of 3 comes
    // back as 3, and a failed call yields 0 if the return is reached.
    short result = 0;

    EJSDeployedSupport

        s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 19, s,jaccParms);

      result = beanRef.getOptCounter();

    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 19, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

    return result;

}


/**
 * Index 20, the first of the writes, which take indices 20 to 36 in alphabetical order of setter
 * name. Returns nothing, so a failure is visible only through the support object.
 */
@Override
public void setBatchId(Long newBatchId) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newBatchId};

       // preInvoke runs before the value reaches the bean, so the container has seen the argument
       // array first.
       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 20, s,jaccParms);

      beanRef.setBatchId(newBatchId);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 20, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 21. Passes the PPCCreditLocal reference to the bean without checking it.
 */
@Override
public void setCredit(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditLocal aCredit) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{aCredit};

       // Index 21 must match the postInvoke call below.
       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 21, s,jaccParms);

      beanRef.setCredit(aCredit);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 21, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 22. Passes the raw Collection to the bean. This code does not copy it, so any copying is
 * left to the bean.
 */
@Override
public void setExtendedData(Collection anExtendedData) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{anExtendedData};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 22, s,jaccParms);

      beanRef.setExtendedData(anExtendedData);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 22, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 23. Forwards the Boolean flag to the bean, even when it is null.
 */
@Override
public void setMarkForDelete(Boolean newMarkForDelete) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newMarkForDelete};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 23, s,jaccParms);

      beanRef.setMarkForDelete(newMarkForDelete);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 23, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 24. Takes a primitive short, unlike setState and setTransactionType, which take Short
 * objects.
 */
@Override
public void setOptCounter(short newOptCounter)
{

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{new Short(newOptCounter)};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 24, s,jaccParms);

      beanRef.setOptCounter(newOptCounter);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 24, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 25. This is the only method here that declares a checked exception, FieldChangedException,
 * and passes it on to the caller.
 */
@Override
public void setPPCPayTranData(PPCPayTranData data) throws com.ibm.etools.ejb.client.runtime.FieldChangedException {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{data};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 25, s,jaccParms);

      beanRef.setPPCPayTranData(data);
    }
    catch (com.ibm.etools.ejb.client.runtime.FieldChangedException ex) {
       // Recorded as a checked exception on the support object before it is rethrown.
       s.setCheckedException(ex);
    // Rethrowing sends the exception to the caller, and the finally still runs postInvoke and
    // returns the support object first.
    throw ex;

    }
    catch (RemoteException ex) {
       // Any other RemoteException or failure from the bean call is recorded as unchecked and not
       // rethrown here.
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 25, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 26. Forwards the PPCPaymentLocal reference to the bean without checking it.
 */
@Override
public void setPayment(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal aPayment) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{aPayment};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 26, s,jaccParms);

      beanRef.setPayment(aPayment);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 26, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 27. Forwards the BigDecimal unchanged, without rounding or scaling.
 */
@Override
public void setProcessedAmount(BigDecimal newProcessedAmount) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newProcessedAmount};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 27, s,jaccParms);

      beanRef.setProcessedAmount(newProcessedAmount);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 27, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 28. Forwards the String as given, including null.
 */
@Override
public void setReasonCode(String newReasonCode) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newReasonCode};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 28, s,jaccParms);

      beanRef.setReasonCode(newReasonCode);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 28, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 29. String write forwarded to setReferenceNumber on the bean.
 */
@Override
public void setReferenceNumber(String newReferenceNumber) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newReferenceNumber};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 29, s,jaccParms);

      beanRef.setReferenceNumber(newReferenceNumber);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 29, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 30. BigDecimal write handled the same way as setProcessedAmount.
 */
@Override
public void setRequestedAmount(BigDecimal newRequestedAmount) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newRequestedAmount};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 30, s,jaccParms);

      beanRef.setRequestedAmount(newRequestedAmount);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 30, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 31. String write forwarded to setResponseCode on the bean.
 */
@Override
public void setResponseCode(String newResponseCode) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newResponseCode};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 31, s,jaccParms);

      beanRef.setResponseCode(newResponseCode);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 31, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 32. Takes a Short object, so null can be passed on to the bean.
 */
@Override
public void setState(Short newState) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newState};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 32, s,jaccParms);

      beanRef.setState(newState);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 32, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 33. Forwards the Timestamp object itself, not a copy made here.
 */
@Override
public void setTimeCreated(Timestamp newTimeCreated) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newTimeCreated};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 33, s,jaccParms);

      beanRef.setTimeCreated(newTimeCreated);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 33, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 34. Timestamp write with the same handling as setTimeCreated.
 */
@Override
public void setTimeUpdated(Timestamp newTimeUpdated) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newTimeUpdated};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 34, s,jaccParms);

      beanRef.setTimeUpdated(newTimeUpdated);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 34, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 35. String write forwarded to setTrackingId on the bean.
 */
@Override
public void setTrackingId(String newTrackingId) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newTrackingId};

       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 35, s,jaccParms);

      beanRef.setTrackingId(newTrackingId);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 35, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             container.putEJSDeployedSupport(s);
         }
        }

}


/**
 * Index 36, the highest index used. A new method added to this wrapper would need a different
 * index, used in both its preInvoke and its postInvoke.
 */
@Override
public void setTransactionType(Short newTransactionType) {

    EJSDeployedSupport

       s = container.getEJSDeployedSupport(this);

    try{

       Object[] jaccParms = null;
       if( container.doesJaccNeedsEJBArguments(this) )
         jaccParms = new Object[]{newTransactionType};

       // This preInvoke is paired with the postInvoke below, which uses the same index of 36.
       PPCPayTranBean beanRef = (PPCPayTranBean)container.preInvoke(this, 36, s,jaccParms);

      beanRef.setTransactionType(newTransactionType);
    }
    catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex){
       s.setUncheckedLocalException(ex);
      }
    finally{
      try{
    container.postInvoke(this, 36, s);
      }
      catch (RemoteException ex) {
       s.setUncheckedLocalException(ex);
      } finally {
             // As in every method here, the support object is returned last, after postInvoke,
             // whatever happened before it.
             container.putEJSDeployedSupport(s);
         }
        }

}

 }
