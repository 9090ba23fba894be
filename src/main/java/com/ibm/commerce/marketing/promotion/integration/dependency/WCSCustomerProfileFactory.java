package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.promotion.dependency.CustomerProfile;
import com.ibm.commerce.marketing.promotion.dependency.CustomerProfileFactory;
import com.ibm.commerce.marketing.promotion.dependency.CustomerProfileKey;
import com.ibm.commerce.marketing.promotion.dependency.DependencyInstantiationException;
import com.ibm.commerce.marketing.promotion.dependency.DependencyMissingException;
import com.ibm.commerce.marketing.promotion.dependency.Key;
import com.ibm.commerce.marketing.promotion.xml.DeXMLizationException;
import com.ibm.commerce.marketing.promotion.xml.XMLizationException;
import com.ibm.commerce.marketing.util.XMLHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Node;

public class WCSCustomerProfileFactory implements CustomerProfileFactory {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    private static final String CLASSNAME = WCSCustomerProfileFactory.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(WCSCustomerProfileFactory.class);

    private static final String CACHE_NAME_SPACE = WCSCustomerProfileFactory.class.getName();

    private static final String CACHE_NAME = "1";

    /**
     * One map shared by all instances of this factory; its name space is the class name, so it is
     * kept apart from other TransactionCachedMap users.
     */
    private static final TransactionCachedMap CUSTOMERPROFILE_CACHE =
    new TransactionCachedMap(CACHE_NAME_SPACE, CACHE_NAME);

    public WCSCustomerProfileFactory() {
    }

    /**
     * Returns the appropriate <code>CustomerProfile</code> object for the given
     * (generic) <code>CustomerProfileKey</code> object.
     *
     * @param key The <code>CustomerProfileKey</code> object for which the
     * corresponding <code>CustomerProfile</code> object is to be returned
     *
     * @return The <code>CustomerProfile</code> object for which the
     * given <code>CustomerProfileKey</code> object is its key
     * @exception DependencyInstantiationException Exception occurs when the system tries to instantiate an object
     * @exception DependencyMissingException Exception occurs when the dependency (object) is missing in the system
     */

    public CustomerProfile getCustomerProfile(CustomerProfileKey key)
    throws DependencyInstantiationException, DependencyMissingException {
        final String METHODNAME = "getCustomerProfile";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // Stays null only if the branch below skips the mapping, so callers may receive null
        // without an exception.
        CustomerProfile aCustomerProfile=null;

        //Try to get a customer profile object from cache.
        aCustomerProfile=(CustomerProfile)CUSTOMERPROFILE_CACHE.get(key);
        if (aCustomerProfile == null){
            if (bTraceEnabled){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Cache miss.");
            }
            try {
                // check if key already has numeric primary key
                MemberGroupAccessBean aMemberGroupAccessBean=null;
                Number aNumber = null;
                // A key without a numeric id is resolved by owner DN and group name, and the found
                // id is written back into the caller's key so later calls skip the name lookup.
                if(!key.isNumericKeySet()) {
                    // Returns null when the owner DN or the group is not found; the dereference on
                    // the next line then throws, and the catch below turns that into a
                    // DependencyInstantiationException.
                    aMemberGroupAccessBean=myLookup(key);
                    aNumber = aMemberGroupAccessBean.getMbrGrpIdInEntityType();
                    key.setNumericKey(aNumber);
                } else {
                    // A key that already holds a numeric id is trusted as a member group primary
                    // key and loaded directly, without checking it against the key's owner DN and
                    // name.
                    aNumber=key.getNumericKey();
                    aMemberGroupAccessBean = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                    aMemberGroupAccessBean.setInitKey_memberId(aNumber.toString());
                    aMemberGroupAccessBean.instantiateEntity();
                }
                // map member group to customer profile object;
                if(aNumber != null && aMemberGroupAccessBean != null) {
                    WCSCustomerProfile aWCSCustomerProfile=createWCSCustomerProfile();

                    String memberGrpName=aMemberGroupAccessBean.getMbrGrpName();
                    // The owner is turned back into a DN here so a profile built from a numeric
                    // key carries the same owner/name pair a lookup by name would use.
                    String ownerDN=EproUtil.getOwnerDN(aMemberGroupAccessBean.getOwner());

                    CustomerProfileKey aCustomerProfileKey = new CustomerProfileKey(ownerDN, memberGrpName);
                    aCustomerProfileKey.setNumericKey(aNumber);
                    // The profile keeps the key rebuilt from the database, which holds the owner
                    // DN, name and numeric id.
                    aWCSCustomerProfile.setKey(aCustomerProfileKey);
                    aCustomerProfile = aWCSCustomerProfile;

                    // The cache is keyed by the caller's key object, so a hit depends on how
                    // CustomerProfileKey defines equality.
                    CUSTOMERPROFILE_CACHE.put(key,aCustomerProfile);
                }
            } catch (Exception e) {
                if (bTraceEnabled){
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
                }
                throw new DependencyInstantiationException(e.toString());
            }
        } else {
            if (bTraceEnabled){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Cache hit.");
            }
        }

        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Return ==>>" + aCustomerProfile);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return aCustomerProfile;
    }

    /**
     * Resolves an organization distinguished name to its member id. Returns null when findByDN
     * returns null, which makes myLookup return null as well.
     */
    private Long getOwnerId(String dn) throws Exception
    {
        final String METHODNAME = "getOwner";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "dn="+dn);
        }

        Long mbrId = null;

        OrganizationAccessBean orgObj =
        JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
        orgObj=orgObj.findByDN(dn);
        if(orgObj!=null)
            mbrId = orgObj.getMemberIdInEntityType();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "mbrId="+mbrId);
        }

        return mbrId;
    }

    /**
     * Determines the numeric primary key value of the data record (member group) in the WCS database 
     * that maps (or corresponds) to the given member group object.
     * <p>
     * If no data record for the given member group object is found in the WCS database, 
     * the method returns <code>null</code>.
     *
     * @param key The <code>Key</code> object for which the corresponding numeric primary key value
     * of the data record that maps to this member group object is to be returned. 
     *
     * @return the numeric primary key value of the data record (member group) in the WCS database 
     * that maps (or corresponds) to the given member group object.
     *
     */
    public Number lookup(Key key) {
        final String METHODNAME = "lookup()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "key=" + key);
        }
        // Throws ClassCastException for any Key that is not a CustomerProfileKey; that cast sits
        // outside the try, so it reaches the caller.
        CustomerProfileKey custProfileKey = (CustomerProfileKey)key;
        Long mgId = null;

        // Lookup failures are only traced, never rethrown, so callers see null both for "not
        // found" and for an error.
        try{
            MemberGroupAccessBean memberGpBean = myLookup(custProfileKey);
            if(memberGpBean != null) {
                mgId = memberGpBean.getMbrGrpIdInEntityType();
                // the numeric key is store in customer profile key so that it does not need to be looked up again
                // in customer profile cache requesting for a customer profile key
                custProfileKey.setNumericKey(mgId);
            }
        }catch (Exception e) {
            if (bTraceEnabled){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
            }
        }

        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Return=" + mgId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return mgId;
    }

    /**
     * Finds the member group owned by the organization whose DN is in the key and whose name
     * matches the key's name. Returns null when the owner DN matches no organization.
     */
    private MemberGroupAccessBean myLookup(CustomerProfileKey key)
    throws Exception
    {
        final String METHODNAME = "myLookup(Key)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "key=" + key);
        }

        String dn = key.getOwnerDN();
        String mbrGrpName = key.getName();

        MemberGroupAccessBean memberGpBean =null;

        // Obtain member group information.
        Long mbrGrpOwner=getOwnerId(dn);
        if(mbrGrpOwner!=null) {
            memberGpBean =JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
            memberGpBean=memberGpBean.findByOwnerName(mbrGrpOwner, mbrGrpName);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return memberGpBean;
    }

    /**
     * Determines the <code>Key</code> object of the WCS users' member group that maps to
     * the data record of the member group stored in the WCS database identified by the given numeric
     * primary key value.
     *
     * @param numericKeyValue A numeric WCS primary key value for which the corresponding reverse <code>Key</code> object
     * is to be returned.
     *
     * @return the <code>Key</code> object of the data record (member group) in the WCS database that
     * maps to the given numeric primary key value.
     *
     */
    public Key reverseLookup(Number numericKeyValue) {
        final String METHODNAME = "reverseLookup()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "numericKeyValue=" + numericKeyValue);
        }

        // Only Long values are accepted; an Integer or other Number throws ClassCastException
        // here, outside the try.
        Long aNumericKey = (Long)numericKeyValue;
        CustomerProfileKey key = null;

        // Any failure, such as no group with this id, is traced and leaves the result null.
        try{
            MemberGroupAccessBean mgab =
            JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
            mgab.setInitKey_memberId(aNumericKey.toString());
            mgab.instantiateEntity();
            String memberGrpName=mgab.getMbrGrpName();
            String ownerDN=EproUtil.getOwnerDN(mgab.getOwner());

            key = new CustomerProfileKey(ownerDN, memberGrpName);
            // the numeric key is store in customer profile key so that it does not need to be looked up again
            // in customer profile cache requesting for a customer profile key
            key.setNumericKey(numericKeyValue);
        }catch (Exception e){
            if (bTraceEnabled){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
            }
        }

        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "key="+key);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return key;
    }

    /**
     * De-XMLize the object.
     *
     * @param node the XML data node.
     * @exception DeXMLizationException occurs when
     * xml to object processing error
     */
    public void fromXML(Node node) throws DeXMLizationException {
        final String METHODNAME = "fromXML";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        try{
            // The impl attribute must name exactly this class; a subclass or any other name is
            // rejected. Nothing else in the node is read.
            if(getClass()!=Class.forName(XMLHelper.getAttributeValue(node, "impl"))) {
                if (bTraceEnabled){
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Wrong implementation");
                }
                throw new DeXMLizationException("Wrong implementation");
            }
        }catch (Throwable e) {
            if (bTraceEnabled){
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.toString());
            }
            throw new DeXMLizationException(e.toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * XMLize the object.
     *
     * @return the XML representation.
     *
     * @exception XMLizationException occurs when
     * object to xml processing error
     */
    public String toXML()
    throws XMLizationException {
        final String METHODNAME = "toXML";
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuffer buffer = new StringBuffer();
        // Writes only the implementation class name, the single attribute fromXML checks, so toXML
        // output read back by fromXML on the same class passes.
        buffer.append("<CustomerProfileFactory impl=\"").append(getClass().getName()).append("\"/>");

        if (bTraceEnabled) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Return ==>>" + buffer.toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return buffer.toString();
    }

    /**
     * Public factory method so a subclass can return its own WCSCustomerProfile type to
     * getCustomerProfile.
     */
    public WCSCustomerProfile createWCSCustomerProfile() {
        return new WCSCustomerProfile();
    }
}
