package com.ibm.commerce.user.objsrc;

/**
 ** This class contains the SQL WHERE clauses used by the EJB finder methods for the BuyerSupplierMappingBean
 ** entity beans. These where clauses can be used by any finder that returns this type of entity bean.
 ** This includes the entity bean finder methods defined on this bean and other beans
 ** that inherit this bean.
 **/
public interface BuyerSupplierMappingBeanFinderHelperBase
{

    /**
     ** Returns the where clause used by the finder method findBySupplierId.
     **/
    public static final String findBySupplierIdWhereClause = 
           "(T1.SUPORG_ID = ?)";

    /**
     ** Returns the where clause used by the finder method findByBuyerId.
     **/
    public static final String findByBuyerIdWhereClause = 
           "(T1.BUYORGUNIT_ID = ?)";

}
