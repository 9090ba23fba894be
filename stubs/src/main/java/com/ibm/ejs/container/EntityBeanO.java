// Stand-in for the EJB container's entity bean holder.
package com.ibm.ejs.container;

import javax.ejb.EnterpriseBean;

public class EntityBeanO extends BeanO {

    EntityBeanO(EJSHome home, EnterpriseBean bean) {
        super(home, bean);
    }
}
