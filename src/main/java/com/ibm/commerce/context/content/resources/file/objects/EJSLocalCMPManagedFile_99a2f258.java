/*
 * Forwards each call on the ManagedFileLocal interface to a ManagedFileBean instance obtained from
 * the inherited container field, wrapping the call in the container's pre- and post-invoke steps.
 * Every method follows the same sequence. It borrows an EJSDeployedSupport, builds an argument
 * array for JACC only when the container asks for one, and calls preInvoke with the method's index
 * to get the bean. It then delegates, and in finally calls postInvoke with the same index and
 * returns the support object. The METHOD_INDEX constants tie each method to its slot, so a
 * method's preInvoke and postInvoke must use the same one. Checked exceptions that a method
 * declares are recorded and rethrown; anything else is handed to the support object as an
 * unchecked local exception.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * This LocalWrapper class  is used to implment the local interface method calls for the
 * CMP bean, <code>ManagedFile</code>.
 *
 */




public class EJSLocalCMPManagedFile_99a2f258 
    extends EJSLocalWrapper
    implements ManagedFileLocal
{
    /**
     * The method index for the getFile method.
     */
    private final static int METHOD_INDEX_0 = 0;

    /**
     * The method index for the getFileId method.
     */
    private final static int METHOD_INDEX_1 = 1;

    /**
     * The method index for the getFileSize method.
     */
    private final static int METHOD_INDEX_2 = 2;

    /**
     * The method index for the getAssociated method.
     */
    private final static int METHOD_INDEX_3 = 3;

    /**
     * The method index for the getPublished method.
     */
    private final static int METHOD_INDEX_4 = 4;

    /**
     * The method index for the getFilePath method.
     */
    private final static int METHOD_INDEX_5 = 5;

    /**
     * The method index for the getOptCounter method.
     */
    private final static int METHOD_INDEX_6 = 6;

    /**
     * The method index for the setAssociated method.
     */
    private final static int METHOD_INDEX_7 = 7;

    /**
     * The method index for the setFile method.
     */
    private final static int METHOD_INDEX_8 = 8;

    /**
     * The method index for the setFileId method.
     */
    private final static int METHOD_INDEX_9 = 9;

    /**
     * The method index for the setFilePath method.
     */
    private final static int METHOD_INDEX_10 = 10;

    /**
     * The method index for the setFileSize method.
     */
    private final static int METHOD_INDEX_11 = 11;

    /**
     * The method index for the setOptCounter method.
     */
    private final static int METHOD_INDEX_12 = 12;

    /**
     * The method index for the setPublished method.
     */
    private final static int METHOD_INDEX_13 = 13;

    /**
     * Reads the file bytes for the given content workspace through the bean. NamingException and
     * FinderException reach the caller only after the finally block has run postInvoke and
     * returned the support object.
     */
    @Override
    public byte[] getFile(String contentWorkspace)
	throws javax.naming.NamingException, javax.ejb.FinderException
    {
        // Stays null unless the container reports that JACC needs the EJB arguments; preInvoke
        // then receives null instead of an array.
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        // If control reaches the return without the bean call having assigned a value, the caller
        // gets this null.
        byte[] result = null;

	try {    
	    // Builds a one-element array holding contentWorkspace only when the container asks for
	    // arguments, so the allocation is skipped otherwise.
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { contentWorkspace } : 
		(Object[]) null;

	  // Passing METHOD_INDEX_0 identifies this as the getFile slot; the object preInvoke returns
	  // is cast to the bean class, and any failure here falls into the catch clauses below.
	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_0, __s, 
						  __jacc_args);

	    // The bean does the actual work; this wrapper adds no logic of its own around the call.
	    result = beanRef.getFile(contentWorkspace);
            

	}
	catch (java.rmi.RemoteException ex) {
	    // RemoteException is checked and getFile does not declare it, so it cannot be rethrown
	    // here and is recorded as an unchecked local exception instead.
	    __s.setUncheckedLocalException(ex);
	}
	catch (javax.naming.NamingException ex) {
	  // Records the declared exception on __s before rethrowing it, and __s is the object the
	  // finally block then passes to postInvoke.
	  __s.setCheckedException(ex);
	    throw ex;
	}
	catch (javax.ejb.FinderException ex) {
	  // FinderException gets the same record-then-rethrow treatment as NamingException.
	  __s.setCheckedException(ex);
	    throw ex;
	}
	catch (Throwable ex) {
	    // Catches everything else, including runtime exceptions and errors. This clause must stay
	    // after the specific catches, since Java rejects a catch for a subclass placed after
	    // Throwable.
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      // Uses the same METHOD_INDEX_0 as preInvoke and runs whether the bean call succeeded or
	      // threw.
	      container.postInvoke(this, METHOD_INDEX_0, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      // A RemoteException from postInvoke is recorded the same way as one from the bean call.
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      // The inner finally gives the support object back even if postInvoke fails, so each
	      // getEJSDeployedSupport call is matched by one putEJSDeployedSupport.
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Returns the bean's file id. No checked exceptions are declared, so the only catches are
     * RemoteException and Throwable, both routed to setUncheckedLocalException.
     */
    @Override
    public java.lang.Long getFileId()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        java.lang.Long result = null;

	try {    
	    // With no parameters, an empty array is passed when the container asks for arguments; null
	    // is passed only when it does not.
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { } : 
     		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_1, __s, 
						  __jacc_args);

	    // The index given to preInvoke above is METHOD_INDEX_1, and postInvoke below must use the
	    // same value.
	    result = beanRef.getFileId();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_1, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Same shape as getFileId, with METHOD_INDEX_2 on both sides of the bean call.
     */
    @Override
    public java.lang.Long getFileSize()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        // The result is a boxed Long, so null can come back both from the bean itself and from a
        // call that never assigns result.
        java.lang.Long result = null;

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { } : 
    		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_2, __s, 
						  __jacc_args);

	    result = beanRef.getFileSize();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_2, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Delegates to the bean's getAssociated under METHOD_INDEX_3, returning a boxed Short that may
     * be null.
     */
    @Override
    public java.lang.Short getAssociated()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        java.lang.Short result = null;

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                     new Object[] { } : 
		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_3, __s, 
						  __jacc_args);

	    result = beanRef.getAssociated();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_3, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Delegates to getPublished under METHOD_INDEX_4; it is structured exactly like getAssociated
     * apart from the index.
     */
    @Override
    public java.lang.Short getPublished()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        java.lang.Short result = null;

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { } : 
  		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_4, __s, 
						  __jacc_args);

	    result = beanRef.getPublished();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_4, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Delegates to getFilePath under METHOD_INDEX_5 and returns the bean's String, or null if the
     * call does not complete.
     */
    @Override
    public java.lang.String getFilePath()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        java.lang.String result = null;

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { } : 
     		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_5, __s, 
						  __jacc_args);

	    result = beanRef.getFilePath();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_5, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Returns a primitive short, so unlike the other getters it cannot hand back null.
     */
    @Override
    public short getOptCounter()
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

        // Zero is the fallback returned if the bean call never assigns result, and a caller cannot
        // tell it apart from a real counter of 0.
        short result = (short) 0;

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { } : 
     		(Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_6, __s, 
						  __jacc_args);

	    result = beanRef.getOptCounter();
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_6, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 

	return result;
	
    }



    /**
     * Passes the new value to the bean under METHOD_INDEX_7. A null Short goes both into the JACC
     * array and to the bean.
     */
    @Override
    public void setAssociated(java.lang.Short newAssociated)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    // The array holds the same reference that is later passed to the bean.
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { newAssociated } : 
                     (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_7, __s, 
						  __jacc_args);

	    beanRef.setAssociated(newAssociated);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_7, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * Unlike the other setters, it declares NamingException and CreateException, which are
     * recorded on the support object and then rethrown to the caller.
     */
    @Override
    public void setFile(byte[] bytes, String contentWorkspace)
	throws javax.naming.NamingException, javax.ejb.CreateException
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    // The two-element array keeps parameter order: bytes first, then contentWorkspace.
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { bytes, contentWorkspace } : 
                      (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_8, __s, 
						  __jacc_args);

	    beanRef.setFile(bytes, contentWorkspace);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (javax.naming.NamingException ex) {
	  // The naming failure is recorded before it propagates, and postInvoke still runs with
	  // METHOD_INDEX_8 in the finally block.
	  __s.setCheckedException(ex);
	    throw ex;
	}
	catch (javax.ejb.CreateException ex) {
	  // CreateException is recorded and then rethrown, the same as NamingException above.
	  __s.setCheckedException(ex);
	    throw ex;
	}
	catch (Throwable ex) {
	    // Anything setFile does not declare lands here. Because the method is void, the caller
	    // gets no return value to check.
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_8, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * Passes fileId to the bean under METHOD_INDEX_9, with no checked exceptions declared.
     */
    @Override
    public void setFileId(java.lang.Long fileId)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { fileId } : 
                      (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_9, __s, 
						  __jacc_args);

	    beanRef.setFileId(fileId);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_9, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * Passes newFilePath to the bean under METHOD_INDEX_10. A null path is forwarded unchanged.
     */
    @Override
    public void setFilePath(java.lang.String newFilePath)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                      new Object[] { newFilePath } : 
                      (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_10, __s, 
						  __jacc_args);

	    beanRef.setFilePath(newFilePath);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_10, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * Passes newFileSize to the bean under METHOD_INDEX_11, following the same wrapper sequence as
     * the other single-argument setters.
     */
    @Override
    public void setFileSize(java.lang.Long newFileSize)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { newFileSize } : 
                     (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_11, __s, 
						  __jacc_args);

	    beanRef.setFileSize(newFileSize);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_11, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * The only setter taking a primitive, which changes how its JACC argument array is built.
     */
    @Override
    public void setOptCounter(short newOptCounter)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    // The short is boxed with new Short because an Object[] cannot hold a primitive. For
	    // example, 3 becomes a Short of 3 in the array.
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { new Short(newOptCounter) } : 
                             (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_12, __s, 
						  __jacc_args);

	    // The bean still receives the primitive value, not the boxed copy built for the argument
	    // array.
	    beanRef.setOptCounter(newOptCounter);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      container.postInvoke(this, METHOD_INDEX_12, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }



    /**
     * Passes newPublished to the bean under METHOD_INDEX_13, the highest index used in this
     * wrapper.
     */
    @Override
    public void setPublished(java.lang.Short newPublished)
    {
        Object[] __jacc_args = null;
        
	// Get our context.
	//
	EJSDeployedSupport __s = (EJSDeployedSupport) 
	  container.getEJSDeployedSupport(this);

	try {    
	    __jacc_args = 
		container.doesJaccNeedsEJBArguments(this) ? 
                new Object[] { newPublished } : 
                      (Object[]) null;

	  ManagedFileBean beanRef = 
	    (ManagedFileBean) container.preInvoke(this, METHOD_INDEX_13, __s, 
						  __jacc_args);

	    beanRef.setPublished(newPublished);
            

	}
	catch (java.rmi.RemoteException ex) {
	    __s.setUncheckedLocalException(ex);
	}
	catch (Throwable ex) {
	    __s.setUncheckedLocalException(ex);
	}
	finally {
	    try {
	      // This index must match the preInvoke call above; changing only one of them would pass
	      // different method slots to the two calls.
	      container.postInvoke(this, METHOD_INDEX_13, __s);
	    }
	    catch (java.rmi.RemoteException ex) {
	      __s.setUncheckedLocalException(ex);
	    }
	    finally {
	      // The support object is returned here last, after postInvoke, even when postInvoke
	      // throws.
	      container.putEJSDeployedSupport(__s);
	    }		
	} 
	
	
    }

}
