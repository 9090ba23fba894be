/*
 * Forwards each ContextManagementLocal operation to a ContextManagementBean instance that the EJB
 * container supplies, so callers never reach the bean directly. Every method follows the same
 * sequence: borrow an EJSDeployedSupport from the container, build an argument array only if the
 * container asks for one, call preInvoke with the method's fixed index to get the bean, and
 * delegate the call. It then calls postInvoke with the same index and hands the support object
 * back. Getters use indexes 0 through 9 and setters 10 through 18, and no two methods share an
 * index. The only shared state is the inherited container reference; each call keeps its support
 * object and result in locals.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Bean Class Name     : com.ibm.commerce.context.objects.ContextManagementBean
 * Local Interface     : com.ibm.commerce.context.objects.ContextManagementLocal
 */
public class EJSLocalCMPContextManagement_784cf22f extends EJSLocalWrapper implements ContextManagementLocal {

    /**
     * Reads the store identifier under method index 0; the steps below are the pattern every other
     * method in this class repeats with its own index and types.
     */
    public java.lang.Integer getStoreId() {

        // Fetched before the try so the finally block can always reach it, both for postInvoke and
        // for handing it back to the container.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        // Stays null unless the container asks for the arguments; for this parameterless call a
        // requested list is an empty array, not null.
        Object[] _jacc_parms = (Object [])(null);

        // Holds null until the bean answers, so if a failure is recorded and control still reaches
        // the return, the caller gets null.
        java.lang.Integer _EJS_result = null;
        try
        {
            // The array is built only when the container reports that JACC needs the EJB
            // arguments, so calls that don't need it allocate nothing.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // preInvoke receives the wrapper, the method index, the support object and the
            // argument array, and returns the bean instance that serves this call, cast so the
            // bean method can be called directly.
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 0, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getStoreId();
        }
        catch (RemoteException ex)
        {
            // This local method declares no checked exceptions, so a RemoteException from
            // preInvoke or the bean is recorded on the support object as an unchecked local
            // exception.
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            // Runtime exceptions and errors from the container or the bean take the same path, so
            // every failure is reported through the support object.
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            // Nested so that a RemoteException from postInvoke is recorded too and the support
            // object is still handed back afterwards.
            try
            {
                // Runs even when preInvoke or the bean failed, and uses the same index, 0, that
                // preInvoke received; a copied method must change both numbers together.
                this.container.postInvoke(this, 0, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Being in the innermost finally, the support object goes back to the container on
                // every path, including when postInvoke throws.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Reached only after postInvoke and the release of the support object, so the value is
        // returned once the container's post-call work is done.
        return _EJS_result;
    }

    /**
     * Returns the activity identifier under index 1, passing it through from the bean without
     * change.
     */
    public java.lang.Long getActivityId() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.lang.Long _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 1 here must match the postInvoke call below.
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 1, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getActivityId();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 1, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the caller identifier under index 2; its counterpart setCallerId uses index 11.
     */
    public java.lang.Long getCallerId() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.lang.Long _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // The bean's Long is passed through as is, so a null identifier on the bean reaches
            // the caller as null.
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 2, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getCallerId();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                // Closes the index 2 call even if preInvoke threw before the bean was reached.
                this.container.postInvoke(this, 2, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the run-as identifier under index 3; setRunAsId writes the same value under index
     * 15.
     */
    public java.lang.Long getRunAsId() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.lang.Long _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Only this line and the postInvoke below carry index 3, so both must change together.
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 3, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getRunAsId();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 3, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the status string under index 4, taken unchanged from the bean.
     */
    public java.lang.String getStatus() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.lang.String _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 4, _EJS_s, _jacc_parms);
            // If the bean throws here, the result stays null and the failure goes to the support
            // object.
            _EJS_result = beanRef.getStatus();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 4, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the end time under index 5; the Timestamp is the bean's own object, passed back
     * without conversion.
     */
    public java.sql.Timestamp getEndTime() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.sql.Timestamp _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            // Index 5 pairs with the postInvoke in the finally block; setEndTime uses 13 for the
            // same property.
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 5, _EJS_s, _jacc_parms);
            _EJS_result = beanRef.getEndTime();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 5, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the last access time under index 6, mirrored by setLastAccessTime under index 14.
     */
    public java.sql.Timestamp getLastAccessTime() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.sql.Timestamp _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 6, _EJS_s, _jacc_parms);
            // A null Timestamp from the bean comes back to the caller as null, the same as when
            // the call fails before this line.
            _EJS_result = beanRef.getLastAccessTime();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 6, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the start time under index 7; setStartTime writes it under index 16.
     */
    public java.sql.Timestamp getStartTime() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.sql.Timestamp _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 7, _EJS_s, _jacc_parms);
            // Index 7 is also used by postInvoke below, closing the container's handling of this
            // call.
            _EJS_result = beanRef.getStartTime();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 7, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the context data collection under index 8; the caller receives whatever Collection
     * reference the bean returns.
     */
    public java.util.Collection getContextdata() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        java.util.Collection _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 8, _EJS_s, _jacc_parms);
            // The raw Collection type is kept from the interface, so elements come back as plain
            // Object values.
            _EJS_result = beanRef.getContextdata();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 8, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the optimistic counter under index 9, the last of the getter indexes.
     */
    public short getOptCounter() {

        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        // A primitive short cannot be null, so a recorded failure leaves the result as 0 if
        // control reaches the return.
        short _EJS_result = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[0];
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 9, _EJS_s, _jacc_parms);
            // The short is copied by value from the bean.
            _EJS_result = beanRef.getOptCounter();
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 9, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Writes the counter under index 10, the first setter index; there is no result, so failures
     * surface only through the support object.
     */
    public void setOptCounter(short newOptCounter) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, because this setter takes one argument, in declaration order.
                _jacc_parms = new Object[1];
                // Boxed into a Short because the argument array holds only objects; the bean still
                // receives the primitive value.
                _jacc_parms[0] = new Short(newOptCounter);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 10, _EJS_s, _jacc_parms);
            // The primitive argument goes to the bean unchanged, independent of whether the array
            // was built.
            beanRef.setOptCounter(newOptCounter);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                // Index 10 ends the setter call and must equal the value given to preInvoke above.
                this.container.postInvoke(this, 10, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Stores a new caller identifier under index 11; a null Long is forwarded to the bean
     * unchanged.
     */
    public void setCallerId(java.lang.Long newCallerId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The cast leaves the value as it is; a null identifier becomes a null element in
                // the array.
                _jacc_parms[0] = (java.lang.Long)(newCallerId);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 11, _EJS_s, _jacc_parms);
            // Delegates only after preInvoke succeeds, so a failure there means the bean never
            // sees the new value.
            beanRef.setCallerId(newCallerId);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 11, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Replaces the context data under index 12, passing the caller's Collection reference to the
     * bean.
     */
    public void setContextdata(java.util.Collection aContextdata) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The array element is the same reference the bean receives below.
                _jacc_parms[0] = (java.util.Collection)(aContextdata);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 12, _EJS_s, _jacc_parms);
            beanRef.setContextdata(aContextdata);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                // Index 12 closes the call whether setContextdata completed or threw.
                this.container.postInvoke(this, 12, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the end time under index 13, read back by getEndTime under index 5.
     */
    public void setEndTime(java.sql.Timestamp newEndTime) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The Timestamp reference goes into the array as is; null is allowed here.
                _jacc_parms[0] = (java.sql.Timestamp)(newEndTime);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 13, _EJS_s, _jacc_parms);
            // If the bean throws, the failure is recorded and the finally block still closes index
            // 13.
            beanRef.setEndTime(newEndTime);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 13, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the last access time under index 14; the same Timestamp reference is passed to both the
     * argument array and the bean.
     */
    public void setLastAccessTime(java.sql.Timestamp newLastAccessTime) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = (java.sql.Timestamp)(newLastAccessTime);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 14, _EJS_s, _jacc_parms);
            // The bean receives the argument even when no argument array was built.
            beanRef.setLastAccessTime(newLastAccessTime);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 14, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the run-as identifier under index 15; the matching getter is getRunAsId at index 3.
     */
    public void setRunAsId(java.lang.Long newRunAsId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The element is only filled when the container requested arguments, so otherwise
                // the array stays null for preInvoke.
                _jacc_parms[0] = (java.lang.Long)(newRunAsId);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 15, _EJS_s, _jacc_parms);
            // Runs after preInvoke, so the bean instance used here is the one preInvoke supplied
            // for this call.
            beanRef.setRunAsId(newRunAsId);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 15, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the start time under index 16; the matching getter uses index 7.
     */
    public void setStartTime(java.sql.Timestamp newStartTime) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                _jacc_parms[0] = (java.sql.Timestamp)(newStartTime);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 16, _EJS_s, _jacc_parms);
            // The Timestamp is handed over unchanged, including null.
            beanRef.setStartTime(newStartTime);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 16, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the status string under index 17; the value is passed through without checks in this
     * method.
     */
    public void setStatus(java.lang.String newStatus) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // A null status is placed in the array as null; nothing here rejects it.
                _jacc_parms[0] = (java.lang.String)(newStatus);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 17, _EJS_s, _jacc_parms);
            // Any exception from the bean's setter is caught below and recorded, not propagated
            // directly from this method.
            beanRef.setStatus(newStatus);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                this.container.postInvoke(this, 17, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Sets the store identifier under index 18, the highest index; the matching getter is
     * getStoreId at index 0.
     */
    public void setStoreId(java.lang.Integer newStoreId) {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this); 
        Object[] _jacc_parms = (Object [])(null);

        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_parms = new Object[1];
                // The Integer goes into the array as is, so the container sees the same value the
                // bean receives.
                _jacc_parms[0] = (java.lang.Integer)(newStoreId);
            }
            ContextManagementBean beanRef = (ContextManagementBean) this.container.preInvoke(this, 18, _EJS_s, _jacc_parms);
            // Reached only if preInvoke returned a bean instance; otherwise control jumps to the
            // catch blocks.
            beanRef.setStoreId(newStoreId);
        }
        catch (RemoteException ex)
        {
            _EJS_s.setUncheckedLocalException(ex);
        }
        catch(Throwable ivex)
        {
            _EJS_s.setUncheckedLocalException(ivex);
        }
        finally
        {
            try
            {
                // Uses index 18 again so the container can match this postInvoke to the preInvoke
                // above.
                this.container.postInvoke(this, 18, _EJS_s);
            }
            catch(RemoteException ex)
            {
                _EJS_s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

}
