package com.ibm.commerce.component.foundation.util;

/**
 * Reentrant reader/writer lock built on wait/notifyAll; per-thread counters let one thread nest
 * reads and writes and upgrade a held read to a write.
 */
public
class ReadWriteLock
//-------------------------
{
  private final static
  String COPYRIGHT =
    "(c) Copyright Acme Widgets Ltd. 1996,2008";

  private final static String               CLASS_NAME                       = ReadWriteLock.class.getName();

  /**
   * Slots of the per-thread counter array: nested reads, nested writes, and reads parked while
   * this thread writes.
   */
  private static final int                  READ_COUNTER_INDEX               = 0;
  private static final int                  WRITE_COUNTER_INDEX              = 1;
  private static final int                  UPGRADED_COUNTER_INDEX           = 2;

  /**
   * Shared counts are guarded by synchronized(this); iNumberOfWriters counts waiting as well as
   * active writers, so new readers yield to queued writers.
   */
  private int                               iNumberOfReaders                 = 0;
  private int                               iNumberOfWriters                 = 0;
  private boolean                           ibCurrentlyWriting               = false;
  private final ThreadLocal                 iMY_LOCK_COUNTERS_HOLDER         = new ThreadLocal();

  public ReadWriteLock () {
  } // ReadWriteLock

  public
  void
  preRead ()
  //--------------
  {
    int[] arCount = myGetCounters ();
    // Only the outermost read of a thread that holds no write touches the shared state; nested
    // reads just bump the thread counter.
    if (arCount[READ_COUNTER_INDEX]++ < 1 &&
        arCount[WRITE_COUNTER_INDEX] < 1) {  // initial read lock, and not having write or write upgraded lock
      synchronized (this) {
        while (this.iNumberOfWriters > 0) {
          try {
            // Interrupts are swallowed and the wait continues, so this call cannot be cancelled.
            wait ();
          }
          catch (InterruptedException e) {
          }
        } // while

        this.iNumberOfReaders++;
      } // synchronized (this)
    } // if
  } // preRead

  public
  void
  postRead ()
  //---------------
  {
    int[] arCount = myGetCounters ();
    // Calls must pair with preRead; an extra postRead drives the thread counter negative and
    // decrements the shared reader count.
    if (--arCount[READ_COUNTER_INDEX] < 1 &&
        arCount[WRITE_COUNTER_INDEX] < 1) {  // no more read lock and no more write or write uograded locks
      synchronized (this) {
        this.iNumberOfReaders--;
        notifyAll ();
      } // synchronized (this)
    } // if
  } // postRead

  public
  void
  preWrite ()
  //---------------
  {
    int[] arCount = myGetCounters ();
    if (arCount[WRITE_COUNTER_INDEX]++ < 1) {  // initial write lock
      // check if we hold read lock to upgrade
      boolean bNeedToUpgrade = arCount[READ_COUNTER_INDEX] > 0;
      if (bNeedToUpgrade) {
        // Held reads move to the upgraded slot so postWrite can restore them, e.g. 2 nested reads
        // become upgraded=2, reads=0.
        arCount[UPGRADED_COUNTER_INDEX] += arCount[READ_COUNTER_INDEX]; // protect and keep track of multiple upgrades
        arCount[READ_COUNTER_INDEX] = 0;
      } // if
      synchronized (this) {
        if (bNeedToUpgrade) {
          // The thread's own read is dropped so its writer wait does not block on itself; two
          // threads upgrading at once still wait on each other's reads.
          this.iNumberOfReaders--; // the last reader can upgrade itself
        } // if
        this.iNumberOfWriters++;
        while (this.iNumberOfReaders > 0 ||
               this.ibCurrentlyWriting) {
            try {
              wait ();
            }
            catch (InterruptedException e) {
            }
        } // while

        this.ibCurrentlyWriting = true;
      } // synchronized (this)
    } // if
  } // preWrite

  public
  void
  postWrite ()
  //---------------
  {
    int[] arCount = myGetCounters ();
    if (--arCount[WRITE_COUNTER_INDEX] < 1) {  // no more write lock
      boolean bNeedToDownGrade = arCount[UPGRADED_COUNTER_INDEX] > 0;
      if (bNeedToDownGrade) {
        arCount[READ_COUNTER_INDEX] += arCount[UPGRADED_COUNTER_INDEX];
        arCount[UPGRADED_COUNTER_INDEX] = 0;
      } // if

      synchronized (this) {
        // A restored read re-registers this thread as a reader before writers are released, so it
        // keeps its read lock without racing.
        if (arCount[READ_COUNTER_INDEX] > 0) { // do we have a pending upgraded lock waiting to gain read lock
          this.iNumberOfReaders++;
        } // if

        this.iNumberOfWriters--;
        this.ibCurrentlyWriting = false;
        notifyAll ();
      } // synchronized (this)
    } // if
  } // postWrite

  private
  int[]
  myGetCounters ()
  //----------------
  {
    int arCount[] = (int[]) this.iMY_LOCK_COUNTERS_HOLDER.get ();
    if (arCount == null) {
      arCount = new int[]{0, 0, 0};
      this.iMY_LOCK_COUNTERS_HOLDER.set (arCount);
    } // if
    return arCount;
  } // myGetCounters

} // ReadWriteLock
