// Stand-in for the EJB container's home base: creates, finds, loads, stores and removes its beans through the generated persister (a CMP 2.0 concrete bean through its own persistence manager extension).
package com.ibm.ejs.container;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EnterpriseBean;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;

/**
 * The deployed classes of a bean are found from the generated home's own name:
 * EJS{CMP|BMP|Stateless|Stateful}{Name}HomeBean[_hash] goes with {Name}Bean (or Concrete{Name}_hash),
 * EJSJDBCPersister{kind}{Name}Bean[_hash], EJSRemote{kind}{Name}[_hash], EJSLocal{kind}{Name}[_hash]
 * and the matching ...Home wrappers, all in the home's package.
 */
public class EJSHome {

    private static final Pattern NAME = Pattern.compile("EJS(CMP|BMP|Stateless|Stateful)(\\w+?)HomeBean(?:_(\\w+))?");

    public EJSJDBCPersister persister;

    final EJSContainer container = EJSContainer.INSTANCE;
    private String beanName;
    private Class beanClass;
    private Class remoteWrapper;
    private Class localWrapper;
    private Class remoteHomeWrapper;
    private Class localHomeWrapper;
    private Object remoteHome;
    private Object localHome;

    public EJSHome() throws RemoteException {
        String pkg = getClass().getPackage() == null ? "" : getClass().getPackage().getName() + ".";
        String kind = null;
        String hash = null;
        for (Class c = getClass(); c != null && c != EJSHome.class; c = c.getSuperclass()) {
            Matcher m = NAME.matcher(c.getSimpleName());
            if (m.matches()) {
                kind = m.group(1);
                beanName = m.group(2);
                if (m.group(3) != null) {
                    hash = m.group(3);
                }
            }
        }
        if (beanName == null) {
            return;
        }
        beanClass = find(pkg + "Concrete" + beanName, hash);
        if (beanClass == null) {
            beanClass = find(pkg + beanName + "Bean", null);
        }
        remoteWrapper = find(pkg + "EJSRemote" + kind + beanName, hash);
        localWrapper = find(pkg + "EJSLocal" + kind + beanName, hash);
        remoteHomeWrapper = find(pkg + "EJSRemote" + kind + beanName + "Home", hash);
        localHomeWrapper = find(pkg + "EJSLocal" + kind + beanName + "Home", hash);
        Class p = find(pkg + "EJSJDBCPersister" + kind + beanName + "Bean", hash);
        if (p != null) {
            persister = (EJSJDBCPersister) newInstance(p);
            persister.home = this;
            persister.postInit();
        }
        container.homes.put(beanName, this);
    }

    /** The plain name first (the generated subclass), then the name with the deployment hash. */
    private Class find(String name, String hash) {
        ClassLoader loader = getClass().getClassLoader();
        try {
            return Class.forName(name, true, loader);
        } catch (ClassNotFoundException ex) {
            if (hash == null) {
                return null;
            }
        }
        try {
            return Class.forName(name + "_" + hash, true, loader);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    private static Object newInstance(Class c) throws RemoteException {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            throw new RemoteException("cannot instantiate " + c.getName(), ex);
        }
    }

    private EJSWrapperBase wrap(Class wrapperClass, Object key, Object target) throws RemoteException {
        if (wrapperClass == null) {
            throw new RemoteException("no wrapper class deployed for " + beanName);
        }
        EJSWrapperBase w = (EJSWrapperBase) newInstance(wrapperClass);
        w.home = this;
        w.primaryKey = key;
        w.target = target;
        return w;
    }

    synchronized Object getHomeWrapper(boolean local) {
        try {
            if (local) {
                if (localHome == null) {
                    localHome = wrap(localHomeWrapper, null, this);
                }
                return localHome;
            }
            if (remoteHome == null) {
                remoteHome = wrap(remoteHomeWrapper, null, this);
            }
            return remoteHome;
        } catch (RemoteException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    static boolean sameBean(EJSWrapperBase a, Object b) {
        if (!(b instanceof EJSWrapperBase)) {
            return false;
        }
        EJSWrapperBase o = (EJSWrapperBase) b;
        if (a.home != o.home) {
            return false;
        }
        if (a.primaryKey == null) {
            return a.target == o.target;
        }
        return a.primaryKey.equals(o.primaryKey);
    }

    EnterpriseBean newBean() throws RemoteException {
        if (beanClass == null) {
            throw new RemoteException("no bean class deployed for " + getClass().getName());
        }
        return (EnterpriseBean) newInstance(beanClass);
    }

    /** A CMP 2.0 concrete bean persists itself through its persistence manager extension. */
    private boolean selfPersisted() {
        return persister == null && beanClass != null
                && com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean.class.isAssignableFrom(beanClass);
    }

    EntityBean loadBean(Object key) throws RemoteException {
        if (persister == null && !selfPersisted()) {
            throw new RemoteException("no persister deployed for " + beanName);
        }
        EntityBean bean = (EntityBean) newBean();
        bean.setEntityContext(entityContext(new Object[] { key }));
        try {
            if (persister != null) {
                persister.load(bean, key, false);
            }
            bean.ejbLoad();
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RemoteException("load failed for " + beanName + " " + key, ex);
        }
        return bean;
    }

    void storeBean(EntityBean bean) throws RemoteException {
        if (persister == null && !selfPersisted()) {
            return;
        }
        try {
            bean.ejbStore();
            if (persister != null) {
                persister.store(bean);
            }
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RemoteException("store failed for " + beanName, ex);
        }
    }

    void removeBean(Object key) throws RemoteException, RemoveException {
        EntityBean bean = loadBean(key);
        bean.ejbRemove();
        if (persister == null) {
            return;
        }
        try {
            persister.remove(bean);
        } catch (RemoteException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RemoteException("remove failed for " + beanName + " " + key, ex);
        }
    }

    /** The entity context of a bean: its key (set once ejbCreate has made it), home and remote object. */
    private EntityContext entityContext(final Object[] holder) {
        return (EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(), new Class[] { EntityContext.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        String name = m.getName();
                        if (name.equals("getPrimaryKey")) {
                            return holder[0];
                        }
                        if (name.equals("getEJBHome")) {
                            return getHomeWrapper(false);
                        }
                        if (name.equals("getEJBLocalHome")) {
                            return getHomeWrapper(true);
                        }
                        if (name.equals("getEJBObject")) {
                            return holder[0] == null ? null : wrap(remoteWrapper, holder[0], null);
                        }
                        if (name.equals("getEJBLocalObject")) {
                            return holder[0] == null ? null : wrap(localWrapper, holder[0], null);
                        }
                        if (name.equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        }
                        if (name.equals("hashCode")) {
                            return Integer.valueOf(System.identityHashCode(proxy));
                        }
                        if (name.equals("toString")) {
                            return "entity context of " + beanName;
                        }
                        // Every other context method gives null or false in this stub.
                        // getCallerPrincipal returns null, although the EJB spec never gives a
                        // null principal. isCallerInRole is always false. setRollbackOnly does
                        // nothing, so getRollbackOnly stays false.
                        Class type = m.getReturnType();
                        return type == boolean.class ? Boolean.FALSE : null;
                    }
                });
    }

    public BeanO createBeanO() throws RemoteException {
        EnterpriseBean bean = newBean();
        if (bean instanceof EntityBean) {
            EntityBeanO beanO = new EntityBeanO(this, bean);
            beanO.keyHolder = new Object[1];
            ((EntityBean) bean).setEntityContext(entityContext(beanO.keyHolder));
            return beanO;
        }
        return new BeanO(this, bean);
    }

    public void createFailure(BeanO beanO) {
    }

    public boolean preEjbCreate(BeanO beanO) throws CreateException {
        return true;
    }

    public EJBObject postCreate(BeanO beanO, Object key, boolean supportEJBPostCreateChanges)
            throws CreateException, RemoteException {
        keyed(beanO, key);
        insert(beanO);
        return (EJBObject) wrap(remoteWrapper, key, target(beanO));
    }

    public EJBObject postCreate(BeanO beanO, Object key) throws CreateException, RemoteException {
        return postCreate(beanO, key, true);
    }

    public EJBLocalObject postCreate_Local(BeanO beanO, Object key, boolean supportEJBPostCreateChanges)
            throws CreateException, RemoteException {
        keyed(beanO, key);
        insert(beanO);
        return (EJBLocalObject) wrap(localWrapper, key, target(beanO));
    }

    /** The key that ejbCreate made goes to the bean's entity context. */
    private static void keyed(BeanO beanO, Object key) {
        if (beanO.keyHolder != null) {
            beanO.keyHolder[0] = key;
        }
    }

    /** A session bean stays with its wrapper; an entity is loaded by key on every call. */
    private static Object target(BeanO beanO) {
        return beanO.bean instanceof SessionBean ? beanO.bean : null;
    }

    private void insert(BeanO beanO) throws CreateException, RemoteException {
        if (persister == null || !(beanO.bean instanceof EntityBean)) {
            return;
        }
        try {
            persister._create((EntityBean) beanO.bean);
        } catch (RemoteException ex) {
            throw ex;
        } catch (CreateException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CreateFailureException(ex);
        }
    }

    /** Writes what ejbPostCreate changed. */
    public void afterPostCreate(BeanO beanO, Object key) throws CreateException, RemoteException {
        if (beanO.bean instanceof EntityBean) {
            storeBean((EntityBean) beanO.bean);
        }
    }

    public void afterPostCreateCompletion(BeanO beanO) {
    }

    public EJBObject activateBean(Object key) throws FinderException, RemoteException {
        activate(key);
        return (EJBObject) wrap(remoteWrapper, key, null);
    }

    public EJBLocalObject activateBean_Local(Object key) throws FinderException, RemoteException {
        activate(key);
        return (EJBLocalObject) wrap(localWrapper, key, null);
    }

    /**
     * Loads the entity of the key; a key that no entity has is not found: the bean's
     * NoSuchEntityException, or the ObjectNotFoundException of a generated persister's load.
     */
    private void activate(Object key) throws FinderException, RemoteException {
        try {
            loadBean(key);
        } catch (RemoteException ex) {
            if (ex.getCause() instanceof javax.ejb.ObjectNotFoundException) {
                throw (javax.ejb.ObjectNotFoundException) ex.getCause();
            }
            if (ex.getCause() instanceof javax.ejb.NoSuchEntityException) {
                throw new javax.ejb.ObjectNotFoundException(ex.getCause().getMessage());
            }
            throw ex;
        }
    }

    /** No bean cache is kept, so every look-up misses and the caller runs its query. */
    public EJBObject getBean(Object key) {
        return null;
    }

    /** A row of an inheritance hierarchy whose type belongs to the home deployed under homeName. */
    public EJBObject getBean(String homeName, Object key, ResultSet data) throws RemoteException {
        EJSHome other = container.homes.get(homeName);
        if (other == null) {
            throw new RemoteException("no home deployed for " + homeName);
        }
        try {
            return other.activateBean(key);
        } catch (FinderException ex) {
            throw new RemoteException("no row for " + key, ex);
        }
    }

    public Enumeration getEnumeration(EJSFinder finder) throws FinderException, RemoteException {
        return new Vector(getCollection(finder)).elements();
    }

    public Collection getCollection(EJSFinder finder) throws FinderException, RemoteException {
        ArrayList result = new ArrayList();
        try {
            while (finder.hasMoreElements()) {
                result.add(finder.nextElement());
            }
        } finally {
            finder.close();
        }
        return result;
    }

    public Collection getCMP20Collection(Collection keys) throws FinderException, RemoteException {
        ArrayList result = new ArrayList();
        for (Iterator i = keys.iterator(); i.hasNext();) {
            result.add(wrap(remoteWrapper, i.next(), null));
        }
        return result;
    }

    public Collection getCMP20Collection_Local(Collection keys) throws FinderException, RemoteException {
        ArrayList result = new ArrayList();
        for (Iterator i = keys.iterator(); i.hasNext();) {
            result.add(wrap(localWrapper, i.next(), null));
        }
        return result;
    }

    public EntityBeanO getFinderEntityBeanO() throws RemoteException {
        return new EntityBeanO(this, newBean());
    }

    public void releaseFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
    }

    public void discardFinderEntityBeanO(EntityBeanO beanO) throws RemoteException {
    }

    public void remove(Object key) throws RemoteException, RemoveException {
        removeBean(key);
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        final EJBHome home = (EJBHome) getHomeWrapper(false);
        final Class remote = interfaceOf(remoteWrapper, javax.ejb.EJBObject.class);
        final Class homeIf = interfaceOf(remoteHomeWrapper, javax.ejb.EJBHome.class);
        final boolean session = beanClass != null && SessionBean.class.isAssignableFrom(beanClass);
        final boolean stateless = session && getClass().getSimpleName().startsWith("EJSStateless");
        return new EJBMetaData() {
            public EJBHome getEJBHome() {
                return home;
            }

            public Class getHomeInterfaceClass() {
                return homeIf;
            }

            public Class getRemoteInterfaceClass() {
                return remote;
            }

            // This is always null here, whereas the metadata of a real entity home gives the
            // bean's primary key class.
            public Class getPrimaryKeyClass() {
                return null;
            }

            public boolean isSession() {
                return session;
            }

            public boolean isStatelessSession() {
                return stateless;
            }
        };
    }

    private static Class interfaceOf(Class wrapper, Class base) {
        if (wrapper == null) {
            return null;
        }
        for (Class c = wrapper; c != null; c = c.getSuperclass()) {
            for (Class i : c.getInterfaces()) {
                if (base.isAssignableFrom(i)) {
                    return i;
                }
            }
        }
        return null;
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        final EJBHome home = (EJBHome) getHomeWrapper(false);
        return new HomeHandle() {
            private static final long serialVersionUID = 1L;

            public EJBHome getEJBHome() {
                return home;
            }
        };
    }
}
