// Stand-in for the EJB container's bean holder: one bean instance and the home that made it.
package com.ibm.ejs.container;

import javax.ejb.EnterpriseBean;

public class BeanO {

    final EJSHome home;
    final EnterpriseBean bean;
    /** An entity's key, once its create has made it, as its entity context gives it. */
    Object[] keyHolder;

    BeanO(EJSHome home, EnterpriseBean bean) {
        this.home = home;
        this.bean = bean;
    }

    public EnterpriseBean getEnterpriseBean() {
        return bean;
    }
}
