/*
 * Reads SchedulerStatus entities through the entity manager that ConfigEntityManagerHelper
 * supplies, either with its own job-number query or with a named query. The tenant and store are
 * held only for callers; query does not use them.
 */
package com.ibm.commerce.cf.scheduler.persistence;

import java.util.Collection;
import java.util.List;

import javax.persistence.Query;

import com.ibm.commerce.cf.foundation.util.ConfigEntityManagerHelper;
import com.ibm.commerce.cf.persistence.EntityDao;
import com.ibm.commerce.cf.scheduler.entities.SchedulerStatus;

/**
 * Reads the runs of scheduled jobs (SchedulerStatus). The default query takes one parameter, the
 * collection of the job numbers whose runs are read.
 */
public class SchedulerStatusDaoImpl implements EntityDao<SchedulerStatus> {

	/** The default query: the runs of the given jobs. */
	public static final String FIND_BY_JOB_NUMBERS = "SELECT s FROM SchedulerStatus s WHERE s.jobNbr IN :jobNbrs";

	private Long tenantId = null;

	private Integer storeId = null;

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * Runs the named query, or the default query when no name is given, with its parameters bound
	 * by position (the default query binds the first parameter as the job numbers).
	 */
	public List<SchedulerStatus> query(String queryName, Object[] parameters) {
		Query query;
		// A null name selects FIND_BY_JOB_NUMBERS, which binds parameters[0] as the collection for
		// jobNbrs. A null or empty array throws here, and a non-Collection element throws
		// ClassCastException.
		if (queryName == null) {
			query = ConfigEntityManagerHelper.getInstance().getEntityManager().createQuery(FIND_BY_JOB_NUMBERS);
			query.setParameter("jobNbrs", (Collection) parameters[0]);
		} else {
			query = ConfigEntityManagerHelper.getInstance().getEntityManager().createNamedQuery(queryName);
			// Named-query parameters are bound positionally from 1, so parameters[0] binds ?1 and
			// parameters[1] binds ?2; a null array binds nothing.
			for (int i = 0; parameters != null && i < parameters.length; i++) {
				query.setParameter(i + 1, parameters[i]);
			}
		}
		return query.getResultList();
	}
}
