/*
 * One fixed-size ring segment of a lock-free queue. A single 64-bit state word is changed only by
 * compare-and-set and holds head, tail and flags. Producers call addLast and consumers call
 * pollFirst. When a segment fills, a caller freezes it and nextOrCreate links a successor of
 * double size, which resize fills from the frozen cells. A frozen segment rejects adds with code 1
 * and polls with REMOVED_MARKER, so callers move on to the successor through next. close sets the
 * closed flag only while the segment is not frozen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

// The state word packs the head index (bits 0-29), the tail index (bits 30-59),
// the frozen flag (bit 60) and the closed flag (bit 61).
public final class QueueSegment<E> {
   public final int size;
   public final boolean isSingleProducer;
   /**
    * Equals size - 1, and size is a power of two, so index & mask maps an ever-growing 30-bit
    * index to a slot.
    */
   public final int mask;
   public final AtomicReferenceArray array;
   private volatile Object _next$volatile;
   private volatile long _state$volatile;
   public static final SegmentOps STATE_OPS = new SegmentOps(0);
   /**
    * Returned by pollFirst when the segment is frozen, telling the caller to continue in the next
    * segment.
    */
   public static final Label2 REMOVED_MARKER = new Label2("REMOVE_FROZEN");
   public static final int SHIFT = 30;
   public static final long TAIL_MASK = 1152921503533105152L;
   public static final long FROZEN_BIT = 1152921504606846976L;
   public static final long CLOSED_BIT = 2305843009213693952L;
   public static final int SLOT_BITS = 8;
   public static final int SPIN_LIMIT = 1024;
   public static final int MIN_INDEX = 0;
   public static final int MAX_BITS = 61;
   public static final long INDEX_MASK_LONG = 1073741823L;
   /**
    * Low 30 bits, the width of the head and tail fields. Indices wrap within this range.
    */
   public static final int INDEX_MASK = 1073741823;
   public static final int ZERO_INDEX = 0;
   public static final int ONE = 1;
   public static final int HALF_SHIFT = 30;
   public static final int MAX_SPIN = 60;
   public static final int STATE_LIMIT = 2;
   public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
   public static final AtomicLongFieldUpdater STATE_UPDATER;

   public final AtomicReferenceArray getArray() {
      return this.array;
   }

   public static final AtomicReferenceFieldUpdater nextUpdater() {
      return NEXT_UPDATER;
   }

   public final Object getNext() {
      return _next$volatile;
   }

   public final void setNext(Object next) {
      _next$volatile = next;
   }

   public static final AtomicLongFieldUpdater stateUpdater() {
      return STATE_UPDATER;
   }

   public final long getState() {
      return _state$volatile;
   }

   public final void setState(long state) {
      _state$volatile = state;
   }

   public final void forEachState(Object owner, AtomicLongFieldUpdater stateUpdater, Block<? super Long, Unit> action) {
      while(true) {
         action.invoke(stateUpdater.get(owner));
      }
   }

   public final void forEachNext(Object owner, AtomicReferenceFieldUpdater nextUpdater, Block<Object, Unit> action) {
      while(true) {
         action.invoke(nextUpdater.get(owner));
      }
   }

   /**
    * Retries until the compare-and-set succeeds, so update may run several times and must not have
    * side effects. Returns the new state that was installed.
    */
   public final long updateStateGet(Object owner, AtomicLongFieldUpdater stateUpdater, Block<? super Long, Long> update) {
      while(true) {
         long oldState = stateUpdater.get(owner);
         Number result = update.invoke(oldState);
         long newState = result.longValue();
         if (stateUpdater.compareAndSet(owner, oldState, newState)) {
            return result.longValue();
         }
      }
   }

   public final void updateState(Object owner, AtomicLongFieldUpdater stateUpdater, Block<? super Long, Long> update) {
      while(true) {
         long oldState = stateUpdater.get(owner);
         long newState = ((Number)update.invoke(oldState)).longValue();
         if (stateUpdater.compareAndSet(owner, oldState, newState)) {
            return;
         }
      }
   }

   /**
    * Rejects sizes that are not powers of two. For example, size 8 gives mask 7 and 8 & 7 == 0, so
    * it passes, while size 6 gives 6 & 5 == 4 and fails.
    */
   public QueueSegment(int size, boolean isSingleProducer) {
      this.size = size;
      this.isSingleProducer = isSingleProducer;
      this.mask = this.size - 1;
      this.array = new AtomicReferenceArray(size);
      if (!(this.mask <= INDEX_MASK)) {
         Errors.raise("Check failed.");
         throw null;
      } else if (!((this.size & this.mask) == 0)) {
         Errors.raise("Check failed.");
         throw null;
      }
   }

   public final QueueSegment<E> nextOrCreate() {
      return this.nextSegment(this.freeze());
   }

   /**
    * Only one successor can be installed. If several threads race, each builds a resized copy, one
    * compare-and-set wins, and the others loop and return the winner's segment.
    */
   public final QueueSegment<E> nextSegment(long state) {
      QueueSegment next;
      while(true) {
         next = (QueueSegment)NEXT_UPDATER.get(this);
         if (next != null) {
            break;
         }

         NEXT_UPDATER.compareAndSet(this, null, this.resize(state));
      }

      return next;
   }

   // Copies the live cells into a segment of twice the size; empty cells become placeholders.
   public final QueueSegment<E> resize(long state) {
      // The new mask has one more bit, so an index can land in a different slot. For example,
      // index 5 with old size 4 sits at slot 1, but at slot 5 with size 8.
      QueueSegment<E> newSegment = new QueueSegment<>(this.size * 2, this.isSingleProducer);
      int x = (int)(state & INDEX_MASK_LONG);
      int y = (int)((state & TAIL_MASK) >> SHIFT);

      // Walks from head to tail by absolute index. Null cells belong to producers that reserved a
      // slot but have not stored yet. The CellMarker records that index so tryPutFrozen can fill
      // the slot later.
      for(int index = x; (index & this.mask) != (y & this.mask); ++index) {
         Object element = this.array.get(this.mask & index);
         if (element == null) {
            element = new CellMarker(index);
         }

         newSegment.array.set(newSegment.mask & index, element);
      }

      // The successor starts with the same head, tail and closed bit, but unfrozen, so it accepts
      // further operations.
      STATE_UPDATER.set(newSegment, state & ~FROZEN_BIT);
      return newSegment;
   }

   /**
    * Idempotent. It returns the state with the frozen bit set, whether this call set it or another
    * thread already had.
    */
   public final long freeze() {
      while(true) {
         long state = STATE_UPDATER.get(this);
         if ((state & FROZEN_BIT) != 0L) {
            return state;
         }

         if (STATE_UPDATER.compareAndSet(this, state, state | FROZEN_BIT)) {
            return state | FROZEN_BIT;
         }
      }
   }

   /**
    * Writes only if the slot still holds the placeholder for this exact index. A null return means
    * there is nothing left to copy forward.
    */
   public final QueueSegment<E> tryPutFrozen(int index, E element) {
      Object cell = this.array.get(this.mask & index);
      if (cell instanceof CellMarker && ((CellMarker)cell).index == index) {
         this.array.set(index & this.mask, element);
         return this;
      } else {
         return null;
      }
   }

   public final boolean isClosed() {
      return (STATE_UPDATER.get(this) & CLOSED_BIT) != 0L;
   }

   /**
    * Returns true if the segment is closed, whether by this call or earlier. Returns false if it
    * is frozen, because then the close must happen on the successor.
    */
   public final boolean close() {
      while(true) {
         long state = STATE_UPDATER.get(this);
         if ((state & CLOSED_BIT) != 0L) {
            return true;
         }

         if ((state & FROZEN_BIT) != 0L) {
            return false;
         }

         if (STATE_UPDATER.compareAndSet(this, state, state | CLOSED_BIT)) {
            return true;
         }
      }
   }

   public final boolean isEmpty() {
      long state = STATE_UPDATER.get(this);
      return (int)(state & INDEX_MASK_LONG) == (int)((state & TAIL_MASK) >> SHIFT);
   }

   public final int getSize() {
      long state = STATE_UPDATER.get(this);
      // The mask corrects wraparound. For example, head 1073741822 and tail 1 give (1 -
      // 1073741822) & INDEX_MASK = 3.
      return (int)((state & TAIL_MASK) >> SHIFT) - (int)(state & INDEX_MASK_LONG) & INDEX_MASK;
   }

   /**
    * Works on one snapshot of the state and skips empty slots and placeholders. Concurrent changes
    * after the read are not reflected.
    */
   public final <R> List<R> mapItems(Block<? super E, ? extends R> transform) {
      int thisHead;
      int thisTail;
      List<R> result = new ArrayList<>(this.size);
      long state = STATE_UPDATER.get(this);
      thisHead = (int)(state & INDEX_MASK_LONG);

      for(thisTail = (int)((state & TAIL_MASK) >> SHIFT); (thisTail & this.mask) != (thisHead & this.mask); ++thisHead) {
         Object element = this.array.get(this.mask & thisHead);
         if (element != null && !(element instanceof CellMarker)) {
            result.add(transform.invoke((E)element));
         }
      }

      return result;
   }

   // Returns 0 when added, 1 when the segment is full or frozen, 2 when it is closed.
   public final int addLast(E element) {
      while(true) {
         long state = STATE_UPDATER.get(this);
         if ((state & (FROZEN_BIT | CLOSED_BIT)) != 0L) {
            return STATE_OPS.failureCode(state);
         }

         int head = (int)(state & INDEX_MASK_LONG);
         int tail = (int)((state & TAIL_MASK) >> SHIFT);
         int mask = this.mask;
         // One slot less than a full ring is kept free. With size 8, head 0 and tail 6, (6 + 2) &
         // 7 == 0, so the add is refused and the segment holds at most 6 items.
         if ((tail + 2 & mask) == (head & mask)) {
            return 1;
         }

         // With several producers, a non-null tail slot has not yet been cleared by a consumer.
         // Large segments that are at most half full spin and retry. Otherwise the segment reports
         // full.
         if (!this.isSingleProducer && this.array.get(tail & mask) != null) {
            if (this.size >= 1024 && (tail - head & INDEX_MASK) <= this.size >> 1) {
               continue;
            }

            return 1;
         }

         // The tail is reserved by compare-and-set before the element is stored, so the reserved
         // cell can briefly be null. pollFirst and resize both handle that case.
         int newTail = tail + 1 & INDEX_MASK;
         if (STATE_UPDATER.compareAndSet(this, state, STATE_OPS.withTail(state, newTail))) {
            this.array.set(tail & mask, element);
            QueueSegment<E> segment = this;
            // Repeat the write in the successor segments while this one is being frozen.
            while ((STATE_UPDATER.get(segment) & FROZEN_BIT) != 0L) {
               segment = segment.nextOrCreate().tryPutFrozen(tail, element);
               if (segment == null) {
                  break;
               }
            }

            return 0;
         }
      }
   }

   public final Object pollFirst() {
      while(true) {
         long state = STATE_UPDATER.get(this);
         // A frozen segment hands out nothing more, because its items live on in the successor.
         if ((state & FROZEN_BIT) != 0L) {
            return REMOVED_MARKER;
         }

         int head = (int)(state & INDEX_MASK_LONG);
         int mask = this.mask;
         if (((int)((state & TAIL_MASK) >> SHIFT) & mask) == (head & mask)) {
            return null;
         }

         Object element = this.array.get(mask & head);
         // A null slot inside the head–tail range is a reservation whose store has not landed.
         // With several producers the loop spins until it appears.
         if (element == null) {
            if (this.isSingleProducer) {
               return null;
            }

            continue;
         }

         // A placeholder copied by resize means the store has not arrived yet, so the item is
         // reported as absent for now.
         if (element instanceof CellMarker) {
            return null;
         }

         int newHead = head + 1 & INDEX_MASK;
         // The head advances before the slot is cleared, so no other consumer can take the same
         // element.
         if (STATE_UPDATER.compareAndSet(this, state, STATE_OPS.withHead(state, newHead))) {
            this.array.set(this.mask & head, null);
            return element;
         }

         // When the compare-and-set fails on a segment flagged isSingleProducer, removeAt advances
         // the head in this segment. If that segment is frozen, it continues through each
         // successor until one accepts the new head.
         if (this.isSingleProducer) {
            QueueSegment<E> segment = this;

            do {
               segment = segment.removeAt(head, newHead);
            } while (segment != null);

            return element;
         }
      }
   }

   /**
    * Returns null once the head is set to start in a segment that is not frozen. Otherwise it
    * returns the successor, so the caller can repeat the update there.
    */
   public final QueueSegment<E> removeAt(int head, int start) {
      while(true) {
         long state = STATE_UPDATER.get(this);
         int currentHead = (int)(state & INDEX_MASK_LONG);
         if ((state & FROZEN_BIT) != 0L) {
            return this.nextOrCreate();
         }

         if (STATE_UPDATER.compareAndSet(this, state, STATE_OPS.withHead(state, start))) {
            this.array.set(this.mask & currentHead, null);
            return null;
         }
      }
   }

   static {
      NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(QueueSegment.class, Object.class, "_next$volatile");
      STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(QueueSegment.class, "_state$volatile");
   }

   public static final class SegmentOps {
      public SegmentOps() {
      }

      /**
       * Clears bits 30-59, keeps the flags and head, and ORs in the new tail. times must already
       * be masked to 30 bits, or it spills into the flag bits.
       */
      public final long withTail(long state, int times) {
         return state & 0xf00000003fffffffL | (long)times << SHIFT;
      }

      public final <T> T withIndices(long state, FlowProducer<? super Integer, ? super Integer, ? extends T> block) {
         return block.invoke((int)(state & INDEX_MASK_LONG), (int)((state & TAIL_MASK) >> SHIFT));
      }

      /**
       * Replaces the low 30 head bits with delta. delta must be a non-negative 30-bit value, since
       * a negative int would sign-extend over tail and flags.
       */
      public final long withHead(long oldState, int delta) {
         return oldState & ~0x3fffffffL | (long)delta;
      }

      public final long clearBits(long state, long times) {
         return state & ~times;
      }

      /**
       * The closed flag takes precedence: 2 when closed, even if frozen, and 1 when only frozen.
       */
      public final int failureCode(long state) {
         return (state & CLOSED_BIT) != 0L ? 2 : 1;
      }

      public SegmentOps(ConstructorMarker marker) {
      }

      public SegmentOps(int unused) {
      }
   }

   public static final class CellMarker {
      public final int index;

      public CellMarker(int index) {
         this.index = index;
      }
   }
}
