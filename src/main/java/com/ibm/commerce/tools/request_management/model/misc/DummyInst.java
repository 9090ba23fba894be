/*
 * createBean ignores the session and always answers null, so anything requesting this bean must
 * cope with null.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class DummyInst implements BeanInstantiator
{
    public Object createBean(Session session)
    {
        return null;
    }
}
