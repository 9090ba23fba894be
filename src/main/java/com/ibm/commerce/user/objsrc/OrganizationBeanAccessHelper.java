package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;
import com.ibm.commerce.user.objects.OrganizationBean;
import com.ibm.commerce.user.objimpl.OrganizationBeanBase;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 ** Default access control implementation for OrganizationBean.
 **/
public class OrganizationBeanAccessHelper extends AccessHelper
{
    /** 
      * Access helper for OrganizationBean entity bean. 
      */

    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor "
    + "2000,2001,2003";
    
    /**
     * Determines if a given relationship exists between this organization and a given member.
     * Implementation of the default fulfills API.
     * @param obj An object instance.
     * @param member The member ID to check against.
     * @param relationship The key of the relationship.
     * @return True if the relationship exists, otherwise false.
     * @exception Exception, RemoteException
     */
    
    public boolean fulfills(Object obj, Long member, String relationship) throws Exception, RemoteException
    {
        // only Descendant and NotDescendant relationships are supported
        OrganizationBean orgBean = (OrganizationBean)obj;
        // Any relationship other than Descendant or NotDescendant, compared case-insensitively,
        // yields false before any lookup is made.
        if (!relationship.equalsIgnoreCase("Descendant") &&
            !relationship.equalsIgnoreCase("NotDescendant") )
            return false;
            
        boolean isAncestor = false;
        Long ancestor = ((OrganizationBeanBase)orgBean).getOrganizationId();
        // the root organization is an ancestor of every member
        if (ancestor.toString().equals("-2001")) {
            isAncestor = true;
        } else if (ancestor.equals(member)) {
            // An organization is not counted as its own descendant, so asking about itself gives
            // false for Descendant and true for NotDescendant.
            isAncestor = false;
        } else {
            MemberRelationshipsAccessBean mbrRelBean = new MemberRelationshipsAccessBean();
            // Any matching relationship row is enough; the enumeration is only checked for a first
            // element and is never read.
            Enumeration enumeration = mbrRelBean.findByAncestorsAndDescendants(ancestor, member);
    
            if (enumeration.hasMoreElements()) {
                isAncestor = true;
            }
        }
        if (relationship.equalsIgnoreCase("Descendant")) {
            return isAncestor;
        } else {
            // NotDescendant is the plain negation, so it is true whenever the ancestor lookup
            // found nothing.
            return !isAncestor;
        }
    }
    
    /**
     * The owner of an organization is the organization itself, so its own id is returned.
     */
    public Long getOwner(Object obj) throws Exception, RemoteException{
        OrganizationBean argBean = (OrganizationBean) obj;
        return ((OrganizationBeanBase) argBean).getOrganizationId();
    }

}
