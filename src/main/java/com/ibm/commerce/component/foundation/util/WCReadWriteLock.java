/*
 * A counted read/write lock that runs a ReadWriteLock, a ReentrantReadWriteLock, both or neither,
 * as chosen by configuration read lazily from WcsApp.configProperties. Each thread keeps its own
 * read, write and upgraded counters, so only its outermost preRead or preWrite locks and only the
 * matching outermost postRead or postWrite unlocks. A write taken while holding reads releases the
 * read lock and parks the read count as upgraded; the count and the read lock are restored by
 * postWrite. ReentrantReadWriteLock acquisition retries with doubling timeouts and, after the last
 * one, switches every caller to a fresh lock. Calls must be paired on the same thread.
 */
package com.ibm.commerce.component.foundation.util;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public final
class WCReadWriteLock
//---------------------------
{
  private final static
  String COPYRIGHT =
    "(c) Copyright Acme Widgets Ltd. 1996,2008";

  private final static String               CLASS_NAME                       = WCReadWriteLock.class.getName();
  private final static Logger               LOGGER                           = LoggingHelper.getLogger (WCReadWriteLock.class);

  private static final int                  READ_COUNTER_INDEX               = 0;
  private static final int                  WRITE_COUNTER_INDEX              = 1;
  private static final int                  UPGRADED_COUNTER_INDEX           = 2;

  private static final int                  COUNTERS_INDEX                   = 0;
  private static final int                  LOCK_INDEX                       = 1;

  /**
   * Falls back to the default both while the configuration is not loaded and when the configured
   * text is not an integer, for example "abc".
   */
  private static int
  myGetIntegerConfigValue (String astrConfigName, int aDefaultValue)
  //---------------------------------------------------------------
  {
    final String VALUE_LOCAL =
      (WcsApp.configProperties == null) ?
        String.valueOf (aDefaultValue) :
        WcsApp.configProperties.getValue (astrConfigName, String.valueOf (aDefaultValue));
    int value;
    try {
      value = Integer.valueOf (VALUE_LOCAL);
    }
    catch (NumberFormatException ex) {
      value = aDefaultValue;
    }

    return value;
  } // myGetIntegerConfigValue

  private static
  boolean
  myGetBooleanConfigValue (String astrConfigName, boolean abDefaultValue)
  //---------------------------------------------------------------
  {
    final String VALUE_LOCAL =
      (WcsApp.configProperties == null) ?
        String.valueOf (abDefaultValue) :
        WcsApp.configProperties.getValue (astrConfigName, String.valueOf (abDefaultValue));
    // Boolean.valueOf gives true only for "true" in any case, so a configured "yes" or "1" yields
    // false, not the default.
    return Boolean.valueOf (VALUE_LOCAL);
  } // myGetBooleanConfigValue

  /**
   * Stays false until WcsApp.configProperties exists, so each getter below keeps calling myTryInit
   * and the defaults stay in force until then.
   */
  private static boolean sWCSAPP_INITIALIZED = false;
  private static boolean sUSE_V6 = false;
  private static boolean sUSE_V7 = true;
  private static int     sMIN_LOCK_WAIT_TIMEOUT_MILLIS = 200;
  private static int     sMAX_LOCK_WAIT_TIMEOUT_MILLIS = 25600;

  /**
   * Synchronized so that concurrent first uses don't interleave the assignments. While no
   * configuration is loaded, each value is re-read with its current value as the default, so it is
   * left unchanged.
   */
  private static final synchronized
  boolean
  myTryInit ()
  //----------
  {
    boolean bInitialized = (sWCSAPP_INITIALIZED = WcsApp.configProperties != null);
    sUSE_V6 = myGetBooleanConfigValue(CLASS_NAME + "/useV6Lock", sUSE_V6);
    sUSE_V7 = myGetBooleanConfigValue(CLASS_NAME + "/useV7Lock", sUSE_V7);

    sMIN_LOCK_WAIT_TIMEOUT_MILLIS =
      myGetIntegerConfigValue (CLASS_NAME + "/minLockWaitTimeoutMillis", sMIN_LOCK_WAIT_TIMEOUT_MILLIS);
    sMAX_LOCK_WAIT_TIMEOUT_MILLIS =
      myGetIntegerConfigValue (CLASS_NAME + "/maxLockWaitTimeoutMillis", sMAX_LOCK_WAIT_TIMEOUT_MILLIS);

    return bInitialized;
  } // myTryInit

  private static
  final
  boolean
  myGetUseV6 ()
  //-----------
  {
    // The flag is checked without locking; a race can only make myTryInit run again and re-read
    // the same properties.
    if (!sWCSAPP_INITIALIZED) {
      myTryInit ();
    } // if

    return sUSE_V6;
  } // myGetUseV6

  private static
  final
  boolean
  myGetUseV7 ()
  //--------------
  {
    if (!sWCSAPP_INITIALIZED) {
      myTryInit ();
    } // if

    return sUSE_V7;
  } // myGetUseV7

  private static
  final
  int
  myGetMinTimeout ()
  //-----------------------------
  {
    if (!sWCSAPP_INITIALIZED) {
      myTryInit ();
    } // if

    return sMIN_LOCK_WAIT_TIMEOUT_MILLIS;
  } // myGetMinTimeout

  private static
  final
  int
  myGetMaxTimeout ()
  //-----------------
  {
    if (!sWCSAPP_INITIALIZED) {
      myTryInit ();
    } // if

    return sMAX_LOCK_WAIT_TIMEOUT_MILLIS;
  } // myGetMaxTimeout

  /**
   * The choice of locks is fixed per instance when it is constructed. If both flags are false, no
   * lock is created and every pre and post call does nothing.
   */
  private ReadWriteLock                     iLockV6                          =  myGetUseV6 () ? new ReadWriteLock () : null;
  private boolean                           bUseV7                           =  myGetUseV7 ();
  /**
   * Not final because myLockReadLock and myLockWriteLock may replace it with a fresh lock; it is
   * read and written only through the synchronized getMyLock and setMyLock.
   */
  private ReentrantReadWriteLock            iLockV7                          =  bUseV7        ? new ReentrantReadWriteLock () :
                                                                                                null;
  /**
   * Per-thread record from myGetData: slot 0 holds the int[3] counters and slot 1 the exact lock
   * instance this thread locked. Unlocking goes through slot 1 because iLockV7 may have been
   * replaced in the meantime.
   */
  private final ThreadLocal                 iMY_DATA_HOLDER                  =  bUseV7        ? new ThreadLocal () : null;

  public WCReadWriteLock () {
  } // WCReadWriteLock

  public
  void
  preRead ()
  //--------------
  {
    // The ReadWriteLock is taken before the ReentrantReadWriteLock here and released before it in
    // postRead, so both follow the same per-thread counting.
    if (this.iLockV6 != null) {
      this.iLockV6.preRead ();
    } // if

    if (this.bUseV7) {
      Object[] arData        = myGetData ();
      int[]    arCount       = (int[]) arData[COUNTERS_INDEX];
      boolean  bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);

      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "preRead", (this + " arCount=" + wrapArrays (Arrays.asList (arCount))));
      } // if

      // Post-increment tests the old count. The first preRead sees 0 and locks, leaving 1; a
      // nested call sees 1 and only counts. While the thread holds a write, reads are only
      // counted, because the write lock already excludes everyone else.
      if (arCount[READ_COUNTER_INDEX]++ < 1 &&
          arCount[WRITE_COUNTER_INDEX] < 1) {  // initial read lock, and not having write or write upgraded lock
        ReentrantReadWriteLock lockV7 = myLockReadLock ();
        arData[LOCK_INDEX] = lockV7;
      } // if
    } // if
  } // preRead

  public
  void
  postRead ()
  //---------------
  {
    if (this.iLockV6 != null) {
      this.iLockV6.postRead ();
    } // if

    if (this.bUseV7) {
      Object[] arData        = myGetData ();
      int[]    arCount       = (int[]) arData[COUNTERS_INDEX];
      boolean  bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);

      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "postRead", (this + " arCount=" + wrapArrays (Arrays.asList (arCount))));
      } // if

      // Pre-decrement makes the call that takes the count from 1 to 0 release the lock. Counts
      // only change while a write is held, because the read lock was given up when the write
      // began.
      if (--arCount[READ_COUNTER_INDEX] < 1 &&
          arCount[WRITE_COUNTER_INDEX] < 1) {  // no more read lock and no more write or write uograded locks
        ReentrantReadWriteLock lockedLock = (ReentrantReadWriteLock) arData[LOCK_INDEX];
        lockedLock.readLock ().unlock ();
        arData[LOCK_INDEX] = null;
      } // if
    } // if
  } // postRead

  public
  void
  preWrite ()
  //---------------
  {
    if (this.iLockV6 != null) {
      this.iLockV6.preWrite ();
    } // if

    if (this.bUseV7) {
      Object[] arData        = myGetData ();
      int[]    arCount       = (int[]) arData[COUNTERS_INDEX];
      boolean  bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);

      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "preWrite", (this + " arCount=" + wrapArrays (Arrays.asList (arCount))));
      } // if

      if (arCount[WRITE_COUNTER_INDEX]++ < 1) {  // initial write lock
        // check if we hold read lock to upgrade
        boolean bNeedToUpgrade = arCount[READ_COUNTER_INDEX] > 0;
        if (bNeedToUpgrade) {
          // Example: a thread holding 2 reads calls preWrite, leaving read 0 and upgraded 2, and
          // postWrite later turns this back into 2 reads.
          arCount[UPGRADED_COUNTER_INDEX] += arCount[READ_COUNTER_INDEX]; // protect and keep track of multiple upgrades
          arCount[READ_COUNTER_INDEX] = 0;
        } // if

        // Note read lock upgrade requires releasing the read lock first and then re-acquire it after acquireing the write lock
        // We don't use lock upgrading feature of V7 since it might deadlock and not prone to release read lock as single lock

        if (bNeedToUpgrade) {
          // This read lock must be released first, since a thread holding a read lock cannot get
          // the write lock of a ReentrantReadWriteLock. Another writer may therefore run between
          // this unlock and the write lock below.
          ReentrantReadWriteLock lockedLock = (ReentrantReadWriteLock) arData[LOCK_INDEX];
          lockedLock.readLock ().unlock ();
        } // if

        // Remembers the locked instance, which may be a fresh one rather than the one whose read
        // lock was just released.
        ReentrantReadWriteLock lockV7 = myLockWriteLock ();
        arData[LOCK_INDEX] = lockV7;
      } // if
    } // if
  } // preWrite

  public
  void
  postWrite ()
  //---------------
  {
    if (this.iLockV6 != null) {
      this.iLockV6.postWrite ();
    } // if

    if (this.bUseV7) {
      Object[] arData        = myGetData ();
      int[]    arCount       = (int[]) arData[COUNTERS_INDEX];
      boolean  bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);

      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "postWrite", (this + " arCount=" + wrapArrays (Arrays.asList (arCount))));
      } // if

      if (--arCount[WRITE_COUNTER_INDEX] < 1) {  // no more write lock
        boolean bNeedToDownGrade = arCount[UPGRADED_COUNTER_INDEX] > 0;
        if (bNeedToDownGrade) {
          arCount[READ_COUNTER_INDEX] += arCount[UPGRADED_COUNTER_INDEX];
          arCount[UPGRADED_COUNTER_INDEX] = 0;
        } // if

        ReentrantReadWriteLock lockedLock = (ReentrantReadWriteLock) arData[LOCK_INDEX];

        // The read lock is taken while the write lock is still held, which ReentrantReadWriteLock
        // permits as a downgrade, so no writer can get in before the restored reads resume.
        if (arCount[READ_COUNTER_INDEX] > 0) {
          lockedLock.readLock ().lock ();
        }
        else {
          // With no reads left, the thread holds nothing after the unlock below, so the record is
          // cleared.
          arData[LOCK_INDEX] = null;
        } // if

        lockedLock.writeLock ().unlock ();
      } // if
    } // if
  } // postWrite

  /**
   * Turns nested arrays and lists into lists whose toString shows their contents, for trace
   * output. Arrays.asList on the int[] counters gives a one-element list holding that array, which
   * the int[] branch expands, so it prints as [[1, 0, 0]]. Other element types, including other
   * primitive arrays, are kept as they are. Null input returns null.
   */
  public static final ArrayList wrapArrays (List aList) {
    ArrayList result = null;

    if (aList != null) {
      result = new ArrayList (aList.size());
      ListIterator iter = aList.listIterator ();
      while (iter.hasNext ()) {
        Object element = iter.next ();
        // Contain some array that must be wrapped
        if (element instanceof Object[]) {
          Object[] arElement = (Object[]) element;
          List listElement = Arrays.asList (arElement);
          element = wrapArrays (listElement);
        }
        else if (element instanceof List) {
          List listElement = (List) element;
          element = wrapArrays (listElement);
        }
        else if (element instanceof int[]) {
          int[] arElement = (int[]) element;
          final int len = arElement.length;
          List listElement = new ArrayList (len);
          for (int i = 0; i < len; ++i) {
            Integer nElement = arElement[i];
            listElement.add (nElement);
          } // for
          element = listElement;
        }
        else if (element instanceof long[]) {
          long[] arElement = (long[]) element;
          final int len = arElement.length;
          List listElement = new ArrayList (len);
          for (int i = 0; i < len; ++i) {
            Long nElement = arElement[i];
            listElement.add (nElement);
          } // for
          element = listElement;
        }
        else if (element instanceof short[]) {
          short[] arElement = (short[]) element;
          final int len = arElement.length;
          List listElement = new ArrayList (len);
          for (int i = 0; i < len; ++i) {
            Short nElement = arElement[i];
            listElement.add (nElement);
          } // for
          element = listElement;
        } // if

        result.add (element);
      } // while
    } // if

    return result;
  } // static wrapArrays

  private
  ReentrantReadWriteLock
  myLockReadLock ()
  //----------------
  {
    final boolean bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    ReentrantReadWriteLock lockV7 = getMyLock ();
    boolean bLocked = false;
    // With the defaults 200 and 25600 the loop waits 200, 400, 800, and so on up to 25600 ms: 8
    // attempts and 51000 ms in all. If the minimum is above the maximum, no attempt is made. An
    // interrupt only moves on to the next, longer wait.
    long minWaitMillis = myGetMinTimeout ();
    long maxWaitMillis = myGetMaxTimeout ();
    // exponential back-off
    for (long waitMillis = minWaitMillis; !bLocked && waitMillis <= maxWaitMillis; waitMillis *= 2L) {
      try {
        bLocked = lockV7.readLock ().tryLock (waitMillis, TimeUnit.MILLISECONDS);
        if (bTraceEnabled && !bLocked) {
          LOGGER.logp (Level.FINE, CLASS_NAME, "myLockReadLock", (this + " Timed out in " + waitMillis + " millseconds."));
        } // if
      }
      catch (InterruptedException ex) {
      }
    } // for

    // give up waiting and continue with a fresh lock
    if (!bLocked) {
      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "myLockReadLock", (this + "Unable to obtain read lock.  Creating new lock and proceeding."));
      } // if
      // Later callers get this new lock from getMyLock, so they no longer wait for threads still
      // holding the old one. Those threads release the old lock through the instance stored in
      // their own record.
      lockV7 = new ReentrantReadWriteLock ();
      lockV7.readLock ().lock (); // intentional don't tryLock to force proceeding
      setMyLock (lockV7);
    } // if
    return lockV7;
  } // myLockReadLock

  private
  ReentrantReadWriteLock
  myLockWriteLock ()
  //-----------------
  {
    final boolean bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    ReentrantReadWriteLock lockV7 = getMyLock ();
    boolean bLocked = false;
    long minWaitMillis = myGetMinTimeout ();
    long maxWaitMillis = myGetMaxTimeout ();
    // exponential back-off
    for (long waitMillis = minWaitMillis; !bLocked && waitMillis <= maxWaitMillis; waitMillis *= 2L) {
      try {
        // The write lock is waited for on the same doubling schedule as the read lock in
        // myLockReadLock.
        bLocked = lockV7.writeLock ().tryLock (waitMillis, TimeUnit.MILLISECONDS);
        if (bTraceEnabled && !bLocked) {
          LOGGER.logp (Level.FINE, CLASS_NAME, "myLockWriteLock", (this + " Timed out in " + waitMillis + " millseconds."));
        } // if
      }
      catch (InterruptedException ex) {
      }
    } // for

    // give up waiting and continue with a fresh lock
    if (!bLocked) {
      if (bTraceEnabled) {
        LOGGER.logp (Level.FINE, CLASS_NAME, "myLockWriteLock", (this + " Unable to obtain write lock.  Creating new lock and proceeding."));
      } // if
      // As for reads, the shared lock is replaced and this thread proceeds holding the write lock
      // of the new instance.
      lockV7 = new ReentrantReadWriteLock ();
      lockV7.writeLock ().lock (); // intentional don't tryLock to force proceeding
      setMyLock (lockV7);
    } // if

    return lockV7;
  } // myLockWriteLock

  private
  Object[]
  myGetData ()
  //--------------
  {
    // Created on a thread's first use with all counters zero and no lock held. It is only called
    // when bUseV7 is true, because the ThreadLocal is null otherwise.
    Object[] arData = (Object[]) this.iMY_DATA_HOLDER.get ();
    if (arData == null) {
      arData =
        new Object[]
          {
            new int[]
              {
                0,
                0,
                0
              },
            null
          };
      this.iMY_DATA_HOLDER.set (arData);
    } // if
    return arData;
  } // myGetData

  /**
   * Synchronized so that a lock installed by setMyLock on one thread is seen by getMyLock on the
   * others.
   */
  private synchronized
  ReentrantReadWriteLock
  getMyLock ()
  //----------------
  {
    return this.iLockV7;
  } // getMyLock

  private synchronized
  void
  setMyLock (ReentrantReadWriteLock aLock)
  //----------------------------------------
  {
    this.iLockV7 = aLock;
  } // setMyLock

} // WCReadWriteLock
