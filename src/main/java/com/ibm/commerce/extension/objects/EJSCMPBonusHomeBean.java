/*
 * Container home bean for bonus records that changes two creation hooks of its parent: post-create
 * uses the two-argument container call, and after-post-create does nothing.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.BeanO;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPBonusHomeBean 
	extends EJSCMPBonusHomeBean_13725080
{
	public EJSCMPBonusHomeBean()
		throws RemoteException
	{
		super();
	}

	public Bonus postCreateWrapper(BeanO beanO, Object ejsKey)  
		throws CreateException, RemoteException 
	{
		return (Bonus) super.postCreate(beanO,ejsKey);
	}

	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey)  
		throws CreateException, RemoteException 
	{
	}
}
