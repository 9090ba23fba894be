/*
 * Holds one coupon promotion's persistent fields as public fields that container-managed
 * persistence reads and writes. The home calls ejbCreate, builds the key from couponPromotionId,
 * and then calls ejbPostCreate; ejbCreate only fills the fields and returns null. The access bean
 * moves data in and out as a table. _copyFromEJB fills the table from every field plus the key,
 * and _copyToEJB writes back only the names it finds, never the key.
 */
package com.ibm.commerce.couponpromotion.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: CouponPromotion. A coupon promotion of a store: its
 * purchase condition type, its offer and use limits, its dates and status. The persister
 * (EJSJDBCPersisterCMPCouponPromotionBean_f0838728) and the container keep its fields in CPPMN.
 * The create arguments that CPPMN has no column for (the promotion code, discount type and amount,
 * priority, external code and value: the coupon's discount is its calculation code, PromoDisc) are
 * not kept by the bean.
 */
public class CouponPromotionBean extends ECEntityBean {

	/**
	 * Key field. The home's keyFromBean reads it right after ejbCreate, and _copyToEJB never
	 * writes it, so no access bean copy can change it.
	 */
	public java.lang.Integer couponPromotionId;
	public java.lang.Integer earlyBirdLimit;
	public java.sql.Timestamp creationTime;
	public java.lang.String purchaseCondType;
	public java.lang.Integer numSeenAllowed;
	public java.lang.String promoDispType;
	public java.lang.Integer numUseAllowed;
	public java.lang.String field1;
	public java.lang.Integer totalNumOffer;
	public java.lang.Integer numOffered;
	public java.lang.String status;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;
	public java.lang.Integer numAcceptAllowed;
	public java.lang.Integer initiativeId;
	public java.lang.Integer validityId;
	public java.lang.Integer storeId;
	public java.lang.String promotionName;
	public java.lang.String promotionDescription;
	public java.lang.String currency;

	/**
	 * A new coupon promotion of the fields given, created now.
	 */
	public CouponPromotionKey ejbCreate(java.lang.Integer couponPromotionId, java.lang.Integer initiativeId, java.lang.String promoName, java.lang.Integer storeId, java.lang.String promoCode, java.lang.Integer discountType, java.lang.Integer discountAmount, java.lang.String status, java.lang.String description, java.lang.String priority, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.Integer maxUses) throws javax.ejb.CreateException {
		// Runs before the assignments so that it does not overwrite the fields set below. Fields
		// that are not among the arguments, such as earlyBirdLimit, numOffered and currency, keep
		// whatever it leaves.
		initializeFields();
		// The key value is kept as given. Nothing below checks it, so a null here gives a
		// CouponPromotionKey holding null.
		this.couponPromotionId = couponPromotionId;
		this.initiativeId = initiativeId;
		this.promotionName = promoName;
		this.storeId = storeId;
		this.status = status;
		this.promotionDescription = description;
		this.startDate = startDate;
		this.endDate = endDate;
		// maxUses is stored as numUseAllowed; numAcceptAllowed and numSeenAllowed are not set from
		// it.
		this.numUseAllowed = maxUses;
		// The creation time comes from the server clock at create, not from an argument.
		this.creationTime = new java.sql.Timestamp(System.currentTimeMillis());
		// Returns null, as a container-managed create does; the home builds the real key through
		// keyFromBean instead.
		return null;
	}

	/**
	 * Nothing to do after create; the home still calls it between postCreate and afterPostCreate.
	 */
	public void ejbPostCreate(java.lang.Integer couponPromotionId, java.lang.Integer initiativeId, java.lang.String promoName, java.lang.Integer storeId, java.lang.String promoCode, java.lang.Integer discountType, java.lang.Integer discountAmount, java.lang.String status, java.lang.String description, java.lang.String priority, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.Integer maxUses) {
	}

	/**
	 * As the create above; the external code and value are not kept either.
	 */
	public CouponPromotionKey ejbCreate(java.lang.Integer couponPromotionId, java.lang.Integer initiativeId, java.lang.String promoName, java.lang.Integer storeId, java.lang.String promoCode, java.lang.Integer discountType, java.lang.Integer discountAmount, java.lang.String status, java.lang.String description, java.lang.String priority, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.Integer maxUses, java.lang.String extCode, java.lang.Integer extValue) throws javax.ejb.CreateException {
		// Delegates with the first thirteen arguments, so both creates give the same field values.
		return ejbCreate(couponPromotionId, initiativeId, promoName, storeId, promoCode, discountType, discountAmount, status, description, priority, startDate, endDate, maxUses);
	}

	public void ejbPostCreate(java.lang.Integer couponPromotionId, java.lang.Integer initiativeId, java.lang.String promoName, java.lang.Integer storeId, java.lang.String promoCode, java.lang.Integer discountType, java.lang.Integer discountAmount, java.lang.String status, java.lang.String description, java.lang.String priority, java.sql.Timestamp startDate, java.sql.Timestamp endDate, java.lang.Integer maxUses, java.lang.String extCode, java.lang.Integer extValue) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// One entry per persistent field, under the names that the access bean's getters ask for.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("couponPromotionId", couponPromotionId);
		h.put("earlyBirdLimit", earlyBirdLimit);
		h.put("creationTime", creationTime);
		h.put("purchaseCondType", purchaseCondType);
		h.put("numSeenAllowed", numSeenAllowed);
		h.put("promoDispType", promoDispType);
		h.put("numUseAllowed", numUseAllowed);
		h.put("field1", field1);
		h.put("totalNumOffer", totalNumOffer);
		h.put("numOffered", numOffered);
		h.put("status", status);
		h.put("startDate", startDate);
		h.put("endDate", endDate);
		h.put("numAcceptAllowed", numAcceptAllowed);
		h.put("initiativeId", initiativeId);
		h.put("validityId", validityId);
		h.put("storeId", storeId);
		h.put("promotionName", promotionName);
		h.put("promotionDescription", promotionDescription);
		h.put("currency", currency);

		// The primary key comes from the entity context, not from couponPromotionId, and is stored
		// under __Key beside the fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// couponPromotionId is not copied, so a table cannot change the key; a name missing from
		// the table leaves its field as it was.
		if (h.containsKey("earlyBirdLimit")) earlyBirdLimit = (java.lang.Integer) h.get("earlyBirdLimit");
		if (h.containsKey("creationTime")) creationTime = (java.sql.Timestamp) h.get("creationTime");
		if (h.containsKey("purchaseCondType")) purchaseCondType = (java.lang.String) h.get("purchaseCondType");
		if (h.containsKey("numSeenAllowed")) numSeenAllowed = (java.lang.Integer) h.get("numSeenAllowed");
		if (h.containsKey("promoDispType")) promoDispType = (java.lang.String) h.get("promoDispType");
		if (h.containsKey("numUseAllowed")) numUseAllowed = (java.lang.Integer) h.get("numUseAllowed");
		if (h.containsKey("field1")) field1 = (java.lang.String) h.get("field1");
		if (h.containsKey("totalNumOffer")) totalNumOffer = (java.lang.Integer) h.get("totalNumOffer");
		if (h.containsKey("numOffered")) numOffered = (java.lang.Integer) h.get("numOffered");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("startDate")) startDate = (java.sql.Timestamp) h.get("startDate");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
		if (h.containsKey("numAcceptAllowed")) numAcceptAllowed = (java.lang.Integer) h.get("numAcceptAllowed");
		if (h.containsKey("initiativeId")) initiativeId = (java.lang.Integer) h.get("initiativeId");
		if (h.containsKey("validityId")) validityId = (java.lang.Integer) h.get("validityId");
		if (h.containsKey("storeId")) storeId = (java.lang.Integer) h.get("storeId");
		if (h.containsKey("promotionName")) promotionName = (java.lang.String) h.get("promotionName");
		if (h.containsKey("promotionDescription")) promotionDescription = (java.lang.String) h.get("promotionDescription");
		// currency is the last field. A name added to the bean must be added to both copy methods
		// and to the access bean.
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
	}
}
