package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.cache.util.TransactionCache;
import java.util.HashSet;
import java.util.Set;

/**
 * This class holds the caching rules used by the finder: which table names are excluded from
 * implicit caching and invalidation, the result size limit, and whether to wait for invalidation.
 * All of it is static state fixed when the class initializes, apart from the per-thread
 * invalidation ids.
 */
public final class CacheRule {
    /**
     * The class name is used as the namespace key when storing this class's data in the
     * transaction cache.
     */
    private static final String CLASS_NAME = CacheRule.class.getName();

    /**
     * This holder keeps one set of invalidation ids for each thread. It is filled lazily by
     * myGetInvalidationIds.
     */
    private static final ThreadLocalProxy MY_INVALIDATION_IDS_HOLDER = ThreadLocalProxy.newThreadLocalProxy();

    /**
     * Returns the invalidation ids invalidated by the current thread
     * within the scope of the transaction.
     */
    private static MyInvalidationIds myGetInvalidationIds() {
        // Each thread gets its own holder, so ids recorded here are never shared between threads.
        // When the holder is empty, a new instance is created on this thread's first call.
        MyInvalidationIds myInvalidationIds = (MyInvalidationIds) MY_INVALIDATION_IDS_HOLDER.get();
        if (myInvalidationIds == null) {
            // Creation and both registrations happen together. The thread-local and the
            // transaction cache therefore always refer to the same instance, and ids added later
            // through either one are seen by both.
            myInvalidationIds = new MyInvalidationIds();
            MY_INVALIDATION_IDS_HOLDER.set(myInvalidationIds);
            CustomProperties transactionCache = TransactionCache.get();
            // The instance is stored in the transaction cache under this class name with the fixed
            // key "1", which ties it to the current transaction's scope. Any other code that
            // stores under the same class name and key would replace it.
            transactionCache.put(CLASS_NAME, "1", myInvalidationIds);
        }
        return myInvalidationIds;
    }

    /**
     * The size of the result, in kilobytes, that exceeds which
     * the result obtained from the services is not stored and
     * cached. The value is always 8KB.
     */
    private static int getResultSizeThreshold() {
        // The configuration name is formed by appending "/defaultResultSizeThreshold" to the
        // dynamic cache configuration name.
        final String DEFAULT_RESULT_SIZE_THRESHOLD_CONFIG =
            CacheControlParams.getDynamicCacheConfigName() + "/defaultResultSizeThreshold";
        final String DEFAULT_DEFAULT_RESULT_SIZE_THRESHOLD = "8";
        final String DEFAULT_RESULT_SIZE_THRESHOLD = "8";
        int resultSizeThreshold = -1;
        try {
            // Integer.valueOf parses the text as a base-10 int. For "8" the result is 8.
            resultSizeThreshold = Integer.valueOf(DEFAULT_RESULT_SIZE_THRESHOLD);
        } catch (NumberFormatException ex) {
            resultSizeThreshold = Integer.valueOf(DEFAULT_RESULT_SIZE_THRESHOLD);
        }
        return resultSizeThreshold;
    }

    /**
     * This flag is read once, when the class loads. A configuration change after that has no
     * effect until the class is loaded again.
     */
    private static final boolean REDUCE_INVALIDATION_IDS = CacheControlParams.isReduceInvalidationIdsGloballyEnabled();

    /**
     * The threshold is computed once, at class load, and is kept as a count of kilobytes. With the
     * value 8, a result larger than 8 KB, which is 8 × 1024 = 8192 bytes, is not stored.
     */
    private static final int RESULT_SIZE_THRESHOLD = getResultSizeThreshold();

    /**
     * This is true only when the configured duration is negative. A duration of zero or any
     * positive number of seconds makes it false. It is read once, when the class loads.
     */
    private static final boolean WAIT_FOR_INVALIDATION_TO_COMPLETE =
        0 > CacheControlParams.getDynamicInvalidationDurationSeconds();

    /**
     * The set of names of tables that should not be used for
     * implicit invalidations nor implicit predicates.
     */
    private static final Set SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES = myGetNotImplicitlyCacheableTableNames();

    /**
     * This method builds a mutable set of upper-case names. HashSet lookups are case sensitive, so
     * callers must compare names in upper case for a match. Adding a name twice has no effect.
     */
    private static Set myGetNotImplicitlyCacheableTableNames() {
        // A raw Set is used, so elements are plain Objects. Anything added from the caches
        // container must be a String for lookups by table name to match.
        final Set setNotImplicitlyCacheableTableNames = new HashSet();
        /*
         * ===================================================
         * Data in all of these tables is dynamic.
         * None of the following services need to be cached.
         * Furthermore, predicates are insufficient for
         * invalidation.
         * ===================================================
         */
        setNotImplicitlyCacheableTableNames.add("AUCPAYINFO");
        setNotImplicitlyCacheableTableNames.add("AUCTDESC");
        setNotImplicitlyCacheableTableNames.add("AUCTION");
        setNotImplicitlyCacheableTableNames.add("AUCTIONLOG");
        setNotImplicitlyCacheableTableNames.add("AUCTSTRREL");
        setNotImplicitlyCacheableTableNames.add("AUTOBID");
        setNotImplicitlyCacheableTableNames.add("AUCTBIDVW");
        setNotImplicitlyCacheableTableNames.add("AUCTVIEW");
        setNotImplicitlyCacheableTableNames.add("BID");
        setNotImplicitlyCacheableTableNames.add("BIDLOG");
        setNotImplicitlyCacheableTableNames.add("BIDORDRREL");
        setNotImplicitlyCacheableTableNames.add("BIDPAYMENT");
        setNotImplicitlyCacheableTableNames.add("BKORDALLOC");
        setNotImplicitlyCacheableTableNames.add("BKORDITEM");
        setNotImplicitlyCacheableTableNames.add("BUACCTDET");
        setNotImplicitlyCacheableTableNames.add("BUADDR");
        setNotImplicitlyCacheableTableNames.add("BUCONT");
        setNotImplicitlyCacheableTableNames.add("BUSAUDIT");
        setNotImplicitlyCacheableTableNames.add("BUSEVENT");
        setNotImplicitlyCacheableTableNames.add("BUYERPO");
        setNotImplicitlyCacheableTableNames.add("BIDPAYSUM");
        setNotImplicitlyCacheableTableNames.add("CACHEIVL");
        setNotImplicitlyCacheableTableNames.add("CALADJUST");
        setNotImplicitlyCacheableTableNames.add("CCOMMENT");
        setNotImplicitlyCacheableTableNames.add("CERT_X509");
        setNotImplicitlyCacheableTableNames.add("CIITEMLIST");
        setNotImplicitlyCacheableTableNames.add("CLEANCONF");
        setNotImplicitlyCacheableTableNames.add("CMFILE");
        setNotImplicitlyCacheableTableNames.add("CMFILEDIR");
        setNotImplicitlyCacheableTableNames.add("CMFTASK");
        setNotImplicitlyCacheableTableNames.add("CMFTASKDSC");
        setNotImplicitlyCacheableTableNames.add("CMFTASKGRP");
        setNotImplicitlyCacheableTableNames.add("CMFTGCMT");
        setNotImplicitlyCacheableTableNames.add("CMFTGDSC");
        setNotImplicitlyCacheableTableNames.add("CMFTGTSKREL");
        setNotImplicitlyCacheableTableNames.add("CMFTSKMBREL");
        setNotImplicitlyCacheableTableNames.add("CMFWKSPC");
        setNotImplicitlyCacheableTableNames.add("CMFWKSPCDSC");
        setNotImplicitlyCacheableTableNames.add("CMFWSTGREL");
        setNotImplicitlyCacheableTableNames.add("CMLARGEFILE");
        setNotImplicitlyCacheableTableNames.add("CMMETADATA");
        setNotImplicitlyCacheableTableNames.add("CMSMALLFILE");
        setNotImplicitlyCacheableTableNames.add("CMWORKSPACE");
        setNotImplicitlyCacheableTableNames.add("CMWSSCHEMA");
        setNotImplicitlyCacheableTableNames.add("COLLABWS");
        setNotImplicitlyCacheableTableNames.add("CPENDORDER");
        setNotImplicitlyCacheableTableNames.add("CPGNLOG");
        setNotImplicitlyCacheableTableNames.add("CPGNSTATS");
        setNotImplicitlyCacheableTableNames.add("CREDITLINE");
        setNotImplicitlyCacheableTableNames.add("CTXDATA");
        setNotImplicitlyCacheableTableNames.add("CTXMGMT");
        setNotImplicitlyCacheableTableNames.add("CWMEMBER");
        setNotImplicitlyCacheableTableNames.add("DMACTATTR");
        setNotImplicitlyCacheableTableNames.add("DMELESTATS");
        setNotImplicitlyCacheableTableNames.add("DMEMSPOTSTATS");
        setNotImplicitlyCacheableTableNames.add("DMEXPLOG");
        setNotImplicitlyCacheableTableNames.add("DMEXPSTATS");
        setNotImplicitlyCacheableTableNames.add("DMMBRGRPPZN");
        setNotImplicitlyCacheableTableNames.add("DMTRIGSND");
        setNotImplicitlyCacheableTableNames.add("DMUSERBHVR");
        setNotImplicitlyCacheableTableNames.add("ECEOUT");
        setNotImplicitlyCacheableTableNames.add("ECETMPT");
        setNotImplicitlyCacheableTableNames.add("ECTPTITM");
        setNotImplicitlyCacheableTableNames.add("EDPATMPAY");
        setNotImplicitlyCacheableTableNames.add("EDPATMREF");
        setNotImplicitlyCacheableTableNames.add("EDPORDER");
        setNotImplicitlyCacheableTableNames.add("EDPPAYHIST");
        setNotImplicitlyCacheableTableNames.add("EDPPAYINST");
        setNotImplicitlyCacheableTableNames.add("EDPREFINST");
        setNotImplicitlyCacheableTableNames.add("EDPRELEASE");
        setNotImplicitlyCacheableTableNames.add("EDPRELHIST");
        setNotImplicitlyCacheableTableNames.add("EDPRMA");
        setNotImplicitlyCacheableTableNames.add("EMLBADADDR");
        setNotImplicitlyCacheableTableNames.add("EMLBOUNCED");
        setNotImplicitlyCacheableTableNames.add("EMLRCPTS");
        setNotImplicitlyCacheableTableNames.add("EMLRPTEVTS");
        setNotImplicitlyCacheableTableNames.add("EMLUSRRECV");
        setNotImplicitlyCacheableTableNames.add("EXCHORDERS");
        setNotImplicitlyCacheableTableNames.add("EXPLOG");
        setNotImplicitlyCacheableTableNames.add("EXPRESULT");
        setNotImplicitlyCacheableTableNames.add("EXPSTATS");
        setNotImplicitlyCacheableTableNames.add("FILEUPLOAD");
        setNotImplicitlyCacheableTableNames.add("FLCOMPOSE");
        setNotImplicitlyCacheableTableNames.add("FLDOMNDESC");
        setNotImplicitlyCacheableTableNames.add("FLINSTANCE");
        setNotImplicitlyCacheableTableNames.add("FLOW");
        setNotImplicitlyCacheableTableNames.add("FLOWADMIN");
        setNotImplicitlyCacheableTableNames.add("FLOWDESC");
        setNotImplicitlyCacheableTableNames.add("FLOWDOMAIN");
        setNotImplicitlyCacheableTableNames.add("FLOWTYPE");
        setNotImplicitlyCacheableTableNames.add("FLSTATEDCT");
        setNotImplicitlyCacheableTableNames.add("FLSTATEGP");
        setNotImplicitlyCacheableTableNames.add("FLSTATEREL");
        setNotImplicitlyCacheableTableNames.add("FLSTDCTDSC");
        setNotImplicitlyCacheableTableNames.add("FLSTGPDSC");
        setNotImplicitlyCacheableTableNames.add("FLTRANSDSC");
        setNotImplicitlyCacheableTableNames.add("FLTRANSITN");
        setNotImplicitlyCacheableTableNames.add("FLTYPEDESC");
        setNotImplicitlyCacheableTableNames.add("FORUM");
        setNotImplicitlyCacheableTableNames.add("FORUMMSG");
        setNotImplicitlyCacheableTableNames.add("GRADDR");
        setNotImplicitlyCacheableTableNames.add("GRANNHIST");
        setNotImplicitlyCacheableTableNames.add("GREMLLIST");
        setNotImplicitlyCacheableTableNames.add("GREVTRMDLG");
        setNotImplicitlyCacheableTableNames.add("GRGFTITM");
        setNotImplicitlyCacheableTableNames.add("GRGFTREG");
        setNotImplicitlyCacheableTableNames.add("GRPERATTR");
        setNotImplicitlyCacheableTableNames.add("GRPURREC");
        setNotImplicitlyCacheableTableNames.add("GRRGSTRNT");
        setNotImplicitlyCacheableTableNames.add("GRUSERAUTH");
        setNotImplicitlyCacheableTableNames.add("HISTOATTR");
        setNotImplicitlyCacheableTableNames.add("HISTOFREQ");
        setNotImplicitlyCacheableTableNames.add("HISTONVP");
        setNotImplicitlyCacheableTableNames.add("HMBITEMS");
        setNotImplicitlyCacheableTableNames.add("ICCNCPTLNK");
        setNotImplicitlyCacheableTableNames.add("ICCONSTRNT");
        setNotImplicitlyCacheableTableNames.add("ICCONSTVAL");
        setNotImplicitlyCacheableTableNames.add("ICDATAREG");
        setNotImplicitlyCacheableTableNames.add("ICDEWIDREG");
        setNotImplicitlyCacheableTableNames.add("ICEXPLDESC");
        setNotImplicitlyCacheableTableNames.add("ICEXPLFEAT");
        setNotImplicitlyCacheableTableNames.add("ICFEATPROP");
        setNotImplicitlyCacheableTableNames.add("ICKNOWDESC");
        setNotImplicitlyCacheableTableNames.add("ICKNOWLEDG");
        setNotImplicitlyCacheableTableNames.add("ICMERDESC");
        setNotImplicitlyCacheableTableNames.add("ICMERTREE");
        setNotImplicitlyCacheableTableNames.add("ICMETAFEAT");
        setNotImplicitlyCacheableTableNames.add("ICMETAPHOR");
        setNotImplicitlyCacheableTableNames.add("ICMETAPROP");
        setNotImplicitlyCacheableTableNames.add("ICMETAREG");
        setNotImplicitlyCacheableTableNames.add("ICMREGDESC");
        setNotImplicitlyCacheableTableNames.add("ICROOTCAT");
        setNotImplicitlyCacheableTableNames.add("ICTPRICES");
        setNotImplicitlyCacheableTableNames.add("IITEM");
        setNotImplicitlyCacheableTableNames.add("IITEMLIST");
        setNotImplicitlyCacheableTableNames.add("INIRULEVAL");
        setNotImplicitlyCacheableTableNames.add("INVADJUST");
        setNotImplicitlyCacheableTableNames.add("INVAVL");
        setNotImplicitlyCacheableTableNames.add("INVENTORY");
        setNotImplicitlyCacheableTableNames.add("INVOICE");
        setNotImplicitlyCacheableTableNames.add("INVRESERVE");
        setNotImplicitlyCacheableTableNames.add("ITEMFFMCTR");
        setNotImplicitlyCacheableTableNames.add("INVITMVW");
        setNotImplicitlyCacheableTableNames.add("INVSTFFMVW");
        setNotImplicitlyCacheableTableNames.add("INVSTVW");
        setNotImplicitlyCacheableTableNames.add("KEYS");
        setNotImplicitlyCacheableTableNames.add("LPOPURAMT");
        setNotImplicitlyCacheableTableNames.add("MANIFEST");
        setNotImplicitlyCacheableTableNames.add("MBINFO");
        setNotImplicitlyCacheableTableNames.add("MBRATTR");
        setNotImplicitlyCacheableTableNames.add("MBRATTRVAL");
        setNotImplicitlyCacheableTableNames.add("MBRVIEWPRF");
        setNotImplicitlyCacheableTableNames.add("MEMBRAUCT");
        setNotImplicitlyCacheableTableNames.add("MERPROFILE");
        setNotImplicitlyCacheableTableNames.add("MESSAGE");
        setNotImplicitlyCacheableTableNames.add("EMLPROMO");
        setNotImplicitlyCacheableTableNames.add("MGPCONDELE");
        setNotImplicitlyCacheableTableNames.add("MGPCONDELENVP");
        setNotImplicitlyCacheableTableNames.add("MGPTRDPSCN");
        setNotImplicitlyCacheableTableNames.add("MLTIME");
        setNotImplicitlyCacheableTableNames.add("MOPICONFIG");
        setNotImplicitlyCacheableTableNames.add("MSGARCHIVE");
        setNotImplicitlyCacheableTableNames.add("MSGMEMREL");
        setNotImplicitlyCacheableTableNames.add("MSGSTORE");
        setNotImplicitlyCacheableTableNames.add("MSALESVW");
        setNotImplicitlyCacheableTableNames.add("MSGCOUNTVW");
        setNotImplicitlyCacheableTableNames.add("MSGVIEW");
        setNotImplicitlyCacheableTableNames.add("MUSRTRVW");
        setNotImplicitlyCacheableTableNames.add("NOTIFY");
        setNotImplicitlyCacheableTableNames.add("NSLOG");
        setNotImplicitlyCacheableTableNames.add("OIBTB");
        setNotImplicitlyCacheableTableNames.add("OICOMPLIST");
        setNotImplicitlyCacheableTableNames.add("OICOMPREL");
        setNotImplicitlyCacheableTableNames.add("ONLOG");
        setNotImplicitlyCacheableTableNames.add("ONQUEUE");
        setNotImplicitlyCacheableTableNames.add("ONSLOG");
        setNotImplicitlyCacheableTableNames.add("ORCOMMENT");
        setNotImplicitlyCacheableTableNames.add("ORCPMAP");
        setNotImplicitlyCacheableTableNames.add("ORDADJDSC");
        setNotImplicitlyCacheableTableNames.add("ORDADJTXEX");
        setNotImplicitlyCacheableTableNames.add("ORDADJUST");
        setNotImplicitlyCacheableTableNames.add("ORDBTB");
        setNotImplicitlyCacheableTableNames.add("ORDCALCD");
        setNotImplicitlyCacheableTableNames.add("ORDERBLK");
        setNotImplicitlyCacheableTableNames.add("ORDERHIST");
        setNotImplicitlyCacheableTableNames.add("ORDERITEMGIFT");
        setNotImplicitlyCacheableTableNames.add("ORDERITEMS");
        setNotImplicitlyCacheableTableNames.add("ORDERMGP");
        setNotImplicitlyCacheableTableNames.add("ORDERMSG");
        setNotImplicitlyCacheableTableNames.add("ORDERS");
        setNotImplicitlyCacheableTableNames.add("ORDERTMPL");
        setNotImplicitlyCacheableTableNames.add("ORDIADJUST");
        setNotImplicitlyCacheableTableNames.add("ORDICALCD");
        setNotImplicitlyCacheableTableNames.add("ORDIMEEXTN");
        setNotImplicitlyCacheableTableNames.add("ORDIOFFER");
        setNotImplicitlyCacheableTableNames.add("ORDIPROF");
        setNotImplicitlyCacheableTableNames.add("ORDISTAT");
        setNotImplicitlyCacheableTableNames.add("ORDITAX");
        setNotImplicitlyCacheableTableNames.add("ORDITEMCONF");
        setNotImplicitlyCacheableTableNames.add("ORDITPROMOCD");
        setNotImplicitlyCacheableTableNames.add("ORDITRD");
        setNotImplicitlyCacheableTableNames.add("ORDMEEXTN");
        setNotImplicitlyCacheableTableNames.add("ORDOPTIONS");
        setNotImplicitlyCacheableTableNames.add("ORDPAYINFO");
        setNotImplicitlyCacheableTableNames.add("ORDPAYMTHD");
        setNotImplicitlyCacheableTableNames.add("ORDPICKHST");
        setNotImplicitlyCacheableTableNames.add("ORDPROMOCD");
        setNotImplicitlyCacheableTableNames.add("ORDQUOTREL");
        setNotImplicitlyCacheableTableNames.add("ORDRELEASE");
        setNotImplicitlyCacheableTableNames.add("ORDRLSTTLS");
        setNotImplicitlyCacheableTableNames.add("ORDSHIPHST");
        setNotImplicitlyCacheableTableNames.add("ORDSTAT");
        setNotImplicitlyCacheableTableNames.add("ORDTAX");
        setNotImplicitlyCacheableTableNames.add("ORDUSERS");
        setNotImplicitlyCacheableTableNames.add("PAREQINFO");
        setNotImplicitlyCacheableTableNames.add("PARTICIPNT");
        setNotImplicitlyCacheableTableNames.add("PASTATS");
        setNotImplicitlyCacheableTableNames.add("PATTRVALUE");
        setNotImplicitlyCacheableTableNames.add("PAYMTHD");
        setNotImplicitlyCacheableTableNames.add("PAYMTHDDSC");
        setNotImplicitlyCacheableTableNames.add("PAYMTHDSUP");
        setNotImplicitlyCacheableTableNames.add("PAYSTATUS");
        setNotImplicitlyCacheableTableNames.add("PAYSUMMARY");
        setNotImplicitlyCacheableTableNames.add("PAYSYNCH");
        setNotImplicitlyCacheableTableNames.add("PCSTATS");
        setNotImplicitlyCacheableTableNames.add("PESTATS");
        setNotImplicitlyCacheableTableNames.add("PICKBATCH");
        setNotImplicitlyCacheableTableNames.add("PKGITEMREL");
        setNotImplicitlyCacheableTableNames.add("PPCBATCH");
        setNotImplicitlyCacheableTableNames.add("PPCCREDIT");
        setNotImplicitlyCacheableTableNames.add("PPCEXTDATA");
        setNotImplicitlyCacheableTableNames.add("PPCPAYINST");
        setNotImplicitlyCacheableTableNames.add("PPCPAYMENT");
        setNotImplicitlyCacheableTableNames.add("PPCPAYTRAN");
        setNotImplicitlyCacheableTableNames.add("PROCMSGVW");
        setNotImplicitlyCacheableTableNames.add("PVCBINDING");
        setNotImplicitlyCacheableTableNames.add("PVCBUFFER");
        setNotImplicitlyCacheableTableNames.add("PVCSESSION");
        setNotImplicitlyCacheableTableNames.add("PX_COUPON");
        setNotImplicitlyCacheableTableNames.add("PX_PROMOAUDIT");
        setNotImplicitlyCacheableTableNames.add("PX_RWDOPTION");
        setNotImplicitlyCacheableTableNames.add("PX_USAGE");
        setNotImplicitlyCacheableTableNames.add("PRATRSTATR");
        setNotImplicitlyCacheableTableNames.add("PRCEOFFPRD");
        setNotImplicitlyCacheableTableNames.add("PRCOFFRPRC");
        setNotImplicitlyCacheableTableNames.add("PRDATRAVAL");
        setNotImplicitlyCacheableTableNames.add("PRODATR");
        setNotImplicitlyCacheableTableNames.add("QUEUECSR");
        setNotImplicitlyCacheableTableNames.add("SCHORDERS");
        setNotImplicitlyCacheableTableNames.add("SHIPINFO");
        setNotImplicitlyCacheableTableNames.add("SUBSCRIPTION");
        setNotImplicitlyCacheableTableNames.add("SUBSCRSCHJOBS");
        setNotImplicitlyCacheableTableNames.add("SUBSCRSUSPEND");
        setNotImplicitlyCacheableTableNames.add("WALLET");
        setNotImplicitlyCacheableTableNames.add("WALLETITEM");
        /*
         * ===================================================
         * Add those words with a special meaning to the database.
         * ===================================================
         */
        setNotImplicitlyCacheableTableNames.add("CURRENT");
        setNotImplicitlyCacheableTableNames.add("TIMESTAMP");
        setNotImplicitlyCacheableTableNames.add("SYSDATE");

        /*
         * ====================================================
         * Add into the set any table names registered with
         * the caches container.
         * ====================================================
         */
        if (CachesContainer.getNotImplicitlyCacheableTableNames() != null) {
            // Names registered with the caches container are copied in only at the moment this
            // class initializes. Names registered after that are not added. If the container
            // returns null, the set keeps only the names listed above.
            setNotImplicitlyCacheableTableNames.addAll(CachesContainer.getNotImplicitlyCacheableTableNames());
        }
        // The returned set is mutable and is shared through a static final field. Modifying it
        // later changes the rules for every thread.
        return setNotImplicitlyCacheableTableNames;
    }

    /**
     * The set of names of tables that should not be used for
     * automatic invalidations.
     */
    private static final Set SET_NOT_AUTO_CACHEABLE_TABLE_NAMES = myGetNotAutoCacheableTableNames();
}
