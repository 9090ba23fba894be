// Stand-in for the EJB container: binds the homes that the deployment resource lists at their JNDI names, hands wrapped calls to their bean and keeps the homes by bean name.
package com.ibm.ejs.container;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Reference;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EJSContainer {

    static final EJSContainer INSTANCE = new EJSContainer();

    final Map<String, EJSHome> homes = new ConcurrentHashMap<String, EJSHome>();

    /** The deployment resource: every home of the server, its JNDI name and how its beans are deployed. */
    public static final String DEPLOYMENT = "ejb/ejb-deployment.xml";

    /** The host's ORB: in one JVM a remote object narrows to its interface by a type check. */
    private static final String ORB_DELEGATE = "com.sun.corba.ee.impl.javax.rmi.PortableRemoteObject";

    private static final Logger LOG = Logger.getLogger(EJSContainer.class.getName());

    /**
     * Reads the deployment resource from the class loader and binds each home at its JNDI name: a home
     * with generated deploy classes is its generated home bean; an entity or session bean without them
     * is run by a TableHome from the tables, columns and finders the resource gives. Returns the count bound.
     */
    public static synchronized int start(ClassLoader loader) throws Exception {
        if (System.getProperty("javax.rmi.CORBA.PortableRemoteObjectClass") == null) {
            System.setProperty("javax.rmi.CORBA.PortableRemoteObjectClass", ORB_DELEGATE);
        }
        if (loader == null) {
            loader = EJSContainer.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(DEPLOYMENT);
        if (in == null) {
            throw new NamingException("deployment resource " + DEPLOYMENT + " not found");
        }
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } finally {
            in.close();
        }
        Context context = new InitialContext();
        java.util.List<Element> refs = new java.util.ArrayList<Element>();
        Map<String, Object> boundHomes = new java.util.HashMap<String, Object>();
        Map<String, EJSHome> deployedHomes = new java.util.HashMap<String, EJSHome>();
        int bound = 0;
        int absent = 0;
        int beanless = 0;
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element e = (Element) all.item(i);
            String kind = e.getTagName();
            if (kind.equals("ref")) {
                refs.add(e);
                continue;
            }
            if (kind.equals("bean")) {
                // a session bean without a home (its own class is its view): each look-up of its name in
                // the module's name space makes a bean
                try {
                    Class.forName(e.getAttribute("class"), true, loader);
                    bind(context, e.getAttribute("jndi"), new Reference(e.getAttribute("class"), BeanFactory.class.getName(), null));
                    bound++;
                    LOG.info("EJB bean bound: " + e.getAttribute("jndi") + " (session bean " + e.getAttribute("class") + ")");
                } catch (ClassNotFoundException | NoClassDefFoundError ex) {
                    absent++;
                    LOG.fine("EJB bean " + e.getAttribute("jndi") + " not bound: " + ex.getMessage() + " is not in the build");
                }
                continue;
            }
            if (!kind.equals("home") && !kind.equals("entity") && !kind.equals("session")) {
                continue;
            }
            String jndi = e.getAttribute("jndi");
            try {
                Class homeInterface = Class.forName(e.getAttribute("home"), true, loader);
                Object home;
                String how;
                if (kind.equals("home")) {
                    EJSHome deployed = (EJSHome) Class.forName(e.getAttribute("class"), true, loader)
                            .getDeclaredConstructor().newInstance();
                    home = deployed.getHomeWrapper(!javax.ejb.EJBHome.class.isAssignableFrom(homeInterface));
                    deployedHomes.put(jndi, deployed);
                    how = "deployed " + e.getAttribute("class");
                } else if (e.getAttribute("bean").length() == 0) {
                    beanless++;
                    LOG.fine("EJB home " + jndi + " not bound: no bean class yet");
                    continue;
                } else {
                    TableHome table = new TableHome(jndi, homeInterface, Class.forName(e.getAttribute("bean"), true, loader),
                            kind.equals("session"));
                    NodeList parts = e.getElementsByTagName("table");
                    for (int t = 0; t < parts.getLength(); t++) {
                        Element p = (Element) parts.item(t);
                        table.tables.put(p.getAttribute("name"), p.getAttribute("key").split("\\s*,\\s*"));
                        for (String f : p.getAttribute("fixed").split("\\s*,\\s*")) {
                            if (f.indexOf('=') > 0) {
                                table.fixed.computeIfAbsent(p.getAttribute("name"), k -> new java.util.LinkedHashMap<String, String>())
                                        .put(f.substring(0, f.indexOf('=')).trim(), f.substring(f.indexOf('=') + 1).trim());
                            }
                        }
                    }
                    parts = e.getElementsByTagName("field");
                    for (int t = 0; t < parts.getLength(); t++) {
                        Element p = (Element) parts.item(t);
                        table.columns.put(p.getAttribute("name"), p.getAttribute("column"));
                    }
                    parts = e.getElementsByTagName("finder");
                    for (int t = 0; t < parts.getLength(); t++) {
                        Element p = (Element) parts.item(t);
                        // a finder overloaded by its number of arguments: one entry per form (args="N")
                        table.finders.put(p.getAttribute("name") + (p.hasAttribute("args") ? "/" + p.getAttribute("args") : ""), p.getAttribute("where"));
                    }
                    table.deployed();
                    home = table.home;
                    how = kind + " bean " + e.getAttribute("bean") + (table.tables.isEmpty() ? "" : " on " + table.tables.keySet());
                }
                bind(context, jndi, home);
                boundHomes.put(jndi, home);
                bound++;
                LOG.info("EJB home bound: " + jndi + " (" + how + ")");
            } catch (IllegalStateException ex) {
                absent++;
                LOG.warning("EJB home " + jndi + " not bound: " + ex.getMessage());
            } catch (ClassNotFoundException | NoClassDefFoundError ex) {
                absent++;
                LOG.fine("EJB home " + jndi + " not bound: " + ex.getMessage() + " is not in the build");
            } catch (Exception ex) {
                absent++;
                LOG.log(Level.WARNING, "EJB home " + jndi + " not bound", ex);
            }
        }
        // the module's references to homes, in its own java:comp/env (found by the module's class loader)
        Thread thread = Thread.currentThread();
        ClassLoader before = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            Context env = new InitialContext();
            for (Element ref : refs) {
                String name = "java:comp/env/" + ref.getAttribute("name");
                String jndi = ref.getAttribute("jndi");
                Object home = boundHomes.get(jndi);
                if (home == null) {
                    LOG.fine("EJB reference " + name + " not bound: " + jndi + " is not bound");
                    continue;
                }
                try {
                    if (deployedHomes.containsKey(jndi) && "true".equals(ref.getAttribute("local"))) {
                        home = deployedHomes.get(jndi).getHomeWrapper(true);
                    }
                    bind(env, name, home);
                    LOG.info("EJB reference bound: " + name + " -> " + jndi);
                } catch (Exception ex) {
                    LOG.log(Level.WARNING, "EJB reference " + name + " not bound", ex);
                }
            }
            // the module's persistence contexts: one transaction-scoped entity manager per persistence unit that the
            // module's META-INF/persistence.xml names, at java:comp/env/persistence/UNIT
            for (java.util.Enumeration<java.net.URL> units = loader.getResources("META-INF/persistence.xml"); units.hasMoreElements();) {
                java.net.URL unitFile = units.nextElement();
                try (InputStream unitIn = unitFile.openStream()) {
                    NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(unitIn)
                            .getDocumentElement().getElementsByTagName("persistence-unit");
                    for (int i = 0; i < names.getLength(); i++) {
                        String unit = ((Element) names.item(i)).getAttribute("name");
                        bind(env, "java:comp/env/persistence/" + unit, TransactionScopedEntityManager.of(unit));
                        LOG.info("Persistence context bound: java:comp/env/persistence/" + unit);
                    }
                } catch (Exception ex) {
                    LOG.log(Level.WARNING, "persistence units of " + unitFile + " not bound", ex);
                }
            }
        } finally {
            thread.setContextClassLoader(before);
        }
        LOG.info("EJB container started: " + bound + " homes bound, " + absent + " whose classes are not in the build, "
                + beanless + " without a bean class yet (" + DEPLOYMENT + ")");
        return bound;
    }

    /** Makes the session bean that a bound reference names, with the class loader of the caller's module. */
    public static class BeanFactory implements javax.naming.spi.ObjectFactory {
        public Object getObjectInstance(Object ref, javax.naming.Name name, Context nameCtx, java.util.Hashtable<?, ?> env)
                throws Exception {
            Object bean = Class.forName(((Reference) ref).getClassName(), true, Thread.currentThread().getContextClassLoader())
                    .getDeclaredConstructor().newInstance();
            // the container's injection: persistence contexts into their fields, then the bean's post-construct methods
            for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    javax.persistence.PersistenceContext pc = f.getAnnotation(javax.persistence.PersistenceContext.class);
                    if (pc != null) {
                        f.setAccessible(true);
                        f.set(bean, TransactionScopedEntityManager.of(pc.unitName()));
                    }
                }
            }
            // Only public methods are searched, so a private or protected @PostConstruct method is
            // never called, though a Java EE container calls those too. Fields marked @EJB or
            // @Resource get no injection here, only @PersistenceContext ones.
            for (java.lang.reflect.Method m : bean.getClass().getMethods()) {
                if (m.isAnnotationPresent(javax.annotation.PostConstruct.class) && m.getParameterCount() == 0) {
                    m.invoke(bean);
                }
            }
            return bean;
        }
    }

    /** Binds at a compound name, making the contexts on its way. */
    private static void bind(Context context, String name, Object value) throws NamingException {
        String[] parts = name.split("/");
        Context c = context;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next;
            try {
                next = c.lookup(parts[i]);
            } catch (NameNotFoundException ex) {
                next = c.createSubcontext(parts[i]);
            }
            c = (Context) next;
        }
        c.rebind(parts[parts.length - 1], value);
    }

    /** The local home of the deployed bean of that name (case ignored), or null; used for CMP 2.0 relationship links. */
    public static Object getLocalHome(String beanName) {
        for (Map.Entry<String, EJSHome> e : INSTANCE.homes.entrySet()) {
            if (e.getKey().equalsIgnoreCase(beanName)) {
                return e.getValue().getHomeWrapper(true);
            }
        }
        return null;
    }

    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        return preInvoke(wrapper, methodId, s, null);
    }

    /**
     * The methodId and args are ignored, and no transaction or security check runs before the bean
     * is activated; the WebSphere container applies the method's transaction and security
     * attributes at this point.
     */
    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s, Object[] args)
            throws RemoteException {
        s.bean = wrapper.activate();
        return s.bean;
    }

    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s) throws RemoteException {
        if (s.exception == null || s.checked) {
            wrapper.passivate(s.bean);
        }
    }

    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
        return new EJSDeployedSupport();
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s) {
        s.bean = null;
    }

    /** No authorization provider runs in this container, so it never asks for the arguments. */
    public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
        return false;
    }
}
