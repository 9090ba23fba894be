/*
 * Builds queries that find gift registry user authentication rows by registry id and password.
 * Both overloads append the same where clause to the inherited find SQL and bind two positional
 * parameters, the id first and then the password bytes.
 */
package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.QueryHelper;
import com.ibm.commerce.giftregistry.util.ECEncryptionCmdImpl;

import javax.persistence.Query;

public class GiftRegistryUserAuthenticationQueryHelperBase extends QueryHelper {
	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	

   public Query findByGiftRegistryIdAndPassword(Long pGiftRegistryId,  String pPassword) {
	   // Uses the same string-to-bytes conversion as the entity's setPassword(String), so a string
	   // password matches the stored bytes.
	   byte[] password = ECEncryptionCmdImpl.stringToBytes(pPassword);
	   StringBuffer whereClause = new StringBuffer("T1.giftregistry_id=? and T1.password=?");
       Query ps = getQuery(getFindSqlString(null, whereClause.toString()));
       // A null id throws NullPointerException at longValue().
       ps.setParameter(1, pGiftRegistryId.longValue());
       ps.setParameter(2, password);
       return ps;
   }

   public Query findByGiftRegistryIdAndPassword(Long pGiftRegistryId,  byte[] pPassword) {
	   StringBuffer whereClause = new StringBuffer("T1.giftregistry_id=? and T1.password=?");
       Query ps = getQuery(getFindSqlString(null, whereClause.toString()));
       ps.setParameter(1, pGiftRegistryId.longValue());
       ps.setParameter(2, pPassword);
       return ps;
   }

}
