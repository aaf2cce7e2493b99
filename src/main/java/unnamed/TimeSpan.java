/*
 * Pairs a Boundary with start and end times as longs, in final fields.
 */
package unnamed;

public final class TimeSpan {
   public final Boundary boundary;
   public final long startTime;
   public final long endTime;

   public TimeSpan(Boundary boundary, long startTime, long endTime) {
      this.boundary = boundary;
      this.startTime = startTime;
      this.endTime = endTime;
   }
}
