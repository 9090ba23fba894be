/*
 * Declares member group description finders: all descriptions as an EJSFinder enumeration, or one
 * MemberGroupDescription for a group id and language id pair.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public interface EJSFinderMemberGroupDescriptionBean
{
    public com.ibm.ejs.persistence.EJSFinder findAllMemberGroupDescriptions()
        throws FinderException, RemoteException;

    public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer memberGroupIdInput, Integer languageIdInput)
        throws FinderException, RemoteException;
}
